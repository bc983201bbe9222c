/*
 * Supplies broadcast schedule rows to a list: each row is inflated from the
 * item_broadcast_scheduler layout into a data-binding object, wrapped in a
 * BroadcastScheduleViewHolder, and filled by handing the item at its position to the holder's
 * bind.
 */
package renrora.co.il.ui.main.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import renrora.co.il.R
import renrora.co.il.data.model.BroadcastSchedule
import renrora.co.il.databinding.ItemBroadcastSchedulerBinding

import peltenex.core.platform.adapter.BaseSingleViewTypeAdapter

class BroadcastScheduleAdapter(context: Context) :
    BaseSingleViewTypeAdapter<BroadcastSchedule, ItemBroadcastSchedulerBinding, BroadcastScheduleViewHolder>(context) {

    override fun getViewHolder(parent: ViewGroup): BroadcastScheduleViewHolder {
        // attachToRoot is false so the parent list, not the inflater, adds the row view.
        val binding: ItemBroadcastSchedulerBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.item_broadcast_scheduler,
            parent,
            false
        )
        return BroadcastScheduleViewHolder(context, binding)
    }

    override fun onBindViewHolder(holder: BroadcastScheduleViewHolder, position: Int) {
        holder.bind(getItemData(position))
    }

}
