/*
 * Wraps KeyModule.provide() as a Dagger Factory of Boolean. A single instance, created lazily
 * through the InstanceHolder idiom, is returned by every create() call because the JVM initialises
 * the holder class once, on first use.
 */
package com.telrivo.movie.library.presentation.screens.films_with_actors;

import dagger.internal.Factory;

public final class FilmsWithActorsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // get() boxes the primitive result so it fits Factory<Boolean>.
    return provide();
  }

  public static FilmsWithActorsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FilmsWithActorsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final FilmsWithActorsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FilmsWithActorsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
