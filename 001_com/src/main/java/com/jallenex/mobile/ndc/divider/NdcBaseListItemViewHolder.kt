package com.jallenex.mobile.ndc.divider

import android.view.View
import com.jallenex.mobile.module.ndcBooking.viewModel.common.INdcBaseListItemViewModel
import com.jallenex.mobile.module.ndcBooking.viewModel.common.ViewStateOwner

abstract class NdcBaseListItemViewHolder(itemView: View) : NdcItemViewHolder(itemView) {

    /**
     * Each subclass binds only its own view model type and ignores others.
     */
    abstract fun <T: INdcBaseListItemViewModel> bind(itemViewModel: T)

    /** The NDC lists' other row form: a row whose model is a list item binds it, any other model is skipped. */
    override fun <T : ViewStateOwner> bind(itemViewModel: T) {
        if (itemViewModel is INdcBaseListItemViewModel) bind(itemViewModel as INdcBaseListItemViewModel)
    }
}
