/*
 * Binds a fixed error layout: two text views get localized title and message labels, and the
 * navigation bar in binding slot 3 is handed to the parent class. There are no variables or
 * observed fields. The only dirty bit is 0x1, set by invalidateAll during construction, and
 * executeBindings reads it, clears it and writes both labels.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

public class FareRulesErrorBinding extends StatusBarBinding6 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Binding slot 3 holds the view with this id, and the private constructor casts that slot
        // to the navigation bar it passes to the superclass.
        sViewsWithIds.put(com.jallenex.mobile.ifepub.presentation.R.id.status_bar, 3);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @androidx.annotation.NonNull
    private final com.jallenex.mobile.ui.CustomTextView mboundView1;
    @androidx.annotation.NonNull
    private final com.jallenex.mobile.ui.CustomTextView mboundView2;

    public FareRulesErrorBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills a four-slot array: slots 0 to 2 hold the root layout and the two text
        // views, and slot 3 holds the navigation bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FareRulesErrorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jallenex.mobile.uicomponent.CXNavigationBar) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.jallenex.mobile.ui.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.jallenex.mobile.ui.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks the layout dirty so that the first rebind pass writes both labels.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x1 replaces the all-ones starting value with the one bit that
                // executeBindings tests.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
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
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a bit that another thread sets
            // after this point stays for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, com.jallenex.mobile.core.localization.LocalizationLookup.getLocalizedLabel("payment.frmPaymentFareRules.fareRulesMessageErrorTitle"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, com.jallenex.mobile.core.localization.LocalizationLookup.getLocalizedLabel("payment.frmPaymentFareRules.fareRulesMessageErrorMessage"));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
