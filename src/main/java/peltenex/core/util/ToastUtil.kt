/*
 * Shows toasts through the application context from BaseApplication.get(), so no Activity is
 * needed. The resource overload looks up the string first.
 */
package peltenex.core.util

import android.widget.Toast

import peltenex.core.platform.BaseApplication

object ToastUtil {

    fun toast(messageStringRes: Int, duration: Int = Toast.LENGTH_SHORT) {
        val message = BaseApplication.get().getString(messageStringRes)
        toast(message, duration)
    }

    fun toast(message: String, duration: Int = Toast.LENGTH_SHORT) {
        Toast.makeText(BaseApplication.get(), message, duration).show()
    }
}
