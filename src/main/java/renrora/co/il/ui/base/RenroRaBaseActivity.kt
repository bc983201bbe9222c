/*
 * Gives every subclass activity a way to open the login/register dialog through its own fragment
 * manager.
 */
package renrora.co.il.ui.base

import androidx.databinding.ViewDataBinding

import renrora.co.il.ui.loginregister.LoginRegisterDialogFragment

import peltenex.core.platform.BaseActivity
import peltenex.core.platform.BaseViewModel

abstract class RenroRaBaseActivity<T : BaseViewModel, B : ViewDataBinding> : BaseActivity<T, B>() {

    fun showLoginRegisterDialog() {
        LoginRegisterDialogFragment().show(supportFragmentManager, "null")
    }
}
