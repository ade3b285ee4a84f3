/*
 * Binds a tip block for passenger name input from a PassengerNameInputTipModel. Six text views
 * show its subhead, guideline and the family and given name titles and values. setData stores the
 * model, marks bit 0x1 and requests a rebind. executeBindings then takes a snapshot of the flags
 * and the model, reads all six getters once, and writes them in one batch. The tip icon and the
 * ctv_subhead view are located by id only and receive no values here. The bound views at indices 1
 * to 6 are owned by this class, and the root sits at index 0.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PassengerNameInputTipBindingImpl extends PassengerNameTipBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The id-only views sit at slots 7 and 8, after the root and the six bound text views, for
        // 9 slots in all.
        sViewsWithIds.put(com.jallenex.mobile.R.id.iv_tip, 7);
        sViewsWithIds.put(com.jallenex.mobile.R.id.ctv_subhead, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView mboundView1;
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView mboundView2;
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView mboundView3;
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView mboundView4;
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView mboundView5;
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView mboundView6;

    public PassengerNameInputTipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PassengerNameInputTipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 8 is passed as a CustomTextView and slot 7 as an ImageView, matching the base
        // constructor's parameter order. A layout whose widgets differ from these types fails here
        // with a ClassCastException.
        super(bindingComponent, root, 0
            , (com.jallenex.mobile.ui.CustomTextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            );
        // Each bound view's tag is cleared after capture, so the tags that mapBindings used for
        // lookup do not remain on the views.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.jallenex.mobile.ui.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.jallenex.mobile.ui.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.jallenex.mobile.ui.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.jallenex.mobile.ui.CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.jallenex.mobile.ui.CustomTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.jallenex.mobile.ui.CustomTextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. It falls inside the 0x3 mask that executeBindings
                // tests, so it rereads and rewrites everything.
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
        // 98 is the variable id of the data model. Other ids are rejected with false and nothing
        // changes.
        if (98 == variableId) {
            setData((com.jallenex.mobile.dataModel.passengerDetail.PassengerNameInputTipModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.jallenex.mobile.dataModel.passengerDetail.PassengerNameInputTipModel Data) {
        // Only stores the model and schedules work. The six texts change later, when
        // executeBindings runs after requestRebind.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(98);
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
        // The model is copied once, so every getter in this pass reads from the same object even
        // if setData is called concurrently.
        com.jallenex.mobile.dataModel.passengerDetail.PassengerNameInputTipModel data = mData;
        java.lang.String dataFamilyNameTitle = null;
        java.lang.String dataGivenName = null;
        java.lang.String dataSubhead = null;
        java.lang.String dataGuideline = null;
        java.lang.String dataGivenNameTitle = null;
        java.lang.String dataFamilyName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data, all six strings stay null, so the following writes clear every
                // text view instead of keeping old values.
                if (data != null) {
                    // read data.familyNameTitle
                    dataFamilyNameTitle = data.getFamilyNameTitle();
                    // read data.givenName
                    dataGivenName = data.getGivenName();
                    // read data.subhead
                    dataSubhead = data.getSubhead();
                    // read data.guideline
                    dataGuideline = data.getGuideline();
                    // read data.givenNameTitle
                    dataGivenNameTitle = data.getGivenNameTitle();
                    // read data.familyName
                    dataFamilyName = data.getFamilyName();
                }


        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Slot mapping: 1 shows the subhead, 2 the guideline, 3 and 4 the family name title
            // and value, and 5 and 6 the given name title and value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataSubhead);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataGuideline);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataFamilyNameTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataFamilyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataGivenNameTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataGivenName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
