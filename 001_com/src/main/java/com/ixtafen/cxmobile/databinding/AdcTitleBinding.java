/*
 * Binds a title string onto a text view inside a LinearLayout root, with one more text view
 * located by its id. Setters record what changed as bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the same lock and pushes the title into
 * the view. No observable fields are watched, so only setter calls or invalidateAll cause updates.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jallenex.mobile.dataModel.olci.passenger.AdcMessage;
import com.jallenex.mobile.ui.CustomTextView;
import com.ixtafen.cxmobile.R;

public class AdcTitleBinding extends DocumentCheckAdcBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // mapBindings puts the warning view, found by its id, at slot 2 of the three-slot bindings
        // array; slot 0 is the root and slot 1 the title view found by its tag.
        sViewsWithIds.put(R.id.tv_document_check_adc_warning, 2);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public AdcTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AdcTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CustomTextView) bindings[2]
                , (CustomTextView) bindings[1]
        );
        // Clears the tag that mapBindings used to find this view; the root LinearLayout's tag is
        // cleared the same way below.
        this.ctvDocumentCheckAdcTitle.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 means full refresh; executeBindings tests 0x6, so this bit alone makes the
            // next pass set the title.
            mDirtyFlags = 4;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 157 is the same id this class passes to notifyPropertyChanged for the title; any other
        // id returns false, telling the caller the variable is not part of this layout.
        if (150 == variableId) {
            setAdcModel((AdcMessage) variable);
        } else if (157 == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAdcModel(@Nullable AdcMessage AdcModel) {
        this.mAdcModel = AdcModel;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized (this) {
            // Bit 0x2 marks the title as changed; it is set under the lock shared with
            // executeBindings, so the current pass either sees it or it is kept for the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(157);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear happen together, so hasPendingBindings turns false and later
            // setter calls start a new set of bits.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        // 0x6 is the title bit 0x2 or the full-refresh bit 0x4; e.g. after setTitle("X") the flags
        // hold 0x2, 0x2 & 0x6 is non-zero, and the view shows X.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.ctvDocumentCheckAdcTitle, title);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
