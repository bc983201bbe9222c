/*
 * Network-side source for account actions: each suspend method forwards its arguments in the same
 * order to the matching UserApi call and returns the ApiResponse unchanged, so nothing here stores
 * the user or token.
 */
package renrora.co.il.data.datasource

import renrora.co.il.data.model.Message
import renrora.co.il.data.model.Playlist
import renrora.co.il.data.model.User
import renrora.co.il.data.remote.api.UserApi
import renrora.co.il.data.remote.response.ApiResponse

class UserRemoteDataSource(private val userApi: UserApi) {

    suspend fun login(username:String,password:String):ApiResponse<User>{
        return userApi.login(username,password)
    }

    /**
     * Both password fields are sent as given; any check that they match is left to UserApi or the
     * server.
     */
    suspend fun register(email:String, password:String,confirm_password:String, full_name:String):ApiResponse<User>{
        return userApi.register(email,password, confirm_password, full_name)
    }

    suspend fun logout():ApiResponse<Message>{
        return userApi.logout()
    }

    /**
     * The favorite methods take only an id; which user they apply to is not passed here.
     */
    suspend fun favoriteSong(songID:Int):ApiResponse<Message>{
        return userApi.favoriteSong(songID)
    }

    suspend fun removeFavoriteSong(songID: Int): ApiResponse<Message> {
        return userApi.removeFavoriteSong(songID)
    }

    suspend fun removeFavouritePlayList(playlistID: Int): ApiResponse<Message> {
        return userApi.removeFavouritePlayList(playlistID)
    }

    suspend fun favouritePlayList(playlistID: Int): ApiResponse<Message> {
        return userApi.favouritePlayList(playlistID)
    }

    suspend fun getMyPlaylist(): ApiResponse<Playlist> {
        return userApi.getMyPlaylist()
    }
}
