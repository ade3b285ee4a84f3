package com.jallenex.mobile.module.ndcBooking.viewModel.pageItem

import androidx.lifecycle.LifecycleOwner

/**
 * A row of an NDC page (flight info, fare conditions, price, payment breakdown): the layout it is
 * shown with, and the lifecycle its bindings observe, given before its data is applied.
 */
interface INdcBasePageItemViewModel {
    fun getLayoutID(): Int
    fun bindLifeCycleOwner(owner: LifecycleOwner)
}
