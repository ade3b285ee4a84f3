/*
 * Remark lines under a flight card. setViewModel turns each string of the view model's remark list
 * into a row view model whose text is that string rendered as HTML, and hands those rows to the
 * remark list adapter.
 */
package com.jallenex.mobile.module.ndcBooking.widget

import android.app.Application
import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallenex.mobile.module.ndcBooking.util.NdcUiUtils
import com.jallenex.mobile.module.ndcBooking.viewModel.pageItem.NdcRemarkListLayerViewModel
import com.jallenex.mobile.ndc.flightsummary.RemarkListAdapter
import com.jallenex.mobile.ui.ndc.viewmodel.remark.NdcRemarkItemViewModel

/**
 * The remark lines of an NdcRemarkListLayerViewModel under a flight card, one remark row
 * (layout_ndc_remark_item) per line, shown by the remark list adapter.
 */
class NdcRemarkListLayer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    init {
        layoutManager = LinearLayoutManager(context)
    }

    fun setViewModel(viewModel: NdcRemarkListLayerViewModel) {
        val application = context.applicationContext as Application
        // Reads the list once, so later setRemarks calls do not reach this adapter until
        // setViewModel runs again; a null value gives no rows.
        val rows = viewModel.remarkList.value.orEmpty().map { remark ->
            NdcRemarkItemViewModel(application, null).apply { text.value = NdcUiUtils.getHtmlSpanned(remark) }
        }
        adapter = RemarkListAdapter(context, rows)
    }
}
