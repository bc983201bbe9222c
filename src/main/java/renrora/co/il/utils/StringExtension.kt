/*
 * Accepts a string as an email only if it is non-empty and fully matches the platform pattern.
 */
package renrora.co.il.utils

import android.text.TextUtils
import android.util.Patterns

fun String.isEmailValid(): Boolean {
    return !TextUtils.isEmpty(this) && Patterns.EMAIL_ADDRESS.matcher(this).matches()
}
