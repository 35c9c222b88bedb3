/*
 * Supplies the key-set entry for NewSeriesViewModel as a Dagger factory that delegates to
 * KeyModule.provide, so get() always returns true.
 */
package com.telrivo.movie.library.presentation.screens.new_series;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NewSeriesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NewSeriesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, which the InstanceHolder class initializer creates on first
    // use.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NewSeriesViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final NewSeriesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewSeriesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
