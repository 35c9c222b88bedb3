package com.telrivo.movie.library.presentation.screens.search;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Names the @LazyClassKey of SearchViewModel_HiltModules.BindsModule as a string, so the map key class is
 * loaded only when the view model is asked for.
 */
@IdentifierNameString
public final class SearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static SearchViewModel keepFieldType;

  public static String lazyClassKeyName = "com.telrivo.movie.library.presentation.screens.search.SearchViewModel";
}
