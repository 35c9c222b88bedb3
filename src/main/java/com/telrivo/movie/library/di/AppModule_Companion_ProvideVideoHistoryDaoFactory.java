/*
 * Obtains the VideoHistoryDao from the VideoHistoryDataBase binding through the AppModule
 * companion. Together with the database factory, it forms the chain Context, then database, then
 * DAO. The DAO is the first input of LocalVideoHistoryRepositoryImpl_Factory.
 */
package com.telrivo.movie.library.di;

import com.telrivo.movie.library.data.local.db.VideoHistoryDao;
import com.telrivo.movie.library.data.local.db.VideoHistoryDataBase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_Companion_ProvideVideoHistoryDaoFactory implements Factory<VideoHistoryDao> {
  private final Provider<VideoHistoryDataBase> videoHistoryDataBaseProvider;

  public AppModule_Companion_ProvideVideoHistoryDaoFactory(
      Provider<VideoHistoryDataBase> videoHistoryDataBaseProvider) {
    this.videoHistoryDataBaseProvider = videoHistoryDataBaseProvider;
  }

  @Override
  public VideoHistoryDao get() {
    // The database provider is resolved on each call, and the DAO is requested from whatever
    // database instance it returns.
    return provideVideoHistoryDao(videoHistoryDataBaseProvider.get());
  }

  public static AppModule_Companion_ProvideVideoHistoryDaoFactory create(
      Provider<VideoHistoryDataBase> videoHistoryDataBaseProvider) {
    return new AppModule_Companion_ProvideVideoHistoryDaoFactory(videoHistoryDataBaseProvider);
  }

  public static VideoHistoryDao provideVideoHistoryDao(VideoHistoryDataBase videoHistoryDataBase) {
    // A null DAO from the module raises a NullPointerException, which stops the history repository
    // from being built with a missing DAO.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideVideoHistoryDao(videoHistoryDataBase));
  }
}
