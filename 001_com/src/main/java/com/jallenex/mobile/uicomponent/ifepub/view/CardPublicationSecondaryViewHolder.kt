/*
 * Recycler view holder that puts a card publication view model into its secondary-layout data
 * binding as the viewModel variable.
 */
package com.jallenex.mobile.uicomponent.ifepub.view

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.jallenex.mobile.uicomponent.BR
import com.jallenex.mobile.uicomponent.ifepub.viewmodel.CardPublicationViewModel

class CardPublicationSecondaryViewHolder(var binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(viewModel: CardPublicationViewModel) {
        binding.setVariable(BR.viewModel, viewModel)
        // Runs pending bindings at once so a reused row does not briefly show the old item.
        binding.executePendingBindings()
    }

}
