/*
 * Holds the login and register dialog's selected tab and form text as LiveData, each field
 * starting as an empty string.
 */
package renrora.co.il.ui.loginregister

import androidx.lifecycle.MutableLiveData
import peltenex.core.platform.BaseViewModel

class LoginRegisterViewModel : BaseViewModel() {

    /**
     * True selects the login tab; the dialog's tab clicks post true or false.
     */
    var isLoginTab = MutableLiveData(true)

    // Login tab
    var emailLogin = MutableLiveData("")
    var passwordLogin = MutableLiveData("")

    // Register tab
    var emailRegister = MutableLiveData("")
    var passwordRegister = MutableLiveData("")
    var fullName = MutableLiveData("")
    var confirmPassword = MutableLiveData("")

}
