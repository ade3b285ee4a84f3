/*
 * Binds cx_cta_radio_button by mapping its views once and keeping a one-bit dirty flag. The static
 * table puts the five view ids in slots 1 to 5, and slot 0 holds the root LinearLayout. The
 * private constructor passes these slots to the parent in its parameter order. With no variables
 * or observed fields, each rebind just resets mDirtyFlags.
 */
package com.jallenex.mobile.uicomponent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.uicomponent.R;

public class CxCtaRadioButtonBindingImpl extends CxCtaRadioButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lavRadioButton, 1);
        sViewsWithIds.put(R.id.tvRadioButtonText, 2);
        sViewsWithIds.put(R.id.llErrorContainer, 3);
        sViewsWithIds.put(R.id.ivError, 4);
        sViewsWithIds.put(R.id.tvErrorText, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CxCtaRadioButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array needs 6 entries: the root at index 0 and one for each id in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CxCtaRadioButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no observables are registered, so onFieldChange never has a case to
        // handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag from mapping; setRootTag then tags the root so a later bind on it
        // returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever set.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id is accepted without storing the value, and true is
        // returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; the pass only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set at first, but the constructor's invalidateAll runs after field
     * initialization and replaces this with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
