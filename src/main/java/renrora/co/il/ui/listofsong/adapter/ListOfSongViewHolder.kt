/*
 * Fills one list row from a Song: singer, name and length text, a red or white heart chosen by the
 * favorite flag, and a thumbnail loaded by Glide with a default placeholder. The favorite button
 * reports clicks only when the callback is an OnSongItemClick. A wave animation marks the playing
 * row.
 */
package renrora.co.il.ui.listofsong.adapter

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import renrora.co.il.R
import renrora.co.il.data.model.Song
import renrora.co.il.databinding.ItemListOfSongBinding
import renrora.co.il.utils.OnSongItemClick
import renrora.co.il.utils.TRUE
import renrora.co.il.utils.invisible
import renrora.co.il.utils.visible
import peltenex.core.platform.adapter.BaseViewHolder
import peltenex.core.platform.adapter.OnItemClick

class ListOfSongViewHolder(context: Context, binding: ItemListOfSongBinding): BaseViewHolder<ItemListOfSongBinding>(context, binding) {
    fun bind(song: Song, isPlaying: Boolean, onItemClick: OnItemClick<Song>?) {
        binding.tvSinger.text = song.singer
        binding.tvSongName.text = song.name
        binding.tvDuration.text = song.length
        // The red heart is shown only when isFavorited equals TRUE; any other value shows the
        // white heart.
        binding.btnFavorite.setImageResource(if (song.isFavorited == TRUE) R.drawable.ic_heart_red else R.drawable.ic_heart_white)
        Glide.with(context).load(song.thumbnail)
            .placeholder(R.drawable.icon_default)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .into(binding.imgPoster)
        if (onItemClick is OnSongItemClick) {
            binding.btnFavorite.setOnClickListener {
                onItemClick.onFavoriteButtonClick(song)
            }
        }
        // The wave drawable is loaded and attached on every bind. It is started and shown for the
        // playing row, and stopped and hidden otherwise, so a reused row does not keep showing an
        // animation from an earlier bind.
        val wave = ContextCompat.getDrawable(context, R.drawable.ic_playing_wave_anim) as AnimationDrawable
        binding.imgWave.background = wave
        if (isPlaying) {
            binding.imgWave.visible()
            wave.start()
        } else {
            binding.imgWave.invisible()
            wave.stop()
        }
    }
}
