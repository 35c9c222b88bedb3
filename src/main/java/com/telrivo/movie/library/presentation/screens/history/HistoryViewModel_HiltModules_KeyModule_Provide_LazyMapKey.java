package com.telrivo.movie.library.presentation.screens.history;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Names the @LazyClassKey of HistoryViewModel_HiltModules.KeyModule as a string, so the map key class is
 * loaded only when the view model is asked for.
 */
@IdentifierNameString
public final class HistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static HistoryViewModel keepFieldType;

  public static String lazyClassKeyName = "com.telrivo.movie.library.presentation.screens.history.HistoryViewModel";
}
