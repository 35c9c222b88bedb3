package com.telrivo.movie.library.common

/**
 * The result of a request: Loading while it runs, then Success with its data or Error with a
 * message for the user.
 */
sealed class ApiResponse<out T> {
    data object Loading : ApiResponse<Nothing>()
    data class Success<out T>(val data: T) : ApiResponse<T>()
    data class Error(val errorMessage: String) : ApiResponse<Nothing>()
}
