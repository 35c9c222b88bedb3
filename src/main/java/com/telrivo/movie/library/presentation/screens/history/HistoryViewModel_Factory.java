/*
 * Constructs HistoryViewModel instances from four providers. They supply a history-list query, a
 * history-item deletion use case, an event manager and data-store preferences. The constructor
 * only stores the providers. Each get() resolves all four in turn and passes them to newInstance,
 * so a single view model triggers four lookups. create() builds a factory from providers, and
 * newInstance() builds a view model directly from resolved values, so code can construct the view
 * model without a Dagger graph.
 */
package com.telrivo.movie.library.presentation.screens.history;

import com.telrivo.movie.library.common.DataStorePrefs;
import com.telrivo.movie.library.common.utils.EventManager;
import com.telrivo.movie.library.domain.usecases.local_history.DeleteVideoHistoryItemUseCase;
import com.telrivo.movie.library.domain.usecases.local_history.GetVideoHistoryListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryViewModel_Factory implements Factory<HistoryViewModel> {
  /**
   * The two history use cases and the two shared services are held separately, so each can be
   * bound with its own scope.
   */
  private final Provider<GetVideoHistoryListUseCase> getVideoHistoryListUseCaseProvider;

  private final Provider<DeleteVideoHistoryItemUseCase> deleteVideoHistoryItemUseCaseProvider;

  private final Provider<EventManager> eventManagerProvider;

  private final Provider<DataStorePrefs> dataStorePrefsProvider;

  /**
   * Assignment only. Deferring the provider calls keeps each view model's dependencies resolved at
   * its own creation time rather than when the factory is built.
   */
  public HistoryViewModel_Factory(
      Provider<GetVideoHistoryListUseCase> getVideoHistoryListUseCaseProvider,
      Provider<DeleteVideoHistoryItemUseCase> deleteVideoHistoryItemUseCaseProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<DataStorePrefs> dataStorePrefsProvider) {
    this.getVideoHistoryListUseCaseProvider = getVideoHistoryListUseCaseProvider;
    this.deleteVideoHistoryItemUseCaseProvider = deleteVideoHistoryItemUseCaseProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.dataStorePrefsProvider = dataStorePrefsProvider;
  }

  /**
   * Resolves the providers in the same order as the HistoryViewModel constructor parameters: list
   * query, item deletion, event manager, then preferences. The order matters because newInstance
   * forwards arguments positionally.
   */
  @Override
  public HistoryViewModel get() {
    return newInstance(getVideoHistoryListUseCaseProvider.get(), deleteVideoHistoryItemUseCaseProvider.get(), eventManagerProvider.get(), dataStorePrefsProvider.get());
  }

  /**
   * Static counterpart of the constructor. It returns a new factory each time rather than a shared
   * one, unlike the key-set factories that hold a single instance.
   */
  public static HistoryViewModel_Factory create(
      Provider<GetVideoHistoryListUseCase> getVideoHistoryListUseCaseProvider,
      Provider<DeleteVideoHistoryItemUseCase> deleteVideoHistoryItemUseCaseProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<DataStorePrefs> dataStorePrefsProvider) {
    return new HistoryViewModel_Factory(getVideoHistoryListUseCaseProvider, deleteVideoHistoryItemUseCaseProvider, eventManagerProvider, dataStorePrefsProvider);
  }

  /**
   * No lookups happen here. Passing the event manager and preferences in a different order would
   * not compile, since their types differ, but the argument list must still follow the constructor
   * exactly.
   */
  public static HistoryViewModel newInstance(GetVideoHistoryListUseCase getVideoHistoryListUseCase,
      DeleteVideoHistoryItemUseCase deleteVideoHistoryItemUseCase, EventManager eventManager,
      DataStorePrefs dataStorePrefs) {
    return new HistoryViewModel(getVideoHistoryListUseCase, deleteVideoHistoryItemUseCase, eventManager, dataStorePrefs);
  }
}
