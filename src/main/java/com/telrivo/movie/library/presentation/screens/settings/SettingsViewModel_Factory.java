/*
 * Builds SettingsViewModel instances from seven Providers: the login, logout, user-info and
 * new-series use cases, data store prefs, shared prefs and the event manager. The constructor
 * stores the providers, and get() resolves all of them together, so each view model creation
 * triggers seven provider lookups. newInstance is the one place that calls the view model
 * constructor. get() uses it, and callers that already hold the dependencies can call it too.
 */
package com.telrivo.movie.library.presentation.screens.settings;

import com.telrivo.movie.library.common.DataStorePrefs;
import com.telrivo.movie.library.common.utils.EventManager;
import com.telrivo.movie.library.common.utils.SharedPrefs;
import com.telrivo.movie.library.domain.usecases.auth.LoginUseCase;
import com.telrivo.movie.library.domain.usecases.auth.LogoutUseCase;
import com.telrivo.movie.library.domain.usecases.parser.GetNewSeriesUseCase;
import com.telrivo.movie.library.domain.usecases.parser.GetUserInfoUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  // Each provider field mirrors one SettingsViewModel constructor parameter. Adding or removing a
  // dependency there means changing the fields, constructor, create, get and newInstance together.
  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider;

  private final Provider<GetNewSeriesUseCase> getNewSeriesUseCaseProvider;

  private final Provider<DataStorePrefs> dataStorePrefsProvider;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<EventManager> eventManagerProvider;

  public SettingsViewModel_Factory(Provider<LoginUseCase> loginUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider,
      Provider<GetNewSeriesUseCase> getNewSeriesUseCaseProvider,
      Provider<DataStorePrefs> dataStorePrefsProvider, Provider<SharedPrefs> sharedPrefsProvider,
      Provider<EventManager> eventManagerProvider) {
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.getUserInfoUseCaseProvider = getUserInfoUseCaseProvider;
    this.getNewSeriesUseCaseProvider = getNewSeriesUseCaseProvider;
    this.dataStorePrefsProvider = dataStorePrefsProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  // Resolves the providers in declaration order. If one throws, the later ones are skipped and no
  // view model is created.
  @Override
  public SettingsViewModel get() {
    return newInstance(loginUseCaseProvider.get(), logoutUseCaseProvider.get(), getUserInfoUseCaseProvider.get(), getNewSeriesUseCaseProvider.get(), dataStorePrefsProvider.get(), sharedPrefsProvider.get(), eventManagerProvider.get());
  }

  // A static convenience constructor that returns a fresh factory on each call.
  public static SettingsViewModel_Factory create(Provider<LoginUseCase> loginUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider,
      Provider<GetNewSeriesUseCase> getNewSeriesUseCaseProvider,
      Provider<DataStorePrefs> dataStorePrefsProvider, Provider<SharedPrefs> sharedPrefsProvider,
      Provider<EventManager> eventManagerProvider) {
    return new SettingsViewModel_Factory(loginUseCaseProvider, logoutUseCaseProvider, getUserInfoUseCaseProvider, getNewSeriesUseCaseProvider, dataStorePrefsProvider, sharedPrefsProvider, eventManagerProvider);
  }

  // The argument order follows the view model constructor: the four use cases come first, then
  // both preference stores, then the event manager.
  public static SettingsViewModel newInstance(LoginUseCase loginUseCase,
      LogoutUseCase logoutUseCase, GetUserInfoUseCase getUserInfoUseCase,
      GetNewSeriesUseCase getNewSeriesUseCase, DataStorePrefs dataStorePrefs,
      SharedPrefs sharedPrefs, EventManager eventManager) {
    return new SettingsViewModel(loginUseCase, logoutUseCase, getUserInfoUseCase, getNewSeriesUseCase, dataStorePrefs, sharedPrefs, eventManager);
  }
}
