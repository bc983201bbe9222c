/*
 * Hides the soft keyboard for the window holding the given view; the view only supplies the window
 * token, and flags are zero.
 */
package renrora.co.il.utils

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object ViewUtil {

    fun hideKeyboardFrom(context: Context, view: View) {
        val imm: InputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

}
