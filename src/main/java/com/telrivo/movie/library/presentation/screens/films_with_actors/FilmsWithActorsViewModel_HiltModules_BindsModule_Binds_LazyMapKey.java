package com.telrivo.movie.library.presentation.screens.films_with_actors;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Names the @LazyClassKey of FilmsWithActorsViewModel_HiltModules.BindsModule as a string, so the map key class is
 * loaded only when the view model is asked for.
 */
@IdentifierNameString
public final class FilmsWithActorsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static FilmsWithActorsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.telrivo.movie.library.presentation.screens.films_with_actors.FilmsWithActorsViewModel";
}
