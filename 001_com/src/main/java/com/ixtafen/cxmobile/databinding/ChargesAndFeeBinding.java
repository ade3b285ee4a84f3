/*
 * Binds a charges row to an NdcChargesItemViewModel: a LinearLayout root, a private fare-title
 * text view and an amount text view held by the parent. The view model's fare data is a LiveData
 * registered as local slot 0, so a new value sets bit 0x1 through onFieldChange and schedules a
 * rebind. setViewModel sets 0x2 and invalidateAll sets 0x4. executeBindings then reads the current
 * fare data value, writes its title into the fare-title view, and shows or hides the amount view
 * by its isAmountVisible flag. The amount view's text is not set here.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.module.ndcBooking.viewModel.pageItem.NdcChargesItemViewModel;
import com.jallenex.mobile.uicomponent.CustomTextView;

public class ChargesAndFeeBinding extends NdcChargesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    /**
     * All bits are set at first; the constructor's invalidateAll replaces this with 0x4.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final CustomTextView tvFareTitle;

    public ChargesAndFeeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views: index 0 is the root layout, 1 the fare title and 2 the amount.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private ChargesAndFeeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, slot 0, which executeBindings fills with the fare data
        // LiveData. The root and amount views go to the parent class, and the code below reaches
        // them as llChargesAndFee and tvAmount.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (CustomTextView) bindings[2]
            );

        llChargesAndFee.setTag(null);
        this.tvFareTitle = (CustomTextView) bindings[1];
        this.tvFareTitle.setTag(null);
        tvAmount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((NdcChargesItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NdcChargesItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is in use; any other slot returns false and requests nothing.
        switch (localFieldId) {
            case 0 :
                return onAmountChanged((androidx.lifecycle.MutableLiveData<com.jallenex.mobile.module.ndcBooking.viewModel.pageItem.NdcChargesItemViewModel.FareData>) object, fieldId);
        }
        return false;
    }
    private boolean onAmountChanged(androidx.lifecycle.MutableLiveData<com.jallenex.mobile.module.ndcBooking.viewModel.pageItem.NdcChargesItemViewModel.FareData> ViewModelAmount, int fieldId) {
        // LiveData changes are reported with field id 0. A true return makes the base class
        // schedule a rebind; any other id is ignored.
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
        boolean ViewModelAmountFareDataIsAmountVisible = false;
        androidx.lifecycle.LiveData<com.jallenex.mobile.module.ndcBooking.viewModel.pageItem.NdcChargesItemViewModel.FareData> ViewModelAmount = null;
        int ViewModelAmountFareDataIsAmountVisibleViewVISIBLEViewGONE = 0;
        com.jallenex.mobile.module.ndcBooking.viewModel.pageItem.NdcChargesItemViewModel.FareData ViewModelAmountGetValue = null;
        java.lang.String ViewModelAmountFareDataTitle = null;
        NdcChargesItemViewModel viewModel = mViewModel;


        // 0x7 covers all three request bits, so the fare data is re-read whether it changed, the
        // view model was replaced, or everything was invalidated.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read ViewModel.fareData
                    ViewModelAmount = viewModel.getFareData();
                }


                // Re-registering on each pass moves the observer to the current view model's
                // LiveData, and passing null when there is no view model drops the old
                // registration. Updates arrive only once a lifecycle owner has been set on the
                // binding.
                updateLiveDataRegistration(0, ViewModelAmount);


                if (ViewModelAmount != null) {
                    // read ViewModel.amount.getValue()
                    ViewModelAmountGetValue = ViewModelAmount.getValue();
                }


                // A missing view model, LiveData or value leaves visibility false and the title
                // null.
                if (ViewModelAmountGetValue != null) {
                    // read ViewModel.amount.getValue().isAmountVisible()
                    ViewModelAmountFareDataIsAmountVisible = ViewModelAmountGetValue.isAmountVisible();
                    // read ViewModel.amount.getValue().title
                    ViewModelAmountFareDataTitle = ViewModelAmountGetValue.getTitle();
                }
            if ((dirtyFlags & 0x7L) != 0) {
                if (ViewModelAmountFareDataIsAmountVisible) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read ViewModel.amount.getValue().isAmountVisible() ? View.VISIBLE : View.GONE
                ViewModelAmountFareDataIsAmountVisibleViewVISIBLEViewGONE = ((ViewModelAmountFareDataIsAmountVisible) ? (View.VISIBLE) : (View.GONE));
        }
        // Example: a value with isAmountVisible false and a title gives that title text and
        // tvAmount GONE. A null value gives a null title and GONE.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFareTitle, ViewModelAmountFareDataTitle);
            tvAmount.setVisibility(ViewModelAmountFareDataIsAmountVisibleViewVISIBLEViewGONE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): ViewModel.amount
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): ViewModel.amount.getValue().isAmountVisible() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): ViewModel.amount.getValue().isAmountVisible() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
