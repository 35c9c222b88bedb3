/*
 * Fills five fields of an existing MainActivity from five providers instead of passing them
 * through a constructor. The static create method builds the injector around the providers. Each
 * injectMembers call then calls get() once on every provider and hands each result to the matching
 * static setter, which writes straight into the activity's field. The static setters can also be
 * called on their own to set a single field, for example from a test.
 */
package com.telrivo.movie.library.presentation;

import com.telrivo.movie.library.common.DataStorePrefs;
import com.telrivo.movie.library.common.utils.AppUpdatesChecker;
import com.telrivo.movie.library.common.utils.EventManager;
import com.telrivo.movie.library.common.utils.SharedPrefs;
import com.telrivo.movie.library.domain.usecases.gson_repository.CheckNotificationMessageUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  // Each field holds a provider, not its value, so every injectMembers call fetches again; whether
  // that yields a shared or a new object depends on how the binding is scoped.
  private final Provider<DataStorePrefs> dataStorePrefsProvider;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<AppUpdatesChecker> appUpdatesCheckerProvider;

  private final Provider<EventManager> eventManagerProvider;

  private final Provider<CheckNotificationMessageUseCase> checkNotificationMessageUseCaseProvider;

  public MainActivity_MembersInjector(Provider<DataStorePrefs> dataStorePrefsProvider,
      Provider<SharedPrefs> sharedPrefsProvider,
      Provider<AppUpdatesChecker> appUpdatesCheckerProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<CheckNotificationMessageUseCase> checkNotificationMessageUseCaseProvider) {
    this.dataStorePrefsProvider = dataStorePrefsProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.appUpdatesCheckerProvider = appUpdatesCheckerProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.checkNotificationMessageUseCaseProvider = checkNotificationMessageUseCaseProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<DataStorePrefs> dataStorePrefsProvider, Provider<SharedPrefs> sharedPrefsProvider,
      Provider<AppUpdatesChecker> appUpdatesCheckerProvider,
      Provider<EventManager> eventManagerProvider,
      Provider<CheckNotificationMessageUseCase> checkNotificationMessageUseCaseProvider) {
    return new MainActivity_MembersInjector(dataStorePrefsProvider, sharedPrefsProvider, appUpdatesCheckerProvider, eventManagerProvider, checkNotificationMessageUseCaseProvider);
  }

  // Runs in the fixed order of the five lines below; if one provider's get() throws, the fields
  // before it are already written and the fields after it stay unset.
  @Override
  public void injectMembers(MainActivity instance) {
    injectDataStorePrefs(instance, dataStorePrefsProvider.get());
    injectSharedPrefs(instance, sharedPrefsProvider.get());
    injectAppUpdatesChecker(instance, appUpdatesCheckerProvider.get());
    injectEventManager(instance, eventManagerProvider.get());
    injectCheckNotificationMessageUseCase(instance, checkNotificationMessageUseCaseProvider.get());
  }

  // Assigns the field directly, so MainActivity must keep dataStorePrefs visible to this package
  // rather than private; the same holds for the other four setters.
  public static void injectDataStorePrefs(MainActivity instance, DataStorePrefs dataStorePrefs) {
    instance.dataStorePrefs = dataStorePrefs;
  }

  public static void injectSharedPrefs(MainActivity instance, SharedPrefs sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }

  public static void injectAppUpdatesChecker(MainActivity instance,
      AppUpdatesChecker appUpdatesChecker) {
    instance.appUpdatesChecker = appUpdatesChecker;
  }

  public static void injectEventManager(MainActivity instance, EventManager eventManager) {
    instance.eventManager = eventManager;
  }

  public static void injectCheckNotificationMessageUseCase(MainActivity instance,
      CheckNotificationMessageUseCase checkNotificationMessageUseCase) {
    instance.checkNotificationMessageUseCase = checkNotificationMessageUseCase;
  }
}
