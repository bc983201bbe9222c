/*
 * Fills one playlist row from a Song and from the playback state that the adapter passes in. It
 * sets the text fields, the favorite heart, the play icon, the wave animation and the favorite
 * button's visibility. Selection alone switches the play icon. The wave replaces the duration only
 * when the row is both selected and playing. Favorite taps are wired only when the click callback
 * is an OnSongItemClick.
 */
package renrora.co.il.ui.playlists.adapter

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import androidx.core.content.ContextCompat
import renrora.co.il.R
import renrora.co.il.data.model.Song
import renrora.co.il.databinding.ItemPlaylistSongBinding
import renrora.co.il.media.MediaType
import renrora.co.il.utils.OnSongItemClick
import renrora.co.il.utils.TRUE
import renrora.co.il.utils.invisible
import renrora.co.il.utils.visible
import peltenex.core.platform.adapter.BaseViewHolder
import peltenex.core.platform.adapter.OnItemClick

class SongOfPlaylistViewHolder(context: Context, binding: ItemPlaylistSongBinding) :
    BaseViewHolder<ItemPlaylistSongBinding>(context, binding) {
    fun bind(
        song: Song,
        isSelected: Boolean,
        isPlaying: Boolean,
        mediaType: MediaType?,
        onItemClick: OnItemClick<Song>?
    ) {
        binding.tvTitle.setText(song.name)
        binding.tvSinger.setText(song.singer)
        binding.tvDuration.setText(song.length)
        // The heart is red only when isFavorited equals TRUE; any other value gives the white
        // heart.
        binding.btnFavorite.setImageResource(
            when (song.isFavorited) {
                TRUE -> {
                    R.drawable.ic_heart_red
                }
                else -> {
                    R.drawable.ic_heart_white
                }
            }
        )
        binding.btnPlayPause.setImageResource(if (isSelected) R.drawable.music_playing else R.drawable.ic_play_white)
        // The type check smart-casts the callback, so favorite taps can reach
        // onFavoriteButtonClick.
        if (onItemClick is OnSongItemClick) {
            binding.btnFavorite.setOnClickListener {
                onItemClick.onFavoriteButtonClick(song)
            }
        }

        // The drawable is fetched on every bind and set as the background before it is started or
        // stopped, so the calls below act on the animation currently shown.
        val wave =
            ContextCompat.getDrawable(context, R.drawable.ic_playing_wave_anim) as AnimationDrawable
        binding.imgWave.background = wave
        // For example, a row that is selected but paused shows the duration, hides the wave and
        // stops its animation.
        if (isSelected && isPlaying) {
            binding.imgWave.visible()
            binding.tvDuration.invisible()
            wave.start()
        } else {
            binding.imgWave.invisible()
            binding.tvDuration.visible()
            wave.stop()
        }
        // Program items hide the favorite button; any other media type, including null, shows it.
        if (mediaType == MediaType.PROGRAM) {
            binding.btnFavorite.invisible()
        } else {
            binding.btnFavorite.visible()
        }
    }

}
