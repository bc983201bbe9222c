/*
 * Base activity that sets its content to the data-binding layout from getLayoutId, then calls
 * onViewReady and then onObserver during onCreate. It logs each lifecycle step under the concrete
 * subclass's simple class name.
 */
package peltenex.core.platform

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import timber.log.Timber

abstract class BaseActivity<VM: BaseViewModel, DB: ViewDataBinding> : AppCompatActivity() {
    abstract fun getLayoutId(): Int
    abstract val viewModel: VM
    abstract fun onViewReady()
    abstract fun onObserver()

    /**
     * Lazy, so javaClass resolves to the concrete subclass.
     */
    protected val TAG: String by lazy { javaClass.simpleName }
    fun getContext(): Context {
        return this
    }

    lateinit var dataBinding: DB
    override fun onCreate(savedInstanceState: Bundle?) {
        Timber.tag(TAG).d("onCreate")
        super.onCreate(savedInstanceState)
        // dataBinding is assigned here. Subclasses can use it in onViewReady and onObserver, but
        // reading it before super.onCreate throws because it is lateinit.
        dataBinding = DataBindingUtil.setContentView(this, getLayoutId())
        onViewReady()
        onObserver()
    }

    override fun onResume() {
        Timber.tag(TAG).d("onResume")
        super.onResume()
    }

    override fun onPause() {
        Timber.tag(TAG).d("onPause")
        super.onPause()
    }

    override fun onStop() {
        Timber.tag(TAG).d("onStop")
        super.onStop()
    }

    override fun onDestroy() {
        Timber.tag(TAG).d("onDestroy")
        super.onDestroy()
    }
}
