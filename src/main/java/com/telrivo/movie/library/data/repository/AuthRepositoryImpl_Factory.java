/*
 * Builds AuthRepositoryImpl objects for Dagger from four dependencies: the auth API service,
 * DataStorePrefs, SharedPrefs and the EventManager. The static create method stores one provider
 * for each dependency. get then resolves all four providers and passes the values to newInstance,
 * which is the only place the constructor is called. Apart from the four final provider
 * references, the factory holds no state.
 */
package com.telrivo.movie.library.data.repository;

import com.telrivo.movie.library.common.DataStorePrefs;
import com.telrivo.movie.library.common.utils.EventManager;
import com.telrivo.movie.library.common.utils.SharedPrefs;
import com.telrivo.movie.library.data.remote.AuthApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthRepositoryImpl_Factory implements Factory<AuthRepositoryImpl> {
  /**
   * Each provider is kept unresolved until get runs, so dependencies are looked up at construction
   * time rather than when the factory is wired.
   */
  private final Provider<AuthApiService> authApiServiceProvider;

  private final Provider<DataStorePrefs> dataStorePrefsProvider;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<EventManager> eventManagerProvider;

  public AuthRepositoryImpl_Factory(Provider<AuthApiService> authApiServiceProvider,
      Provider<DataStorePrefs> dataStorePrefsProvider, Provider<SharedPrefs> sharedPrefsProvider,
      Provider<EventManager> eventManagerProvider) {
    this.authApiServiceProvider = authApiServiceProvider;
    this.dataStorePrefsProvider = dataStorePrefsProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  @Override
  public AuthRepositoryImpl get() {
    // Every call resolves all four providers again and constructs a new repository, because this
    // method keeps no cached instance. The argument order must match the constructor's parameter
    // order.
    return newInstance(authApiServiceProvider.get(), dataStorePrefsProvider.get(), sharedPrefsProvider.get(), eventManagerProvider.get());
  }

  public static AuthRepositoryImpl_Factory create(
      Provider<AuthApiService> authApiServiceProvider,
      Provider<DataStorePrefs> dataStorePrefsProvider, Provider<SharedPrefs> sharedPrefsProvider,
      Provider<EventManager> eventManagerProvider) {
    return new AuthRepositoryImpl_Factory(authApiServiceProvider, dataStorePrefsProvider, sharedPrefsProvider, eventManagerProvider);
  }

  public static AuthRepositoryImpl newInstance(AuthApiService authApiService,
      DataStorePrefs dataStorePrefs, SharedPrefs sharedPrefs, EventManager eventManager) {
    return new AuthRepositoryImpl(authApiService, dataStorePrefs, sharedPrefs, eventManager);
  }
}
