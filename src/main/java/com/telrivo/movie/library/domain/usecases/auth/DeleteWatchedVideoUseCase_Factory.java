/*
 * Builds DeleteWatchedVideoUseCase instances for Dagger, giving each one the AuthRepository
 * currently served by the held provider. Nothing is cached here: every get() fetches the
 * repository again and constructs a fresh use case.
 */
package com.telrivo.movie.library.domain.usecases.auth;

import com.telrivo.movie.library.domain.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteWatchedVideoUseCase_Factory implements Factory<DeleteWatchedVideoUseCase> {
  private final Provider<AuthRepository> authRepositoryProvider;

  public DeleteWatchedVideoUseCase_Factory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public DeleteWatchedVideoUseCase get() {
    return newInstance(authRepositoryProvider.get());
  }

  public static DeleteWatchedVideoUseCase_Factory create(
      Provider<AuthRepository> authRepositoryProvider) {
    return new DeleteWatchedVideoUseCase_Factory(authRepositoryProvider);
  }

  /**
   * Static so the object graph can construct the use case directly with an already resolved
   * repository, bypassing the provider.
   */
  public static DeleteWatchedVideoUseCase newInstance(AuthRepository authRepository) {
    return new DeleteWatchedVideoUseCase(authRepository);
  }
}
