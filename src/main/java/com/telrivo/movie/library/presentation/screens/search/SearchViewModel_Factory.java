/*
 * Builds SearchViewModel instances from three Providers: a voice recognizer, a search-by-title use
 * case and an event manager. Construction only stores the providers. Each get() resolves all three
 * in that order and passes them to newInstance, which calls the view model constructor.
 */
package com.telrivo.movie.library.presentation.screens.search;

import com.telrivo.movie.library.common.utils.EventManager;
import com.telrivo.movie.library.common.utils.VoiceRecognizer;
import com.telrivo.movie.library.domain.usecases.parser.GetVideosByTitleUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  // Kept as a Provider so the recognizer is obtained only when a view model is built, once per
  // get() call.
  private final Provider<VoiceRecognizer> voiceRecognizerProvider;

  private final Provider<GetVideosByTitleUseCase> getVideosByTitleUseCaseProvider;

  private final Provider<EventManager> eventManagerProvider;

  public SearchViewModel_Factory(Provider<VoiceRecognizer> voiceRecognizerProvider,
      Provider<GetVideosByTitleUseCase> getVideosByTitleUseCaseProvider,
      Provider<EventManager> eventManagerProvider) {
    this.voiceRecognizerProvider = voiceRecognizerProvider;
    this.getVideosByTitleUseCaseProvider = getVideosByTitleUseCaseProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  // The argument order here must match newInstance and the SearchViewModel constructor, and an
  // exception from any provider stops the build.
  @Override
  public SearchViewModel get() {
    return newInstance(voiceRecognizerProvider.get(), getVideosByTitleUseCaseProvider.get(), eventManagerProvider.get());
  }

  // Returns a new factory on each call, and nothing is cached.
  public static SearchViewModel_Factory create(Provider<VoiceRecognizer> voiceRecognizerProvider,
      Provider<GetVideosByTitleUseCase> getVideosByTitleUseCaseProvider,
      Provider<EventManager> eventManagerProvider) {
    return new SearchViewModel_Factory(voiceRecognizerProvider, getVideosByTitleUseCaseProvider, eventManagerProvider);
  }

  // Lets callers that already hold the three dependencies build the view model directly.
  public static SearchViewModel newInstance(VoiceRecognizer voiceRecognizer,
      GetVideosByTitleUseCase getVideosByTitleUseCase, EventManager eventManager) {
    return new SearchViewModel(voiceRecognizer, getVideosByTitleUseCase, eventManager);
  }
}
