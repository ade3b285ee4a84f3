/*
 * Abstract base binding that carries a bindable LoungeSummaryUsedPassesViewModel field for
 * subclasses. Its constructor only forwards the binding component, root and local field count.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.module.lionRock.viewModel.LoungeSummaryUsedPassesViewModel;

public abstract class UsedPassesSummaryBinding extends ViewDataBinding {
    @Bindable
    protected LoungeSummaryUsedPassesViewModel mViewModel;

    protected UsedPassesSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
