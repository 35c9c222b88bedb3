/*
 * Provides the VideoHistoryDataBase built by the AppModule companion from an application Context.
 * It is the first step of the chain that yields the VideoHistoryDao binding.
 */
package com.telrivo.movie.library.di;

import android.content.Context;

import com.telrivo.movie.library.data.local.db.VideoHistoryDataBase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_Companion_ProvideHistoryDataBaseFactory implements Factory<VideoHistoryDataBase> {
  /**
   * Named for the application context, and it is the only input the module method receives.
   */
  private final Provider<Context> appContextProvider;

  public AppModule_Companion_ProvideHistoryDataBaseFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public VideoHistoryDataBase get() {
    return provideHistoryDataBase(appContextProvider.get());
  }

  public static AppModule_Companion_ProvideHistoryDataBaseFactory create(
      Provider<Context> appContextProvider) {
    return new AppModule_Companion_ProvideHistoryDataBaseFactory(appContextProvider);
  }

  public static VideoHistoryDataBase provideHistoryDataBase(Context appContext) {
    // A null database from the module raises a NullPointerException here, so DAO lookups never
    // receive a null database.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideHistoryDataBase(appContext));
  }
}
