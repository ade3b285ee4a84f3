package com.jallenex.mobile.ndc.divider

import android.view.View
import com.jallenex.mobile.module.ndcBooking.viewModel.common.INdcBaseListItemViewModel

abstract class NdcBaseListItemViewHolder(itemView: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView) {

    /**
     * Each subclass binds only its own view model type and ignores others.
     */
    abstract fun <T: INdcBaseListItemViewModel> bind(itemViewModel: T)
}
