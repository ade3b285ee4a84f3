/*
 * Wraps a ViewModelStoreOwner producer as a function object. Each invoke calls the producer again,
 * so nothing is cached here.
 */
package com.jallenex.mobile.uicomponent.cxListBottomSheet

import androidx.lifecycle.ViewModelStoreOwner

/** @suppress */
@Suppress("FunctionName")
internal class SelectListBottomSheetFragmentSpecialInlinedViewModelsDefault2 (
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
