/*
 * Hands the favourites database to Dagger: get() pulls the application Context from the held
 * provider and passes it to the companion module method, whose result is checked before it is
 * returned.
 */
package com.telrivo.movie.library.di;

import android.content.Context;

import com.telrivo.movie.library.data.local.db.FavouritesDataBase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_Companion_ProvidesFavouritesDataBaseFactory implements Factory<FavouritesDataBase> {
  private final Provider<Context> appContextProvider;

  public AppModule_Companion_ProvidesFavouritesDataBaseFactory(
      Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public FavouritesDataBase get() {
    // The module method runs again on every get(); this class keeps no copy of the database it
    // returns.
    return providesFavouritesDataBase(appContextProvider.get());
  }

  public static AppModule_Companion_ProvidesFavouritesDataBaseFactory create(
      Provider<Context> appContextProvider) {
    return new AppModule_Companion_ProvidesFavouritesDataBaseFactory(appContextProvider);
  }

  public static FavouritesDataBase providesFavouritesDataBase(Context appContext) {
    // Throws NullPointerException if the module method returns null, so callers never receive a
    // null database from here.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.providesFavouritesDataBase(appContext));
  }
}
