/*
 * Shows one playlist's songs and cover art, and lets the user play, pause and favourite it. Intent
 * extras set the view model's playlist type and id before loadData runs. Then the adapter and
 * click handlers are built and the mini player fragment is attached. onObserver ties view-model
 * LiveData to the views: cover URLs pick a single poster or a grid, song lists and playback state
 * feed the adapter, and the shared media view model's type decides whether the mini player shows
 * and how much bottom padding the scroll view gets. Favourite actions need a login, otherwise a
 * login/register dialog opens.
 */
package renrora.co.il.ui.playlists

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import renrora.co.il.R
import renrora.co.il.data.model.Playlist
import renrora.co.il.data.model.Song
import renrora.co.il.databinding.ActivityPlaylistBinding
import renrora.co.il.media.MediaType
import renrora.co.il.ui.base.RenroRaBaseActivity
import renrora.co.il.ui.miniplayer.MiniPlayerFragment
import renrora.co.il.ui.playlists.adapter.SongOfPlaylistAdapter
import renrora.co.il.utils.CURRENT_INDEX_DEFAULT
import renrora.co.il.utils.DialogUtil
import renrora.co.il.utils.Extra
import renrora.co.il.utils.OnSongItemClick
import renrora.co.il.utils.gone
import renrora.co.il.utils.miniPlayerHeight
import renrora.co.il.utils.visible
import org.koin.androidx.viewmodel.ext.android.viewModel

class PlaylistActivity : RenroRaBaseActivity<PlaylistViewModel, ActivityPlaylistBinding>() {

    override val viewModel: PlaylistViewModel by viewModel()
    private lateinit var songOfPlaylistAdapter: SongOfPlaylistAdapter

    override fun getLayoutId(): Int = R.layout.activity_playlist

    /**
     * Order matters: initData sets playlistType before initView reads it to choose the adapter's
     * media type.
     */
    override fun onViewReady() {
        viewModel
        initData()
        initView()
        setupMiniPlayer()
    }

    private fun initData() {
        dataBinding.vm = viewModel
        dataBinding.lifecycleOwner = this
        // Both extras are optional, and when one is absent the view model keeps its own value for
        // it.
        if (intent.hasExtra(Extra.PLAYLIST_TYPE)) viewModel.playlistType = intent.getSerializableExtra(Extra.PLAYLIST_TYPE) as PlaylistType
        if (intent.hasExtra(Extra.PLAYLIST_ID)) viewModel.playlistId = intent.getIntExtra(Extra.PLAYLIST_ID, 0)

        // The title text is hidden only for the user's own playlists.
        if (viewModel.playlistType == PlaylistType.MY_PLAYLIST) {
            dataBinding.tvTitle.gone()
        } else {
            dataBinding.tvTitle.visible()
        }
        viewModel.loadData()
    }

    private fun initView() {
        dataBinding.tvBack.setOnClickListener { onBackPressed() }

        dataBinding.btnBack.setOnClickListener { onBackPressed() }

        dataBinding.btnPlayPause.setOnClickListener {
            viewModel.onPlayPauseButtonClick()
        }

        dataBinding.btnFavourite.setOnClickListener {
            if (viewModel.isLoggedIn()) {
                viewModel.favoritePlaylistButtonClick()
            } else {
                showLoginRegisterDialog()
            }
        }

        songOfPlaylistAdapter = SongOfPlaylistAdapter(this@PlaylistActivity)
        // Row clicks arrive as a position, which goes straight to the view model to start playback
        // from that song.
        songOfPlaylistAdapter.onItemClick = object : OnSongItemClick() {
            override fun onItemClick(data: Song, position: Int) {
                viewModel.playMediaData(position)
            }

            override fun onFavoriteButtonClick(song: Song) {
                if (viewModel.isLoggedIn()) {
                    viewModel.changeFavoriteValue(song)
                } else {
                    showLoginRegisterDialog()
                }
            }
        }
        // Only programs give the adapter a media type, and every other playlist type passes null.
        songOfPlaylistAdapter.mediaType = if (viewModel.playlistType == PlaylistType.PROGRAM) MediaType.PROGRAM else null
        dataBinding.recyclerView.setHasFixedSize(true)
        dataBinding.recyclerView.adapter = songOfPlaylistAdapter
    }

    override fun onObserver() {

        // One URL fills the single poster, and two or more fill the cover slots in order. For
        // example, three URLs fill imgCover1 to imgCover3 and leave imgCover4 as it was. An empty
        // list changes nothing.
        viewModel.urlCover.observe(this) {
            when {
                it.size == 1 -> {
                    Glide.with(this).load(it[0]).placeholder(R.drawable.icon_default).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(dataBinding.imgPoster)
                }
                it.size > 1 -> {
                    val coverImages = listOf(
                        dataBinding.imgCover1,
                        dataBinding.imgCover2,
                        dataBinding.imgCover3,
                        dataBinding.imgCover4
                    )

                    for (index in it.indices) {
                        Glide.with(this).load(it[index]).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(coverImages[index])
                    }
                }
            }
        }

        viewModel.listSongData.observe(this) {
            if (it != null) {
                songOfPlaylistAdapter.setData(it)
                songOfPlaylistAdapter.notifyDataSetChanged()
            }
        }

        // The scroll view's bottom padding follows the mini player's height so the last rows stay
        // visible above it.
        miniPlayerHeight.observe(this) { height ->
            dataBinding.scrollView.setPadding(dataBinding.scrollView.paddingLeft, dataBinding.scrollView.paddingTop, dataBinding.scrollView.paddingRight, height)
        }

        viewModel.isShowMiniPlayer.observe(this) { isShowMiniPlayer ->
            if (isShowMiniPlayer) {
                dataBinding.miniPlayer.visible()
                dataBinding.scrollView.setPadding(
                    dataBinding.scrollView.paddingLeft,
                    dataBinding.scrollView.paddingTop,
                    dataBinding.scrollView.paddingRight,
                    miniPlayerHeight.value!!
                )
            } else {
                dataBinding.miniPlayer.gone()
                dataBinding.scrollView.setPadding(dataBinding.scrollView.paddingLeft, dataBinding.scrollView.paddingTop, dataBinding.scrollView.paddingRight, 0)
            }
        }

        // Playlist, song and program media show the mini player, and any other type, null
        // included, hides it.
        viewModel.mediaViewModel.mediaTypeLiveData.observe(this) {
            when (it) {
                MediaType.PLAYLIST, MediaType.SONG, MediaType.PROGRAM -> viewModel.isShowMiniPlayer.postValue(true)
                else -> viewModel.isShowMiniPlayer.postValue(false)
            }
        }

        viewModel.mediaViewModel.mediaDataLiveData.observe(this) {
            // Only Playlist media is passed on, so the view model can match it against this
            // screen's playlist.
            if (it is Playlist) {
                viewModel.updateWithCurrentMediaPlaylist(it)
            }
        }

        viewModel.currentIndex.observe(this) {
            // A null index falls back to CURRENT_INDEX_DEFAULT, and a null playing state counts as
            // not playing.
            songOfPlaylistAdapter.currentIndex = it ?: CURRENT_INDEX_DEFAULT
        }

        viewModel.isPlaying.observe(this) {
            songOfPlaylistAdapter.isPlaying = it == true
        }

        // After a login change the list reloads once, then the flag is set back to false so the
        // reload does not repeat.
        viewModel.loginStatusChangedSuccess.observe(this) {
            if (it == true) {
                viewModel.loadData()
                viewModel.loginStatusChangedSuccess.postValue(false)
            }
        }

        viewModel.authorizationMessage.observe(this) { message ->
            if (!message.isNullOrEmpty()) DialogUtil.showConfirmDialog(this, message)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Plays the slide-out animation when leaving.
        overridePendingTransition(R.anim.slide_right_to_left_enter, R.anim.slide_right_to_left_leave)
        finish()
    }

    private fun setupMiniPlayer() {
        val miniPlayerFragment = MiniPlayerFragment()
        supportFragmentManager.beginTransaction().apply {
            // Commits even after state is saved, so attaching the fragment does not throw if the
            // activity is already stopping.
            replace(R.id.miniPlayer, miniPlayerFragment)
        }.commitAllowingStateLoss()
    }
}
