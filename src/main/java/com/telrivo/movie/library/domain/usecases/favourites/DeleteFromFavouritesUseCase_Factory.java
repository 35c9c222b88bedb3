/*
 * Produces DeleteFromFavouritesUseCase for the object graph: the stored provider delivers a
 * FavouritesRepository, and newInstance passes it to the use case constructor. The repository is
 * requested anew on every get(), so this factory holds neither a use case nor a repository itself.
 */
package com.telrivo.movie.library.domain.usecases.favourites;

import com.telrivo.movie.library.domain.FavouritesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteFromFavouritesUseCase_Factory implements Factory<DeleteFromFavouritesUseCase> {
  private final Provider<FavouritesRepository> favouritesRepositoryProvider;

  public DeleteFromFavouritesUseCase_Factory(
      Provider<FavouritesRepository> favouritesRepositoryProvider) {
    this.favouritesRepositoryProvider = favouritesRepositoryProvider;
  }

  @Override
  public DeleteFromFavouritesUseCase get() {
    return newInstance(favouritesRepositoryProvider.get());
  }

  public static DeleteFromFavouritesUseCase_Factory create(
      Provider<FavouritesRepository> favouritesRepositoryProvider) {
    return new DeleteFromFavouritesUseCase_Factory(favouritesRepositoryProvider);
  }

  /**
   * Usable without a factory instance, for example when the repository is already at hand.
   */
  public static DeleteFromFavouritesUseCase newInstance(
      FavouritesRepository favouritesRepository) {
    return new DeleteFromFavouritesUseCase(favouritesRepository);
  }
}
