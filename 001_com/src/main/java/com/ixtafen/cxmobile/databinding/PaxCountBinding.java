/*
 * Binding base holding two CustomTextViews, ctInf and ctPax, and a @Bindable PaxNameViewModel; a
 * subclass implements setViewModel to store the model.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.viewModel.payment.PaxNameViewModel;

public abstract class PaxCountBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView ctInf;
    @NonNull
    public final CustomTextView ctPax;
    @Bindable
    protected PaxNameViewModel mViewModel;

    /**
     * The views arrive already resolved from the layout and are assigned once, never changing
     * afterwards.
     */
    protected PaxCountBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTextView ctInf, CustomTextView ctPax) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ctInf = ctInf;
        this.ctPax = ctPax;
    }
    public abstract void setViewModel(@Nullable PaxNameViewModel viewModel);

}
