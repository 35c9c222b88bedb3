/*
 * Feeds CheckNotificationMessageUseCase into the object graph with a GsonApiRepository as its only
 * dependency. get() reads the repository from the stored provider and hands it to newInstance, and
 * create() is the static entry point for building the factory from that provider.
 */
package com.telrivo.movie.library.domain.usecases.gson_repository;

import com.telrivo.movie.library.domain.GsonApiRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckNotificationMessageUseCase_Factory implements Factory<CheckNotificationMessageUseCase> {
  private final Provider<GsonApiRepository> repositoryProvider;

  public CheckNotificationMessageUseCase_Factory(
      Provider<GsonApiRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CheckNotificationMessageUseCase get() {
    // The repository lookup happens here on each call, never in the constructor.
    return newInstance(repositoryProvider.get());
  }

  public static CheckNotificationMessageUseCase_Factory create(
      Provider<GsonApiRepository> repositoryProvider) {
    return new CheckNotificationMessageUseCase_Factory(repositoryProvider);
  }

  public static CheckNotificationMessageUseCase newInstance(GsonApiRepository repository) {
    return new CheckNotificationMessageUseCase(repository);
  }
}
