/*
 * Builds FavouritesViewModel instances for Dagger from three dependency providers. The constructor
 * only stores the providers, and nothing is resolved until get() runs. Each dependency is
 * therefore looked up once per view model. Whether two view models share a dependency depends on
 * how the supplied provider is scoped, not on this class. create() wraps a set of providers in a
 * factory, while newInstance() skips providers and builds the view model directly from values
 * already in hand.
 */
package com.telrivo.movie.library.presentation.screens.favourites;

import com.telrivo.movie.library.common.DataStorePrefs;
import com.telrivo.movie.library.domain.usecases.favourites.DeleteFromFavouritesUseCase;
import com.telrivo.movie.library.domain.usecases.favourites.GetFavoritesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavouritesViewModel_Factory implements Factory<FavouritesViewModel> {
  /**
   * Each provider is kept rather than its value, so every get() call asks it again and can receive
   * a fresh object if the binding is unscoped.
   */
  private final Provider<GetFavoritesUseCase> getFavouritesUseCaseProvider;

  private final Provider<DeleteFromFavouritesUseCase> deleteFromFavouritesUseCaseProvider;

  private final Provider<DataStorePrefs> dataStorePrefsProvider;

  public FavouritesViewModel_Factory(
      Provider<GetFavoritesUseCase> getFavouritesUseCaseProvider,
      Provider<DeleteFromFavouritesUseCase> deleteFromFavouritesUseCaseProvider,
      Provider<DataStorePrefs> dataStorePrefsProvider) {
    this.getFavouritesUseCaseProvider = getFavouritesUseCaseProvider;
    this.deleteFromFavouritesUseCaseProvider = deleteFromFavouritesUseCaseProvider;
    this.dataStorePrefsProvider = dataStorePrefsProvider;
  }

  /**
   * Resolves the providers in the view model's constructor order (favourites query, favourites
   * deletion, data-store preferences) and hands the results to newInstance. Each call returns a
   * new view model.
   */
  @Override
  public FavouritesViewModel get() {
    return newInstance(getFavouritesUseCaseProvider.get(), deleteFromFavouritesUseCaseProvider.get(), dataStorePrefsProvider.get());
  }

  public static FavouritesViewModel_Factory create(
      Provider<GetFavoritesUseCase> getFavouritesUseCaseProvider,
      Provider<DeleteFromFavouritesUseCase> deleteFromFavouritesUseCaseProvider,
      Provider<DataStorePrefs> dataStorePrefsProvider) {
    return new FavouritesViewModel_Factory(getFavouritesUseCaseProvider, deleteFromFavouritesUseCaseProvider, dataStorePrefsProvider);
  }

  /**
   * Performs no provider lookups. The arguments must arrive in the same order as the
   * FavouritesViewModel constructor, because they are forwarded unchanged.
   */
  public static FavouritesViewModel newInstance(GetFavoritesUseCase getFavouritesUseCase,
      DeleteFromFavouritesUseCase deleteFromFavouritesUseCase, DataStorePrefs dataStorePrefs) {
    return new FavouritesViewModel(getFavouritesUseCase, deleteFromFavouritesUseCase, dataStorePrefs);
  }
}
