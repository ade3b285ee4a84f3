/*
 * Binds a sign-out dialog whose two buttons get localized cancel and sign-out labels. It has no
 * variables and no observables. Its single dirty bit, 0x1, is set by invalidateAll, which the
 * constructor calls. executeBindings clears the bits and writes both labels when that bit was set.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SignOutBinding extends SignOutDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // With no includes and no extra ids, the three slots are the root and the two buttons, all
        // found by binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public SignOutBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SignOutBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.jallenex.mobile.ui.CustomButton) bindings[2]
                , (com.jallenex.mobile.ui.CustomButton) bindings[1]
        );
        this.btCancel.setTag(null);
        this.btSignOut.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The labels depend on no variable, so they are written only after a full invalidate.
        if ((dirtyFlags & 0x1L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btCancel, com.jallenex.mobile.core.localization.LocalizationLookup.getLocalizedLabel("general.common.cancel"));
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btSignOut, com.jallenex.mobile.core.localization.LocalizationLookup.getLocalizedLabel("general.common.signOut"));
        }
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable ids are declared, so nothing is stored, and every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }
}
