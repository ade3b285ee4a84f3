/*
 * Told which row of a select-list sheet was tapped, with the row's data.
 */
package com.jallenex.mobile.uicomponent.cxListBottomSheet

import com.jallenex.mobile.uicomponent.cxListBottomSheet.viewModel.ItemData
import com.jallenex.mobile.uicomponent.cxListBottomSheet.viewModel.SelectListItemViewModel

interface ListItemCallBack {
    fun onItemClick(item: SelectListItemViewModel, data: ItemData)
}
