/*
 * Binds the swipe-menu delete layout, a RelativeLayout root holding one ImageButton, to its
 * binding object. It has no variables, so a rebind only clears the dirty flag. The constructor
 * maps the views, tags the root and marks everything dirty. After that, executeBindings resets the
 * flag to zero, and hasPendingBindings reports false until invalidateAll runs again.
 */
package com.jallenex.mobile.uicomponent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.uicomponent.R;

public class CxSwipeMenuDeleteBindingImpl extends CxSwipeMenuDeleteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps the button's view id to slot 1 of the bindings array; slot 0 is the root, which is
        // why mapBindings is given an array size of 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.CXSwipeMenuDeleteLayoutItem, 1);
    }

    public CxSwipeMenuDeleteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CxSwipeMenuDeleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (ImageButton) bindings[1]
            );
        // Clears the root's tag; setRootTag then stores this binding on the root view so
        // DataBindingUtil can find the binding from the view.
        this.CXSwipeMenuDeleteLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0 is set, which the mapping below ties to no variable; any nonzero
                // value makes hasPendingBindings return true until executeBindings clears it.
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
