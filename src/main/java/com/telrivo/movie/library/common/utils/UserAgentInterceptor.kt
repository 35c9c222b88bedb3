package com.telrivo.movie.library.common.utils

import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends a browser's User-Agent, as the site serves its pages to browsers.
 */
class UserAgentInterceptor @Inject constructor() : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("User-Agent", USER_AGENT).build())

    private companion object {
        const val USER_AGENT =
            "Mozilla/5.0 (Linux; Android 11; Android TV) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0 Safari/537.36"
    }
}
