/*
 * Mirrors the shared media state in viewModel.mediaViewModel into the mini player's controls, seek
 * bar and collapsible song list, and sends button taps back to that media view model.
 * onViewCreated picks a shared activity view model based on the host type, then sets up the seek
 * bar and the song adapter. The observers in onObserve write to songOfPlaylistAdapter, a lateinit
 * that only setupRecyclerView assigns, so that setup has to run before them. The isTouchingSeekBar
 * flag is shared by the seek bar listener and the time observer so that playback ticks do not
 * fight a drag. A layout listener publishes the controller height to miniPlayerHeight and then
 * unregisters itself.
 */
package renrora.co.il.ui.miniplayer

import android.view.View
import android.view.ViewTreeObserver
import android.widget.SeekBar
import com.google.android.exoplayer2.Player
import renrora.co.il.R
import renrora.co.il.data.model.Playlist
import renrora.co.il.data.model.Program
import renrora.co.il.data.model.Song
import renrora.co.il.databinding.FragmentMiniPlayerBinding
import renrora.co.il.media.MediaType
import renrora.co.il.ui.base.RenroRaBaseActivity
import renrora.co.il.ui.base.RenroRaBaseActivityViewModel
import renrora.co.il.ui.main.MainActivity
import renrora.co.il.ui.main.MainViewModel
import renrora.co.il.ui.playlists.PlaylistActivity
import renrora.co.il.ui.playlists.PlaylistViewModel
import renrora.co.il.ui.playlists.adapter.SongOfPlaylistAdapter
import renrora.co.il.utils.ALPHA_DISABLE
import renrora.co.il.utils.ALPHA_ENABLE
import renrora.co.il.utils.CURRENT_INDEX_DEFAULT
import renrora.co.il.utils.ConfigTime
import renrora.co.il.utils.OnSongItemClick
import renrora.co.il.utils.gone
import renrora.co.il.utils.invisible
import renrora.co.il.utils.miniPlayerHeight
import renrora.co.il.utils.customview.ProgressUtil
import renrora.co.il.utils.visible
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import peltenex.core.platform.BaseFragment
import timber.log.Timber

class MiniPlayerFragment : BaseFragment<MiniPlayerViewModel, FragmentMiniPlayerBinding>() {

    override val viewModel: MiniPlayerViewModel by viewModel()
    private lateinit var songOfPlaylistAdapter: SongOfPlaylistAdapter

    /**
     * True only between onStartTrackingTouch and onStopTrackingTouch, and while it is true the
     * time observer drops position updates.
     */
    private var isTouchingSeekBar = false

    /**
     * Stays null when the host is neither MainActivity nor PlaylistActivity, and then the
     * login-status observer in onObserve is never registered.
     */
    private var activityViewModel: RenroRaBaseActivityViewModel? = null

    override fun getLayoutId() = R.layout.fragment_mini_player

    override fun onViewCreated() {
        dataBinding.lifecycleOwner = viewLifecycleOwner
        dataBinding.vm = viewModel

        if (activity is MainActivity) {
            activityViewModel = getSharedViewModel<MainViewModel>()
        } else if (activity is PlaylistActivity) {
            activityViewModel = getSharedViewModel<PlaylistViewModel>()
        }

        setupSeekBar()
        setupRecyclerView()
    }

    override fun onObserve() {
        // A SONG has no queue, so the list button is gone and next/previous are disabled and
        // dimmed. Every other type enables them.
        viewModel.mediaViewModel.mediaTypeLiveData.observe(viewLifecycleOwner) {
            if (it == MediaType.SONG) {
                dataBinding.btnShowPlaylist.gone()
                dataBinding.btnNext.isEnabled = false
                dataBinding.btnPrevious.isEnabled = false
                dataBinding.btnNext.alpha = ALPHA_DISABLE
                dataBinding.btnPrevious.alpha = ALPHA_DISABLE
            } else {
                dataBinding.btnShowPlaylist.visible()
                dataBinding.btnNext.isEnabled = true
                dataBinding.btnPrevious.isEnabled = true
                dataBinding.btnNext.alpha = ALPHA_ENABLE
                dataBinding.btnPrevious.alpha = ALPHA_ENABLE
            }

            songOfPlaylistAdapter.mediaType = it
            // invisible rather than gone keeps the favorite button's space in the layout for
            // programs.
            if (it == MediaType.PROGRAM) {
                dataBinding.btnFavorite.invisible()
            } else {
                dataBinding.btnFavorite.visible()
            }
        }

        viewModel.mediaViewModel.isLoadingLiveData.observe(viewLifecycleOwner) {
            // postValue forwards to the fragment's own view model, which the layout reads through
            // the vm binding.
            viewModel.isLoading.postValue(it)
        }

        viewModel.mediaViewModel.isPlayingLiveData.observe(viewLifecycleOwner) {
            viewModel.isPlaying.postValue(it)
        }

        viewModel.mediaViewModel.timeLiveData.observe(viewLifecycleOwner) {
            // The pair is passed to updateTime as first and second. Null values and values that
            // arrive during a drag are skipped.
            if (it != null && !isTouchingSeekBar) {
                viewModel.updateTime(it.first, it.second)
            }
        }

        viewModel.mediaViewModel.mediaDataLiveData.observe(viewLifecycleOwner) {
            // Only Program and Playlist carry a song list. Any other media, including null,
            // empties the adapter before the full refresh.
            songOfPlaylistAdapter.setData(when (it) {
                is Program -> it.songs
                is Playlist -> it.songs
                else -> listOf()
            })
            songOfPlaylistAdapter.notifyDataSetChanged()
        }

        viewModel.mediaViewModel.currentSongLiveData.observe(viewLifecycleOwner) {
            Timber.tag(TAG).d("song: $it")
            // A null song leaves the last bound song on screen.
            it?.let {
                dataBinding.currentSong = it
            }
        }

        // This observer and the next one use the fragment itself as owner, not viewLifecycleOwner.
        // A null index falls back to CURRENT_INDEX_DEFAULT, and a null playing state counts as not
        // playing.
        viewModel.mediaViewModel.currentIndexLiveData.observe(this) {
            songOfPlaylistAdapter.currentIndex = it ?: CURRENT_INDEX_DEFAULT
        }
        viewModel.mediaViewModel.isPlayingLiveData.observe(this) {
            songOfPlaylistAdapter.isPlaying = it == true
        }

        viewModel.mediaViewModel.repeatModeLiveData.observe(viewLifecycleOwner) {
            // ALL and ONE are drawn at full alpha with different icons. Any other mode shows the
            // plain repeat icon dimmed.
            if (it == Player.REPEAT_MODE_ALL) {
                dataBinding.btnRepeat.alpha = ALPHA_ENABLE
                dataBinding.btnRepeat.setImageResource(R.drawable.ic_repeat)
            } else if (it == Player.REPEAT_MODE_ONE) {
                dataBinding.btnRepeat.alpha = ALPHA_ENABLE
                dataBinding.btnRepeat.setImageResource(R.drawable.ic_repeat_one)
            } else {
                dataBinding.btnRepeat.alpha = ALPHA_DISABLE
                dataBinding.btnRepeat.setImageResource(R.drawable.ic_repeat)
            }
        }

        activityViewModel?.loginStatusChangedSuccess?.observe(viewLifecycleOwner) { isSuccess ->
            if (isSuccess == true) { // login or register success
                // After a login or register, the media is reloaded. The code does not show what
                // that refreshes.
                viewModel.reloadMediaData()
            }
        }
    }

    override fun onAddedFragment() {
        dataBinding.btnPlayPause.setOnClickListener {
            viewModel.mediaViewModel.playOrPause()
        }

        dataBinding.btnIncrease15Seconds.setOnClickListener {
            // Seeks 15 seconds past the current position. If the position is not known yet, it
            // seeks to 0.
            viewModel.mediaViewModel.seekTo(viewModel.mediaViewModel.currentPosLiveData.value?.plus(ConfigTime.FIFTEEN_SECOND) ?: 0L)
        }

        dataBinding.btnDecrease15Seconds.setOnClickListener {
            viewModel.mediaViewModel.seekTo(viewModel.mediaViewModel.currentPosLiveData.value?.minus(ConfigTime.FIFTEEN_SECOND) ?: 0L)
        }

        dataBinding.btnNext.setOnClickListener {
            viewModel.mediaViewModel.skipToNext()
        }

        dataBinding.btnPrevious.setOnClickListener {
            viewModel.mediaViewModel.skipToPrevious()
        }

        dataBinding.btnClose.setOnClickListener {
            viewModel.mediaViewModel.release()
        }

        // The listener removes itself, as shown below.
        dataBinding.layoutController.viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener)

        dataBinding.btnShowPlaylist.setOnClickListener {
            // INVISIBLE counts as shown, so a tap from either shown state hides the list with
            // gone, and a tap from gone makes it visible.
            if (dataBinding.layoutListSong.visibility == View.VISIBLE || dataBinding.layoutListSong.visibility == View.INVISIBLE) {
                dataBinding.layoutListSong.gone()
            } else {
                dataBinding.layoutListSong.visible()
            }
        }

        dataBinding.btnCloseList.setOnClickListener {
            dataBinding.layoutListSong.gone()
        }

        dataBinding.btnRepeat.setOnClickListener {
            // Steps through the Player modes OFF(0) → ONE(1) → ALL(2) → OFF. For example, ALL
            // gives (2 + 1) % 3 = 0. It needs repeatModeLiveData to already hold a value.
            val repeatMode = (viewModel.mediaViewModel.repeatModeLiveData.value!! + 1) % 3
            viewModel.mediaViewModel.setRepeatMode(repeatMode)
        }

        dataBinding.btnFavorite.setOnClickListener {
            if (viewModel.isLogin()) {
                // A logged-in user toggles the favorite on the song that is playing now. Anyone
                // else is shown the login dialog instead.
                viewModel.changeFavoriteValue(viewModel.mediaViewModel.currentSongLiveData.value!!)
            } else {
                // Assumes the host activity extends RenroRaBaseActivity. Any other host throws on
                // the cast.
                activity?.let {
                    (it as RenroRaBaseActivity<*, *>).showLoginRegisterDialog()
                }
            }
        }
    }

    // Publishes the controller height once, then stops listening
    private val onGlobalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        // A value of 0 means nothing has been published yet. Because postValue is asynchronous,
        // several layout passes may each post the height before the value lands. The first pass
        // that sees a nonzero value removes the listener. A height of 0 keeps it listening.
        if (miniPlayerHeight.value == 0) {
            miniPlayerHeight.postValue(dataBinding.layoutController.height)
            Timber.tag(TAG).d("height: ${dataBinding.layoutController.height}")
        } else {
            removeOnGlobalLayoutListener()
        }
    }

    private fun setupSeekBar() {
        dataBinding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Progress is not tracked while dragging. The seek happens only on release.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {}

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                isTouchingSeekBar = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                seekBar?.let {
                    // The released progress and the duration (0 if unknown) go to
                    // ProgressUtil.percentToCurrentPosition to get the target position.
                    viewModel.mediaViewModel.seekTo(ProgressUtil.percentToCurrentPosition(it.progress, viewModel.mediaViewModel.durationLiveData.value ?: 0L))
                }
                // The flag is cleared after the seek is issued, so time updates resume from the
                // new position.
                isTouchingSeekBar = false
            }
        })
    }

    private fun setupRecyclerView() {
        songOfPlaylistAdapter = SongOfPlaylistAdapter(requireContext())
        songOfPlaylistAdapter.onItemClick = object : OnSongItemClick() {
            override fun onItemClick(data: Song, position: Int) {
                // The adapter position is used directly as the queue index. That works because the
                // adapter holds the media's songs in their own order, as set in the
                // mediaDataLiveData observer.
                viewModel.mediaViewModel.skipToIndex(position)
            }

        // Follows the same login check as the mini player's own favorite button, but for the
        // tapped row's song.
        override fun onFavoriteButtonClick(song: Song) {
                if (viewModel.isLogin()) {
                    viewModel.changeFavoriteValue(song)
                } else {
                    activity?.let {
                        (it as RenroRaBaseActivity<*, *>).showLoginRegisterDialog()
                    }
                }
            }
        }

        // Lets the RecyclerView skip re-measuring itself when the adapter's contents change.
        dataBinding.recyclerView.setHasFixedSize(true)
        dataBinding.recyclerView.adapter = songOfPlaylistAdapter
    }

    private fun removeOnGlobalLayoutListener() {
        dataBinding.layoutController.viewTreeObserver.removeOnGlobalLayoutListener(
            onGlobalLayoutListener
        )
    }
}
