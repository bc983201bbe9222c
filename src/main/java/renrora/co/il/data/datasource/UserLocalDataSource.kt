/*
 * Caches the signed-in user in memory, loading it once from UserSharedPref at construction and
 * writing every change through to it.
 */
package renrora.co.il.data.datasource

import renrora.co.il.data.local.UserSharedPref
import renrora.co.il.data.model.User

class UserLocalDataSource(private val userSharedPref: UserSharedPref) {
    private var currentUser: User?

    init {
        currentUser = userSharedPref.getUser()
    }

    fun isLogin(): Boolean {
        // Login state means only that a user object is cached, not that its token is still
        // accepted by the server.
        return currentUser != null
    }

    fun setCurrentUser(user: User) {
        userSharedPref.saveUser(user)
        currentUser = user
    }

    fun removeCurrentUser() {
        userSharedPref.removeCurrentUser()
        currentUser = null
    }

    fun getCurrentUser(): User? {
        return currentUser
    }

    fun getToken(): String? {
        return currentUser?.token
    }
}
