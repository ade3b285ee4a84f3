/*
 * Binds a header row to an IFEPubHeaderViewModel through the generic BR.viewModel variable, so any
 * layout whose binding declares that variable works with this holder.
 */
package com.jallenex.mobile.ifepub.presentation.viewHolder

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.jallenex.mobile.ifepub.presentation.BR
import com.jallenex.mobile.ifepub.presentation.model.IFEPubModel
import com.jallenex.mobile.ifepub.presentation.viewModel.IFEPubHeaderViewModel

class IFEPubHeaderViewHolder(private val model: IFEPubModel?, private val binding: ViewDataBinding): RecyclerView.ViewHolder(binding.root) {

    fun bind(viewModel: IFEPubHeaderViewModel) {
        // setVariable returns false when the layout has no such variable; that case throws instead
        // of leaving the row unbound.
        if (binding.setVariable(BR.viewModel, viewModel)) {
            // Applies the bindings at once, so the row shows current values before RecyclerView
            // lays it out.
            binding.executePendingBindings()
        }
        else {
            //ensure xml binding expression is 'viewModel'
            throw IllegalStateException(String.format("Binding %s viewModel variable name should be 'viewModel'", binding))
        }
    }
}
