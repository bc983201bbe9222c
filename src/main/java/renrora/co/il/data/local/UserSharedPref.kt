/*
 * Holds one User in a dedicated preference file through BaseSharedPref, and saveUser, getUser and
 * removeCurrentUser all act on the same key.
 */
package renrora.co.il.data.local

import android.content.Context

import com.google.gson.Gson

import renrora.co.il.data.model.User

import peltenex.core.data.local.BaseSharedPref

class UserSharedPref(context: Context, gson: Gson? = null) : BaseSharedPref(context, gson) {

    override fun getSharedPrefName(): String {
        return SHARED_PREF_NAME
    }

    companion object {
        private const val SHARED_PREF_NAME = "user-shared-pref"
        private const val USER_DATA = "USER_DATA"
    }

    fun saveUser(user: User) {
        set(USER_DATA, user)
    }

    fun getUser(): User? = get(USER_DATA, User::class.java, null)

    fun removeCurrentUser() {
        // Removes the entry saveUser wrote, which is the same key getUser reads.
        remove(USER_DATA)
    }
}
