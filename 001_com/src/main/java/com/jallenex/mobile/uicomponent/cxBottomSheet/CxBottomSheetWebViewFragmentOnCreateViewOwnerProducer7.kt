/*
 * Wraps a lambda that produces a ViewModelStoreOwner as a Function0, delegating each call straight
 * to it.
 */
package com.jallenex.mobile.uicomponent.cxBottomSheet

import androidx.lifecycle.ViewModelStoreOwner

internal class CxBottomSheetWebViewFragmentOnCreateViewOwnerProducer7(
    private val ownerProducer: () -> ViewModelStoreOwner
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
