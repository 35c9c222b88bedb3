/*
 * Registers AppUpdatesViewModel with Hilt's view model support through two modules. BindsModule
 * places the view model into the map of view models keyed by its class. KeyModule adds the same
 * class key, with the value true, to the key set used to tell which classes Hilt can create.
 */
package com.telrivo.movie.library.presentation.screens.app_updates;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AppUpdatesViewModel_HiltModules {
  private AppUpdatesViewModel_HiltModules() {
  }

  @dagger.Module
  @SuppressWarnings("deprecation")
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(AppUpdatesViewModel.class)
    public abstract ViewModel binds(AppUpdatesViewModel viewModel);
  }

  @dagger.Module
  @SuppressWarnings("deprecation")
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(AppUpdatesViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
