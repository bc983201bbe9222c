/*
 * Holds one program row's binding. bind sets its item variable and forces all of its expressions
 * to refresh.
 */
package renrora.co.il.ui.listofplaylist.adapter

import android.content.Context
import renrora.co.il.data.model.ProgramOverview
import renrora.co.il.databinding.ItemListOfProgramBinding
import peltenex.core.platform.adapter.BaseViewHolder

class ListOfProgramViewHolder(context: Context, binding: ItemListOfProgramBinding) :
    BaseViewHolder<ItemListOfProgramBinding>(context, binding) {

    /**
     * notifyChange invalidates every expression in the binding, so the views switch to the new
     * program's fields on the next frame.
     */
    fun bind(programOverview: ProgramOverview) {
        binding.apply {
            item = programOverview
            notifyChange()
        }
    }
}
