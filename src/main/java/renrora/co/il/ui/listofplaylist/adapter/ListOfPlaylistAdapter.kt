/*
 * Binds PlaylistOverview items to item_list_of_playlist rows in a RecyclerView. The base adapter
 * supplies the inflater, the item data and an optional click callback, and this class creates the
 * holders and routes row taps to that callback.
 */
package renrora.co.il.ui.listofplaylist.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import renrora.co.il.R
import renrora.co.il.data.model.PlaylistOverview
import renrora.co.il.databinding.ItemListOfPlaylistBinding
import peltenex.core.platform.adapter.BaseSingleViewTypeAdapter

class ListOfPlaylistAdapter(context: Context) :
    BaseSingleViewTypeAdapter<PlaylistOverview, ItemListOfPlaylistBinding, ListOfPlaylistViewHolder>(context) {
    override fun getViewHolder(parent: ViewGroup): ListOfPlaylistViewHolder {
        // With the parent given, the layout_ attributes on the item XML root are applied.
        return ListOfPlaylistViewHolder(
            context,
            DataBindingUtil.inflate(
                layoutInflater,
                R.layout.item_list_of_playlist,
                parent,
                false
            )
        )
    }

    /**
     * The click listener is replaced on every bind, so a recycled row reports the item it shows
     * now. With no onItemClick set, taps do nothing.
     */
    override fun onBindViewHolder(holder: ListOfPlaylistViewHolder, position: Int) {
        val item = getItemData(position)
        holder.bind(item)
        holder.itemView.setOnClickListener {
            onItemClick?.onItemClick(item, position)
        }
    }
}
