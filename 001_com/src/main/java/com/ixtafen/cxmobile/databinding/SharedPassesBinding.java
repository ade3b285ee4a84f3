/*
 * Keeps two layout views and a bindable lounge view model for a shared-passes section; this class
 * declares no setter or binding logic.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.module.lionRock.viewModel.LoungeSummarySharedPassesViewModel;

public abstract class SharedPassesBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout btnSharedPassed;

    @NonNull
    public final LinearLayout layoutContent;

    /**
     * Bindable field whose value is supplied by a subclass.
     */
    @Bindable
    protected LoungeSummarySharedPassesViewModel mViewModel;

    protected SharedPassesBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  LinearLayout btnSharedPassed, LinearLayout layoutContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSharedPassed = btnSharedPassed;
        this.layoutContent = layoutContent;
    }
}
