package com.telrivo.movie.library.presentation.screens.new_series;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Names the @LazyClassKey of NewSeriesViewModel_HiltModules.BindsModule as a string, so the map key class is
 * loaded only when the view model is asked for.
 */
@IdentifierNameString
public final class NewSeriesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static NewSeriesViewModel keepFieldType;

  public static String lazyClassKeyName = "com.telrivo.movie.library.presentation.screens.new_series.NewSeriesViewModel";
}
