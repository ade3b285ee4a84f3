/*
 * Concrete binding for the offers loading layout, whose root view is the RecyclerView itself. It
 * has no expressions: setViewModel only stores the value without setting a dirty bit or requesting
 * a rebind, and executeBindings just clears the flags. No observable fields are registered, so
 * onFieldChange never triggers work.
 */
package com.jallenex.mobile.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.home.BR;
import com.jallenex.mobile.home.viewModel.HomeOffersViewModel;

public class HomeOffersLoadingBinding2 extends HomeOffersLoadingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with all bits set. The constructor's invalidateAll replaces this with 2, which stays
     * until the first executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public HomeOffersLoadingBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    @Override
    public void setViewModel(@Nullable HomeOffersViewModel viewModel) {
        // Because the value is only stored, a later model change leaves the views as they are;
        // nothing in this layout reads it.
        this.mViewModel = viewModel;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((HomeOffersViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    private HomeOffersLoadingBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 and there is a single mapped view: bindings[0] is the root, cast
        // to the RecyclerView.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[0]
            );
        this.rvHomeOffersLoading.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
