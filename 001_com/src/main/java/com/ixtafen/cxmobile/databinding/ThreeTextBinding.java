/*
 * Holds a layout of three text views, found by view id and handed to TotalTaxBinding, plus a
 * container view; no view is filled from data. mDirtyFlags only records that the first pass is
 * still pending, and executeBindings just clears it.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ui.CustomTextView;
import com.ixtafen.cxmobile.R;

public class ThreeTextBinding extends TotalTaxBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cost_of_money, 1);
        sViewsWithIds.put(R.id.tax, 2);
        sViewsWithIds.put(R.id.total_value, 3);
    }

    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout containerLayout;

    // ----
    // mDirtyFlags
    // ----
    // 0x1 -> all

    public ThreeTextBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // Four slots: the container at 0, and the three views mapped by id at 1 to 3.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private ThreeTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from the id map: slot 2 (tax) is passed first, then slot 3
        // (total_value), then slot 1 (cost_of_money).
        super(bindingComponent, root, 0
            , (CustomTextView) bindings[2]
            , (CustomTextView) bindings[3]
            , (CustomTextView) bindings[1]
        );

        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no views to update, a pass only resets the flags, so hasPendingBindings returns
        // false after the first bind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
