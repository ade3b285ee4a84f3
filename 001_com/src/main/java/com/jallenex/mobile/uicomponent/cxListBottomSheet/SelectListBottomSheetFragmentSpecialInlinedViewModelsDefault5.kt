/*
 * Picks the ViewModelProvider.Factory: the resolved owner's default factory if it offers one,
 * otherwise the fragment's own default factory.
 */
package com.jallenex.mobile.uicomponent.cxListBottomSheet

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/** @suppress */
@Suppress("FunctionName")
internal class SelectListBottomSheetFragmentSpecialInlinedViewModelsDefault5 (
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading the Lazy here means the owner is resolved on the first invoke, not at
        // construction.
        val owner = ownerDelegate.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: thisViewModels.defaultViewModelProviderFactory
    }
}
