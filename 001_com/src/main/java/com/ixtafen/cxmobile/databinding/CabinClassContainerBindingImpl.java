/*
 * Binds a layout whose root LinearLayout holds four text views, found by id and handed to the base
 * class, with no expression bound to any of them. The view model can be set through setVariable or
 * setViewModel, but it only sits in mViewModel. Nothing is observed, onFieldChange always returns
 * false, and executeBindings only clears the dirty flags. So a binding pass leaves every view as
 * it was inflated.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtafen.cxmobile.R;

public class CabinClassContainerBindingImpl extends CabinClassBinding2  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These ids put the four text views in slots 1 to 4 of the array that mapBindings fills.
        // Slot 0 is the root, so the array size is 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvDisableTicketPrice1, 1);
        sViewsWithIds.put(R.id.tvDisableCabinClass, 2);
        sViewsWithIds.put(R.id.tvDisableTicketPrice3, 3);
        sViewsWithIds.put(R.id.tvDisableTicketPrice2, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CabinClassContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CabinClassContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of observed fields is 0. The slots are passed to the base constructor in the
        // order 2, 1, 4, 3.
        super(bindingComponent, root, 0
            , (com.jallenex.mobile.ui.CustomTextView) bindings[2]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[1]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[4]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 makes hasPendingBindings report true until the next executeBindings
                // clears it.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 is taken, and a value of the wrong type fails the cast.
        if (2 == variableId) {
            setViewModel((com.jallenex.mobile.module.ndcBooking.viewModel.searchSummary.CabinClassContainerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jallenex.mobile.module.ndcBooking.viewModel.searchSummary.CabinClassContainerViewModel ViewModel) {
        // This only stores the reference: no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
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
}
