/*
 * Binds one boolean, the on-hold state, to a single text view that is the layout's root.
 * setIsOnHold and setVariable record the change as a dirty bit and ask for a rebind.
 * executeBindings later takes and clears the bits under the lock and applies only the view updates
 * those bits select. Bit 0x1 marks the flag, and 0x2, set by invalidateAll, marks a full refresh.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.ui.CustomTextView;

public class OnHoldTextBinding extends OnHoldBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final CustomTextView mboundView0;

    public OnHoldTextBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns an array with one slot, the root text view,
        // because neither included layouts nor ID-only views are declared.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private OnHoldTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because the only input is a plain boolean; nothing is observed, so
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (CustomTextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value, so the first pass runs as a full refresh
                // with only bit 0x2 set.
                mDirtyFlags = 0x2L;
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
        // Only id 164 is accepted, the same id setIsOnHold passes to notifyPropertyChanged; any
        // other id returns false and changes nothing.
        if (164 == variableId) {
            setIsOnHold((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsOnHold(boolean IsOnHold) {
        this.mIsOnHold = IsOnHold;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(164);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the bits under the lock means a change that arrives during this
            // pass sets fresh bits and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isOnHold = mIsOnHold;
        java.lang.String localizedEmptyLabel = null;

        int onHoldVisibility = 0;

        // Mask 0x3 covers both the flag bit and the full-refresh bit. For example,
        // setIsOnHold(false) alone leaves 0x1, so the view becomes GONE while its text stays as it
        // was.
        if ((dirtyFlags & 0x3L) != 0) {
                if (isOnHold) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            onHoldVisibility = ((isOnHold) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The label is applied only on a full refresh, not when just the flag changes.
        if ((dirtyFlags & 0x2L) != 0) {
            localizedEmptyLabel = LocalizationLookup.getLocalizedLabel("");
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setVisibility(onHoldVisibility);
        }
        if ((dirtyFlags & 0x2L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, localizedEmptyLabel);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
