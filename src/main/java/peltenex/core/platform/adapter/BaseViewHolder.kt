/*
 * View holder that keeps its context and data binding, using the binding's root as its view.
 */
package peltenex.core.platform.adapter

import android.content.Context

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolder<DB: ViewDataBinding>(val context: Context, val binding: DB): RecyclerView.ViewHolder(binding.root)
