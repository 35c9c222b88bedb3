/*
 * Supplies GetFavoritesUseCase by combining the held FavouritesRepository provider with the use
 * case constructor. The static newInstance holds the construction step and get() only adds the
 * provider lookup, so both paths build the object the same way.
 */
package com.telrivo.movie.library.domain.usecases.favourites;

import com.telrivo.movie.library.domain.FavouritesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFavoritesUseCase_Factory implements Factory<GetFavoritesUseCase> {
  private final Provider<FavouritesRepository> favouritesRepositoryProvider;

  public GetFavoritesUseCase_Factory(Provider<FavouritesRepository> favouritesRepositoryProvider) {
    this.favouritesRepositoryProvider = favouritesRepositoryProvider;
  }

  @Override
  public GetFavoritesUseCase get() {
    // A fresh use case on each call; any caching is left to scoping outside this class.
    return newInstance(favouritesRepositoryProvider.get());
  }

  public static GetFavoritesUseCase_Factory create(
      Provider<FavouritesRepository> favouritesRepositoryProvider) {
    return new GetFavoritesUseCase_Factory(favouritesRepositoryProvider);
  }

  public static GetFavoritesUseCase newInstance(FavouritesRepository favouritesRepository) {
    return new GetFavoritesUseCase(favouritesRepository);
  }
}
