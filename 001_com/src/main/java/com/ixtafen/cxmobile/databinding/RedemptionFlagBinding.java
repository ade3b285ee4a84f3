/*
 * Shows one text view carrying a localized label looked up by a fixed key, and switches it between
 * VISIBLE and GONE from a boolean variable. setIsRedemption stores the value and sets bit 0x1, and
 * invalidateAll sets bit 0x2. executeBindings applies the label only on 0x2 and the visibility on
 * either bit. Nothing is observed, so onFieldChange handles no slot.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.ui.CustomTextView;

public class RedemptionFlagBinding extends RedemptionBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private final @NonNull CustomTextView mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2, so the
     * first pass sets both label and visibility.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;

        sViewsWithIds = null;
    }

    public RedemptionFlagBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private RedemptionFlagBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observer slots, because the only input is a plain boolean and not an observable.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.jallenex.mobile.ui.CustomTextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (144 == variableId) {
                // The object must be a non-null Boolean, since it is unboxed into
                // setIsRedemption's boolean parameter; any other id returns false.
                setIsRedemption((java.lang.Boolean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setIsRedemption(boolean IsRedemption) {
        this.mIsRedemption = IsRedemption;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(144);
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int isRedemptionViewVISIBLEViewGONE = 0;
        boolean isRedemption = mIsRedemption;

        if ((dirtyFlags & 0x3L) != 0) {

                if(isRedemption) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
        }

            // 0x3 = value bit | full refresh. Example: setIsRedemption(false) leaves dirtyFlags =
            // 0x1, so visibility becomes GONE while the label, guarded by 0x2 alone, is not looked
            // up again.
            if ((dirtyFlags & 0x3L) != 0) {
                // read isRedemption ? View.VISIBLE : View.GONE
                isRedemptionViewVISIBLEViewGONE = ((isRedemption) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        if ((dirtyFlags & 0x2L) != 0) {
                // The label depends on no variable, so it is looked up only on a full refresh.
                TextViewBindingAdapter.setText(this.mboundView0, LocalizationLookup.getLocalizedLabel("mmb.frmMmbFlightDetails.redemptionFlag"));
        }
        if ((dirtyFlags & 0x3L) != 0) {
                this.mboundView0.setVisibility(isRedemptionViewVISIBLEViewGONE);
        }
    }
}
