/*
 * Creates FavouritesRepositoryImpl instances for Dagger from a single FavouritesDao provider.
 * create wires the provider, and get resolves it and delegates to newInstance, which calls the
 * constructor.
 */
package com.telrivo.movie.library.data.repository;

import com.telrivo.movie.library.data.local.db.FavouritesDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavouritesRepositoryImpl_Factory implements Factory<FavouritesRepositoryImpl> {
  private final Provider<FavouritesDao> favouritesDaoProvider;

  public FavouritesRepositoryImpl_Factory(Provider<FavouritesDao> favouritesDaoProvider) {
    this.favouritesDaoProvider = favouritesDaoProvider;
  }

  @Override
  public FavouritesRepositoryImpl get() {
    // No instance is cached here, so each get yields a new repository wrapping whatever DAO the
    // provider returns at that moment.
    return newInstance(favouritesDaoProvider.get());
  }

  public static FavouritesRepositoryImpl_Factory create(
      Provider<FavouritesDao> favouritesDaoProvider) {
    return new FavouritesRepositoryImpl_Factory(favouritesDaoProvider);
  }

  public static FavouritesRepositoryImpl newInstance(FavouritesDao favouritesDao) {
    return new FavouritesRepositoryImpl(favouritesDao);
  }
}
