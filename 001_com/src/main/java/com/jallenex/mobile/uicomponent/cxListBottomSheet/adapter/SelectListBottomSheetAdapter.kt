/*
 * Adapts MultipleItemAdapter for a selection bottom sheet. Every view type gets a plain
 * BaseItemViewHolder, and binding works without a pool, also passing each bound item to an
 * optional SelectListBottomSheetViewModel.
 */
package com.jallenex.mobile.uicomponent.cxListBottomSheet.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.jallenex.mobile.uicomponent.cxListBottomSheet.factory.IPageItemTypeFactory
import com.jallenex.mobile.uicomponent.cxListBottomSheet.viewHolder.BaseItemViewHolder
import com.jallenex.mobile.uicomponent.cxListBottomSheet.viewModel.SelectListBottomSheetViewModel

class SelectListBottomSheetAdapter(context: Context) : MultipleItemAdapter(
    context = context,
    itemTypeFactory = object : IPageItemTypeFactory {
        override fun createPageItemViewHolder(type: Int, itemView: View): BaseItemViewHolder {
            return BaseItemViewHolder(itemView)
        }
    }
) {
    private var bottomListViewModel: SelectListBottomSheetViewModel? = null

    // Only stores the view model; the item list still comes from the inherited setData, and
    // nothing is redrawn here.
    fun setData(searchViewModel: SelectListBottomSheetViewModel) {
        this.bottomListViewModel = searchViewModel
    }

    override fun onBindViewHolder(holderItem: BaseItemViewHolder, position: Int) {
        mBasePageItemViewModelList.getOrNull(position)?.let { item ->
            item.itemPosition = position
            holderItem.bind(item)
            bottomListViewModel?.updateItemView(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder {
        return inflater.inflate(viewType, parent, false)
            .let { view: View -> mTypeFactory.createPageItemViewHolder(viewType, view) }
    }
}
