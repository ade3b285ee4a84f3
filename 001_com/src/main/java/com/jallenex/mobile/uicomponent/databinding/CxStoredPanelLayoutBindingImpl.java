/*
 * Concrete binding for a layout with no variables and no observed fields, so its only state is one
 * dirty bit: the constructor and invalidateAll set it and request a rebind, executeBindings clears
 * it, and hasPendingBindings reports it until then.
 */
package com.jallenex.mobile.uicomponent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Binding of the cx_stored_panel_layout container: no variables, nothing to bind. */
public class CxStoredPanelLayoutBindingImpl extends CxStoredPanelLayoutBinding {
    /**
     * -1 marks every bit dirty until invalidateAll narrows it to the single bit this binding uses.
     */
    private long mDirtyFlags = -1L;

    public CxStoredPanelLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is refused.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
