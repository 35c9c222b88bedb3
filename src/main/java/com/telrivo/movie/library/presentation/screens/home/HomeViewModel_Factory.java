/*
 * Creates HomeViewModel instances from six providers. Three supply video-list use cases (plain,
 * filtered and collections), and three supply services (event manager, SharedPrefs and
 * DataStorePrefs). The constructor keeps the providers unresolved. Each get() call looks up all
 * six in declaration order and hands the results to newInstance, so building one view model costs
 * six provider calls. create() gives a provider-based factory, while newInstance() lets callers
 * that already hold the six dependencies build a view model directly.
 */
package com.telrivo.movie.library.presentation.screens.home;

import com.telrivo.movie.library.common.DataStorePrefs;
import com.telrivo.movie.library.common.utils.EventManager;
import com.telrivo.movie.library.common.utils.SharedPrefs;
import com.telrivo.movie.library.domain.usecases.parser.GetCollectionsListVideoUseCase;
import com.telrivo.movie.library.domain.usecases.parser.GetListFilteredVideoUseCase;
import com.telrivo.movie.library.domain.usecases.parser.GetListVideoUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  /**
   * The three use-case providers share a video-list theme but are distinct types, so each is bound
   * and injected independently.
   */
  private final Provider<GetListVideoUseCase> getListVideoUseCaseProvider;

  private final Provider<GetListFilteredVideoUseCase> getListFilteredVideoUseCaseProvider;

  private final Provider<GetCollectionsListVideoUseCase> getCollectionsListVideoUseCaseProvider;

  private final Provider<EventManager> eventManagerProvider;

  /**
   * SharedPrefs and DataStorePrefs are separate dependencies, and the view model receives both.
   */
  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<DataStorePrefs> dataStorePrefsProvider;

  /**
   * Stores the six providers without calling them, so a provider that yields a new object per call
   * gives every view model its own instance.
   */
  public HomeViewModel_Factory(Provider<GetListVideoUseCase> getListVideoUseCaseProvider,
      Provider<GetListFilteredVideoUseCase> getListFilteredVideoUseCaseProvider,
      Provider<GetCollectionsListVideoUseCase> getCollectionsListVideoUseCaseProvider,
      Provider<EventManager> eventManagerProvider, Provider<SharedPrefs> sharedPrefsProvider,
      Provider<DataStorePrefs> dataStorePrefsProvider) {
    this.getListVideoUseCaseProvider = getListVideoUseCaseProvider;
    this.getListFilteredVideoUseCaseProvider = getListFilteredVideoUseCaseProvider;
    this.getCollectionsListVideoUseCaseProvider = getCollectionsListVideoUseCaseProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.dataStorePrefsProvider = dataStorePrefsProvider;
  }

  /**
   * Calls the providers in the HomeViewModel constructor's order: plain list, filtered list,
   * collections, event manager, SharedPrefs, then DataStorePrefs. The order matters because
   * newInstance forwards arguments by position. Swapping two of the three use-case providers would
   * not compile, since each has its own type.
   */
  @Override
  public HomeViewModel get() {
    return newInstance(getListVideoUseCaseProvider.get(), getListFilteredVideoUseCaseProvider.get(), getCollectionsListVideoUseCaseProvider.get(), eventManagerProvider.get(), sharedPrefsProvider.get(), dataStorePrefsProvider.get());
  }

  /**
   * Returns a new factory on every call; the providers passed in are the only state it holds.
   */
  public static HomeViewModel_Factory create(
      Provider<GetListVideoUseCase> getListVideoUseCaseProvider,
      Provider<GetListFilteredVideoUseCase> getListFilteredVideoUseCaseProvider,
      Provider<GetCollectionsListVideoUseCase> getCollectionsListVideoUseCaseProvider,
      Provider<EventManager> eventManagerProvider, Provider<SharedPrefs> sharedPrefsProvider,
      Provider<DataStorePrefs> dataStorePrefsProvider) {
    return new HomeViewModel_Factory(getListVideoUseCaseProvider, getListFilteredVideoUseCaseProvider, getCollectionsListVideoUseCaseProvider, eventManagerProvider, sharedPrefsProvider, dataStorePrefsProvider);
  }

  /**
   * Builds the view model with no provider lookups, forwarding all six arguments unchanged in the
   * constructor's order.
   */
  public static HomeViewModel newInstance(GetListVideoUseCase getListVideoUseCase,
      GetListFilteredVideoUseCase getListFilteredVideoUseCase,
      GetCollectionsListVideoUseCase getCollectionsListVideoUseCase, EventManager eventManager,
      SharedPrefs sharedPrefs, DataStorePrefs dataStorePrefs) {
    return new HomeViewModel(getListVideoUseCase, getListFilteredVideoUseCase, getCollectionsListVideoUseCase, eventManager, sharedPrefs, dataStorePrefs);
  }
}
