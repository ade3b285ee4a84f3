/*
 * Vertical list of flight rows. setViewModel builds an adapter over the view model's item list and
 * stores it back on the view model, so the view model can reach the adapter that shows its rows.
 */
package com.jallenex.mobile.module.ndcBooking.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallenex.mobile.module.ndcBooking.adapter.NdcFlightInfoLayerAdapter
import com.jallenex.mobile.module.ndcBooking.viewModel.pageItem.NdcFlightInfoLayerViewModel

/**
 * The list of flight rows built by an NdcFlightInfoLayerViewModel, one per segment of each journey.
 */
class NdcFlightInfoLayer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    init {
        layoutManager = LinearLayoutManager(context)
    }

    fun setViewModel(viewModel: NdcFlightInfoLayerViewModel) {
        val flightInfoAdapter = NdcFlightInfoLayerAdapter(context, viewModel.itemViewModelList)
        // Stored before the adapter is attached; a second setViewModel call replaces both.
        viewModel.flightInfoLayerLayerAdapter = flightInfoAdapter
        adapter = flightInfoAdapter
    }
}
