/*
 * Supplies the true value from KeyModule.provide as a Boolean binding, shared through one lazily
 * built instance.
 */
package com.telrivo.movie.library.presentation.screens.app_updates;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppUpdatesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AppUpdatesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AppUpdatesViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class is initialized only on the first use of create(), and the JVM runs that
  // initialization once, so every caller gets the same factory.
  private static final class InstanceHolder {
    private static final AppUpdatesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppUpdatesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
