/*
 * Supplies the project's own CookieManager from common.utils, not java.net.CookieManager, built
 * from SharedPrefs by the AppModule companion. The OkHttpClient factory in this package takes this
 * type as one of its inputs.
 */
package com.telrivo.movie.library.di;

import com.telrivo.movie.library.common.utils.CookieManager;
import com.telrivo.movie.library.common.utils.SharedPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_Companion_ProvideCookieManagerFactory implements Factory<CookieManager> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  public AppModule_Companion_ProvideCookieManagerFactory(
      Provider<SharedPrefs> sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public CookieManager get() {
    return provideCookieManager(sharedPrefsProvider.get());
  }

  public static AppModule_Companion_ProvideCookieManagerFactory create(
      Provider<SharedPrefs> sharedPrefsProvider) {
    return new AppModule_Companion_ProvideCookieManagerFactory(sharedPrefsProvider);
  }

  public static CookieManager provideCookieManager(SharedPrefs sharedPrefs) {
    // The preferences instance is passed straight to the module method. A null result is rejected
    // with a NullPointerException instead of reaching the HTTP client setup.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideCookieManager(sharedPrefs));
  }
}
