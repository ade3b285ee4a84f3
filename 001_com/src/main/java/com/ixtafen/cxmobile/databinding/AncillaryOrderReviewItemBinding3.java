/*
 * Binds one row of an ancillary order review: a header text and a header icon inside a linear
 * layout, both fed by LiveData from the view model. Setting the view model, or a change in one of
 * its LiveData, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears the flags under the lock. It re-reads only the values whose bits are set, moves LiveData
 * observation to the current objects, and pushes the results to the two views.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixtafen.cxmobile.BR;

public class AncillaryOrderReviewItemBinding3 extends AncillaryOrderReviewItemBinding2 {

    /**
     * Both tables are null because the layout has no included layouts and no id-only views, so
     * mapBindings gets no extra lookup data.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView headerIconView;
    @NonNull
    private final com.jallenex.mobile.uicomponent.CustomTextView headerTextView;

    public AncillaryOrderReviewItemBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array (root layout, icon, text), which the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AncillaryOrderReviewItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching the two cases handled in
        // onFieldChange.
        super(bindingComponent, root, 2);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each captured view has its tag cleared; the root gets its own tag from setRootTag below.
        this.rootLayout.setTag(null);
        this.headerIconView = (android.widget.ImageView) bindings[1];
        this.headerIconView.setTag(null);
        this.headerTextView = (com.jallenex.mobile.uicomponent.CustomTextView) bindings[2];
        this.headerTextView.setTag(null);
        setRootTag(root);
        // Starts with everything pending so the first executeBindings fills both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing replaces any partial bits; 0x8 is in both masks 0xd
                // and 0xe, so the next pass rebinds text and icon.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is consumed here; any other id leaves the binding untouched and
        // returns false so the caller knows it was not handled.
        if (2 == variableId) {
            setViewModel((com.jallenex.mobile.module.viewBooking.viewModel.ancillary.AncillaryOrderReviewItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.jallenex.mobile.module.viewBooking.viewModel.ancillary.AncillaryOrderReviewItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both masks, so a new view model refreshes header text and icon
            // together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0 for
        // the label LiveData, 1 for the icon LiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLabelSectionHeader((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLabelSectionHeader(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLabelSectionHeader, int fieldId) {
        // Only a whole-object change (BR._all, which LiveData updates deliver) dirties the label
        // bit; returning true tells the base class to request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 appears only in mask 0xe, so a change here re-runs just the icon
                    // adapter.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so a change arriving during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLabelSectionHeaderGetValue = null;
        com.jallenex.mobile.module.viewBooking.viewModel.ancillary.AncillaryOrderReviewItemViewModel viewModel = mViewModel;
        java.lang.Integer viewModelCountGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLabelSectionHeader = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCount = null;
        int viewModelCountValueUnboxed = 0;

        // 0xf covers all four flag bits; nothing is read when none is set.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is label (0x1) plus view model (0x4) plus full invalidate (0x8).
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.labelSectionHeader
                        viewModelLabelSectionHeader = viewModel.getLabelSectionHeader();
                    }
                    // Moves observation of slot 0 to the current LiveData, or drops it when null,
                    // so later updates reach onChangeViewModelLabelSectionHeader.
                    updateLiveDataRegistration(0, viewModelLabelSectionHeader);


                    if (viewModelLabelSectionHeader != null) {
                        // read viewModel.labelSectionHeader.getValue()
                        viewModelLabelSectionHeaderGetValue = viewModelLabelSectionHeader.getValue();
                    }
            }
            // 0xe is icon LiveData (0x2) plus view model (0x4) plus full invalidate (0x8); a
            // label-only change (0x1) skips this block.
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.iconResForHeader
                        viewModelCount = viewModel.getIconResForHeader();
                    }
                    // Slot 1 observes the LiveData returned by getIconResForHeader.
                    updateLiveDataRegistration(1, viewModelCount);


                    // When the LiveData or its value is null, safeUnbox below yields 0, so
                    // bindOrderReviewHeaderIcon always gets an int; a null view model thus binds
                    // 0.
                    if (viewModelCount != null) {
                        // read viewModel.count.getValue()
                        viewModelCountGetValue = viewModelCount.getValue();
                    }


                    // read viewModel.count.getValue() == null ? 0 : viewModel.count.getValue()
                    viewModelCountValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCountGetValue);
            }
        }
        // Views are written with the same masks as the reads, so each adapter runs only when its
        // input was recomputed in this pass.
        if ((dirtyFlags & 0xeL) != 0) {
            com.jallenex.mobile.module.viewBooking.adapter.BindingAdapters.bindOrderReviewHeaderIcon(this.headerIconView, viewModelCountValueUnboxed);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.headerTextView, viewModelLabelSectionHeaderGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.labelSectionHeader
        flag 1 (0x2L): viewModel.count
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
