/*
 * Wires the app-wide graph: it binds each repository and the download manager to its interface,
 * and builds the network and storage stack. Requests go through an OkHttpClient with the cookie
 * jar and the user-agent and logging interceptors. That client feeds a Retrofit.Builder, which
 * each API service finishes with its own base URL. The site services get a fixed default base
 * because their calls carry absolute addresses, while the config service takes a system property
 * or a default. The two Room databases are singletons; their DAOs and the other providers are
 * unscoped.
 */
package com.telrivo.movie.library.di

import android.app.DownloadManager
import android.content.Context
import androidx.room.Room
import com.telrivo.movie.library.common.DataStorePrefs
import com.telrivo.movie.library.common.utils.CookieManager
import com.telrivo.movie.library.common.utils.DownloadManagerImpl
import com.telrivo.movie.library.common.utils.IDownloadManager
import com.telrivo.movie.library.common.utils.SharedPrefs
import com.telrivo.movie.library.common.utils.UserAgentInterceptor
import com.telrivo.movie.library.data.local.db.FavouritesDao
import com.telrivo.movie.library.data.local.db.FavouritesDataBase
import com.telrivo.movie.library.data.local.db.VideoHistoryDao
import com.telrivo.movie.library.data.local.db.VideoHistoryDataBase
import com.telrivo.movie.library.data.remote.AuthApiService
import com.telrivo.movie.library.data.remote.GsonApiService
import com.telrivo.movie.library.data.remote.RemoteParserApiService
import com.telrivo.movie.library.data.repository.AuthRepositoryImpl
import com.telrivo.movie.library.data.repository.FavouritesRepositoryImpl
import com.telrivo.movie.library.data.repository.GsonApiRepositoryImpl
import com.telrivo.movie.library.data.repository.LocalVideoHistoryRepositoryImpl
import com.telrivo.movie.library.data.repository.ParserRepositoryImpl
import com.telrivo.movie.library.domain.AuthRepository
import com.telrivo.movie.library.domain.FavouritesRepository
import com.telrivo.movie.library.domain.GsonApiRepository
import com.telrivo.movie.library.domain.LocalVideoHistoryRepository
import com.telrivo.movie.library.domain.ParserRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

@Module
@InstallIn(SingletonComponent::class)
abstract class AppModule {

    @Binds
    abstract fun bindParserRepository(impl: ParserRepositoryImpl): ParserRepository

    @Binds
    abstract fun bindAuthRepository(impl: AuthRepositoryImpl): AuthRepository

    @Binds
    abstract fun bindGsonApiRepository(impl: GsonApiRepositoryImpl): GsonApiRepository

    @Binds
    abstract fun bindFavouritesRepository(impl: FavouritesRepositoryImpl): FavouritesRepository

    @Binds
    abstract fun bindLocalVideoHistoryRepository(impl: LocalVideoHistoryRepositoryImpl): LocalVideoHistoryRepository

    @Binds
    abstract fun bindDownloadManager(impl: DownloadManagerImpl): IDownloadManager

    companion object {
        /** System property that points the config source at another address (a local stand-in). */
        const val CONFIG_URL_PROPERTY = "movie.library.config.url"
        private const val DEFAULT_CONFIG_URL = "https://config.movie-library.invalid/"

        /**
         * ignoreUnknownKeys lets a response carry fields the DTOs lack without failing to parse.
         */
        private val json = Json { ignoreUnknownKeys = true }

        /**
         * BASIC logs only the request and response lines, with no headers or bodies.
         */
        @Provides
        fun provideInterceptor(): HttpLoggingInterceptor =
            HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC)

        /**
         * CookieManager is built on SharedPrefs, the same object AuthRepositoryImpl clears on
         * logout, which ties the cookie jar to the stored session.
         */
        @Provides
        fun provideCookieManager(sharedPrefs: SharedPrefs): CookieManager = CookieManager(sharedPrefs)

        /**
         * Application interceptors run in the order added, so the user-agent interceptor handles
         * each request before the logging one sees it.
         */
        @Provides
        fun provideOkHttpClient(
            interceptor: HttpLoggingInterceptor,
            cookieManager: CookieManager,
            userAgentInterceptor: UserAgentInterceptor
        ): OkHttpClient = OkHttpClient.Builder()
            .cookieJar(cookieManager)
            .addInterceptor(userAgentInterceptor)
            .addInterceptor(interceptor)
            .build()

        /**
         * Retrofit tries converters in order, so String results such as getPage and search are
         * read as raw text by the scalars converter, while types such as List<SerialModelDto> fall
         * through to the JSON converter.
         */
        @Provides
        fun provideRetrofit(client: OkHttpClient): Retrofit.Builder = Retrofit.Builder()
            .client(client)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))

        /** The site's requests carry absolute addresses built from the base URL setting. */
        @Provides
        fun provideRemoteParserApiService(retrofit: Retrofit.Builder): RemoteParserApiService =
            retrofit.baseUrl(DataStorePrefs.DEFAULT_BASE_URL).build().create(RemoteParserApiService::class.java)

        @Provides
        fun provideAuthApiService(retrofit: Retrofit.Builder): AuthApiService =
            retrofit.baseUrl(DataStorePrefs.DEFAULT_BASE_URL).build().create(AuthApiService::class.java)

        /**
         * Retrofit rejects a base URL whose path does not end in '/', so a property value with a
         * path must end in one for the relative file names to resolve under it.
         */
        @Provides
        fun provideGsonApiService(retrofit: Retrofit.Builder): GsonApiService =
            retrofit.baseUrl(System.getProperty(CONFIG_URL_PROPERTY) ?: DEFAULT_CONFIG_URL).build()
                .create(GsonApiService::class.java)

        /**
         * A singleton, so all DAOs share one database instance.
         */
        @Provides
        @Singleton
        fun provideHistoryDataBase(@ApplicationContext appContext: Context): VideoHistoryDataBase =
            Room.databaseBuilder(appContext, VideoHistoryDataBase::class.java, "video_history.db").build()

        /**
         * Unscoped, but each call returns a DAO from the single database.
         */
        @Provides
        fun provideVideoHistoryDao(videoHistoryDataBase: VideoHistoryDataBase): VideoHistoryDao =
            videoHistoryDataBase.videoHistoryDao()

        @Provides
        @Singleton
        fun providesFavouritesDataBase(@ApplicationContext appContext: Context): FavouritesDataBase =
            Room.databaseBuilder(appContext, FavouritesDataBase::class.java, "favourites.db").build()

        @Provides
        fun providesFavouritesDao(favouritesDataBase: FavouritesDataBase): FavouritesDao =
            favouritesDataBase.favouritesDao()

        /**
         * Looks up the system download service for injection into DownloadManagerImpl and other
         * users.
         */
        @Provides
        fun provideSystemDownloadManager(@ApplicationContext context: Context): DownloadManager =
            context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    }
}
