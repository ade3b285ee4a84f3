/*
 * Binds a membership flag and a title string to a payment option row, and fills the row's remark
 * with a localized label. Each setter stores its value, sets a dirty bit and asks for a rebind.
 * executeBindings then writes only what changed, and the full-refresh bit 0x4 also covers the
 * remark, which has no variable of its own. No observable fields are registered, so onFieldChange
 * never flags anything.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.ixtafen.cxmobile.R;

public class PaymentOptionBinding extends AlipayPaymentMethodBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the alipayCheckBox id to slot 4, which mapBindings fills by id and the constructor
        // passes to the superclass as a RadioGroup.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.alipayCheckBox, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout membershipLayout;
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView titleText;
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView remarkText;
    // runtime flag mapping
    private static final int DIRTY_IS_MEMBER = 1 << 0;
    private static final int DIRTY_TITLE = 1 << 1;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public PaymentOptionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 to 3 hold the root, membership layout, title and remark views, and 4 holds
        // the view mapped by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PaymentOptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields, because this binding registers none.
        super(bindingComponent, root, 0
                , (android.widget.RadioGroup) bindings[4]
                );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.membershipLayout = (android.widget.LinearLayout) bindings[1];
        this.membershipLayout.setTag(null);
        this.titleText = (com.jallenex.mobile.ui.CustomTextView) bindings[2];
        this.titleText.setTag(null);
        this.remarkText = (com.jallenex.mobile.ui.CustomTextView) bindings[3];
        this.remarkText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 sits above the two variable bits 0x1 and 0x2 and is part of every mask in
                // executeBindings.
                mDirtyFlags = 0x4L;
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
        // 102 and 157 are the ids that setIsMember and setTitle report through
        // notifyPropertyChanged.
        if (102 == variableId) {
            setIsMember((java.lang.Boolean) variable);
        }
        else if (157 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsMember(@Nullable java.lang.Boolean IsMember) {
        // A null Boolean is stored as is; executeBindings unboxes it to false, which hides the
        // membership layout.
        this.mIsMember = IsMember;
        synchronized(this) {
            mDirtyFlags |= DIRTY_IS_MEMBER;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= DIRTY_TITLE;
        }
        notifyPropertyChanged(157);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isMember = mIsMember;
        int isMemberViewVISIBLEViewGONE = 0;
        java.lang.String title = mTitle;

        // 0x5 is the member bit plus the full-refresh bit. For example, after setIsMember(true)
        // alone the flags are 0x1, so the layout becomes VISIBLE while title and remark are
        // skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            boolean isMemberGet = androidx.databinding.ViewDataBinding.safeUnbox(isMember);
            if ((dirtyFlags & 0x5L) != 0) {
                if (isMemberGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // read isMember?View.VISIBLE:View.GONE
            isMemberViewVISIBLEViewGONE = ((isMemberGet) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.membershipLayout.setVisibility(isMemberViewVISIBLEViewGONE);
        }
        // A null title reaches setText unchanged.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
        // Only a full refresh (0x4) writes the remark, so the localized label is read at the first
        // bind and after each invalidateAll, not after later variable changes.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkText, LocalizationLookup.getLocalizedLabel("payment.frmPaymentOption.alipayRemark"));
        }
    }
}
