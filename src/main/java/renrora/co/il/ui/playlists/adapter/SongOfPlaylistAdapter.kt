/*
 * Supplies the rows of a playlist song list, building each row as a SongOfPlaylistViewHolder and
 * filling it from the Song at that position. Three playback-state properties are shared by every
 * row: currentIndex, isPlaying and mediaType. Setting any of them redraws the whole list, so the
 * selected row, the wave animation and the favorite button stay in step with playback. Taps on a
 * row are sent to onItemClick with the song and its position.
 */
package renrora.co.il.ui.playlists.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import renrora.co.il.R
import renrora.co.il.data.model.Song
import renrora.co.il.databinding.ItemPlaylistSongBinding
import renrora.co.il.media.MediaType
import renrora.co.il.utils.CURRENT_INDEX_DEFAULT
import peltenex.core.platform.adapter.BaseSingleViewTypeAdapter

class SongOfPlaylistAdapter(context: Context) :
    BaseSingleViewTypeAdapter<Song, ItemPlaylistSongBinding, SongOfPlaylistViewHolder>(context) {
    /**
     * Only the row whose position equals this value is bound as selected; for example, a value of
     * 2 gives isSelected true for position 2 alone.
     */
    var currentIndex: Int = CURRENT_INDEX_DEFAULT
        set(value) {
            field = value
            // The whole list is refreshed because a new index changes both the previously selected
            // row and the newly selected one.
            notifyDataSetChanged()
        }
    var isPlaying: Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    var mediaType: MediaType? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getViewHolder(parent: ViewGroup): SongOfPlaylistViewHolder {
        return SongOfPlaylistViewHolder(
            context, DataBindingUtil.inflate(
                layoutInflater, R.layout.item_playlist_song, parent, false
            )
        )
    }

    /**
     * The click callback is passed into the holder so that it can also route favorite taps when
     * the callback supports them.
     */
    override fun onBindViewHolder(holder: SongOfPlaylistViewHolder, position: Int) {
        val song = getItemData(position)
        holder.bind(
            song,
            position == currentIndex,
            isPlaying,
            mediaType,
            onItemClick
        )
        // The listener is set again on every bind, so after a view is recycled the captured song
        // and position match the row it now shows.
        holder.itemView.setOnClickListener {
            onItemClick?.onItemClick(song, position)
        }
    }
}
