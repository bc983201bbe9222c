/*
 * Shows a web page in a JavaScript-enabled WebView, taking its address from the activity-scoped
 * MainViewModel, and keeps the fragment's bottom padding clear of the mini player. onViewCreated
 * configures the WebView and loads each non-null URL that the shared LiveData emits. onObserve
 * tracks both the mini player's height and whether it is shown, and sets the bottom padding to
 * that height or to zero.
 */
package renrora.co.il.ui.magazine

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import renrora.co.il.R
import renrora.co.il.databinding.FragmentMagazineBinding
import renrora.co.il.ui.main.MainViewModel
import renrora.co.il.utils.miniPlayerHeight
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import peltenex.core.platform.BaseFragment
import timber.log.Timber

class MagazineFragment : BaseFragment<MagazineViewModel, FragmentMagazineBinding>() {
    override val viewModel: MagazineViewModel by viewModel()

    private val mainViewModel: MainViewModel by sharedViewModel()

    override fun getLayoutId(): Int {
        return R.layout.fragment_magazine
    }

    override fun onViewCreated() {
        dataBinding.webview.webChromeClient = WebChromeClient()
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        dataBinding.webview.webViewClient = WebViewClient()
        dataBinding.webview.settings.javaScriptEnabled = true
        dataBinding.webview.settings.loadsImagesAutomatically = true
        dataBinding.webview.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        mainViewModel.getMagazineURL().observe(viewLifecycleOwner, {
            if (it != null) dataBinding.webview.loadUrl(it)
        })
    }
    override fun onAddedFragment() {
    }
    override fun onObserve() {
        miniPlayerHeight.observe(viewLifecycleOwner, {
            view?.apply {
                // Only the bottom padding changes; the other three sides keep their current
                // values.
                setPadding(paddingLeft, paddingTop, paddingRight, it)
            }
            Timber.tag(TAG).d("Update padding with height=$it")
        })
        mainViewModel.isShowMiniPlayer.observe(viewLifecycleOwner, { show ->
            view?.apply {
                setPadding(paddingLeft, paddingTop, paddingRight, if (show) miniPlayerHeight.value!! else 0)
            }
        })
    }
}
