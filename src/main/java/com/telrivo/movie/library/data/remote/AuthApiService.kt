package com.telrivo.movie.library.data.remote

import com.telrivo.movie.library.data.models.LoginResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * The movie site's account: login, logout and the watched videos of the logged-in user. Every
 * address is absolute, built from the base URL setting; the session travels as a cookie.
 */
interface AuthApiService {

    @FormUrlEncoded
    @POST
    suspend fun login(
        @Url url: String,
        @Field("login") login: String,
        @Field("password") password: String
    ): LoginResponse

    @GET
    suspend fun logout(@Url url: String)

    @FormUrlEncoded
    @POST
    suspend fun sendWatchedVideo(
        @Url url: String,
        @Field("id") dataId: String,
        @Field("translator_id") translatorId: String,
        @Field("season") season: String,
        @Field("episode") episode: String
    )

    @FormUrlEncoded
    @POST
    suspend fun deleteWatchedVideo(@Url url: String, @Field("id") videoId: String)
}
