/*
 * Holds only a @Bindable view model slot and no view references. No setter is declared here, so
 * mViewModel is reachable only from subclasses or this package.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.module.lionRock.viewModel.LoungeSummaryUsedPassesDetailViewModel;

public abstract class LoungeUsedPassesDetailBinding extends ViewDataBinding {
    @Bindable
    protected LoungeSummaryUsedPassesDetailViewModel mViewModel;

    protected LoungeUsedPassesDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
