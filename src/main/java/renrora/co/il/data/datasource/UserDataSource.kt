/*
 * Contract for account state and user actions: synchronous calls read or change the locally held
 * current user, while suspend calls reach the server and return ApiResponse wrappers.
 */
package renrora.co.il.data.datasource

import renrora.co.il.data.model.Message
import renrora.co.il.data.model.Playlist
import renrora.co.il.data.model.User
import renrora.co.il.data.remote.response.ApiResponse

interface UserDataSource {
    fun isLogin(): Boolean
    fun getToken():String?
    fun setCurrentUser(user: User)
    fun removeCurrentUser()
    fun getCurrentUser(): User?
    suspend fun login(username:String,password:String):ApiResponse<User>
    suspend fun register(email:String,password:String,confirm_password:String,full_name:String):ApiResponse<User>
    /**
     * Server-side logout only; clearing the local user is the separate removeCurrentUser call.
     */
    suspend fun logout(): ApiResponse<Message>
    suspend fun favoriteSong(songID:Int): ApiResponse<Message>
    suspend fun removeFavoriteSong(songID:Int):ApiResponse<Message>
    suspend fun removeFavouritePlayList(playlistID:Int):ApiResponse<Message>
    suspend fun favouritePlayList(playlistID:Int):ApiResponse<Message>
    suspend fun getMyPlaylist():ApiResponse<Playlist>
}
