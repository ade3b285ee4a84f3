/*
 * Recycler view holder that puts a card publication view model into its data binding as the
 * viewModel variable.
 */
package com.jallenex.mobile.uicomponent.ifepub.view

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.jallenex.mobile.uicomponent.BR
import com.jallenex.mobile.uicomponent.ifepub.viewmodel.CardPublicationViewModel

class CardPublicationPrimaryViewHolder(var binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(viewModel: CardPublicationViewModel) {
        binding.setVariable(BR.viewModel, viewModel)
        // Flushes bindings now so a recycled row shows the new item at once.
        binding.executePendingBindings()
    }

}
