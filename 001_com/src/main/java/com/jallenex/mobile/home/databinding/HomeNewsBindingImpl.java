/*
 * Binding whose root view is the news list itself. It stores a view model but reads nothing from
 * it, so executeBindings only clears the dirty flags. Views and data reach the list through the
 * rvHomeNewsList field.
 */
package com.jallenex.mobile.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.home.BR;
import com.jallenex.mobile.home.viewModel.HomeNewsViewModel;

/**
 * The news list, shown once the banners arrive. No expression reads the view model: the section sets the list's adapter.
 */
public class HomeNewsBindingImpl extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final RecyclerView rvHomeNewsList;
    @Bindable
    protected HomeNewsViewModel mViewModel;

    private long mDirtyFlags = -1L;

    public HomeNewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the RecyclerView that is the layout's root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private HomeNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rvHomeNewsList = (RecyclerView) bindings[0];
        // Clears the tag that mapBindings used to find the view, once the view is held in the
        // field.
        this.rvHomeNewsList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only stores the view model: it neither marks a dirty bit nor requests a rebind, and no
     * binding step reads it.
     */
    public void setViewModel(@Nullable HomeNewsViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((HomeNewsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags makes hasPendingBindings false after a pass, and no view is
            // touched.
            mDirtyFlags = 0;
        }
    }
}
