/*
 * Binds the no-network screen layout. The constructor collects its five views into an array and
 * passes them to the base binding, which exposes them as fields. It then calls invalidateAll, so
 * the first executeBindings pass sets the retry button's text from LocalizedStrings. There are no
 * variables and no observed fields, so that text is written only after an invalidation.
 */
package com.jallenex.mobile.uicomponent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.handlers.LocalizedStrings;

import com.jallenex.mobile.uicomponent.R;

public class ActivityNoNetworkConnectionBindingImpl extends ActivityNoNetworkConnectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 4 are looked up by view id; slot 0 (the root layout) and slot 1 (the retry
        // button) are found by mapBindings through their layout tags.
        sViewsWithIds.put(R.id.noNetworkHeader, 2);
        sViewsWithIds.put(R.id.tvNoNetworkHeader, 3);
        sViewsWithIds.put(R.id.tvNoNetworkMessage, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityNoNetworkConnectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, covering slots 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityNoNetworkConnectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the number of observed local fields. Slot 2 is wrapped in StatusBarBinding only
        // when that view was found; otherwise the header binding is null.
        super(bindingComponent, root, 0
            , (com.jallenex.mobile.uicomponent.CXCtaButton) bindings[1]
            , (bindings[2] != null) ? com.jallenex.mobile.uicomponent.databinding.StatusBarBinding.bind((View) bindings[2]) : null
            , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[3]
            , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[4]
            );
        // The tags used during mapping are cleared, so the views no longer carry binding markers.
        this.ctaRetry.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is this binding's only dirty bit, and executeBindings reads it to decide
                // whether to set the retry text.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so an invalidation that arrives while
            // views are updating sets a new bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            com.jallenex.mobile.uicomponent.CXCtaButton.setText(this.ctaRetry, LocalizedStrings.getString("lrp.offlineHandling.noConnectionPage.CTA"));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
