/*
 * Base for confirmation-page RecyclerView holders, where each subclass binds an
 * INdcBasePageItemViewModel and may take a shared pool for nested lists.
 */
package com.jallenex.mobile.module.ndcBooking.viewHolder.pageItem

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.jallenex.mobile.module.ndcBooking.viewModel.pageItem.INdcBasePageItemViewModel

abstract class NdcBasePageItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun <T : INdcBasePageItemViewModel> bind(itemViewModel: T, pool: RecyclerView.RecycledViewPool?)
}
