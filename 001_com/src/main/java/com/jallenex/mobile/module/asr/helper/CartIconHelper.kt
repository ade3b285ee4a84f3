package com.jallenex.mobile.module.asr.helper

import com.jallenex.mobile.module.viewBooking.viewModel.ancillary.AncillaryPaymentBaseViewModel

/**
 * Brings a page's cart icon up to the ancillary cart's item count.
 */
object CartIconHelper {
    fun updateCartIcon(viewModel: AncillaryPaymentBaseViewModel) {
        viewModel.shoppingCartStatus.value?.updateCartStatus()
    }
}
