/*
 * Makes GetFavoriteByIdUseCase instances backed by a FavouritesRepository. create() wraps a
 * repository provider in a factory, and each later get() pulls the repository from it and builds
 * the use case through newInstance.
 */
package com.telrivo.movie.library.domain.usecases.favourites;

import com.telrivo.movie.library.domain.FavouritesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFavoriteByIdUseCase_Factory implements Factory<GetFavoriteByIdUseCase> {
  private final Provider<FavouritesRepository> favouritesRepositoryProvider;

  public GetFavoriteByIdUseCase_Factory(
      Provider<FavouritesRepository> favouritesRepositoryProvider) {
    this.favouritesRepositoryProvider = favouritesRepositoryProvider;
  }

  @Override
  public GetFavoriteByIdUseCase get() {
    // Two get() calls give two distinct use case objects, which may still share one repository if
    // its provider returns the same instance.
    return newInstance(favouritesRepositoryProvider.get());
  }

  public static GetFavoriteByIdUseCase_Factory create(
      Provider<FavouritesRepository> favouritesRepositoryProvider) {
    return new GetFavoriteByIdUseCase_Factory(favouritesRepositoryProvider);
  }

  public static GetFavoriteByIdUseCase newInstance(FavouritesRepository favouritesRepository) {
    return new GetFavoriteByIdUseCase(favouritesRepository);
  }
}
