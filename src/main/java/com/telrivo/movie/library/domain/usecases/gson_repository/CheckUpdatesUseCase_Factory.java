/*
 * Builds CheckUpdatesUseCase around a GsonApiRepository. The factory stores only the repository
 * provider; each get() resolves it and calls newInstance, which invokes the constructor, so a new
 * use case results every time.
 */
package com.telrivo.movie.library.domain.usecases.gson_repository;

import com.telrivo.movie.library.domain.GsonApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckUpdatesUseCase_Factory implements Factory<CheckUpdatesUseCase> {
  private final Provider<GsonApiRepository> repositoryProvider;

  public CheckUpdatesUseCase_Factory(Provider<GsonApiRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CheckUpdatesUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static CheckUpdatesUseCase_Factory create(
      Provider<GsonApiRepository> repositoryProvider) {
    return new CheckUpdatesUseCase_Factory(repositoryProvider);
  }

  /**
   * Takes the repository as given, letting the graph build the use case when the dependency is
   * already resolved.
   */
  public static CheckUpdatesUseCase newInstance(GsonApiRepository repository) {
    return new CheckUpdatesUseCase(repository);
  }
}
