/*
 * Holds one playlist row's data binding and pushes a PlaylistOverview into its item variable.
 */
package renrora.co.il.ui.listofplaylist.adapter

import android.content.Context
import renrora.co.il.data.model.PlaylistOverview
import renrora.co.il.databinding.ItemListOfPlaylistBinding
import peltenex.core.platform.adapter.BaseViewHolder

class ListOfPlaylistViewHolder(context: Context, binding: ItemListOfPlaylistBinding) :
    BaseViewHolder<ItemListOfPlaylistBinding>(context, binding) {

    /**
     * notifyChange marks every binding expression dirty, so the row redraws from the new playlist
     * on the next frame.
     */
    fun bind(playlistOverview: PlaylistOverview) {
        binding.apply {
            item = playlistOverview
            notifyChange()
        }
    }
}
