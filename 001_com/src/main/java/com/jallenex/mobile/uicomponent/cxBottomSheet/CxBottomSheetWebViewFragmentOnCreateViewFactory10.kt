/*
 * Supplies the ViewModelProvider.Factory for a lazily resolved owner. It uses the owner's own
 * default factory when the owner offers one, and the fragment's default factory otherwise.
 */
package com.jallenex.mobile.uicomponent.cxBottomSheet

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class CxBottomSheetWebViewFragmentOnCreateViewFactory10(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    /**
     * Reading ownerDelegate.value resolves the lazy owner, so this call needs the owner to be
     * producible by then.
     */
    override fun invoke(): ViewModelProvider.Factory
        = ownerDelegate.value.let { owner ->
            return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: thisViewModels.defaultViewModelProviderFactory
        }
}
