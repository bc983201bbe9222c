/*
 * Shows Song rows in a single-view-type list and marks the row that is playing. Setting isPlaying
 * or currentSong redraws every row, so the wave indicator follows playback. A click on a row
 * passes the song and its position to onItemClick.
 */
package renrora.co.il.ui.listofsong.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import renrora.co.il.R
import renrora.co.il.data.model.Song
import renrora.co.il.databinding.ItemListOfSongBinding
import peltenex.core.platform.adapter.BaseSingleViewTypeAdapter

class ListOfSongAdapter(context: Context): BaseSingleViewTypeAdapter<Song, ItemListOfSongBinding, ListOfSongViewHolder>(context) {
    var isPlaying: Boolean? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    var currentSong: Song? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onBindViewHolder(holder: ListOfSongViewHolder, position: Int) {
        val song = getItemData(position)
        // The same callback is given to the holder, which wires the favorite button only when the
        // callback is an OnSongItemClick.
        holder.bind(song, isPlayingSong(song), onItemClick)
        holder.itemView.setOnClickListener {
            onItemClick?.onItemClick(song, position)
        }
    }

    override fun getViewHolder(parent: ViewGroup): ListOfSongViewHolder {
        val binding = DataBindingUtil.inflate<ItemListOfSongBinding>(
            layoutInflater,
            R.layout.item_list_of_song,
            parent,
            false
        )
        return ListOfSongViewHolder(context, binding)
    }

    private fun isPlayingSong(song: Song): Boolean {
        // A row counts as playing only when isPlaying is true and its id matches currentSong's id.
        // A null isPlaying counts as not playing.
        if (isPlaying == true && currentSong?.id == song.id) return true
        return false
    }
}
