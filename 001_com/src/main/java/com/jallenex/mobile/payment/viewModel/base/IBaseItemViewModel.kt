package com.jallenex.mobile.payment.viewModel.base

import androidx.lifecycle.MutableLiveData

/**
 * An item of the payment method layer's list: its place in the list, whether it shows and is
 * selected, and the layout its view holder inflates.
 */
interface IBaseItemViewModel {
    var itemPosition: Int
    var isItemVisible: MutableLiveData<Boolean>
    var isItemSelected: MutableLiveData<Boolean>

    fun getLayoutID(): Int

    /** The method layer shows and hides items through isLoading and marks the chosen one through isError. */
    val isLoading: MutableLiveData<Boolean> get() = isItemVisible
    val isError: MutableLiveData<Boolean> get() = isItemSelected
}
