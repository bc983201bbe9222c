/*
 * Shows a dialog where the user logs in or registers, checking the input locally before handing it
 * to the hosting activity's view model. The form fields and the active tab live in
 * LoginRegisterViewModel, which is bound to the layout through data binding. On submit, a valid
 * form's values go to login or register on a shared activity view model that onObserve picks. That
 * view model's success flag closes the dialog, and its messages appear as confirm dialogs.
 */
package renrora.co.il.ui.loginregister

import android.os.Bundle
import renrora.co.il.R
import renrora.co.il.databinding.DialogLoginRegisterBinding
import renrora.co.il.ui.base.RenroRaBaseActivityViewModel
import renrora.co.il.ui.main.MainActivity
import renrora.co.il.ui.main.MainViewModel
import renrora.co.il.ui.playlists.PlaylistActivity
import renrora.co.il.ui.playlists.PlaylistViewModel
import renrora.co.il.utils.DialogUtil
import renrora.co.il.utils.ViewUtil
import renrora.co.il.utils.isEmailValid
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import peltenex.core.platform.BaseDialogFragment

/**
 * The login and register dialog.
 */
class LoginRegisterDialogFragment : BaseDialogFragment<LoginRegisterViewModel, DialogLoginRegisterBinding>() {

    override val viewModel: LoginRegisterViewModel by viewModel()
    /**
     * Stays null before onObserve runs, and also when the host is neither MainActivity nor
     * PlaylistActivity; the safe calls below then send nothing.
     */
    private var activityViewModel: RenroRaBaseActivityViewModel? = null

    override fun onAddedFragment() {}

    override fun onViewCreated() {
        // A tap outside the dialog's window dismisses it.
        dialog?.setCanceledOnTouchOutside(true)
        dataBinding.lifecycleOwner = viewLifecycleOwner
        dataBinding.vm = viewModel
        // postValue queues the change for the main thread, so the tab flag updates after this
        // click handler returns, not inside it.
        dataBinding.tabLogin.setOnClickListener {
            viewModel.isLoginTab.postValue(true)
        }
        dataBinding.tabRegister.setOnClickListener {
            viewModel.isLoginTab.postValue(false)
        }
        // The keyboard is hidden and the form submitted only when every check in validateLoginForm
        // passes; on failure, that method has already shown its error.
        dataBinding.layoutLogin.btnSubmitLogin.setOnClickListener {
            if (validateLoginForm()) {
                ViewUtil.hideKeyboardFrom(requireContext(), requireView())
                // The !! reads depend on these fields starting as empty strings in
                // LoginRegisterViewModel and never being set to null.
                activityViewModel?.login(viewModel.emailLogin.value!!, viewModel.passwordLogin.value!!)
            }
        }
        dataBinding.layoutRegister.btnSubmitReg.setOnClickListener {
            if (validateRegisterForm()) {
                ViewUtil.hideKeyboardFrom(requireContext(), requireView())
                // Arguments go in the order email, password, confirmation, full name.
                activityViewModel?.register(
                    viewModel.emailRegister.value!!,
                    viewModel.passwordRegister.value!!,
                    viewModel.confirmPassword.value!!,
                    viewModel.fullName.value!!
                )
            }
        }
    }

    override fun onObserve() {
        // getSharedViewModel returns the activity-scoped instance, so the dialog observes the same
        // object its activity holds.
        if (activity is MainActivity) {
            activityViewModel = getSharedViewModel<MainViewModel>()
        } else if (activity is PlaylistActivity) {
            activityViewModel = getSharedViewModel<PlaylistViewModel>()
        }
        activityViewModel?.let {
            // Only an explicit true closes the dialog.
            it.loginStatusChangedSuccess.observe(viewLifecycleOwner) {
                if (it == true) dismiss()
            }
        }
        activityViewModel?.let {
            // Null or empty messages are skipped, so only actual text opens a confirm dialog.
            it.authorizationMessage.observe(viewLifecycleOwner) { message ->
                if (!message.isNullOrEmpty()) {
                    DialogUtil.showConfirmDialog(requireContext(), message)
                }
            }
        }
    }

    /**
     * Checks run in order and stop at the first failure, so only one error dialog is shown; for
     * example, a bad email reports just the email error even when the password is also too short.
     */
    private fun validateLoginForm(): Boolean {
        val email = viewModel.emailLogin.value!!
        if (!email.isEmailValid()) {
            DialogUtil.showConfirmDialog(requireContext(), getString(R.string.error_invalid_email))
            return false
        }
        val password = viewModel.passwordLogin.value!!
        // Passwords need at least four characters: "abc" fails, "abcd" passes.
        if (password.length < 4) {
            DialogUtil.showConfirmDialog(requireContext(), getString(R.string.error_invalid_password))
            return false
        }
        return true
    }

    /**
     * Uses the same first-failure order as the login form: full name, then email, then password
     * length, then the confirmation match.
     */
    private fun validateRegisterForm(): Boolean {
        val fullName = viewModel.fullName.value
        // Unlike the other fields, the name is read without !!, so both null and "" fail here.
        if (fullName.isNullOrEmpty()) {
            DialogUtil.showConfirmDialog(requireContext(), getString(R.string.error_full_name))
            return false
        }
        val email = viewModel.emailRegister.value!!
        if (!email.isEmailValid()) {
            DialogUtil.showConfirmDialog(requireContext(), getString(R.string.error_invalid_email))
            return false
        }
        val password = viewModel.passwordRegister.value!!
        if (password.length < 4) {
            DialogUtil.showConfirmDialog(requireContext(), getString(R.string.error_invalid_password))
            return false
        }
        // Compares the raw strings, so a confirmation that differs only in case or whitespace is
        // rejected.
        if (viewModel.confirmPassword.value != viewModel.passwordRegister.value) {
            DialogUtil.showConfirmDialog(requireContext(), getString(R.string.error_same_pass))
            return false
        }
        return true
    }

    override fun getLayoutId(): Int = R.layout.dialog_login_register

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate because DialogFragment applies its style when it builds the dialog
        // later; STYLE_NO_TITLE removes the title bar.
        setStyle(STYLE_NO_TITLE, R.style.RenroRaDialogStyle)
    }
}
