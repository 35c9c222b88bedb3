/*
 * Handles a voice button press: without the voice permission it only requests that permission, and
 * otherwise it toggles speech recognition, starting it when not speaking and stopping it while
 * speaking.
 */
package com.telrivo.movie.library.presentation.screens.search

import androidx.compose.runtime.State
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.isGranted
import com.telrivo.movie.library.common.utils.VoiceRecognizerState

internal class VoiceButtonClick(
    private val voicePermission: PermissionState,
    private val searchViewModel: SearchViewModel,
    private val voiceState: State<VoiceRecognizerState>
) : () -> Unit {
    override fun invoke() {
        if (!voicePermission.status.isGranted) {
            voicePermission.launchPermissionRequest()
            // Returning here means the press that requests permission never starts listening, so a
            // second press is needed.
            return
        }
        if (!voiceState.value.isSpeaking) searchViewModel.startListening() else searchViewModel.stopListening()
    }
}
