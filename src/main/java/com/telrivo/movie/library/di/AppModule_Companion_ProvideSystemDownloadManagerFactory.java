/*
 * Provides Android's system DownloadManager, obtained by the AppModule companion from a Context
 * and exposed as a Dagger Factory.
 */
package com.telrivo.movie.library.di;

import android.app.DownloadManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_Companion_ProvideSystemDownloadManagerFactory implements Factory<DownloadManager> {
  private final Provider<Context> contextProvider;

  public AppModule_Companion_ProvideSystemDownloadManagerFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DownloadManager get() {
    return provideSystemDownloadManager(contextProvider.get());
  }

  public static AppModule_Companion_ProvideSystemDownloadManagerFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_Companion_ProvideSystemDownloadManagerFactory(contextProvider);
  }

  public static DownloadManager provideSystemDownloadManager(Context context) {
    // Whatever lookup the module performs, a null DownloadManager is turned into a
    // NullPointerException here, so injected consumers never hold null.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideSystemDownloadManager(context));
  }
}
