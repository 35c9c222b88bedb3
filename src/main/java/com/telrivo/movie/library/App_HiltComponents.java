/*
 * Lays out a Dagger/Hilt component tree as nested abstract classes and modules. SingletonC is the
 * root; its builder modules install ActivityRetainedC and ServiceC as children, ActivityRetainedC
 * installs ActivityC and ViewModelC, ActivityC installs FragmentC and ViewC, and FragmentC
 * installs ViewWithFragmentC. Each builder module binds a child's Builder to the matching Hilt
 * builder interface. Hilt's component managers obtain those builders through the entry-point
 * interfaces that the parents implement. Each screen ViewModel is wired twice: its KeyModule goes
 * in ActivityRetainedC and its BindsModule goes in ViewModelC.
 */
package com.telrivo.movie.library;

import com.telrivo.movie.library.common.receivers.DownloadManagerBroadcastReceiver_GeneratedInjector;
import com.telrivo.movie.library.di.ActivityRetainedModule;
import com.telrivo.movie.library.di.AppModule;
import com.telrivo.movie.library.di.CoroutineModule;
import com.telrivo.movie.library.presentation.MainActivity_GeneratedInjector;
import com.telrivo.movie.library.presentation.screens.app_updates.AppUpdatesViewModel_HiltModules;
import com.telrivo.movie.library.presentation.screens.detail.DetailViewModel_HiltModules;
import com.telrivo.movie.library.presentation.screens.favourites.FavouritesViewModel_HiltModules;
import com.telrivo.movie.library.presentation.screens.films_with_actors.FilmsWithActorsViewModel_HiltModules;
import com.telrivo.movie.library.presentation.screens.history.HistoryViewModel_HiltModules;
import com.telrivo.movie.library.presentation.screens.home.HomeViewModel_HiltModules;
import com.telrivo.movie.library.presentation.screens.new_series.NewSeriesViewModel_HiltModules;
import com.telrivo.movie.library.presentation.screens.search.SearchViewModel_HiltModules;
import com.telrivo.movie.library.presentation.screens.settings.SettingsViewModel_HiltModules;
import com.telrivo.movie.library.presentation.screens.splash.SplashViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class App_HiltComponents {
  /**
   * The private constructor blocks instantiation, so the outer class serves only as a namespace
   * for the nested declarations.
   */
  private App_HiltComponents() {
  }

  /**
   * The subcomponents attribute makes ActivityRetainedC a child of whichever component lists this
   * module. SingletonC lists it below.
   */
  @Module(subcomponents = ActivityRetainedC.class)
  interface ActivityRetainedCBuilderModule {
    /**
     * Exposes the child's Builder under Hilt's ActivityRetainedComponentBuilder type, which the
     * retained-component manager retrieves through SingletonC's builder entry point.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * ActivityRetainedC lists this module, so each ActivityC is created beneath a retained component
   * and can see its bindings.
   */
  @Module(subcomponents = ActivityC.class)
  interface ActivityCBuilderModule {
    /**
     * Hilt's ActivityComponentManager asks for ActivityComponentBuilder, so it needs this binding
     * to build ActivityC.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * ActivityC lists this module, so plain view components hang off the activity component.
   */
  @Module(subcomponents = ViewC.class)
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * ActivityC lists this module, so fragment components are children of the activity component.
   */
  @Module(subcomponents = FragmentC.class)
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * FragmentC lists this module. Views created with a fragment context therefore get a child of
   * the fragment component rather than of the activity component.
   */
  @Module(subcomponents = ViewWithFragmentC.class)
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * ActivityRetainedC lists this module, which makes ViewModelC a sibling of ActivityC. ViewModels
   * thus see retained-scoped bindings, including SavedStateHandle, but not activity-scoped ones.
   */
  @Module(subcomponents = ViewModelC.class)
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * SingletonC lists this module, so services receive a child of the root component.
   */
  @Module(subcomponents = ServiceC.class)
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Because ActivityC implements MainActivity_GeneratedInjector, it can perform members injection
   * into MainActivity. Its entry points hand out the default ViewModel factories and the fragment
   * and view builders that the Hilt managers call.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // ActivityComponentManager obtains this Builder through ActivityRetainedC's
    // ActivityComponentBuilderEntryPoint, then seeds it with the activity before building.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Holds one BindsModule for each of the ten screen ViewModels. HiltViewModelFactory reads the
   * resulting provider map through ViewModelFactoriesEntryPoint. A ViewModel whose BindsModule is
   * missing here cannot be created by the factory, even if its KeyModule is present in
   * ActivityRetainedC.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          AppUpdatesViewModel_HiltModules.BindsModule.class,
          DetailViewModel_HiltModules.BindsModule.class,
          FavouritesViewModel_HiltModules.BindsModule.class,
          FilmsWithActorsViewModel_HiltModules.BindsModule.class,
          HistoryViewModel_HiltModules.BindsModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          NewSeriesViewModel_HiltModules.BindsModule.class,
          SearchViewModel_HiltModules.BindsModule.class,
          SettingsViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Hilt's ViewModel factory uses this Builder to create a fresh ViewModelC for each ViewModel
    // request.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Lists no modules of its own, so a view component offers only what it inherits from ActivityC.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Implementing FragmentEntryPoint supplies the default ViewModel factories for fragments. The
   * ViewWithFragment builder entry point lets ViewComponentManager create child components for
   * fragment-bound views.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * A leaf component with no modules; it exposes only bindings inherited through FragmentC and its
   * ancestors.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Combines the app's ActivityRetainedModule, Hilt's lifecycle and SavedStateHandle modules, and
   * one KeyModule per screen ViewModel. The KeyModules supply the set of ViewModel keys that Hilt
   * consults to decide which ViewModels it may build. It also installs both the ActivityC and
   * ViewModelC builder modules.
   */
  @Subcomponent(
      modules = {
          ActivityRetainedModule.class,
          AppUpdatesViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          DetailViewModel_HiltModules.KeyModule.class,
          FavouritesViewModel_HiltModules.KeyModule.class,
          FilmsWithActorsViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          HistoryViewModel_HiltModules.KeyModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          NewSeriesViewModel_HiltModules.KeyModule.class,
          SearchViewModel_HiltModules.KeyModule.class,
          SettingsViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // The retained-component manager builds this once per retained activity lifetime.
    // @ActivityRetainedScoped bindings are cached inside that single instance.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Lists no modules, so services are injected only from bindings inherited from SingletonC.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          AppModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          ApplicationContextModule.class,
          CoroutineModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements App_GeneratedInjector,
      DownloadManagerBroadcastReceiver_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }
}
