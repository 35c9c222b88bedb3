package com.telrivo.movie.library.presentation.screens.detail;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Names the @LazyClassKey of DetailViewModel_HiltModules.KeyModule as a string, so the map key class is
 * loaded only when the view model is asked for.
 */
@IdentifierNameString
public final class DetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static DetailViewModel keepFieldType;

  public static String lazyClassKeyName = "com.telrivo.movie.library.presentation.screens.detail.DetailViewModel";
}
