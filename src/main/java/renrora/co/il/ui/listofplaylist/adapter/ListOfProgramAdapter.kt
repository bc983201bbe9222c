/*
 * Binds ProgramOverview items to item_list_of_program rows in the same way as the playlist
 * adapter. It inflates holders against the parent without attaching them and forwards row taps to
 * the base adapter's optional onItemClick.
 */
package renrora.co.il.ui.listofplaylist.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import renrora.co.il.R
import renrora.co.il.data.model.ProgramOverview
import renrora.co.il.databinding.ItemListOfProgramBinding
import peltenex.core.platform.adapter.BaseSingleViewTypeAdapter

class ListOfProgramAdapter(context: Context) :
    BaseSingleViewTypeAdapter<ProgramOverview, ItemListOfProgramBinding, ListOfProgramViewHolder>(context) {
    override fun getViewHolder(parent: ViewGroup): ListOfProgramViewHolder {
        return ListOfProgramViewHolder(
            context,
            DataBindingUtil.inflate(
                layoutInflater,
                R.layout.item_list_of_program,
                parent,
                false
            )
        )
    }

    /**
     * The listener is set again on each bind and captures the item shown now, so a recycled row
     * never keeps an older item's click.
     */
    override fun onBindViewHolder(holder: ListOfProgramViewHolder, position: Int) {
        val item = getItemData(position)
        holder.bind(item)
        holder.itemView.setOnClickListener {
            onItemClick?.onItemClick(item, position)
        }
    }
}
