/*
 * Shows a player full screen by binding the player view to the player held by the injected media
 * view model and turning the view's full-screen button into an exit button. The window stays awake
 * only while that model reports play-when-ready as true, and the flag is cleared when it turns
 * false.
 */
package renrora.co.il.ui.videofullscreen

import android.widget.ImageButton
import renrora.co.il.R
import renrora.co.il.databinding.ActivityVideoFullScreenBinding
import renrora.co.il.utils.keepScreenOn
import renrora.co.il.utils.removeKeepScreenOn
import org.koin.androidx.viewmodel.ext.android.viewModel
import peltenex.core.platform.BaseActivity

class VideoFullScreenActivity :
    BaseActivity<VideoFullScreenViewModel, ActivityVideoFullScreenBinding>() {

    override val viewModel: VideoFullScreenViewModel by viewModel()

    override fun getLayoutId() = R.layout.activity_video_full_screen


    override fun onViewReady() {
        // The `!!` makes setup throw if the player layout has no view with this id, so any custom
        // controller layout must keep it.
        val exoFullScreenButton =
            dataBinding.playerView.findViewById<ImageButton>(R.id.exo_full_screen)!!
        exoFullScreenButton.setImageResource(R.drawable.ic_fullscreen_exit)
        exoFullScreenButton.setOnClickListener { onBackPressed() }
    }

    override fun onObserver() {
        // If the media view model has no player yet, the view is left without one and shows
        // nothing.
        viewModel.mediaViewModel.getPlayer()?.let {
            dataBinding.playerView.player = it
        }

        viewModel.mediaViewModel.isPlayWhenReadyLiveData.observe(this) {
            if(it)
                keepScreenOn()
            else
                removeKeepScreenOn()
        }
    }
}
