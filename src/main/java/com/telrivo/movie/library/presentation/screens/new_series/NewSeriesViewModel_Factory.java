/*
 * Builds NewSeriesViewModel instances for Dagger from four dependency Providers. The constructor
 * and create only store the providers. Each get() call asks every provider for a value and hands
 * the four results to newInstance, which calls the view model constructor. Because providers are
 * resolved on every call, whether two view models share a dependency depends on how each provider
 * is bound, not on this factory.
 */
package com.telrivo.movie.library.presentation.screens.new_series;

import com.telrivo.movie.library.common.DataStorePrefs;
import com.telrivo.movie.library.common.utils.EventManager;
import com.telrivo.movie.library.domain.usecases.auth.DeleteWatchedVideoUseCase;
import com.telrivo.movie.library.domain.usecases.parser.GetNewSeriesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NewSeriesViewModel_Factory implements Factory<NewSeriesViewModel> {
  // Held unresolved so that no dependency is fetched until get() runs.
  private final Provider<GetNewSeriesUseCase> getNewSeriesUseCaseProvider;

  private final Provider<DeleteWatchedVideoUseCase> deleteWatchedVideoUseCaseProvider;

  private final Provider<EventManager> eventManagerProvider;

  private final Provider<DataStorePrefs> dataStorePrefsProvider;

  public NewSeriesViewModel_Factory(Provider<GetNewSeriesUseCase> getNewSeriesUseCaseProvider,
      Provider<DeleteWatchedVideoUseCase> deleteWatchedVideoUseCaseProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<DataStorePrefs> dataStorePrefsProvider) {
    this.getNewSeriesUseCaseProvider = getNewSeriesUseCaseProvider;
    this.deleteWatchedVideoUseCaseProvider = deleteWatchedVideoUseCaseProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.dataStorePrefsProvider = dataStorePrefsProvider;
  }

  // Fetches each dependency in parameter order, from the new-series use case to the data store
  // prefs, so this order must match the view model constructor; if one provider throws, the later
  // ones are never called.
  @Override
  public NewSeriesViewModel get() {
    return newInstance(getNewSeriesUseCaseProvider.get(), deleteWatchedVideoUseCaseProvider.get(), eventManagerProvider.get(), dataStorePrefsProvider.get());
  }

  // A static alternative to the constructor that returns a new factory on every call rather than
  // caching one.
  public static NewSeriesViewModel_Factory create(
      Provider<GetNewSeriesUseCase> getNewSeriesUseCaseProvider,
      Provider<DeleteWatchedVideoUseCase> deleteWatchedVideoUseCaseProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<DataStorePrefs> dataStorePrefsProvider) {
    return new NewSeriesViewModel_Factory(getNewSeriesUseCaseProvider, deleteWatchedVideoUseCaseProvider, eventManagerProvider, dataStorePrefsProvider);
  }

  // Also usable without providers when the caller already holds all four dependencies.
  public static NewSeriesViewModel newInstance(GetNewSeriesUseCase getNewSeriesUseCase,
      DeleteWatchedVideoUseCase deleteWatchedVideoUseCase, EventManager eventManager,
      DataStorePrefs dataStorePrefs) {
    return new NewSeriesViewModel(getNewSeriesUseCase, deleteWatchedVideoUseCase, eventManager, dataStorePrefs);
  }
}
