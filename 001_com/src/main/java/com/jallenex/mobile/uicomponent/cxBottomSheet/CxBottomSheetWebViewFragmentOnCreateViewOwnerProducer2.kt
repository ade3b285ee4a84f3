/*
 * Adapts an owner-producing lambda into a Function0 that calls it on every invoke.
 */
package com.jallenex.mobile.uicomponent.cxBottomSheet

import androidx.lifecycle.ViewModelStoreOwner

internal class CxBottomSheetWebViewFragmentOnCreateViewOwnerProducer2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
