/*
 * Runs the splash screen. It attaches the view model's player to the video view and starts
 * MediaServices if it is not already running. It then waits for the view model to report that the
 * splash has finished before moving to MainActivity. That move clears the task and finishes this
 * activity, so Back does not return to the splash.
 */
package renrora.co.il.ui.splash

import android.content.Intent
import renrora.co.il.R
import renrora.co.il.databinding.ActivitySplashBinding
import renrora.co.il.service.MediaServices
import renrora.co.il.ui.main.MainActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import peltenex.core.platform.BaseActivity

class SplashActivity : BaseActivity<SplashViewModel, ActivitySplashBinding>() {
    override val viewModel: SplashViewModel by viewModel()
    override fun getLayoutId(): Int = R.layout.activity_splash
    override fun onViewReady() {
        initializePlayer()
        val serviceIntent = Intent(this, MediaServices::class.java)
        // The flag check keeps the service from being started a second time when it is already
        // running.
        if (MediaServices.SERVICE_IS_RUNNING.not()) {
            startService(serviceIntent)
        }
    }

    override fun onObserver() {
        with(viewModel) {
            // Only a true value navigates; the initial false value is ignored.
            isFinishSplash.observe(this@SplashActivity) {
                if (it) {
                    goToMainScreen()
                }
            }
        }
    }

    private fun initializePlayer() {
        // The controller is not shown automatically, so playback controls do not appear over the
        // splash video.
        dataBinding.splashVideo.controllerAutoShow = false
        dataBinding.splashVideo.player = viewModel.player
    }

    private fun goToMainScreen() {
        val intent = Intent(this, MainActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // CLEAR_TASK combined with NEW_TASK empties the existing task, making MainActivity its
            // root.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        finish()
    }


}
