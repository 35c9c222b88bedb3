/*
 * Obtains the FavouritesDao from a FavouritesDataBase via the AppModule companion's
 * providesFavouritesDao method. The DAO is the only dependency taken by
 * FavouritesRepositoryImpl_Factory.
 */
package com.telrivo.movie.library.di;

import com.telrivo.movie.library.data.local.db.FavouritesDao;
import com.telrivo.movie.library.data.local.db.FavouritesDataBase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_Companion_ProvidesFavouritesDaoFactory implements Factory<FavouritesDao> {
  private final Provider<FavouritesDataBase> favouritesDataBaseProvider;

  public AppModule_Companion_ProvidesFavouritesDaoFactory(
      Provider<FavouritesDataBase> favouritesDataBaseProvider) {
    this.favouritesDataBaseProvider = favouritesDataBaseProvider;
  }

  @Override
  public FavouritesDao get() {
    // Each call resolves the database provider and asks the module for a DAO from it. No DAO is
    // held between calls.
    return providesFavouritesDao(favouritesDataBaseProvider.get());
  }

  public static AppModule_Companion_ProvidesFavouritesDaoFactory create(
      Provider<FavouritesDataBase> favouritesDataBaseProvider) {
    return new AppModule_Companion_ProvidesFavouritesDaoFactory(favouritesDataBaseProvider);
  }

  public static FavouritesDao providesFavouritesDao(FavouritesDataBase favouritesDataBase) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so the
    // favourites repository is never built around a null DAO.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.providesFavouritesDao(favouritesDataBase));
  }
}
