package com.telrivo.movie.library.presentation.screens.app_updates;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Names the @LazyClassKey of AppUpdatesViewModel_HiltModules.KeyModule as a string, so the map key class is
 * loaded only when the view model is asked for.
 */
@IdentifierNameString
public final class AppUpdatesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static AppUpdatesViewModel keepFieldType;

  public static String lazyClassKeyName = "com.telrivo.movie.library.presentation.screens.app_updates.AppUpdatesViewModel";
}
