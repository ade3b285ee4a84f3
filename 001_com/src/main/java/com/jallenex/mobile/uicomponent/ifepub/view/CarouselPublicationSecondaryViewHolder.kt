/*
 * Row holder for a secondary carousel publication. bind keeps the view model for subclasses and
 * binds it into the layout's viewModel variable.
 */
package com.jallenex.mobile.uicomponent.ifepub.view

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.jallenex.mobile.uicomponent.BR
import com.jallenex.mobile.uicomponent.ifepub.viewmodel.CarouselPublicationSecondaryViewModel

open class CarouselPublicationSecondaryViewHolder(protected var binding: ViewDataBinding) :
    RecyclerView.ViewHolder(binding.root) {

    protected lateinit var viewModel: CarouselPublicationSecondaryViewModel

    fun bind(viewModel: CarouselPublicationSecondaryViewModel) {
        this.viewModel = viewModel
        // A false result means the layout has no viewModel variable, so bind throws. Otherwise the
        // pending bindings run immediately, before the row is displayed.
        if (binding.setVariable(BR.viewModel, viewModel)) {
            binding.executePendingBindings()
        } else {
            throw IllegalStateException(
                String.format(
                    "Binding %s viewModel variable name should be %s",
                    binding,
                    "'viewModel'"
                )
            )
        }
    }
}
