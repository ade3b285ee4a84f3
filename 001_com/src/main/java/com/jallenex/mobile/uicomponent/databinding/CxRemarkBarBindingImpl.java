/*
 * Binds a remark bar layout whose only variable is a callback. The constructor maps eight views,
 * the root LinearLayout in slot 0 and seven children found by id through sViewsWithIds, and
 * requests one bind. No value feeds any view, so executeBindings only clears the dirty flags and
 * the views stay as inflated.
 */
package com.jallenex.mobile.uicomponent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.uicomponent.BR;
import com.jallenex.mobile.uicomponent.R;

public class CxRemarkBarBindingImpl extends CxRemarkBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each view id maps to its slot in the bindings array that the private constructor casts; slot
     * 0 is the root, so the ids take 1 to 7 and mapBindings is asked for 8.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shadowView, 1);
        sViewsWithIds.put(R.id.llRemarkBar, 2);
        sViewsWithIds.put(R.id.ivRemarkIcon, 3);
        sViewsWithIds.put(R.id.ctvRemarkMessage, 4);
        sViewsWithIds.put(R.id.tvRemarkButton, 5);
        sViewsWithIds.put(R.id.lottieRemarkLoading, 6);
        sViewsWithIds.put(R.id.barrier, 7);
    }

    public CxRemarkBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CxRemarkBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are registered, which is why onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (android.view.View) bindings[1]
            , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[5]
            );
        this.llRemarkBarView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit; it keeps hasPendingBindings true until
                // executeBindings runs.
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
        if (BR.remarkBarCallback == variableId) {
            setRemarkBarCallback((com.jallenex.mobile.uicomponent.CxRemarkBar.CxRemarkBarCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the callback without setting a dirty bit or requesting a rebind, and executeBindings
     * never reads it.
     */
    @Override
    public void setRemarkBarCallback(@Nullable com.jallenex.mobile.uicomponent.CxRemarkBar.CxRemarkBarCallback RemarkBarCallback) {
        this.mRemarkBarCallback = RemarkBarCallback;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Makes no view updates; clearing the flags is all it does, so hasPendingBindings returns
     * false afterwards.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
