/*
 * Shows one Spanned value as the text of a CustomTextView inside a LinearLayout root. setVariable
 * or setValue stores the value in mValue, sets dirty bit 0x1 and requests a rebind.
 * executeBindings reads and clears the dirty bits under the object lock and writes the text only
 * if bit 0x1 or the full-invalidation bit 0x2 is set.
 */
package com.ixtafen.cxmobile.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jallenex.mobile.ui.CustomTextView;

public class CountryCodeSelectionBinding extends CountryCodeItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x2, so the
     * first executeBindings writes the text even if setValue was never called.
     */
    private long mDirtyFlags = -1L;

    public CountryCodeSelectionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The two-slot array holds the root LinearLayout in slot 0 and the text view in slot 1,
        // which is how the private constructor casts them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CountryCodeSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CustomTextView) bindings[1]
        );
        this.ctvItemCountrCodeSelection.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the id that setValue also passes to notifyPropertyChanged is accepted. Any other id
        // returns false and leaves mValue untouched.
        if (172 == variableId) {
            setValue((Spanned) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setValue(@Nullable Spanned Value) {
        this.mValue = Value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Spanned value = mValue;

        // The mask 0x3 joins the value bit and the invalidate bit.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.ctvItemCountrCodeSelection, value);
        }
    }
}
