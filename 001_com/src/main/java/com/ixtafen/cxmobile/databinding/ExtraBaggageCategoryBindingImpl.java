/*
 * Binds a layout with one view: the root text view shows the label that LocalizationLookup returns
 * for a fixed key. The constructor maps that view, clears its tag and calls invalidateAll.
 * invalidateAll sets dirty bit 0x1 and requests a rebind. executeBindings later takes the dirty
 * bits under the lock and writes the label when bit 0x1 is set. Nothing observable is registered,
 * so onFieldChange never marks anything dirty.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ExtraBaggageCategoryBindingImpl extends ExtraBaggageCategoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView mboundView0;

    public ExtraBaggageCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 1 makes mapBindings fill an array with one slot, the root at index 0. The
        // null sIncludes and sViewsWithIds mean there are no included layouts and no views that
        // carry only an id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ExtraBaggageCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.jallenex.mobile.ui.CustomTextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in this binding, so a full rebind assigns it instead of
                // OR-ing it into other bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared in one synchronized step. An invalidation that
            // arrives while binding runs then sets fresh bits for the next pass and is not wiped
            // out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, com.jallenex.mobile.core.localization.LocalizationLookup.getLocalizedLabel("mmb.ancillary.common.categoryExtraBaggage"));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
