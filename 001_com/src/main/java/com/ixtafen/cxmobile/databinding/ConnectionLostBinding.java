/*
 * Fills a connection-lost screen with three localized strings: a retry button label, a message and
 * a title. The constructor maps the inflated view tree into six slots. It hands slots 1, 3, 4 and
 * 5 to the parent type and keeps slots 0 and 2 itself, then marks everything dirty. The view has
 * no variables or observed fields, so only invalidateAll sets the single dirty bit 0x1, and
 * executeBindings applies the labels whenever that bit is present.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ifepub.presentation.R;

public class ConnectionLostBinding extends OfflineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views found by id go to fixed slots of the bindings array; mapBindings fills the other
        // slots, 0 to 3, with the remaining views it locates.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivClose, 4);
        sViewsWithIds.put(R.id.ivOffline, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView mboundView2;

    public ConnectionLostBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ConnectionLostBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which matches onFieldChange never
        // reporting a change.
        super(bindingComponent, root, 0
            , (com.jallenex.mobile.uicomponent.CXCtaButton) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[1]
            );
        this.btnRetry.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.jallenex.mobile.ui.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvOfflineTitle.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x1 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is plain assignment rather than OR, so any earlier bits are dropped;
                // nothing is lost, because 0x1 is the only bit executeBindings tests.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a call to invalidateAll made while
        // the labels are being set schedules another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is the only trigger, so the labels are fetched again only after invalidateAll.
        // For example, a pass with dirtyFlags 0x1 sets all three texts, and a later pass with 0
        // sets none.
        if ((dirtyFlags & 0x1L) != 0) {
                com.jallenex.mobile.uicomponent.CXCtaButton.setText(
                    this.btnRetry,
                    com.jallenex.mobile.core.localization.LocalizationLookup.getLocalizedLabel("ndc.connectionLostRetry")
                );
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, com.jallenex.mobile.core.localization.LocalizationLookup.getLocalizedLabel("ndc.connectionLostMsg"));
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOfflineTitle, com.jallenex.mobile.core.localization.LocalizationLookup.getLocalizedLabel("ndc.connectionLostTitle"));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
