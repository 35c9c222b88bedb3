/*
 * Starts a MovieSiteStub and builds the app's parser, auth and config repositories with
 * AppModule's own providers, so the app's OkHttp and Retrofit setup talks to the local server. The
 * base URL is written to DataStorePrefs and the config address to a system property before any
 * repository is built. That order holds because Kotlin runs property initializers and init blocks
 * from top to bottom. close() must be called to stop the server and clear the property. result()
 * collects a use case's flow to its last ApiResponse, and data() fails unless that is a Success.
 */
package com.telrivo.movie.library.data

import android.app.Application
import com.telrivo.movie.library.common.ApiResponse
import com.telrivo.movie.library.common.DataStorePrefs
import com.telrivo.movie.library.common.utils.EventManager
import com.telrivo.movie.library.common.utils.SharedPrefs
import com.telrivo.movie.library.common.utils.UserAgentInterceptor
import com.telrivo.movie.library.data.local.LocalRezkaParser
import com.telrivo.movie.library.data.repository.AuthRepositoryImpl
import com.telrivo.movie.library.data.repository.GsonApiRepositoryImpl
import com.telrivo.movie.library.data.repository.ParserRepositoryImpl
import com.telrivo.movie.library.di.AppModule
import com.telrivo.movie.library.stub.MovieSiteStub
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment

/**
 * The stand-in site running, and the app's repositories built on it as AppModule joins them: the
 * base URL setting and the config address point at the stand-in.
 */
class SiteFixture {
    val stub = MovieSiteStub().start()
    val context: Application = RuntimeEnvironment.getApplication()
    val sharedPrefs = SharedPrefs(context)
    val eventManager = EventManager()
    /**
     * runBlocking waits until the write is done, so the base URL is stored before the repositories
     * below are built.
     */
    private val dataStorePrefs = DataStorePrefs(context).also { runBlocking { it.setBaseUrl(stub.baseUrl) } }

    init {
        System.setProperty(AppModule.CONFIG_URL_PROPERTY, stub.configUrl)
    }

    /**
     * Each repository gets its own client, built by the providers from the same SharedPrefs-backed
     * cookie manager arguments.
     */
    private fun retrofit() = AppModule.provideRetrofit(
        AppModule.provideOkHttpClient(
            AppModule.provideInterceptor(),
            AppModule.provideCookieManager(sharedPrefs),
            UserAgentInterceptor()
        )
    )

    val parser = ParserRepositoryImpl(AppModule.provideRemoteParserApiService(retrofit()), LocalRezkaParser(dataStorePrefs))
    val auth = AuthRepositoryImpl(AppModule.provideAuthApiService(retrofit()), dataStorePrefs, sharedPrefs, eventManager)
    val config = GsonApiRepositoryImpl(AppModule.provideGsonApiService(retrofit()))

    fun close() {
        stub.shutdown()
        System.clearProperty(AppModule.CONFIG_URL_PROPERTY)
    }
}

/** The last answer of a use case's flow (after its Loading). */
suspend fun <T> Flow<ApiResponse<T>>.result(): ApiResponse<T> = toList().last()

fun <T> ApiResponse<T>.data(): T = (this as? ApiResponse.Success)?.data ?: throw AssertionError("Expected Success, got $this")
