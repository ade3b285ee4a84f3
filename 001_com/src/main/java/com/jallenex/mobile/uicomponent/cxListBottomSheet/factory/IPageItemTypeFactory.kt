/*
 * Creates the view holder of a page item for its layout id (the item view type of MultipleItemAdapter).
 */
package com.jallenex.mobile.uicomponent.cxListBottomSheet.factory

import android.view.View
import com.jallenex.mobile.uicomponent.cxListBottomSheet.viewHolder.BaseItemViewHolder

interface IPageItemTypeFactory {
    fun createPageItemViewHolder(type: Int, itemView: View): BaseItemViewHolder
}
