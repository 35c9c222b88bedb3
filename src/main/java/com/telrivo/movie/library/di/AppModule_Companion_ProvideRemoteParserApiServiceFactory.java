/*
 * Turns the Retrofit.Builder from the graph into a RemoteParserApiService through the AppModule
 * companion. The resulting service is the remote input of ParserRepositoryImpl_Factory.
 */
package com.telrivo.movie.library.di;

import com.telrivo.movie.library.data.remote.RemoteParserApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_Companion_ProvideRemoteParserApiServiceFactory implements Factory<RemoteParserApiService> {
  private final Provider<Retrofit.Builder> retrofitProvider;

  public AppModule_Companion_ProvideRemoteParserApiServiceFactory(
      Provider<Retrofit.Builder> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RemoteParserApiService get() {
    return provideRemoteParserApiService(retrofitProvider.get());
  }

  public static AppModule_Companion_ProvideRemoteParserApiServiceFactory create(
      Provider<Retrofit.Builder> retrofitProvider) {
    return new AppModule_Companion_ProvideRemoteParserApiServiceFactory(retrofitProvider);
  }

  public static RemoteParserApiService provideRemoteParserApiService(Retrofit.Builder retrofit) {
    // The builder is passed as-is, and the module method decides how it becomes the service. A
    // null return raises a NullPointerException instead of reaching the parser repository.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideRemoteParserApiService(retrofit));
  }
}
