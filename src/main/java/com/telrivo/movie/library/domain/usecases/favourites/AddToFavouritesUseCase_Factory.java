/*
 * Supplies AddToFavouritesUseCase to Dagger by pairing it with a FavouritesRepository. get() asks
 * the stored provider for the repository and delegates to newInstance, which calls the
 * constructor, so every request yields a separate use case object.
 */
package com.telrivo.movie.library.domain.usecases.favourites;

import com.telrivo.movie.library.domain.FavouritesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddToFavouritesUseCase_Factory implements Factory<AddToFavouritesUseCase> {
  /**
   * Read on each get(), not at construction, so the repository may come into being after this
   * factory exists.
   */
  private final Provider<FavouritesRepository> favouritesRepositoryProvider;

  public AddToFavouritesUseCase_Factory(
      Provider<FavouritesRepository> favouritesRepositoryProvider) {
    this.favouritesRepositoryProvider = favouritesRepositoryProvider;
  }

  @Override
  public AddToFavouritesUseCase get() {
    return newInstance(favouritesRepositoryProvider.get());
  }

  public static AddToFavouritesUseCase_Factory create(
      Provider<FavouritesRepository> favouritesRepositoryProvider) {
    return new AddToFavouritesUseCase_Factory(favouritesRepositoryProvider);
  }

  public static AddToFavouritesUseCase newInstance(FavouritesRepository favouritesRepository) {
    return new AddToFavouritesUseCase(favouritesRepository);
  }
}
