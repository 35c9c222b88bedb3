/*
 * Creates SendWatchedVideoUseCase objects wired to an AuthRepository; get() resolves the
 * repository through the provider and passes it to newInstance. Each call yields a new use case,
 * while whether the repository is shared depends on how its provider is scoped.
 */
package com.telrivo.movie.library.domain.usecases.auth;

import com.telrivo.movie.library.domain.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendWatchedVideoUseCase_Factory implements Factory<SendWatchedVideoUseCase> {
  private final Provider<AuthRepository> authRepositoryProvider;

  public SendWatchedVideoUseCase_Factory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public SendWatchedVideoUseCase get() {
    return newInstance(authRepositoryProvider.get());
  }

  /**
   * Only wraps the provider in a factory; no repository is looked up until get() runs.
   */
  public static SendWatchedVideoUseCase_Factory create(
      Provider<AuthRepository> authRepositoryProvider) {
    return new SendWatchedVideoUseCase_Factory(authRepositoryProvider);
  }

  public static SendWatchedVideoUseCase newInstance(AuthRepository authRepository) {
    return new SendWatchedVideoUseCase(authRepository);
  }
}
