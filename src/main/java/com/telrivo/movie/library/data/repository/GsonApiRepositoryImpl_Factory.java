/*
 * Creates GsonApiRepositoryImpl instances for Dagger from a single GsonApiService provider. create
 * stores the provider, and get resolves it and hands the service to newInstance for construction.
 */
package com.telrivo.movie.library.data.repository;

import com.telrivo.movie.library.data.remote.GsonApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GsonApiRepositoryImpl_Factory implements Factory<GsonApiRepositoryImpl> {
  private final Provider<GsonApiService> gsonApiServiceProvider;

  public GsonApiRepositoryImpl_Factory(Provider<GsonApiService> gsonApiServiceProvider) {
    this.gsonApiServiceProvider = gsonApiServiceProvider;
  }

  @Override
  public GsonApiRepositoryImpl get() {
    // The service is fetched on each call and a new repository is built every time, because
    // nothing is memoised in this factory.
    return newInstance(gsonApiServiceProvider.get());
  }

  public static GsonApiRepositoryImpl_Factory create(
      Provider<GsonApiService> gsonApiServiceProvider) {
    return new GsonApiRepositoryImpl_Factory(gsonApiServiceProvider);
  }

  public static GsonApiRepositoryImpl newInstance(GsonApiService gsonApiService) {
    return new GsonApiRepositoryImpl(gsonApiService);
  }
}
