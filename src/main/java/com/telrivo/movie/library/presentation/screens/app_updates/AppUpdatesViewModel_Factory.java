/*
 * Builds AppUpdatesViewModel instances from four providers. The static create method wraps the
 * providers, and get() pulls one value from each and passes them to newInstance, which calls the
 * constructor. Because newInstance takes ready values, it can build the view model without any
 * providers.
 */
package com.telrivo.movie.library.presentation.screens.app_updates;

import android.app.DownloadManager;

import com.telrivo.movie.library.common.utils.AppUpdatesChecker;
import com.telrivo.movie.library.common.utils.EventManager;
import com.telrivo.movie.library.common.utils.IDownloadManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppUpdatesViewModel_Factory implements Factory<AppUpdatesViewModel> {
  private final Provider<AppUpdatesChecker> appUpdatesCheckerProvider;

  // Two download types are kept apart. This one is the app's IDownloadManager, and the next is the
  // platform android.app.DownloadManager; they go in as the second and third constructor
  // arguments.
  private final Provider<IDownloadManager> downloadManagerProvider;

  private final Provider<DownloadManager> systemDownloadManagerProvider;

  private final Provider<EventManager> eventManagerProvider;

  public AppUpdatesViewModel_Factory(Provider<AppUpdatesChecker> appUpdatesCheckerProvider,
      Provider<IDownloadManager> downloadManagerProvider,
      Provider<DownloadManager> systemDownloadManagerProvider,
      Provider<EventManager> eventManagerProvider) {
    this.appUpdatesCheckerProvider = appUpdatesCheckerProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.systemDownloadManagerProvider = systemDownloadManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  @Override
  public AppUpdatesViewModel get() {
    // Asks each provider once per call, in constructor parameter order. Every call yields a new
    // AppUpdatesViewModel, while the dependencies it receives depend on each binding's scope.
    return newInstance(appUpdatesCheckerProvider.get(), downloadManagerProvider.get(), systemDownloadManagerProvider.get(), eventManagerProvider.get());
  }

  public static AppUpdatesViewModel_Factory create(
      Provider<AppUpdatesChecker> appUpdatesCheckerProvider,
      Provider<IDownloadManager> downloadManagerProvider,
      Provider<DownloadManager> systemDownloadManagerProvider,
      Provider<EventManager> eventManagerProvider) {
    return new AppUpdatesViewModel_Factory(appUpdatesCheckerProvider, downloadManagerProvider, systemDownloadManagerProvider, eventManagerProvider);
  }

  public static AppUpdatesViewModel newInstance(AppUpdatesChecker appUpdatesChecker,
      IDownloadManager downloadManager, DownloadManager systemDownloadManager,
      EventManager eventManager) {
    return new AppUpdatesViewModel(appUpdatesChecker, downloadManager, systemDownloadManager, eventManager);
  }
}
