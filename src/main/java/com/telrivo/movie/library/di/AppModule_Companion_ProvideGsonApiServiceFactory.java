/*
 * Turns the Retrofit.Builder from the graph into a GsonApiService through the AppModule
 * companion's provider method, exposed as a Dagger Factory.
 */
package com.telrivo.movie.library.di;

import com.telrivo.movie.library.data.remote.GsonApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_Companion_ProvideGsonApiServiceFactory implements Factory<GsonApiService> {
  private final Provider<Retrofit.Builder> retrofitProvider;

  public AppModule_Companion_ProvideGsonApiServiceFactory(
      Provider<Retrofit.Builder> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GsonApiService get() {
    return provideGsonApiService(retrofitProvider.get());
  }

  public static AppModule_Companion_ProvideGsonApiServiceFactory create(
      Provider<Retrofit.Builder> retrofitProvider) {
    return new AppModule_Companion_ProvideGsonApiServiceFactory(retrofitProvider);
  }

  public static GsonApiService provideGsonApiService(Retrofit.Builder retrofit) {
    // Delegates to the module with the builder rather than a finished Retrofit.
    // checkNotNullFromProvides turns a null result into a NullPointerException at injection time.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideGsonApiService(retrofit));
  }
}
