/*
 * Builds FilmsWithActorsViewModel instances from three providers: an actor-based video list query,
 * an event manager and a SavedStateHandle. The providers are stored untouched, and each get() call
 * resolves all three and constructs one view model. The SavedStateHandle is supplied through a
 * provider like the others, so each view model receives whatever handle that provider yields at
 * creation time. newInstance() offers the same construction without provider lookups.
 */
package com.telrivo.movie.library.presentation.screens.films_with_actors;

import androidx.lifecycle.SavedStateHandle;

import com.telrivo.movie.library.common.utils.EventManager;
import com.telrivo.movie.library.domain.usecases.parser.GetListVideoByActorIdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilmsWithActorsViewModel_Factory implements Factory<FilmsWithActorsViewModel> {
  private final Provider<GetListVideoByActorIdUseCase> getListVideoByActorIdUseCaseProvider;

  private final Provider<EventManager> eventManagerProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Only stores the providers; calling get() on them here would fix their values for every later
   * view model.
   */
  public FilmsWithActorsViewModel_Factory(
      Provider<GetListVideoByActorIdUseCase> getListVideoByActorIdUseCaseProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getListVideoByActorIdUseCaseProvider = getListVideoByActorIdUseCaseProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Lookups happen in constructor-parameter order, and the results are passed straight to
   * newInstance. Each call produces a separate view model.
   */
  @Override
  public FilmsWithActorsViewModel get() {
    return newInstance(getListVideoByActorIdUseCaseProvider.get(), eventManagerProvider.get(), savedStateHandleProvider.get());
  }

  public static FilmsWithActorsViewModel_Factory create(
      Provider<GetListVideoByActorIdUseCase> getListVideoByActorIdUseCaseProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new FilmsWithActorsViewModel_Factory(getListVideoByActorIdUseCaseProvider, eventManagerProvider, savedStateHandleProvider);
  }

  /**
   * Forwards already-resolved dependencies unchanged, so their order must match the
   * FilmsWithActorsViewModel constructor.
   */
  public static FilmsWithActorsViewModel newInstance(
      GetListVideoByActorIdUseCase getListVideoByActorIdUseCase, EventManager eventManager,
      SavedStateHandle savedStateHandle) {
    return new FilmsWithActorsViewModel(getListVideoByActorIdUseCase, eventManager, savedStateHandle);
  }
}
