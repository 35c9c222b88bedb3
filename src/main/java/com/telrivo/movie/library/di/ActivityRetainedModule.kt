/*
 * Supplies a VoiceRecognizer to the activity-retained component, built from the application
 * context rather than an activity's.
 */
package com.telrivo.movie.library.di

import android.content.Context
import com.telrivo.movie.library.common.utils.VoiceRecognizer
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.qualifiers.ApplicationContext

@Module
@InstallIn(ActivityRetainedComponent::class)
abstract class ActivityRetainedModule {
    companion object {
        /**
         * Unscoped, so each injection creates a new recognizer.
         */
        @Provides
        fun provideVoiceRecognizer(@ApplicationContext context: Context): VoiceRecognizer = VoiceRecognizer(context)
    }
}
