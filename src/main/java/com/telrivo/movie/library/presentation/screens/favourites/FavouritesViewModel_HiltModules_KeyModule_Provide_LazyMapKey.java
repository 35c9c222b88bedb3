package com.telrivo.movie.library.presentation.screens.favourites;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Names the @LazyClassKey of FavouritesViewModel_HiltModules.KeyModule as a string, so the map key class is
 * loaded only when the view model is asked for.
 */
@IdentifierNameString
public final class FavouritesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static FavouritesViewModel keepFieldType;

  public static String lazyClassKeyName = "com.telrivo.movie.library.presentation.screens.favourites.FavouritesViewModel";
}
