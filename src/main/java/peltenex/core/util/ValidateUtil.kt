/*
 * Input checks for phone numbers, email addresses and passwords.
 */
package peltenex.core.util

import android.util.Patterns

object ValidateUtil {

    fun isValidPhoneNumber(phoneNumber: String): Boolean {
        // Both checks must pass: "+1234567890" is accepted, but spaces, dashes or fewer than 10
        // digits fail.
        val regex = Regex(pattern = "^[+]?[0-9]{10,13}\$")
        return Patterns.PHONE.matcher(phoneNumber).matches() && regex.matches(phoneNumber)
    }

    fun isValidEmail(email: String): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    fun isValidPassLowSecurity(password: String): Boolean {
        return password.length > 5
    }
}
