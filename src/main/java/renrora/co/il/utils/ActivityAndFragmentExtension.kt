/*
 * Adds toast and keep-screen-on helpers to activities and fragments. Each toast takes either a
 * literal string or a string resource id and is short unless a duration is given. The screen flag
 * is set on and cleared from the host window, so a caller pairs keepScreenOn with
 * removeKeepScreenOn.
 */
package renrora.co.il.utils

import android.app.Activity
import android.view.WindowManager
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

fun Activity.toast(message: String, time: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, message, time).show()
}

fun Activity.toast(@StringRes stringResId: Int, time: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, stringResId, time).show()
}

fun Activity.keepScreenOn() {
    window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
}

fun Activity.removeKeepScreenOn() {
    window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
}

fun Fragment.toast(message: String, time: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(requireContext(), message, time).show()
}

fun Fragment.toast(@StringRes stringResId: Int, time: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(requireContext(), stringResId, time).show()
}

/**
 * Because of the safe calls, this does nothing when the fragment has no activity or window, unlike
 * the fragment toasts, whose requireContext throws when the fragment is detached.
 */
fun Fragment.keepScreenOn() {
    activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
}

fun Fragment.removeKeepScreenOn() {
    activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
}
