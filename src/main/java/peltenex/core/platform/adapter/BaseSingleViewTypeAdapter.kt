/*
 * Keeps a private list for a RecyclerView with one row type. Subclasses create rows in
 * getViewHolder and bind them with getItemData, while setData, addData and removeItem change the
 * list and notify the view.
 */
package peltenex.core.platform.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

abstract class BaseSingleViewTypeAdapter<T: Any, DB: ViewDataBinding, VH: BaseViewHolder<DB>>(context: Context): BaseAdapter<VH>(context) {
    private val listData = mutableListOf<T>()

    var onItemClick: OnItemClick<T>? = null

    override fun getItemCount(): Int = listData.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH = getViewHolder(parent)

    fun getItemData(position: Int): T = listData[position]

    fun setData(listData: List<T>) {
        this.listData.clear()
        // Elements are copied in, so later changes to the caller's list do not reach the adapter.
        this.listData.addAll(listData)
        notifyDataSetChanged()
    }

    fun addData(listData: List<T>) {
        this.listData.addAll(listData)
        notifyDataSetChanged()
    }

    fun addData(dataItem: T) {
        listData.add(dataItem)
        notifyDataSetChanged()
    }

    fun removeItem(index: Int) {
        listData.removeAt(index)
        // index must lie in 0 until getItemCount(); only this row is notified, unlike the full
        // refresh done by the other changes.
        notifyItemRemoved(index)
    }

    abstract fun getViewHolder(parent: ViewGroup): VH
}
