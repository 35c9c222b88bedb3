/*
 * Registers SearchViewModel with Hilt's view model map. BindsModule binds the class to its
 * instance as a ViewModel, and KeyModule marks the same class key in the key set with true.
 */
package com.telrivo.movie.library.presentation.screens.search;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SearchViewModel_HiltModules {
  /**
   * A private constructor, because the outer class only groups the two modules and is never
   * instantiated.
   */
  private SearchViewModel_HiltModules() {

  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {

    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(SearchViewModel.class)
    public abstract ViewModel binds(SearchViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {

    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(SearchViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
