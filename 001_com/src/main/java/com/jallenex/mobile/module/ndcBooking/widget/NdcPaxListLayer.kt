package com.jallenex.mobile.module.ndcBooking.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallenex.mobile.module.ndcBooking.adapter.NdcPaymentBreakdownLayerAdapter
import com.jallenex.mobile.module.ndcBooking.viewModel.pageItem.NdcPaxListLayerViewModel

/**
 * The list of passenger rows built by an NdcPaxListLayerViewModel; the rows are NDC list items,
 * shown by the same list-item adapter as the payment breakdown layer.
 */
class NdcPaxListLayer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    init {
        layoutManager = LinearLayoutManager(context)
    }

    fun setViewModel(viewModel: NdcPaxListLayerViewModel) {
        adapter = NdcPaymentBreakdownLayerAdapter(context, viewModel.itemViewModelList)
    }
}
