/*
 * Adds FilmsWithActorsViewModel to Hilt's view-model multibindings. BindsModule maps the class key
 * to the injected instance, and KeyModule records the same key in the key set. Both modules and
 * their outer holder have private constructors, so they are never instantiated.
 */
package com.telrivo.movie.library.presentation.screens.films_with_actors;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FilmsWithActorsViewModel_HiltModules {
  private FilmsWithActorsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Dagger fills this abstract binding itself, exposing the injected FilmsWithActorsViewModel
     * under the ViewModel type in the map.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(FilmsWithActorsViewModel.class)
    public abstract ViewModel binds(FilmsWithActorsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The boolean true only signals that the key belongs to the set.
     */
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(FilmsWithActorsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
