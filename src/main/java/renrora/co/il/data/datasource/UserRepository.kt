/*
 * Repository behind UserDataSource: synchronous account-state calls go to UserLocalDataSource and
 * suspend server calls go to UserRemoteDataSource. The two sides are never combined, so callers
 * must keep them in step themselves, as the notes below trace.
 */
package renrora.co.il.data.datasource

import renrora.co.il.data.model.Message
import renrora.co.il.data.model.Playlist
import renrora.co.il.data.model.User
import renrora.co.il.data.remote.response.ApiResponse

class UserRepository(
    private val localDataSource: UserLocalDataSource,
    private val remoteDataSource: UserRemoteDataSource
) : UserDataSource {

    override fun isLogin(): Boolean {
        return localDataSource.isLogin()
    }

    override fun getToken(): String? {
        return localDataSource.getToken()
    }

    /**
     * Persists the user and updates the in-memory copy, so isLogin and getToken change at once.
     */
    override fun setCurrentUser(user: User) {
        localDataSource.setCurrentUser(user)
    }

    override fun removeCurrentUser() {
        localDataSource.removeCurrentUser()
    }

    override fun getCurrentUser(): User? {
        return localDataSource.getCurrentUser()
    }

    /**
     * A successful response is not stored; the caller must pass the returned user to
     * setCurrentUser for isLogin to become true.
     */
    override suspend fun login(username: String, password: String): ApiResponse<User> {
        return remoteDataSource.login(username, password)
    }

    override suspend fun register(
        email: String,
        password: String,
        confirm_password: String,
        full_name: String
    ): ApiResponse<User> {
        return remoteDataSource.register(email, password, confirm_password, full_name)
    }

    /**
     * Does not clear the local user; removeCurrentUser must be called to make isLogin false,
     * whatever the response.
     */
    override suspend fun logout(): ApiResponse<Message> {
        return remoteDataSource.logout()
    }

    override suspend fun favoriteSong(songID: Int): ApiResponse<Message> {
        return remoteDataSource.favoriteSong(songID)
    }

    override suspend fun removeFavoriteSong(songID: Int): ApiResponse<Message> {
        return remoteDataSource.removeFavoriteSong(songID)
    }

    override suspend fun removeFavouritePlayList(playlistID: Int): ApiResponse<Message> {
        return remoteDataSource.removeFavouritePlayList(playlistID)
    }

    override suspend fun favouritePlayList(playlistID: Int): ApiResponse<Message> {
        return remoteDataSource.favouritePlayList(playlistID)
    }

    /**
     * Always a network call; nothing is cached.
     */
    override suspend fun getMyPlaylist(): ApiResponse<Playlist> {
        return remoteDataSource.getMyPlaylist()
    }
}
