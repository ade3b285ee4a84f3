/*
 * Locates an icon and a message text view under a RelativeLayout root and hands them to
 * IconTextBaseBinding, with no values bound to them. The public constructor maps the view tree
 * into three slots. The private constructor passes slots 1 and 2 up to the base class and keeps
 * slot 0 as the root. The dirty-flag methods only track whether a pass is pending, and
 * executeBindings clears that flag without touching any view.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jallenex.mobile.uicomponent.R;

public class IconTextBinding2 extends com.ixtafen.cxmobile.databinding.IconTextBaseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
            sViewsWithIds = new android.util.SparseIntArray();
            // Both views are found by resource id, ivIcon into slot 1 and ctvMessage into slot 2,
            // leaving slot 0 for the root.
            sViewsWithIds.put(R.id.ivIcon, 1);
            sViewsWithIds.put(R.id.ctvMessage, 2);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public IconTextBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private IconTextBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observer slots are passed up, since this binding registers no LiveData.
        super(bindingComponent, root, 0
                , (com.jallenex.mobile.ui.CustomTextView) bindings[2]
                , (android.widget.ImageView) bindings[1]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in use; it keeps hasPendingBindings true until
                // executeBindings zeroes it.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
