package com.telrivo.movie.library.common.utils

/**
 * isSpeaking is true while the recognizer listens; spokenText is the last text it recognised.
 */
data class VoiceRecognizerState(
    val isSpeaking: Boolean = false,
    val spokenText: String = ""
)
