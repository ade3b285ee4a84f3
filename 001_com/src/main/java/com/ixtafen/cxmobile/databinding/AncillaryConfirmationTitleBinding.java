/*
 * Binds one text view to a fixed localized label and holds no data variables. The constructor maps
 * the view, marks the binding dirty and asks for a rebind. executeBindings later copies and clears
 * the dirty flags under the instance lock, and it writes the label only when bit 0x1 was set, so
 * the text is written again after each invalidateAll.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AncillaryConfirmationTitleBinding extends PlainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final android.util.SparseIntArray viewsWithIds = null;
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView titleView;
    /**
     * Starts at -1 so every bit reads as pending until the constructor's invalidateAll narrows it
     * to 0x1.
     */
    private long dirtyFlags = -1L;

    public AncillaryConfirmationTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the single tagged view into a one-slot array, which the private
        // constructor reads to get titleView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }

    private AncillaryConfirmationTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.titleView = (com.jallenex.mobile.ui.CustomTextView) bindings[0];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed, because 0x1 is the only flag this binding uses.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id even though nothing is stored, since the binding has no
        // variables.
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
        synchronized (this) {
            // Copying and zeroing under the lock means an invalidateAll that runs after this point
            // is kept for the next pass rather than lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, com.jallenex.mobile.core.localization.LocalizationLookup.getLocalizedLabel("mmb.frmAncillaryConfirmation.purchaseDetailsTitle"));
        }
    }
}
