package com.telrivo.movie.library.data.repository

import com.telrivo.movie.library.common.ApiResponse
import kotlin.coroutines.cancellation.CancellationException

/**
 * Runs a request: its result becomes Success, a failure (network, HTTP error, unreadable page)
 * becomes Error with the failure's message. Cancellation passes through.
 */
internal suspend fun <T> apiCall(block: suspend () -> T): ApiResponse<T> = try {
    ApiResponse.Success(block())
} catch (e: CancellationException) {
    throw e
} catch (e: Exception) {
    ApiResponse.Error(e.message ?: e.toString())
}
