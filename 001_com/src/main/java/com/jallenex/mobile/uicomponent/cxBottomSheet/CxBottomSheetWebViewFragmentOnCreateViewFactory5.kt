/*
 * Chooses the view model factory: the owner's default factory when available, falling back to the
 * fragment's own default factory.
 */
package com.jallenex.mobile.uicomponent.cxBottomSheet

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class CxBottomSheetWebViewFragmentOnCreateViewFactory5(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    /**
     * A cast that fails yields null, which falls through to the fragment's factory.
     */
    override fun invoke(): ViewModelProvider.Factory
        = ownerDelegate.value.let { owner ->
            return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: thisViewModels.defaultViewModelProviderFactory
        }
}
