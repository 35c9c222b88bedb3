/*
 * Supplies LocalVideoHistoryRepositoryImpl objects to the Dagger graph by combining a history DAO,
 * an AuthRepository, a ParserRepository and SharedPrefs. The static create method stores the four
 * providers. get resolves each provider in turn and hands the values to newInstance, which is the
 * single place the constructor is called. Two of the dependencies are repository interfaces, so
 * their concrete classes are decided by the bindings that feed these providers, not by this
 * factory.
 */
package com.telrivo.movie.library.data.repository;

import com.telrivo.movie.library.common.utils.SharedPrefs;
import com.telrivo.movie.library.data.local.db.VideoHistoryDao;
import com.telrivo.movie.library.domain.AuthRepository;
import com.telrivo.movie.library.domain.ParserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalVideoHistoryRepositoryImpl_Factory implements Factory<LocalVideoHistoryRepositoryImpl> {
  private final Provider<VideoHistoryDao> videoHistoryDaoProvider;

  /**
   * Typed as the domain interface rather than an implementation, so any class bound to
   * AuthRepository satisfies it.
   */
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ParserRepository> parserRepositoryProvider;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  public LocalVideoHistoryRepositoryImpl_Factory(
      Provider<VideoHistoryDao> videoHistoryDaoProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ParserRepository> parserRepositoryProvider,
      Provider<SharedPrefs> sharedPrefsProvider) {
    this.videoHistoryDaoProvider = videoHistoryDaoProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.parserRepositoryProvider = parserRepositoryProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public LocalVideoHistoryRepositoryImpl get() {
    // The providers are resolved left to right on every call, and a fresh repository is built each
    // time. If one provider throws, construction stops before the constructor runs.
    return newInstance(videoHistoryDaoProvider.get(), authRepositoryProvider.get(), parserRepositoryProvider.get(), sharedPrefsProvider.get());
  }

  public static LocalVideoHistoryRepositoryImpl_Factory create(
      Provider<VideoHistoryDao> videoHistoryDaoProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ParserRepository> parserRepositoryProvider,
      Provider<SharedPrefs> sharedPrefsProvider) {
    return new LocalVideoHistoryRepositoryImpl_Factory(videoHistoryDaoProvider, authRepositoryProvider, parserRepositoryProvider, sharedPrefsProvider);
  }

  public static LocalVideoHistoryRepositoryImpl newInstance(VideoHistoryDao videoHistoryDao,
      AuthRepository authRepository, ParserRepository parserRepository, SharedPrefs sharedPrefs) {
    // Argument order mirrors the constructor: DAO, auth repository, parser repository, then
    // preferences.
    return new LocalVideoHistoryRepositoryImpl(videoHistoryDao, authRepository, parserRepository, sharedPrefs);
  }
}
