package com.telrivo.movie.library.common.utils

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

private const val SPEECH_LANGUAGE = "ru-RU"

/**
 * Speech to text over Android's SpeechRecognizer; state tells whether it listens and what was
 * said.
 */
class VoiceRecognizer(context: Context) : RecognitionListener {

    private val recognizer = SpeechRecognizer.createSpeechRecognizer(context)

    private val _state = MutableStateFlow(VoiceRecognizerState())
    val state: StateFlow<VoiceRecognizerState> = _state.asStateFlow()

    /** Listens until the user stops speaking; the previous text is cleared. */
    fun startListening() {
        _state.value = VoiceRecognizerState(isSpeaking = true)
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            .putExtra(RecognizerIntent.EXTRA_LANGUAGE, SPEECH_LANGUAGE)
        recognizer.setRecognitionListener(this)
        recognizer.startListening(intent)
    }

    fun stopListening() {
        _state.update { it.copy(isSpeaking = false) }
        recognizer.stopListening()
    }

    /** Releases the recognizer; called when its screen's view model is cleared. */
    fun destroy() = recognizer.destroy()

    override fun onResults(results: Bundle?) {
        val text = results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)?.firstOrNull().orEmpty()
        _state.value = VoiceRecognizerState(isSpeaking = false, spokenText = text)
    }

    override fun onError(error: Int) {
        _state.update { it.copy(isSpeaking = false) }
    }

    override fun onEndOfSpeech() {
        _state.update { it.copy(isSpeaking = false) }
    }

    override fun onReadyForSpeech(params: Bundle?) = Unit

    override fun onBeginningOfSpeech() = Unit

    override fun onRmsChanged(rmsdB: Float) = Unit

    override fun onBufferReceived(buffer: ByteArray?) = Unit

    override fun onPartialResults(partialResults: Bundle?) = Unit

    override fun onEvent(eventType: Int, params: Bundle?) = Unit
}
