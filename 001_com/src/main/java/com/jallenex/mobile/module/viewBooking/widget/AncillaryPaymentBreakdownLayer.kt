/*
 * Shows the ancillary payment breakdown rows as a vertical list. setViewModel builds the adapter
 * over the view model's item list and stores it back in the view model, so the view model and this
 * list share one adapter.
 */
package com.jallenex.mobile.module.viewBooking.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallenex.mobile.module.viewBooking.adapter.AncillaryPaymentBreakdownLayerAdapter
import com.jallenex.mobile.module.viewBooking.viewModel.ancillary.AncillaryPaymentBreakdownLayerViewModel

/**
 * List of the ancillary payment breakdown rows; setViewModel gives it the view model's adapter.
 */
class AncillaryPaymentBreakdownLayer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * Each call replaces the adapter and layout manager, using the view model's item list as it is
     * at that moment.
     */
    fun setViewModel(viewModel: AncillaryPaymentBreakdownLayerViewModel) {
        viewModel.mPaymentBreakdownLayerAdapter =
            AncillaryPaymentBreakdownLayerAdapter(context, viewModel.mItemViewModelList)
        layoutManager = LinearLayoutManager(context)
        adapter = viewModel.mPaymentBreakdownLayerAdapter
    }
}
