/*
 * Adds a 16dp top offset to RecyclerView items whose page item reports the flight-summary price
 * layout id. The page item is found in the supplied list by adapter position, so the list must
 * follow the adapter's order. Every other item is left as it is.
 */
package com.jallenex.mobile.module.ndcBooking.widget

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.ixtafen.cxmobile.R
import com.jallenex.mobile.module.ndcBooking.viewModel.pageItem.PageItemPosition
import com.jallenex.mobile.uicomponent.utility.CommonUtils

class NdcSectionItemDecoration(private val mContext: Context, private val mPageItemViewModelList: List<PageItemPosition>) : RecyclerView.ItemDecoration() {
    private val MARGIN_0 = CommonUtils.dp2px(mContext, 0F)
    private val MARGIN_8 = CommonUtils.dp2px(mContext, 8F)
    private val MARGIN_16 = CommonUtils.dp2px(mContext, 16F)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position: Int = parent.getChildAdapterPosition(view)
        // Views without an adapter position return here, before the list would be indexed with -1
        // and throw.
        if (position == RecyclerView.NO_POSITION) return
        // Keyed by the layout resource id of the page item
        when (mPageItemViewModelList[position].position) {
            R.layout.layout_ndc_flight_summary_price -> {
                outRect.top = MARGIN_16
            }
        }
    }
}
