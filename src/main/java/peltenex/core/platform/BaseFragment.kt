/*
 * Fragment base that inflates a data-binding layout in onCreateView and exposes it through
 * dataBinding. The no-argument onViewCreated hook runs right after the framework's onViewCreated.
 * onObserve and then onAddedFragment run in onActivityCreated, and only while the fragment is
 * added. Lifecycle steps are logged with the concrete subclass's simple name as the tag.
 */
package peltenex.core.platform

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import timber.log.Timber

abstract class BaseFragment<VM: BaseViewModel, DB: ViewDataBinding>() : Fragment() {
    abstract fun getLayoutId(): Int
    abstract fun onViewCreated()
    abstract val viewModel: VM
    abstract fun onObserve()
    abstract fun onAddedFragment()

    val TAG: String by lazy { javaClass.simpleName }

    /**
     * Arguments are set only for a non-null bundle, so passing null behaves like the no-argument
     * constructor.
     */
    constructor(bundle: Bundle?) : this() {
        if (bundle != null) {
            this.arguments = bundle
        }
    }

    lateinit var dataBinding: DB
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Timber.tag(TAG).d("onCreateView")
        // dataBinding must be assigned before the view hooks run, because they may read this
        // lateinit field.
        dataBinding = DataBindingUtil.inflate(
            inflater,
            getLayoutId(),
            container,
            false
        )
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Timber.tag(TAG).d("onViewCreated")
        super.onViewCreated(view, savedInstanceState)
        onViewCreated()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        Timber.tag(TAG).d("onActivityCreated")
        super.onActivityCreated(savedInstanceState)
        // Guards against running observers when the fragment has already been detached.
        if (isAdded) {
            onObserve()
            onAddedFragment()
        }
    }

    override fun onAttach(context: Context) {
        Timber.tag(TAG).d("onAttach")
        super.onAttach(context)
    }

    override fun onDestroyView() {
        Timber.tag(TAG).d("onDestroyView")
        super.onDestroyView()
    }
}
