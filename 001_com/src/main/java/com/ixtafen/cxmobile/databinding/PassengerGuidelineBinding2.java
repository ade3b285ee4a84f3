/*
 * Binds the title of a PassengerDetailGuidelineItemModel into the single text view of a layout.
 * setGuideline, reached directly or through setVariable with id 135, stores the item, sets bit 0x1
 * in mDirtyFlags under the object lock, notifies property 135 and requests a rebind.
 * executeBindings takes and clears the flags, then writes getTitle into the text view when bit 0x1
 * or 0x2 is set.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.dataModel.passengerDetail.PassengerDetailGuidelineItemModel;

public class PassengerGuidelineBinding2 extends PassengerGuidelineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView mboundView1;

    /**
     * Starts with every bit set, so hasPendingBindings is true until the first pass; invalidateAll
     * in the constructor replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;
    public PassengerGuidelineBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    @Override
    public void setGuideline(@Nullable PassengerDetailGuidelineItemModel Guideline) {
        // The item is stored before its dirty bit is set, so a pass that sees bit 0x1 always reads
        // this item.
        this.mGuideline = Guideline;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String guidelineTitle = null;
        com.jallenex.mobile.dataModel.passengerDetail.PassengerDetailGuidelineItemModel guideline = mGuideline;

        // A null item leaves guidelineTitle null, so the text view is given null rather than
        // keeping an old title.
        if ((dirtyFlags & 0x3L) != 0) {

                    if (guideline != null) {
                        // read guideline.title
                        guidelineTitle = guideline.getTitle();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, guidelineTitle);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // Calling this after construction forces the title to be read again even if the
                // same item is still set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 135 is handled; other ids return false without changing the stored item.
        if (135 == variableId) {
            setGuideline((PassengerDetailGuidelineItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    private PassengerGuidelineBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two mapped views are kept in this class and their tags cleared, then the root is
        // registered and a full pass is scheduled.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.jallenex.mobile.ui.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


}
