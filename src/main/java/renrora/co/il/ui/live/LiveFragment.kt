/*
 * Shows the live broadcast screen: the host's image with the program title drawn on an arc around
 * it, the current song name, a circular volume control, a play/pause button and, for video
 * broadcasts, an embedded player view. Observers on the activity-wide main view model and on this
 * fragment's media view model drive both playback and the widgets. New live data switches the
 * layout between audio and video controls and may start playback. Every play, pause and
 * full-screen action goes through the same two private helpers. The player is detached from the
 * view before full screen opens and reattached in onResume.
 */
package renrora.co.il.ui.live

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageButton
import android.widget.RelativeLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.exoplayer2.ExoPlayer
import renrora.co.il.R
import renrora.co.il.data.model.Live
import renrora.co.il.databinding.FragmentLiveBinding
import renrora.co.il.media.MediaType
import renrora.co.il.ui.main.MainViewModel
import renrora.co.il.ui.videofullscreen.VideoFullScreenActivity
import renrora.co.il.utils.gone
import renrora.co.il.utils.invisible
import renrora.co.il.utils.keepScreenOn
import renrora.co.il.utils.removeKeepScreenOn
import renrora.co.il.utils.visible
import renrora.co.il.utils.customview.CircularSeekBar
import renrora.co.il.utils.customview.TextArc
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import peltenex.core.platform.BaseFragment
import timber.log.Timber
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.core.content.res.ResourcesCompat

class LiveFragment : BaseFragment<LiveViewModel, FragmentLiveBinding>() {

    /**
     * Scoped to the hosting activity, so broadcast and live data are shared with other fragments
     * of that activity.
     */
    private val mainViewModel: MainViewModel by sharedViewModel()

    override val viewModel: LiveViewModel by viewModel()

    /**
     * Created only inside the posted block after layout, so it is null until then and every later
     * access uses a safe call.
     */
    private var tvProgram: TextArc? = null

    override fun getLayoutId(): Int = R.layout.fragment_live

    override fun onAddedFragment() {
    }

    override fun onViewCreated() {
        // Posting defers the work until after layout, so the image's measured width is known.
        // Example: scaledDensity 3 and a 300 px image give textSize 66, delta 12 and radius 12 +
        // 150 = 162.
        dataBinding.imgProgram.post {
            val scaledDensity = resources.displayMetrics.scaledDensity
            val textSize = (22 * scaledDensity).toInt()
            val delta = (4 * scaledDensity).toInt()
            val radius = delta + dataBinding.imgProgram.measuredWidth/2
            Timber.tag(TAG).d("flContainer.width = ${dataBinding.flContainer.width}, imgProgram.width=${dataBinding.imgProgram.width}")
            Timber.tag(TAG).d("radius = $radius, textsize= $textSize, delta=$delta")
            // Built in code rather than in the layout because its radius depends on the image's
            // measured width.
            tvProgram = TextArc(requireContext())
            val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
            params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
            tvProgram?.layoutParams = params
            // Seeds the title from the current value, because a broadcast update that arrived
            // before this view existed hit the null safe call and was dropped.
            tvProgram?.text = mainViewModel.getBroadcastNow().value?.title ?: ""
            tvProgram?.setRadius(radius)
            tvProgram?.setCenterAngle(-135)
            tvProgram?.textColor = ContextCompat.getColor(requireContext(), R.color.black)
            tvProgram?.setTextSize(textSize)
            tvProgram?.fontFamily =
                ResourcesCompat.getFont(requireContext(), R.font.mikhmoret_rounded_bold_aaa)
            // Index 0 makes it the first child, so it is drawn beneath the container's other
            // children.
            dataBinding.flContainer.addView(tvProgram, 0)
            dataBinding.flContainer.requestLayout()
        }
        dataBinding.btnPlayPause.setOnClickListener {
            onPlayPauseButtonClick()
        }

        // The player's own play and pause buttons run the same toggle as the external button; if
        // either is missing from the player layout, the non-null assertion throws.
        dataBinding.playerView.findViewById<ImageButton>(R.id.exo_play)!!.setOnClickListener {
            onPlayPauseButtonClick()
        }

        dataBinding.playerView.findViewById<ImageButton>(R.id.exo_pause)!!.setOnClickListener {
            onPlayPauseButtonClick()
        }

        dataBinding.btnSendMessage.setOnClickListener {

            // Fills a format string resource with the contact phone and default message to build a
            // URI that ACTION_VIEW opens in whatever app handles it.
            val message =
                getString(R.string.whatsapp_message_link,
                    getString(R.string.whatsapp_contact_phone),
                    getString(R.string.whatsapp_default_message)
                )
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(message)
            startActivity(intent)
        }


        dataBinding.volumeSeekbar.setOnSeekBarChangeListener(object :
            CircularSeekBar.OnCircularSeekBarChangeListener {
            override fun onProgressChanged(
                circularSeekBar: CircularSeekBar?,
                progress: Int,
                fromUser: Boolean
            ) {}

            // Volume is applied only when the drag ends, not on every progress change.
            override fun onStopTrackingTouch(seekBar: CircularSeekBar?) {
                // Progress is divided by 100, so 75 becomes 0.75.
                val volume = seekBar!!.progress / 100F
                viewModel.mediaViewModel.setVolume(volume)

            }

            override fun onStartTrackingTouch(seekBar: CircularSeekBar?) {}
        })
    }

    override fun onObserve() {
        // A null broadcast is ignored, so the previous image and title stay on screen.
        mainViewModel.getBroadcastNow().observe(viewLifecycleOwner, {
            if (null != it) {
                Glide.with(requireContext())
                    .load(it.singerAvatar)
                    .placeholder(R.drawable.icon_default)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(dataBinding.imgProgram)
                tvProgram?.apply {
                    text = it.title ?: ""
                }
            }
        })

        viewModel.commonDataSource
            .getCurrentLiveSongName()
            .observe(viewLifecycleOwner) {
                // Wraps the name in dashes: "Song" shows as "--Song--", and null shows as "-- --".
                val builder = StringBuilder()
                builder.append("--")
                builder.append(it ?: " ")
                builder.append("--")
                dataBinding.tvCurrentSongName.text = builder
            }

        mainViewModel.getLiveData().observe(viewLifecycleOwner) { liveData ->
            liveData?.let {
                updateViewWithLiveData(liveData)
                // Auto-play happens only when no media type is set yet or live is already the
                // media type; while a song is playing, new live data changes the layout but does
                // not interrupt it.
                val isIdle = viewModel.mediaViewModel.mediaTypeLiveData.value == null
                val isListenRadio = viewModel.mediaViewModel.mediaTypeLiveData.value == MediaType.LIVE
                if (isIdle || isListenRadio) {
                    playLive(liveData)
                }

            }
        }

        // When another media type takes over, the live widgets are reset to their stopped look and
        // the player is detached from this view.
        viewModel.mediaViewModel.mediaTypeLiveData.observe(viewLifecycleOwner) { mediaType ->
            if (mediaType == MediaType.SONG
                || mediaType == MediaType.PROGRAM
                || mediaType == MediaType.PLAYLIST
            ) {
                dataBinding.imgProgram.clearAnimation()
                dataBinding.mixedBarVisualizerPanel.gone()
                dataBinding.mixedBarVisualizerPanel.setAnimation(false)
                dataBinding.playLine.visible()
                dataBinding.btnPlayPause.setImageResource(R.drawable.ic_play)
                dataBinding.playerView.player = null
            }

        }

        // Play state is shown only while live is the media type, so playback of other media does
        // not animate this screen.
        viewModel.mediaViewModel.isPlayingLiveData.observe(viewLifecycleOwner) { isPlaying ->
            val isListenLive = viewModel.mediaViewModel.mediaTypeLiveData.value == MediaType.LIVE
            if (isListenLive) {
                dataBinding.btnPlayPause.setImageResource(
                    if (isPlaying) R.drawable.ic_pause
                    else R.drawable.ic_play
                )
                if (isPlaying) {
                    val animation =
                        AnimationUtils.loadAnimation(requireContext(), R.anim.rotate_img)
                    dataBinding.imgProgram.startAnimation(animation)
                    dataBinding.mixedBarVisualizerPanel.visible()
                    dataBinding.mixedBarVisualizerPanel.setAnimation(true)
                    dataBinding.playLine.gone()
                } else {
                    dataBinding.imgProgram.clearAnimation()
                    dataBinding.mixedBarVisualizerPanel.gone()
                    dataBinding.mixedBarVisualizerPanel.setAnimation(false)
                    dataBinding.playLine.visible()
                }
            }
        }

        viewModel.mediaViewModel.currentVolumeLiveData.observe(viewLifecycleOwner) { currentVolume ->
            if (currentVolume != null) {
                // Maps volume back to seekbar progress; 0.42 gives 42, and toInt truncates, so
                // 0.999 gives 99.
                val progress: Int = (currentVolume * 100).toInt()
                dataBinding.volumeSeekbar.progress = progress
            }
        }

        // Shared by two sources, it ignores the emitted value and reads both current values,
        // keeping the screen on only while a live video is set to play.
        val keepScreenOnForLiveVideo = Observer<Any?> {
            val isPlaying = viewModel.mediaViewModel.isPlayWhenReadyLiveData.value == true
            val mediaData = viewModel.mediaViewModel.mediaDataLiveData.value
            if (isPlaying &&  mediaData is Live && mediaData.isVideoMode()) {
                keepScreenOn()
            } else {
                removeKeepScreenOn()
            }
        }
        viewModel.mediaViewModel.isPlayWhenReadyLiveData.observe(viewLifecycleOwner, keepScreenOnForLiveVideo)
        // The new media data can be dispatched after the play flag, so it decides again.
        viewModel.mediaViewModel.mediaDataLiveData.observe(viewLifecycleOwner, keepScreenOnForLiveVideo)
    }

    override fun onResume() {
        super.onResume()
        // Reattaches the player when the fragment returns, for example from full screen, which
        // detached it.
        val player: ExoPlayer? = viewModel.mediaViewModel.getPlayer()
        if (player != null) {
            dataBinding.playerView.player = player
        }
    }

    private fun onPlayPauseButtonClick() {
        Timber.tag(TAG).d("onPlayPauseButtonClick")
        // Without live data the click does nothing.
        if (mainViewModel.getLiveData().value == null) return

        // Counts as playing only when live is the media type and is actively playing; paused live
        // or any other media counts as not playing, so the click starts live.
        val isPlaying = viewModel.mediaViewModel.mediaTypeLiveData.value == MediaType.LIVE
                && viewModel.mediaViewModel.isPlayingLiveData.value == true
        if (isPlaying) {
            // Release stops playback, and the view is detached from the player.
            viewModel.mediaViewModel.release()
            dataBinding.playerView.player = null
        } else {
            mainViewModel.getLiveData().value?.let {
                playLive(it)
            }
        }
    }

    private fun playLive(data: Live) {
        // Playback is started first, so in video mode getPlayer can return the player that is then
        // attached to the view.
        viewModel.mediaViewModel.playLive(data)
        // Audio mode detaches the view, and video mode attaches the player; if the data is in
        // neither mode, the view is left unchanged.
        if (data.isAudioMode()) {
            dataBinding.playerView.player = null
        } else if (data.isVideoMode()) {
            viewModel.mediaViewModel.getPlayer()?.let {
                dataBinding.playerView.player = it
            }

            // The listener is bound again each time a video plays. It detaches the player before
            // opening the full-screen activity, and onResume reattaches it afterwards.
            val fullScreen: ImageButton = dataBinding.playerView.findViewById(R.id.exo_full_screen)!!

            fullScreen.setOnClickListener {
                dataBinding.playerView.player = null
                val intent = Intent(requireContext(), VideoFullScreenActivity::class.java)
                startActivity(intent)
            }
        }
    }

    private fun updateViewWithLiveData(live: Live) {
        // Audio mode hides the player and shows the song and volume controls, and video mode does
        // the reverse. Data in neither mode leaves every view as it was.
        if (live.isAudioMode()) {
            dataBinding.playerView.gone()
            dataBinding.labelCurrentSong.visible()
            dataBinding.tvCurrentSongName.visible()
            dataBinding.volumeSeekbar.visible()
            dataBinding.tvIncreateVolume.visible()
            dataBinding.tvDecreateVolume.visible()
        } else if (live.isVideoMode()) {
            dataBinding.playerView.visible()
            dataBinding.labelCurrentSong.invisible()
            dataBinding.tvCurrentSongName.invisible()
            dataBinding.volumeSeekbar.invisible()
            dataBinding.tvIncreateVolume.invisible()
            dataBinding.tvDecreateVolume.invisible()
        }
    }
}
