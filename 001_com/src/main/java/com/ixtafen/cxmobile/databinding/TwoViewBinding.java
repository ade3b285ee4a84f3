/*
 * Concrete binding for a subtitle row that resolves a title text view and a separator view by id
 * and passes them to the parent. The layout has no variables, so setVariable and onFieldChange
 * return false. Construction clears the root tag, registers the root and sets dirty bit 0x1
 * through invalidateAll, and executeBindings clears that bit again under the lock.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtafen.cxmobile.BR;
import com.ixtafen.cxmobile.R;
import com.jallenex.mobile.ui.CustomTextView;

/**
 * The binding the app mapper builds for item_payment_summary_subtitle, read as TitleSeparatorBinding (TitleViewHolder): its title and separator by id.
 */
public class TwoViewBinding extends TitleSeparatorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The title takes slot 1 and the separator slot 2; the root is slot 0, so three slots are
        // mapped.
        sViewsWithIds.put(R.id.ctTitle, 1);
        sViewsWithIds.put(R.id.viewSeparator, 2);
    }

    private long mDirtyFlags = -1L;

    public TwoViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TwoViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The separator is cast only to View, so any view type works in the layout, while the
        // title must be a CustomTextView.
        super(bindingComponent, root, 0, (CustomTextView) bindings[1], (View) bindings[2]);
        ((View) bindings[0]).setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
