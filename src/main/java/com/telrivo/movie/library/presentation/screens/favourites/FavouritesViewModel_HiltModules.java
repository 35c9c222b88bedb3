/*
 * Registers FavouritesViewModel with Hilt's view-model multibindings through two Dagger modules
 * keyed by the same lazy class key. One module contributes the instance and the other declares the
 * key. The private constructors stop these holders from being instantiated.
 */
package com.telrivo.movie.library.presentation.screens.favourites;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FavouritesViewModel_HiltModules {
  private FavouritesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(FavouritesViewModel.class)
    public abstract ViewModel binds(FavouritesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Places the class key into Hilt's key set. The value true carries no data beyond marking the
     * key as present.
     */
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(FavouritesViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
