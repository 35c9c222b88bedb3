/*
 * Supplies a Retrofit.Builder built by the AppModule companion around the OkHttpClient from the
 * graph. It is the shared base that the three API service factories in this package consume.
 */
package com.telrivo.movie.library.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class AppModule_Companion_ProvideRetrofitFactory implements Factory<Retrofit.Builder> {
  private final Provider<OkHttpClient> clientProvider;

  public AppModule_Companion_ProvideRetrofitFactory(Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit.Builder get() {
    return provideRetrofit(clientProvider.get());
  }

  public static AppModule_Companion_ProvideRetrofitFactory create(
      Provider<OkHttpClient> clientProvider) {
    return new AppModule_Companion_ProvideRetrofitFactory(clientProvider);
  }

  public static Retrofit.Builder provideRetrofit(OkHttpClient client) {
    // The result is a builder, not a built Retrofit, and each service provider in this package
    // receives that builder. A null builder is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideRetrofit(client));
  }
}
