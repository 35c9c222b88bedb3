/*
 * Supplies the search screen's hint text and its voice and search button icons as composable
 * lambdas. Because they are properties of an object, the same lambda instances are reused wherever
 * they are passed.
 */
package com.telrivo.movie.library.presentation.screens.search

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.tv.material3.Icon
import com.telrivo.movie.library.R

object SearchScreenSingletons {
  internal val enterQueryHint: @Composable () -> Unit = {
    TextHint(R.string.hint_enter_query)
  }

  /**
   * Shows the stop icon while recording and the mic icon otherwise; the AnimatedContentScope
   * receiver lets it be passed directly as AnimatedContent's content, with the recording flag as
   * the target state.
   */
  internal val voiceButtonIcon: @Composable AnimatedContentScope.(isRecording: Boolean) -> Unit = { isRecording ->
    if (isRecording) {
      Icon(
        painter = painterResource(R.drawable.ic_stop),
        contentDescription = null
      )
    }
    else {
      Icon(
        painter = painterResource(R.drawable.ic_mic),
        contentDescription = null
      )
    }
  }

  /**
   * The BoxScope receiver means it can only be invoked inside a Box content slot; the null
   * description leaves the icon unlabelled for accessibility services.
   */
  internal val searchButtonIcon: @Composable BoxScope.() -> Unit = {
    Icon(
      imageVector = Icons.Rounded.Search,
      contentDescription = null
    )
  }
}
