/*
 * Binds a single dotted-line divider view to an NdcDividerItemViewModel. The view is exposed as a
 * final field, and the model can be read back through the getter from the protected field.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.module.ndcBooking.viewModel.common.NdcDividerItemViewModel;

public abstract class NdcDividerItemBinding extends ViewDataBinding {

    @NonNull
    public final View vDotLine;

    @Bindable
    protected NdcDividerItemViewModel mViewModel;

    protected NdcDividerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View vDotLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vDotLine = vDotLine;
    }

    @Nullable
    public NdcDividerItemViewModel getViewModel() {
        // Returns whatever the subclass has stored, or null before any model has been stored.
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable NdcDividerItemViewModel viewModel);

}
