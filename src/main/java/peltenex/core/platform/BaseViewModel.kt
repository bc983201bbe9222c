/*
 * ViewModel base with a loading flag that starts false and is reset to false when the ViewModel is
 * cleared.
 */
package peltenex.core.platform

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel() {
    protected val TAG: String by lazy { javaClass.simpleName }
    val isLoading = MutableLiveData<Boolean>(false)

    override fun onCleared() {
        super.onCleared()
        isLoading.value = false
    }
}
