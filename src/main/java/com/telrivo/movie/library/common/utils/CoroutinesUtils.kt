/*
 * Shares flows only while subscribed, keeping upstream alive 5 seconds after the last subscriber
 * leaves.
 */
package com.telrivo.movie.library.common.utils

import kotlinx.coroutines.flow.SharingStarted

private const val StopTimeoutMillis = 5000L

val whileUiSubscribed = SharingStarted.WhileSubscribed(StopTimeoutMillis)
