/*
 * Assembles the OkHttpClient binding from three graph inputs: the logging interceptor, the app's
 * CookieManager and a UserAgentInterceptor. get resolves them and passes them, in that order, to
 * the AppModule companion method, and the result is null-checked. The Retrofit.Builder factory in
 * this package takes an OkHttpClient provider, and the auth, Gson and remote parser service
 * factories take that builder. So this client sits beneath all three API services.
 */
package com.telrivo.movie.library.di;

import com.telrivo.movie.library.common.utils.CookieManager;
import com.telrivo.movie.library.common.utils.UserAgentInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class AppModule_Companion_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<HttpLoggingInterceptor> interceptorProvider;

  private final Provider<CookieManager> cookieManagerProvider;

  private final Provider<UserAgentInterceptor> userAgentInterceptorProvider;

  public AppModule_Companion_ProvideOkHttpClientFactory(
      Provider<HttpLoggingInterceptor> interceptorProvider,
      Provider<CookieManager> cookieManagerProvider,
      Provider<UserAgentInterceptor> userAgentInterceptorProvider) {
    this.interceptorProvider = interceptorProvider;
    this.cookieManagerProvider = cookieManagerProvider;
    this.userAgentInterceptorProvider = userAgentInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // All three providers are resolved before the module method runs, so an error while building
    // any dependency surfaces from this call.
    return provideOkHttpClient(interceptorProvider.get(), cookieManagerProvider.get(), userAgentInterceptorProvider.get());
  }

  public static AppModule_Companion_ProvideOkHttpClientFactory create(
      Provider<HttpLoggingInterceptor> interceptorProvider,
      Provider<CookieManager> cookieManagerProvider,
      Provider<UserAgentInterceptor> userAgentInterceptorProvider) {
    return new AppModule_Companion_ProvideOkHttpClientFactory(interceptorProvider, cookieManagerProvider, userAgentInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(HttpLoggingInterceptor interceptor,
      CookieManager cookieManager, UserAgentInterceptor userAgentInterceptor) {
    // Arguments go to the module in the same order as the parameters: interceptor, cookie manager,
    // user agent. A null client is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideOkHttpClient(interceptor, cookieManager, userAgentInterceptor));
  }
}
