/*
 * Runs login and registration against the user data source on the IO dispatcher and reports the
 * outcome through two LiveData fields that act as short-lived signals. On success the returned
 * user is stored as current and loginStatusChangedSuccess turns true; on failure the error text
 * goes to authorizationMessage. In both cases a main-looper handler posts the field back to its
 * resting value (false or empty) after ConfigTime.ONE_SECOND, so observers see a brief pulse
 * rather than a lasting state. Both calls do nothing when a user is already logged in.
 */
package renrora.co.il.ui.base

import android.os.Handler
import android.os.Looper

import androidx.core.os.HandlerCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import renrora.co.il.data.datasource.UserDataSource
import renrora.co.il.data.model.User
import renrora.co.il.utils.ConfigTime

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import peltenex.core.platform.BaseViewModel

open class RenroRaBaseActivityViewModel(
    val userDataSource: UserDataSource
) : BaseViewModel() {

    /**
     * Starts false and is true only in the window between a successful login or register and its
     * delayed reset.
     */
    val loginStatusChangedSuccess = MutableLiveData<Boolean>(false)
    val authorizationMessage = MutableLiveData<String>("")

    fun login(username: String, password: String) {
        if (!isLoggedIn()) {
            // postValue is used rather than setting the value directly because this block runs on
            // an IO thread, not the main thread.
            viewModelScope.launch(Dispatchers.IO) {
                val response = userDataSource.login(username, password)
                if (response.isSuccess) {
                    userDataSource.setCurrentUser(response.data as User)
                    loginStatusChangedSuccess.postValue(true)

                    // reset to false after one second
                    HandlerCompat.postDelayed(Handler(Looper.getMainLooper()), {
                        loginStatusChangedSuccess.postValue(false)
                    }, null, ConfigTime.ONE_SECOND)
                } else {
                    authorizationMessage.postValue(response.error_message)
                    HandlerCompat.postDelayed(Handler(Looper.getMainLooper()), {
                        authorizationMessage.postValue("")
                    }, null, ConfigTime.ONE_SECOND)
                }
            }
        }
    }

    fun register(email: String, password: String, confirmPassword: String, fullName: String) {
        if (!isLoggedIn()) {
            viewModelScope.launch(Dispatchers.IO) {
                val response = userDataSource.register(email, password, confirmPassword, fullName)
                if (response.isSuccess) {
                    userDataSource.setCurrentUser(response.data as User)
                    loginStatusChangedSuccess.postValue(true)
                    HandlerCompat.postDelayed(Handler(Looper.getMainLooper()), {
                        loginStatusChangedSuccess.postValue(false)
                    }, null, ConfigTime.ONE_SECOND)
                } else {
                    authorizationMessage.postValue(response.error_message)
                    HandlerCompat.postDelayed(Handler(Looper.getMainLooper()), {
                        authorizationMessage.postValue("")
                    }, null, ConfigTime.ONE_SECOND)
                }
            }
        }
    }

    fun isLoggedIn(): Boolean {
        return userDataSource.isLogin()
    }
}
