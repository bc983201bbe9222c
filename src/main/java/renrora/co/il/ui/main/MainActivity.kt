/*
 * Builds the app's main screen: a tabbed ViewPager2, a start-edge drawer that lists the broadcast
 * schedule, and a mini player fragment. onViewReady creates the views and listeners, and
 * onObserver connects view model LiveData to them. The current media type sets isShowMiniPlayer,
 * and that flag shows or hides the mini player container. Login state, read at click time, decides
 * whether the buttons act or ask the user to log in. Back presses first close the drawer, then
 * return to the live tab, and only then leave the screen.
 */
package renrora.co.il.ui.main

import android.content.Intent
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.GravityCompat
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import renrora.co.il.R
import renrora.co.il.databinding.ActivityMainBinding
import renrora.co.il.media.MediaType
import renrora.co.il.ui.base.RenroRaBaseActivity
import renrora.co.il.ui.main.adapter.BroadcastScheduleAdapter
import renrora.co.il.ui.main.adapter.MainPagerAdapter
import renrora.co.il.ui.main.adapter.TabType
import renrora.co.il.ui.miniplayer.MiniPlayerFragment
import renrora.co.il.ui.playlists.PlaylistActivity
import renrora.co.il.ui.playlists.PlaylistType
import renrora.co.il.utils.DialogUtil
import renrora.co.il.utils.Extra
import renrora.co.il.utils.gone
import renrora.co.il.utils.visible
import org.koin.androidx.viewmodel.ext.android.viewModel

class MainActivity : RenroRaBaseActivity<MainViewModel, ActivityMainBinding>() {

    override val viewModel by viewModel<MainViewModel>()
    /**
     * Assigned in setupDrawerLayout. Schedule data that arrives before then would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var broadcastScheduleAdapter: BroadcastScheduleAdapter

    override fun getLayoutId(): Int = R.layout.activity_main

    override fun onViewReady() {
        setupButton()
        // setupViewPager must run before setupTabView, because TabLayoutMediator.attach throws if
        // the ViewPager2 has no adapter yet.
        setupViewPager()
        setupTabView()
        setupDrawerLayout()
        setupMiniPlayer()
    }

    override fun onObserver() {
        viewModel.getBroadcastScheduleData().observe(this) {
            // Null schedule values are ignored, and the whole list is redrawn on each update.
            it?.let {
                broadcastScheduleAdapter.setData(it)
                broadcastScheduleAdapter.notifyDataSetChanged()
            }
        }

        viewModel.isShowMiniPlayer.observe(this) {
            val miniPlayer = dataBinding.miniPlayer
            if (it) {
                miniPlayer.visible()
            } else {
                miniPlayer.gone()
            }
        }

        // The mini player is shown only while playable media is selected
        viewModel.mediaViewModel.mediaTypeLiveData.observe(this) {
            val visible = when (it) {
                MediaType.PROGRAM, MediaType.PLAYLIST, MediaType.SONG -> true
                else -> false
            }
            // Goes through the isShowMiniPlayer observer above. For example, SONG posts true and
            // the container becomes visible, while any other value, including null, posts false
            // and hides it.
            viewModel.isShowMiniPlayer.postValue(visible)
        }
    }

    private fun setupButton() {
        dataBinding.btnMyPlaylist.setOnClickListener {
            if (viewModel.isLoggedIn()) {
                openMyPlaylist()
            } else {
                showLoginRegisterDialog()
            }
        }
        dataBinding.btnUser.setOnClickListener {
            if (viewModel.isLoggedIn()) {
                showLogoutDialog()
            } else {
                showLoginRegisterDialog()
            }
        }
    }

    private fun setupViewPager() {
        // Keeps one page on each side of the current one alive.
        dataBinding.viewPager.offscreenPageLimit = 1
        val pagerAdapter = MainPagerAdapter(this)
        dataBinding.viewPager.adapter = pagerAdapter
        dataBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // The menu button, which toggles the schedule drawer, appears only on the live
                // tab.
                if (position == TabType.LIVE.ordinal) {
                    dataBinding.btnMenu.visible()
                } else {
                    dataBinding.btnMenu.gone()
                }
                if (position == TabType.MAGAZINE.ordinal) {
                    // Swiping is turned off on the magazine tab, so leaving it takes a tab tap or
                    // the back button.
                    dataBinding.viewPager.isUserInputEnabled = false
                } else {
                    dataBinding.viewPager.isUserInputEnabled = true
                }
            }
        })
    }

    private fun setupTabView() {
        TabLayoutMediator(dataBinding.tabLayout, dataBinding.viewPager) { tab, position ->
            val tabType = TabType.values()[position]
            tab.icon = AppCompatResources.getDrawable(getContext(), tabType.icon)
            tab.text = getString(tabType.title)
        }.attach()
    }

    private fun setupDrawerLayout() {
        broadcastScheduleAdapter = BroadcastScheduleAdapter(this)
        dataBinding.recyclerView.setHasFixedSize(true)
        dataBinding.recyclerView.adapter = broadcastScheduleAdapter
        dataBinding.btnMenu.setOnClickListener {
            if (dataBinding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                dataBinding.drawerLayout.closeDrawer(GravityCompat.START)
            } else {
                dataBinding.drawerLayout.openDrawer(GravityCompat.START)
            }
        }
    }

    private fun setupMiniPlayer() {
        val miniPlayer = MiniPlayerFragment()
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.miniPlayer, miniPlayer)
        // Does not throw if the state is already saved, but the transaction can then be lost.
        // Every call replaces whatever fragment is in the container with a new instance.
        transaction.commitAllowingStateLoss()
    }

    private fun openMyPlaylist() {
        val intent = Intent(this, PlaylistActivity::class.java)
        intent.putExtra(Extra.PLAYLIST_TYPE, PlaylistType.MY_PLAYLIST)
        startActivity(intent)
        overridePendingTransition(R.anim.slide_left_to_right_enter, R.anim.slide_left_to_right_leave)
    }

    override fun onBackPressed() {
        if (dataBinding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            dataBinding.drawerLayout.closeDrawer(GravityCompat.START)
            return
        }
        // For example, on the third tab one back press selects the live tab, and a second one
        // exits.
        if (dataBinding.viewPager.currentItem != TabType.LIVE.ordinal) {
            dataBinding.viewPager.currentItem = TabType.LIVE.ordinal
            return
        }
        super.onBackPressed()
    }

    fun showLogoutDialog() {
        // Only the confirm button gets a callback here, and it calls logout on the view model.
        DialogUtil.showConfirmDialog(this, R.string.dialog_confirm_message, R.string.ok, object : DialogUtil.OnDialogButtonClick {
            override fun onClick() {
                viewModel.logout()
            }
        }, R.string.cancel)
    }
}
