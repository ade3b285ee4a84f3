/*
 * Holds the sign-in screen's view model without binding anything from it. setViewModel and
 * invalidateAll set dirty bits 0x1 and 0x2 and request a rebind, and executeBindings only clears
 * them. With no observables, onFieldChange never marks anything, so hasPendingBindings is true
 * only between those calls and the next pass.
 */
package com.jallenex.cxmobile.lrp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;

import com.jallenex.cxmobile.lrp.BR;
import com.jallenex.cxmobile.lrp.R;
import com.jallenex.cxmobile.lrp.viewmodel.SignInActivityViewModel;

/** Binding of sign_in_activity: the layout binds no expression, the view model is only held. */
public class SignInActivityBinding2 extends SignInActivityBinding {
    /**
     * Only the container and the compose view are looked up by id, in slots 1 and 2; slot 0 is the
     * root view.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.composeView, 2);
    }

    public SignInActivityBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two views in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private SignInActivityBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root view itself, cast to RelativeLayout, becomes rlLoadingHolder, so the layout's
        // root must be a RelativeLayout.
        super(bindingComponent, root, 0, (ComposeView) bindings[2], (android.widget.FrameLayout) bindings[1],
            (android.widget.RelativeLayout) bindings[0]);
        // Clears the tag of the root, which is rlLoadingHolder, before setRootTag tags it for this
        // binding.
        this.rlLoadingHolder.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x2 replaces any pending bits; no view reads them.
     */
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.viewModel == variableId) {
            setViewModel((SignInActivityViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * ORs in 0x1 and notifies observers of BR.viewModel; the view model reaches no view.
     */
    @Override
    public void setViewModel(@Nullable SignInActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * No local fields are registered, so no change is ever accepted.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are cleared under the lock and no view is updated.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits start set, and the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
