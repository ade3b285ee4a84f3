/*
 * Holds an NdcDividerItemViewModel for the divider row and keeps no dirty state. The constructor
 * walks the root through mapBindings but keeps nothing from it. invalidateAll and executeBindings
 * do nothing, and hasPendingBindings always returns false.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.module.ndcBooking.viewModel.common.NdcDividerItemViewModel;

/**
 * The binding the app's mapper gives layout_ndc_solid_divider_item: the solid line binds no
 * expression, so it only holds the view model.
 */
public class NdcSolidDividerItemBinding extends ViewDataBinding {

    @Nullable
    @Bindable
    protected NdcDividerItemViewModel mViewModel;

    public NdcSolidDividerItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The mapped array is discarded; its one slot covers the root alone.
        mapBindings(bindingComponent, root, 1, null, null);
        setRootTag(root);
    }

    public void setViewModel(@Nullable NdcDividerItemViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Nullable
    public NdcDividerItemViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 2 is the only one accepted. The model is stored without any rebind request.
        if (2 == variableId) {
            setViewModel((NdcDividerItemViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * With nothing bound, there is no state to reset and nothing to rebind.
     */
    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
