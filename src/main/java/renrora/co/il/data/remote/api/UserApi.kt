/*
 * Declares the account endpoints: login, logout, registration, the favourite song and playlist
 * toggles, and the user's own playlist. Each result comes back wrapped in ApiResponse as a suspend
 * call.
 */
package renrora.co.il.data.remote.api

import renrora.co.il.data.model.Message
import renrora.co.il.data.model.Playlist
import renrora.co.il.data.model.User
import renrora.co.il.data.remote.response.ApiResponse
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface UserApi {
    /**
     * Form-encoded, so the credentials travel as body fields; Retrofit leaves out a field whose
     * value is null.
     */
    @FormUrlEncoded
    @POST("v1/login")
    suspend fun login(
            @Field("username") username: String?,
            @Field("password") password: String?
    ): ApiResponse<User>

    @POST("v1/logout")
    suspend fun logout(): ApiResponse<Message>


    @FormUrlEncoded
    @POST("v1/register")
    suspend fun register(
            @Field("email") email: String?,
            @Field("password") password: String?,
            @Field("confirm_password") confirm_password: String?,
            @Field("full_name") full_name: String?
    ): ApiResponse<User>

    /**
     * Marking and unmarking share one path and differ only by method: POST adds the song, DELETE
     * removes it.
     */
    @POST("v1/favorite_song/{songID}")
    suspend fun favoriteSong(@Path("songID") songID: Int): ApiResponse<Message>

    @DELETE("v1/favorite_song/{songID}")
    suspend fun removeFavoriteSong(@Path("songID") songID: Int): ApiResponse<Message>

    @POST("v1/favorite_playlist/{playlistID}")
    suspend fun favouritePlayList(@Path("playlistID") playlistID: Int): ApiResponse<Message>

    @DELETE("v1/favorite_playlist/{playlistID}")
    suspend fun removeFavouritePlayList(@Path("playlistID") playlistID: Int): ApiResponse<Message>

    /**
     * This endpoint returns one Playlist, not a list.
     */
    @GET("v1/my_playlist")
    suspend fun getMyPlaylist(): ApiResponse<Playlist>

}
