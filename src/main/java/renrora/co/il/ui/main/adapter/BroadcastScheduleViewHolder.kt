/*
 * Fills one schedule row: it sets the bound BroadcastSchedule, loads the singer avatar with Glide,
 * and turns the schedule dot on and animated, or off and still, by isOnSchedule.
 */
package renrora.co.il.ui.main.adapter

import android.content.Context
import android.view.animation.AnimationUtils

import com.bumptech.glide.Glide

import renrora.co.il.R
import renrora.co.il.data.model.BroadcastSchedule
import renrora.co.il.databinding.ItemBroadcastSchedulerBinding

import peltenex.core.platform.adapter.BaseViewHolder

class BroadcastScheduleViewHolder(context: Context, binding: ItemBroadcastSchedulerBinding) :
    BaseViewHolder<ItemBroadcastSchedulerBinding>(context, binding) {

    fun bind(broadcastSchedule: BroadcastSchedule) {
        binding.apply {
            broadcast = broadcastSchedule
            // Signals that all bound properties changed so the layout rereads the new item.
            notifyChange()
            Glide.with(context).load(broadcastSchedule.singerAvatar).into(imgAvatar)
            scheduleDot.isEnabled = broadcastSchedule.isOnSchedule
            if (broadcastSchedule.isOnSchedule) {
                val animation = AnimationUtils.loadAnimation(context, R.anim.schedule_dot)
                scheduleDot.startAnimation(animation)
            } else {
                // A recycled holder may still run the animation from an earlier on-schedule item,
                // so it is stopped here.
                scheduleDot.clearAnimation()
            }
        }
    }

}
