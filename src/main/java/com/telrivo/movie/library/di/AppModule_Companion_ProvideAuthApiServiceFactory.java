/*
 * Turns the Retrofit.Builder from the graph into an AuthApiService by delegating to the AppModule
 * companion's provider method, wrapped as a Dagger Factory.
 */
package com.telrivo.movie.library.di;

import com.telrivo.movie.library.data.remote.AuthApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_Companion_ProvideAuthApiServiceFactory implements Factory<AuthApiService> {
  private final Provider<Retrofit.Builder> retrofitProvider;

  public AppModule_Companion_ProvideAuthApiServiceFactory(
      Provider<Retrofit.Builder> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthApiService get() {
    return provideAuthApiService(retrofitProvider.get());
  }

  public static AppModule_Companion_ProvideAuthApiServiceFactory create(
      Provider<Retrofit.Builder> retrofitProvider) {
    return new AppModule_Companion_ProvideAuthApiServiceFactory(retrofitProvider);
  }

  public static AuthApiService provideAuthApiService(Retrofit.Builder retrofit) {
    // The module receives the builder itself rather than a built Retrofit instance. If the module
    // returns null, checkNotNullFromProvides raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideAuthApiService(retrofit));
  }
}
