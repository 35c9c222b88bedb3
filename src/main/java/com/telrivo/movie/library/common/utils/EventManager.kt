package com.telrivo.movie.library.common.utils

import androidx.annotation.StringRes
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * One-shot messages from any part of the app; MainActivity shows each as a toast.
 */
@Singleton
class EventManager @Inject constructor() {

    sealed class Event {
        data class Message(val text: String) : Event()
        data class Resource(@StringRes val resId: Int) : Event()
    }

    private val _events = MutableSharedFlow<Event>(extraBufferCapacity = EVENT_BUFFER)
    val events: SharedFlow<Event> = _events.asSharedFlow()

    fun sendEvent(message: String) {
        _events.tryEmit(Event.Message(message))
    }

    fun sendEvent(@StringRes messageResId: Int) {
        _events.tryEmit(Event.Resource(messageResId))
    }

    private companion object {
        const val EVENT_BUFFER = 16
    }
}
