/*
 * Builds SplashViewModel objects for Dagger by holding one Provider for each of the seven
 * constructor dependencies. Each get() asks every provider for a value and passes the results to
 * newInstance in constructor order. create() wraps a set of providers in a new factory, while
 * newInstance() skips the providers when the caller already holds the objects. The only state is
 * the seven final provider references.
 */
package com.telrivo.movie.library.presentation.screens.splash;

import android.app.Application;

import com.telrivo.movie.library.common.DataStorePrefs;
import com.telrivo.movie.library.common.utils.EventManager;
import com.telrivo.movie.library.common.utils.IDownloadManager;
import com.telrivo.movie.library.common.utils.SharedPrefs;
import com.telrivo.movie.library.domain.usecases.parser.GetBaseUrlUseCase;
import com.telrivo.movie.library.domain.usecases.parser.GetNewSeriesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<DataStorePrefs> dataStorePrefsProvider;

  private final Provider<GetBaseUrlUseCase> getBaseUrlUseCaseProvider;

  private final Provider<GetNewSeriesUseCase> getNewSeriesUseCaseProvider;

  private final Provider<EventManager> eventManagerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<IDownloadManager> downloadManagerProvider;

  public SplashViewModel_Factory(Provider<DataStorePrefs> dataStorePrefsProvider,
      Provider<GetBaseUrlUseCase> getBaseUrlUseCaseProvider,
      Provider<GetNewSeriesUseCase> getNewSeriesUseCaseProvider,
      Provider<EventManager> eventManagerProvider, Provider<Application> applicationProvider,
      Provider<SharedPrefs> sharedPrefsProvider,
      Provider<IDownloadManager> downloadManagerProvider) {
    // The constructor only stores the providers and calls none of them, so no dependency is
    // resolved until get() runs.
    this.dataStorePrefsProvider = dataStorePrefsProvider;
    this.getBaseUrlUseCaseProvider = getBaseUrlUseCaseProvider;
    this.getNewSeriesUseCaseProvider = getNewSeriesUseCaseProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.applicationProvider = applicationProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.downloadManagerProvider = downloadManagerProvider;
  }

  @Override
  public SplashViewModel get() {
    // Each call asks every provider again, so two get() calls build two ViewModels. Whether they
    // share a dependency depends on that provider's scope: a singleton-scoped binding yields the
    // same object both times, and an unscoped one yields a new object each time.
    return newInstance(dataStorePrefsProvider.get(), getBaseUrlUseCaseProvider.get(), getNewSeriesUseCaseProvider.get(), eventManagerProvider.get(), applicationProvider.get(), sharedPrefsProvider.get(), downloadManagerProvider.get());
  }

  public static SplashViewModel_Factory create(Provider<DataStorePrefs> dataStorePrefsProvider,
      Provider<GetBaseUrlUseCase> getBaseUrlUseCaseProvider,
      Provider<GetNewSeriesUseCase> getNewSeriesUseCaseProvider,
      Provider<EventManager> eventManagerProvider, Provider<Application> applicationProvider,
      Provider<SharedPrefs> sharedPrefsProvider,
      Provider<IDownloadManager> downloadManagerProvider) {
    // Does the same as calling the constructor and takes its arguments in the same order.
    return new SplashViewModel_Factory(dataStorePrefsProvider, getBaseUrlUseCaseProvider, getNewSeriesUseCaseProvider, eventManagerProvider, applicationProvider, sharedPrefsProvider, downloadManagerProvider);
  }

  public static SplashViewModel newInstance(DataStorePrefs dataStorePrefs,
      GetBaseUrlUseCase getBaseUrlUseCase, GetNewSeriesUseCase getNewSeriesUseCase,
      EventManager eventManager, Application application, SharedPrefs sharedPrefs,
      IDownloadManager downloadManager) {
    // The argument order here must match the SplashViewModel constructor exactly. If that
    // constructor's parameters are reordered or changed, this call, newInstance, create and the
    // constructor must all change with it.
    return new SplashViewModel(dataStorePrefs, getBaseUrlUseCase, getNewSeriesUseCase, eventManager, application, sharedPrefs, downloadManager);
  }
}
