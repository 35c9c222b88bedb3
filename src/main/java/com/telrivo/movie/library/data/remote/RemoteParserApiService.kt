package com.telrivo.movie.library.data.remote

import com.telrivo.movie.library.data.models.NewSeriesModelDto
import com.telrivo.movie.library.data.models.SerialModelDto
import com.telrivo.movie.library.data.models.StreamDto
import com.telrivo.movie.library.data.models.UserInfoDto
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The movie site's pages (as HTML text) and its AJAX endpoints. Every address is absolute, built
 * by LocalRezkaParser from the base URL setting.
 */
interface RemoteParserApiService {

    @GET
    suspend fun getPage(@Url url: String): String

    @GET
    suspend fun search(@Url url: String, @Query("q") title: String, @Query("page") page: String): String

    @FormUrlEncoded
    @POST
    suspend fun getSeasons(
        @Url url: String,
        @Field("id") filmId: String,
        @Field("translator_id") translatorId: String
    ): List<SerialModelDto>

    /** season and episode are null for a film, and then not sent. */
    @FormUrlEncoded
    @POST
    suspend fun getStream(
        @Url url: String,
        @Field("id") filmId: String,
        @Field("translator_id") translatorId: String,
        @Field("season") season: String?,
        @Field("episode") episode: String?
    ): StreamDto

    @GET
    suspend fun getUserInfo(@Url url: String): UserInfoDto

    @GET
    suspend fun getNewSeries(@Url url: String): List<NewSeriesModelDto>
}
