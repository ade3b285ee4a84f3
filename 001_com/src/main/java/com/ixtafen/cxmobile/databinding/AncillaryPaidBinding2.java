/*
 * Shows the title of a view model's fare data in one text view and keeps it current. Setting the
 * view model marks one dirty bit, a change to the fare-data LiveData marks another, and
 * invalidateAll marks a third, and each of these asks for a rebind. executeBindings takes and
 * clears the flags under the lock, then reads viewModel.getFareData() again and registers it as
 * observable slot 0. It writes the current title, or null when the view model, the LiveData or its
 * value is null.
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
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ixtafen.cxmobile.R;
import com.jallenex.mobile.module.viewBooking.viewModel.ancillary.AncillaryPaymentPaidItemViewModel;
import com.jallenex.mobile.uicomponent.CustomTextView;

public class AncillaryPaidBinding2 extends AncillaryPaidBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps the tvAmount view id to slot 2 of the array built by mapBindings, which the private
     * constructor hands to the superclass as its amount view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvAmount, 2);
    }
    @NonNull
    private final CustomTextView mboundView1;

    /**
     * Bit 0x1 is a fare-data change, 0x2 a new view model and 0x4 a full invalidation. Starting at
     * all ones keeps hasPendingBindings true until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public AncillaryPaidBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: 0 is the root LinearLayout, 1 the bound title view and 2 the
        // tvAmount view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AncillaryPaidBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, and only the fare-data LiveData uses it.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[0]
            , (CustomTextView) bindings[2]
            );
        this.llAncillaryPaid.setTag(null);
        this.mboundView1 = (CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 on its own already falls inside the 0x7
                // mask that executeBindings tests.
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
        // Only id 2 is handled; any other id leaves the binding untouched and returns false, so
        // the caller knows the variable was not consumed.
        if (2 == variableId) {
            setViewModel((AncillaryPaymentPaidItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AncillaryPaymentPaidItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelDataChanged((MutableLiveData<AncillaryPaymentPaidItemViewModel.FareData>) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelDataChanged(MutableLiveData<AncillaryPaymentPaidItemViewModel.FareData> ViewModelData, int fieldId) {
        // Field id 0 stands for a change of the LiveData value; returning true tells the base
        // class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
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
        AncillaryPaymentPaidItemViewModel viewModel = mViewModel;
        // Any one of the three bits re-reads the whole chain, because the title depends on the
        // view model, its LiveData and the LiveData's value.
        if ((dirtyFlags & 0x7L) != 0) {

            LiveData<AncillaryPaymentPaidItemViewModel.FareData> viewModelFareData = null;
            java.lang.String fareDataTitle = null;

                if (viewModel != null) {
                    // read viewModel.fareData
                    viewModelFareData = viewModel.getFareData();
                }
                // Called even when the LiveData is null, so slot 0 always follows the current view
                // model rather than one that was replaced.
                updateLiveDataRegistration(0, viewModelFareData);


                if (viewModelFareData != null) {
                    // read viewModel.fareData.getValue()
                    AncillaryPaymentPaidItemViewModel.FareData viewModelFareDataValue = viewModelFareData.getValue();

                    if (viewModelFareDataValue != null) {
                        // read viewModel.fareData.getValue().getTitle()
                        fareDataTitle = viewModelFareDataValue.getTitle();
                    }
                }

            TextViewBindingAdapter.setText(this.mboundView1, fareDataTitle);
        }
    }
}
