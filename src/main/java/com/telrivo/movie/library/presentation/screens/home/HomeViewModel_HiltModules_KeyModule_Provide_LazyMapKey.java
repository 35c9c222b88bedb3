package com.telrivo.movie.library.presentation.screens.home;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Names the @LazyClassKey of HomeViewModel_HiltModules.KeyModule as a string, so the map key class is
 * loaded only when the view model is asked for.
 */
@IdentifierNameString
public final class HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static HomeViewModel keepFieldType;

  public static String lazyClassKeyName = "com.telrivo.movie.library.presentation.screens.home.HomeViewModel";
}
