/*
 * Builds DetailViewModel instances from fifteen providers. The static create method stores the
 * providers in a new factory. Each get() pulls one value from every provider and passes all
 * fifteen to newInstance, which calls the DetailViewModel constructor with them in the same order.
 * By package, the dependencies are five parser use cases, two local-history use cases, three
 * favourites use cases and one auth use case, followed by the event manager, shared preferences, a
 * SavedStateHandle and the Application.
 */
package com.telrivo.movie.library.presentation.screens.detail;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.telrivo.movie.library.common.utils.EventManager;
import com.telrivo.movie.library.common.utils.SharedPrefs;
import com.telrivo.movie.library.domain.usecases.auth.SendWatchedVideoUseCase;
import com.telrivo.movie.library.domain.usecases.favourites.AddToFavouritesUseCase;
import com.telrivo.movie.library.domain.usecases.favourites.DeleteFromFavouritesUseCase;
import com.telrivo.movie.library.domain.usecases.favourites.GetFavoriteByIdUseCase;
import com.telrivo.movie.library.domain.usecases.local_history.GetVideoHistoryByIdUseCase;
import com.telrivo.movie.library.domain.usecases.local_history.UpdateVideoHistoryUseCase;
import com.telrivo.movie.library.domain.usecases.parser.GetDetailVideoByUrlUseCase;
import com.telrivo.movie.library.domain.usecases.parser.GetSeasonsByTranslatorIdUseCase;
import com.telrivo.movie.library.domain.usecases.parser.GetStreamsBySeasonIdUseCase;
import com.telrivo.movie.library.domain.usecases.parser.GetStreamsByTranslatorIdUseCase;
import com.telrivo.movie.library.domain.usecases.parser.GetTranslationsByUrlUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DetailViewModel_Factory implements Factory<DetailViewModel> {
  // Every field holds a Provider rather than a value, so nothing is built when the factory is
  // made; the use cases are fetched only when get() runs.
  private final Provider<GetDetailVideoByUrlUseCase> getDetailVideoByUrlUseCaseProvider;

  private final Provider<GetTranslationsByUrlUseCase> getTranslationsByUrlUseCaseProvider;

  // GetStreamsBySeasonIdUseCase comes before GetSeasonsByTranslatorIdUseCase in every list here,
  // matching the DetailViewModel constructor.
  private final Provider<GetStreamsBySeasonIdUseCase> getStreamsBySeasonIdUseCaseProvider;

  private final Provider<GetSeasonsByTranslatorIdUseCase> getSeasonsByTranslatorIdUseCaseProvider;

  private final Provider<GetStreamsByTranslatorIdUseCase> getStreamsByTranslatorIdUseCaseProvider;

  // The two local-history providers come next, followed by the three favourites providers, in the
  // same positions they take in the constructor call.
  private final Provider<UpdateVideoHistoryUseCase> updateVideoHistoryUseCaseProvider;

  private final Provider<GetVideoHistoryByIdUseCase> getVideoHistoryByIdUseCaseProvider;

  private final Provider<GetFavoriteByIdUseCase> getFavoriteByIdUseCaseProvider;

  private final Provider<AddToFavouritesUseCase> addToFavouritesUseCaseProvider;

  private final Provider<DeleteFromFavouritesUseCase> deleteFromFavouritesUseCaseProvider;

  // This is position eleven of fifteen; the providers after it are not use cases but the event
  // manager, shared preferences, saved state and the Application.
  private final Provider<SendWatchedVideoUseCase> sendWatchedVideoUseCaseProvider;

  private final Provider<EventManager> eventManagerProvider;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  // Supplies the SavedStateHandle handed to this view model; the factory does not read it and only
  // passes it through.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  // The Application is taken as a provider like the rest and passed last, as the fifteenth
  // constructor argument.
  private final Provider<Application> applicationProvider;

  // Only stores the providers and calls get() on none of them, so a provider that would fail does
  // so later, when get() on this factory runs.
  public DetailViewModel_Factory(
      Provider<GetDetailVideoByUrlUseCase> getDetailVideoByUrlUseCaseProvider,
      Provider<GetTranslationsByUrlUseCase> getTranslationsByUrlUseCaseProvider,
      Provider<GetStreamsBySeasonIdUseCase> getStreamsBySeasonIdUseCaseProvider,
      Provider<GetSeasonsByTranslatorIdUseCase> getSeasonsByTranslatorIdUseCaseProvider,
      Provider<GetStreamsByTranslatorIdUseCase> getStreamsByTranslatorIdUseCaseProvider,
      Provider<UpdateVideoHistoryUseCase> updateVideoHistoryUseCaseProvider,
      Provider<GetVideoHistoryByIdUseCase> getVideoHistoryByIdUseCaseProvider,
      Provider<GetFavoriteByIdUseCase> getFavoriteByIdUseCaseProvider,
      Provider<AddToFavouritesUseCase> addToFavouritesUseCaseProvider,
      Provider<DeleteFromFavouritesUseCase> deleteFromFavouritesUseCaseProvider,
      Provider<SendWatchedVideoUseCase> sendWatchedVideoUseCaseProvider,
      Provider<EventManager> eventManagerProvider, Provider<SharedPrefs> sharedPrefsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Application> applicationProvider) {
    this.getDetailVideoByUrlUseCaseProvider = getDetailVideoByUrlUseCaseProvider;
    this.getTranslationsByUrlUseCaseProvider = getTranslationsByUrlUseCaseProvider;
    this.getStreamsBySeasonIdUseCaseProvider = getStreamsBySeasonIdUseCaseProvider;
    this.getSeasonsByTranslatorIdUseCaseProvider = getSeasonsByTranslatorIdUseCaseProvider;
    this.getStreamsByTranslatorIdUseCaseProvider = getStreamsByTranslatorIdUseCaseProvider;
    this.updateVideoHistoryUseCaseProvider = updateVideoHistoryUseCaseProvider;
    this.getVideoHistoryByIdUseCaseProvider = getVideoHistoryByIdUseCaseProvider;
    this.getFavoriteByIdUseCaseProvider = getFavoriteByIdUseCaseProvider;
    this.addToFavouritesUseCaseProvider = addToFavouritesUseCaseProvider;
    this.deleteFromFavouritesUseCaseProvider = deleteFromFavouritesUseCaseProvider;
    this.sendWatchedVideoUseCaseProvider = sendWatchedVideoUseCaseProvider;
    this.eventManagerProvider = eventManagerProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DetailViewModel get() {
    // Calls each provider exactly once per invocation, in the order of the constructor's
    // parameters. The resulting DetailViewModel is new every time, while whether its dependencies
    // are new or shared depends on how each is bound. If one provider throws, the providers after
    // it in this list are never called and no view model is made.
    return newInstance(getDetailVideoByUrlUseCaseProvider.get(), getTranslationsByUrlUseCaseProvider.get(), getStreamsBySeasonIdUseCaseProvider.get(), getSeasonsByTranslatorIdUseCaseProvider.get(), getStreamsByTranslatorIdUseCaseProvider.get(), updateVideoHistoryUseCaseProvider.get(), getVideoHistoryByIdUseCaseProvider.get(), getFavoriteByIdUseCaseProvider.get(), addToFavouritesUseCaseProvider.get(), deleteFromFavouritesUseCaseProvider.get(), sendWatchedVideoUseCaseProvider.get(), eventManagerProvider.get(), sharedPrefsProvider.get(), savedStateHandleProvider.get(), applicationProvider.get());
  }

  // Returns a fresh factory around the given providers; it keeps no cache, so two calls give two
  // factories.
  public static DetailViewModel_Factory create(
      Provider<GetDetailVideoByUrlUseCase> getDetailVideoByUrlUseCaseProvider,
      Provider<GetTranslationsByUrlUseCase> getTranslationsByUrlUseCaseProvider,
      Provider<GetStreamsBySeasonIdUseCase> getStreamsBySeasonIdUseCaseProvider,
      Provider<GetSeasonsByTranslatorIdUseCase> getSeasonsByTranslatorIdUseCaseProvider,
      Provider<GetStreamsByTranslatorIdUseCase> getStreamsByTranslatorIdUseCaseProvider,
      Provider<UpdateVideoHistoryUseCase> updateVideoHistoryUseCaseProvider,
      Provider<GetVideoHistoryByIdUseCase> getVideoHistoryByIdUseCaseProvider,
      Provider<GetFavoriteByIdUseCase> getFavoriteByIdUseCaseProvider,
      Provider<AddToFavouritesUseCase> addToFavouritesUseCaseProvider,
      Provider<DeleteFromFavouritesUseCase> deleteFromFavouritesUseCaseProvider,
      Provider<SendWatchedVideoUseCase> sendWatchedVideoUseCaseProvider,
      Provider<EventManager> eventManagerProvider, Provider<SharedPrefs> sharedPrefsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Application> applicationProvider) {
    // All fifteen parameter types differ from one another, so a swapped argument in any of these
    // lists fails to compile rather than wiring in the wrong dependency.
    return new DetailViewModel_Factory(getDetailVideoByUrlUseCaseProvider, getTranslationsByUrlUseCaseProvider, getStreamsBySeasonIdUseCaseProvider, getSeasonsByTranslatorIdUseCaseProvider, getStreamsByTranslatorIdUseCaseProvider, updateVideoHistoryUseCaseProvider, getVideoHistoryByIdUseCaseProvider, getFavoriteByIdUseCaseProvider, addToFavouritesUseCaseProvider, deleteFromFavouritesUseCaseProvider, sendWatchedVideoUseCaseProvider, eventManagerProvider, sharedPrefsProvider, savedStateHandleProvider, applicationProvider);
  }

  // Takes ready values instead of providers, so a DetailViewModel can be built directly, for
  // instance with test doubles, without any provider.
  public static DetailViewModel newInstance(
      GetDetailVideoByUrlUseCase getDetailVideoByUrlUseCase,
      GetTranslationsByUrlUseCase getTranslationsByUrlUseCase,
      GetStreamsBySeasonIdUseCase getStreamsBySeasonIdUseCase,
      GetSeasonsByTranslatorIdUseCase getSeasonsByTranslatorIdUseCase,
      GetStreamsByTranslatorIdUseCase getStreamsByTranslatorIdUseCase,
      UpdateVideoHistoryUseCase updateVideoHistoryUseCase,
      GetVideoHistoryByIdUseCase getVideoHistoryByIdUseCase,
      GetFavoriteByIdUseCase getFavoriteByIdUseCase, AddToFavouritesUseCase addToFavouritesUseCase,
      DeleteFromFavouritesUseCase deleteFromFavouritesUseCase,
      SendWatchedVideoUseCase sendWatchedVideoUseCase, EventManager eventManager,
      SharedPrefs sharedPrefs, SavedStateHandle savedStateHandle, Application application) {
    // Passes the fifteen values straight to the constructor without checks, so a null argument
    // reaches DetailViewModel as it is.
    return new DetailViewModel(getDetailVideoByUrlUseCase, getTranslationsByUrlUseCase, getStreamsBySeasonIdUseCase, getSeasonsByTranslatorIdUseCase, getStreamsByTranslatorIdUseCase, updateVideoHistoryUseCase, getVideoHistoryByIdUseCase, getFavoriteByIdUseCase, addToFavouritesUseCase, deleteFromFavouritesUseCase, sendWatchedVideoUseCase, eventManager, sharedPrefs, savedStateHandle, application);
  }
}
