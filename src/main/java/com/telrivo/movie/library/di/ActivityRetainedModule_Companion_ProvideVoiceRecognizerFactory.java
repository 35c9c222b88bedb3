/*
 * Exposes the VoiceRecognizer binding from the companion of ActivityRetainedModule as a Dagger
 * Factory. get takes a Context from its provider and forwards it to provideVoiceRecognizer, which
 * calls the module method and null-checks the result.
 */
package com.telrivo.movie.library.di;

import android.content.Context;

import com.telrivo.movie.library.common.utils.VoiceRecognizer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityRetainedModule_Companion_ProvideVoiceRecognizerFactory implements Factory<VoiceRecognizer> {
  private final Provider<Context> contextProvider;

  public ActivityRetainedModule_Companion_ProvideVoiceRecognizerFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public VoiceRecognizer get() {
    return provideVoiceRecognizer(contextProvider.get());
  }

  public static ActivityRetainedModule_Companion_ProvideVoiceRecognizerFactory create(
      Provider<Context> contextProvider) {
    return new ActivityRetainedModule_Companion_ProvideVoiceRecognizerFactory(contextProvider);
  }

  public static VoiceRecognizer provideVoiceRecognizer(Context context) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a missing recognizer fails at injection rather than at first use.
    return Preconditions.checkNotNullFromProvides(ActivityRetainedModule.Companion.provideVoiceRecognizer(context));
  }
}
