/*
 * Row holder for a primary carousel publication. bind keeps the view model for subclasses and
 * pushes it into the layout's viewModel variable.
 */
package com.jallenex.mobile.uicomponent.ifepub.view

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.jallenex.mobile.uicomponent.BR
import com.jallenex.mobile.uicomponent.ifepub.viewmodel.CarouselPublicationPrimaryViewModel

open class CarouselPublicationPrimaryViewHolder(protected var binding: ViewDataBinding) :
    RecyclerView.ViewHolder(binding.root) {

    protected lateinit var viewModel: CarouselPublicationPrimaryViewModel

    fun bind(viewModel: CarouselPublicationPrimaryViewModel) {
        this.viewModel = viewModel
        // setVariable returns false when the layout declares no variable named viewModel, and that
        // is raised as an error. Flushing right away stops a recycled row from showing the
        // previous item.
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
