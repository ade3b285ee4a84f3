/*
 * Supplies RecyclerView item offsets for a confirmation page. Every item gets 12dp left and right
 * insets. Top and bottom spacing depends on the layout resource id that the PageItemPosition at
 * the item's adapter position reports. The list is indexed directly by adapter position, so it
 * must match the adapter's items in order and size.
 */
package com.jallenex.mobile.module.ndcBooking.widget

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.ixtafen.cxmobile.R
import com.jallenex.mobile.module.ndcBooking.viewModel.pageItem.NdcConfirmationPageFlightInfoViewModel
import com.jallenex.mobile.module.ndcBooking.viewModel.pageItem.PageItemPosition
import com.jallenex.mobile.uicomponent.utility.CommonUtils

class NdcConfirmationItemDecoration(mContext: Context, private val mItemViewModelList: List<PageItemPosition>) : RecyclerView.ItemDecoration() {
    /**
     * Pixel values are converted once when the decoration is built and are reused for every item.
     */
    private val mMargin0: Int = CommonUtils.dp2px(mContext, 0F)
    private val mMargin16: Int = CommonUtils.dp2px(mContext, 16F)
    private val mMargin12: Int = CommonUtils.dp2px(mContext, 12F)
    private val mMargin8: Int = CommonUtils.dp2px(mContext, 8F)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position: Int = parent.getChildAdapterPosition(view)
        // Side insets are set before the position check, so a view with no adapter position still
        // gets them.
        outRect.left = mMargin12
        outRect.right = mMargin12
        if (position == RecyclerView.NO_POSITION) return
        // Branches are keyed by the layout resource id of each page item
        when (mItemViewModelList[position].position) {
            R.layout.layout_ndc_confirmation_flight_info -> {
                // Any item using the flight-info layout must be an
                // NdcConfirmationPageFlightInfoViewModel, or this cast throws ClassCastException.
                if ((mItemViewModelList[position] as NdcConfirmationPageFlightInfoViewModel).hasTopMargin()) {
                    outRect.top = mMargin16
                } else {
                    outRect.top = mMargin0
                }
            }
            R.layout.layout_ndc_confirmation_msg -> outRect.top = mMargin16
            // Only the price block also gets bottom spacing. Layouts that fall to the else branch
            // keep the rect's top and bottom unchanged.
            R.layout.layout_ndc_confirmation_price -> {
                outRect.top = mMargin16
                outRect.bottom = mMargin16
            }
            R.layout.layout_ndc_confirmation_thanks_msg -> {
                outRect.top = mMargin16
            }
            else -> {
            }
        }
    }
}
