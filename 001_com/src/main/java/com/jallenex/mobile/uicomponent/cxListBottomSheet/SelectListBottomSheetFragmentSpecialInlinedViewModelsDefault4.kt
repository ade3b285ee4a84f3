/*
 * Supplies the CreationExtras for a view model lookup. A producer passed in by the caller always
 * wins. Otherwise the lazily resolved owner's default extras are used, or empty extras.
 */
package com.jallenex.mobile.uicomponent.cxListBottomSheet

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/** @suppress */
@Suppress("FunctionName")
internal class SelectListBottomSheetFragmentSpecialInlinedViewModelsDefault4 (
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extrasProducerValue = extrasProducer

        // The Lazy owner is read only on the fallback path. An owner with no default factory
        // yields CreationExtras.Empty.
        return if (extrasProducerValue != null) {
            extrasProducerValue()
        } else {
            (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
    }
}
