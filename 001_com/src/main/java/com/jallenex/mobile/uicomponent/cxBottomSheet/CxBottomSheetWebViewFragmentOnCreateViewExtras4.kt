/*
 * Provides CreationExtras for creating a view model. An explicitly supplied producer wins.
 * Otherwise the lazily resolved owner's default extras are used, or empty extras if the owner
 * offers no defaults.
 */
package com.jallenex.mobile.uicomponent.cxBottomSheet

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class CxBottomSheetWebViewFragmentOnCreateViewExtras4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras
        = extrasProducer?.invoke() ?: run {
            val owner = ownerDelegate.value
            return if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
        }
}
