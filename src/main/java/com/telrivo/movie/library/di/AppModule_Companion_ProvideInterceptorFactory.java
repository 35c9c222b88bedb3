/*
 * Provides the HttpLoggingInterceptor from AppModule's companion. The factory has no inputs, so a
 * single shared factory object serves every caller.
 */
package com.telrivo.movie.library.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class AppModule_Companion_ProvideInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  @Override
  public HttpLoggingInterceptor get() {
    return provideInterceptor();
  }

  public static AppModule_Companion_ProvideInterceptorFactory create() {
    // The holder class loads only on the first create call, which makes the singleton lazy without
    // explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static HttpLoggingInterceptor provideInterceptor() {
    // The module method is called on every invocation, so this method itself does not cache the
    // interceptor.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideInterceptor());
  }

  private static final class InstanceHolder {
    private static final AppModule_Companion_ProvideInterceptorFactory INSTANCE = new AppModule_Companion_ProvideInterceptorFactory();
  }
}
