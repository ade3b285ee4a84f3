package com.jallenex.mobile.ndc.divider

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jallenex.mobile.module.ndcBooking.viewModel.common.ViewStateOwner

/**
 * A row of the NDC booking lists (flight info, passengers, payment breakdown...): each holder binds
 * the item view model of its own type and skips any other.
 */
abstract class NdcItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun <T : ViewStateOwner> bind(itemViewModel: T)
}
