/*
 * Binds the native content page layout: only its root, with no variables and no observed fields.
 */
package com.jallenex.mobile.uicomponent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCxNativeContentPageBindingImpl extends ActivityCxNativeContentPageBinding {

    public ActivityCxNativeContentPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero local fields: the layout observes nothing, so onFieldChange never has a field to
        // handle.
        super(bindingComponent, root, 0);
        // Clears the root's layout tag and then registers this binding on the root, so the binding
        // can be looked up from the view.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing is ever dirty because executeBindings has no work to do.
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
    }
}
