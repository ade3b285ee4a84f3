/*
 * Sets the spacing around each row of the payment list. It looks up the row's view model by
 * adapter position in the list given at construction, then picks top, left and right pixel offsets
 * by the row's layout ID. Grid option rows measure their position from the first option item, so
 * the top row gets a wider top margin and edge columns get wider outer margins. Stored-card,
 * new-card, terms, divider and reminder rows choose margins from visibility flags and from the
 * type of the row above. The list is read on every layout pass, so its indices must match the
 * adapter's positions.
 */
package com.jallenex.mobile.payment.widget

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jallenex.mobile.payment.viewModel.PaymentDividerViewModel
import com.jallenex.mobile.payment.viewModel.PaymentNewCardItemViewModel
import com.jallenex.mobile.payment.viewModel.PaymentOptionItemViewModel
import com.jallenex.mobile.payment.viewModel.PaymentReminderItemViewModel
import com.jallenex.mobile.payment.viewModel.PaymentStoredCardItemViewModel
import com.jallenex.mobile.payment.viewModel.PaymentTermsItemViewModel
import com.jallenex.mobile.payment.viewModel.base.IBaseItemViewModel
import com.jallenex.mobile.uicomponent.utility.CommonUtils

/**
 * Padding is base on the step index
 *
 * @param mContext used to convert the dp margins to pixels
 * @param column number of columns in the payment options grid
 */
class PaymentItemDecoration(mContext: Context, private val column: Int, private var mItemViewModelList: List<IBaseItemViewModel>) : RecyclerView.ItemDecoration() {

    /**
     * Converted to pixels once at construction; these 0, 16 and 8 dp values are the only offsets
     * this decoration ever assigns.
     */
    private var mMargin0: Int = CommonUtils.dp2px(mContext, 0.0f)
    private var mMargin16 = CommonUtils.dp2px(mContext, 16.0f)
    private var mMargin8 = CommonUtils.dp2px(mContext, 8.0f)

    /**
     * Starts at -1 and is recomputed before every option row is measured, so the grid math never
     * uses a value from an earlier pass.
     */
    private var firstPositionOfOptions = -1

    /**
     * RecyclerView calls this for each child during layout. Any side a branch does not assign
     * keeps the value RecyclerView passed in, and layout IDs outside the six matched below get no
     * changes.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A view being removed can report NO_POSITION, and indexing the list with -1 would throw.
        if (position == RecyclerView.NO_POSITION) return
        val layoutId = mItemViewModelList[position].getLayoutID()
        when (layoutId) {
            PaymentOptionItemViewModel.getLayoutIdStatic() -> {

                firstPositionOfOptions = findOptionsIndex(mItemViewModelList)

                when (position) {
                    // The first three option positions count as the top grid row and get 16 dp
                    // above. For example, with the first option at index 2, positions 2, 3 and 4
                    // get 16 dp and the rest get 8 dp.
                    firstPositionOfOptions, firstPositionOfOptions + 1, firstPositionOfOptions + 2 -> {
                        outRect.top = mMargin16
                    }
                    else -> {
                        outRect.top = mMargin8
                    }
                }
                when {
                    (position - firstPositionOfOptions) % column == 0 -> {
                        // The remainder of the distance from the first option, divided by column,
                        // picks the grid column. For example, with column 3 and the first option
                        // at 2, position 6 gives 4 % 3 = 1, the middle branch with 8 dp on both
                        // sides. Remainder 0 is the left edge and gets 16 dp.
                        outRect.left = mMargin16
                    }
                    (position - firstPositionOfOptions) % column == 1 -> {
                        outRect.left = mMargin8
                        outRect.right = mMargin8
                    }
                    (position - firstPositionOfOptions) % column == 2 -> {
                        // Remainder 2 is treated as the right edge and gets 16 dp.
                        outRect.right = mMargin16
                    }
                    else -> {
                        // Remainders of 3 or more are reachable only when column exceeds 3; they
                        // get inner 8 dp on both sides.
                        outRect.left = mMargin8
                        outRect.right = mMargin8
                    }
                }
            }
            PaymentStoredCardItemViewModel.getLayoutIdStatic() -> {
                setLastItemOffsets(position, outRect)
            }
            PaymentNewCardItemViewModel.getLayoutIdStatic() -> {
                setVisibleItemOffsets(position, outRect)
            }
            PaymentTermsItemViewModel.getLayoutIdStatic() -> {
                val viewModel = mItemViewModelList[position]
                if (viewModel is PaymentTermsItemViewModel) {
                    // A 16 dp gap appears only when this row directly follows a visible new-card
                    // row and is flagged as the first terms item. Both values must be set, because
                    // `!!` throws on null.
                    if (position != 0 && mItemViewModelList[position - 1] is PaymentNewCardItemViewModel && mItemViewModelList[position - 1].isItemVisible.value!! && viewModel.isFirstItem.value!!) {
                        outRect.top = mMargin16
                    } else {
                        outRect.top = mMargin0
                    }
                } else {
                    outRect.top = mMargin0
                }
            }
            PaymentDividerViewModel.getLayoutIdStatic() -> {
                val itemViewModel = mItemViewModelList[position]
                // The cast assumes every row with the divider layout ID holds a
                // PaymentDividerViewModel. The view model alone decides between 0 and 16 dp.
                if (!(itemViewModel as PaymentDividerViewModel).hasTopMargin()) {
                    outRect.top = mMargin0
                } else {
                    outRect.top = mMargin16
                }
            }
            PaymentReminderItemViewModel.getLayoutIdStatic() -> {

                val viewModel = mItemViewModelList[position]
                // A visible reminder for CARD_ISSUE gets 8 dp. Otherwise the reminder gets 8 dp
                // only when it sits right after a divider, and 0 dp if not.
                if (viewModel is PaymentReminderItemViewModel && viewModel.isItemVisible.value == true && viewModel.purpose.value == PaymentReminderItemViewModel.ReminderPurpose.CARD_ISSUE) {
                    outRect.top = mMargin8
                } else if (position != 0 && mItemViewModelList[position - 1] is PaymentDividerViewModel) {
                    outRect.top = mMargin8
                } else {
                    outRect.top = mMargin0
                }
            }
        }
    }

    /**
     * Offsets for the stored card items.
     */
    private fun setLastItemOffsets(position: Int, outRect: Rect) {

        // When no stored card exists this is -1, so `position == summaryIndex` never holds and
        // visibility alone decides.
        val summaryIndex = findSummaryIndex(mItemViewModelList)

        outRect.left = mMargin16
        outRect.right = mMargin16

        // The first stored card directly under a reminder gets 8 dp instead of the 16 dp a visible
        // first card would get.
        if (position != 0 && position == summaryIndex && mItemViewModelList[position - 1] is PaymentReminderItemViewModel) {
            outRect.top = mMargin8
        } else if (position == summaryIndex && mItemViewModelList[summaryIndex].isItemVisible.value!!) {
            outRect.top = mMargin16
        } else if (mItemViewModelList[position].isItemVisible.value!!) {
            outRect.top = mMargin8
        } else if (!mItemViewModelList[position].isItemVisible.value!!) {
            outRect.top = mMargin0
            outRect.left = mMargin0
            outRect.right = mMargin0
        }
    }

    /**
     * Sets offsets for new-card rows. When the list has more than two rows and this is not row 0,
     * a row whose visibility is true or unset gets 16 dp sides and a 16 dp top after a divider, or
     * 8 dp otherwise. Row 0 and short lists fall to the later checks, which require the visibility
     * value to be set.
     */
    private fun setVisibleItemOffsets(position: Int, outRect: Rect) {
        // A hidden item falls through to the visibility checks below and gets zero offsets.
        if (mItemViewModelList.size > 2 && position != 0 && mItemViewModelList[position].isItemVisible.value != false) {
            val lastViewModel = mItemViewModelList[position - 1]
            outRect.top = mMargin8
            if (lastViewModel is PaymentDividerViewModel) {
                outRect.top = mMargin16
            } else {
                outRect.top = mMargin8
            }
            outRect.left = mMargin16
            outRect.right = mMargin16
        } else if (mItemViewModelList[position].isItemVisible.value!!) {
            outRect.top = mMargin8
            outRect.left = mMargin16
            outRect.right = mMargin16
        } else if (!mItemViewModelList[position].isItemVisible.value!!) {
            outRect.top = mMargin0
            outRect.left = mMargin0
            outRect.right = mMargin0
        }
    }


    /**
     * Index of the first stored card item, or -1 if there is none.
     */
    private fun findSummaryIndex(list: List<IBaseItemViewModel>): Int {
        // A linear scan that returns the first match.
        for (i in list.indices) {
            if (list[i] is PaymentStoredCardItemViewModel) {
                return i
            }
        }
        return -1
    }

    /**
     * Returns the index of the first option item, or -1 if there is none. All grid row and column
     * offsets are measured from it.
     */
    private fun findOptionsIndex(list: List<IBaseItemViewModel>): Int {
        for (i in list.indices) {
            if (list[i] is PaymentOptionItemViewModel) {
                return i
            }
        }
        return -1
    }
}
