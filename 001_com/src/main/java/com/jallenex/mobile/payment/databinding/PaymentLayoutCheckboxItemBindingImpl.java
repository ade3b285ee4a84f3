/*
 * Connects a PaymentCheckboxItemViewModel to the terms checkbox item. Three Boolean LiveData
 * values drive the checkbox's checked state, its error style together with the reminder text, and
 * the visibility of the whole item. Row clicks go to onCheckboxAreaClick, and user toggles are
 * written back into the checked LiveData. Pending work is kept as bits in mDirtyFlags (0x1 error
 * state, 0x2 checked, 0x4 visibility, 0x8 view model replaced, 0x10 full refresh), and
 * executeBindings runs only the view updates whose masks those bits hit. The fixed localized texts
 * and the checkbox listeners are set only on a full refresh, which the constructor triggers.
 */
package com.jallenex.mobile.payment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.payment.BR;
import com.jallenex.mobile.payment.R;
import com.jallenex.mobile.payment.viewModel.PaymentCheckboxItemViewModel;

public class PaymentLayoutCheckboxItemBindingImpl extends PaymentLayoutCheckboxItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the bottom gap view is found by id, into slot 5; slots 0 to 4 are the views the
        // layout binds expressions to.
        sViewsWithIds.put(R.id.vBottomGap, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mViewModelOnCheckboxAreaClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener cbAcceptTCandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.checkboxState
            boolean ViewModelCheckboxStateJavaLangBooleanViewBoolean = cbAcceptTC.isChecked();
            // viewModel
            com.jallenex.mobile.payment.viewModel.PaymentCheckboxItemViewModel viewModel = mViewModel;
            // viewModel.checkboxState != null
            boolean viewModelCheckboxStateJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.checkboxState
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCheckboxState = null;



            // Without a view model or a checked LiveData, the toggle is recorded nowhere and the
            // view keeps its own state.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelCheckboxState = viewModel.isChecked();

                viewModelCheckboxStateJavaLangObjectNull = (viewModelCheckboxState) != (null);
                if (viewModelCheckboxStateJavaLangObjectNull) {




                    // Once the LiveData reports this change through slot 1, a pass calls
                    // setChecked with the same value; CompoundButtonBindingAdapter.setChecked
                    // changes the view only when the value differs, so this does not loop.
                    viewModelCheckboxState.setValue(ViewModelCheckboxStateJavaLangBooleanViewBoolean);
                }
            }
        }
    };

    public PaymentLayoutCheckboxItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the indices 0 to 5 used in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PaymentLayoutCheckboxItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots: 0 for the error state LiveData, 1 for the checked LiveData and
        // 2 for the visibility LiveData.
        super(bindingComponent, root, 3
            , (com.jallenex.mobile.uicomponent.CXCheckBox) bindings[2]
            , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[4]
            , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[5]
            );
        this.cbAcceptTC.setTag(null);
        this.ctvAcceptTCReminder.setTag(null);
        this.ctvAcceptTCTitle.setTag(null);
        this.llAcceptTC.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the first pass with only the full refresh bit, replacing the all-ones initial
        // flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone hits every mask in executeBindings (0x18, 0x19, 0x1a, 0x1c and 0x10),
                // so a full refresh redoes every view update.
                mDirtyFlags = 0x10L;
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
        // Any other variable id leaves the binding unchanged and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.jallenex.mobile.payment.viewModel.PaymentCheckboxItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jallenex.mobile.payment.viewModel.PaymentCheckboxItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in every mask except the one for full refresh only, so a new view model
            // re-registers all three LiveData slots and the click listener but leaves the
            // localized texts and checkbox listeners as they were.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to updateLiveDataRegistration, so each case maps
        // one LiveData to its dirty bit.
        switch (localFieldId) {
            case 0 :
                return onStateLiveDataChanged((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onCheckedLiveDataChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onVisibilityLiveDataChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onStateLiveDataChanged(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> StateLiveData, int fieldId) {
        switch (fieldId) {
            // Only the whole-object notification is handled; other field ids return false and set
            // no bit.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onCheckedLiveDataChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CheckedLiveData, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onVisibilityLiveDataChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VisibilityLiveData, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock means a change reported during this pass
            // sets a fresh bit and triggers another pass.
            mDirtyFlags = 0;
        }
        int vmStateLiveDataGetValueViewVISIBLEViewGONE = 0;
        java.lang.Boolean vmCheckedLiveDataGetValueVmCheckedLiveDataGetValue = null;
        boolean vmCheckedLiveDataGetValueVmCheckedLiveDataGetValueJavaLangBooleanFalse = false;
        java.lang.Boolean vmVisibilityLiveDataGetValue = null;
        boolean vmVisibilityLiveDataGetValueJavaLangBooleanTrue = false;
        com.jallenex.mobile.payment.viewModel.PaymentCheckboxItemViewModel viewModel = mViewModel;
        java.lang.Boolean vmStateLiveDataGetValue = null;
        int vmVisibilityLiveDataGetValueViewVISIBLEViewGONE = 0;
        MediatorLiveData<java.lang.Boolean> vmStateLiveData = null;
        MutableLiveData<java.lang.Boolean> vmCheckedLiveData = null;
        MutableLiveData<java.lang.Boolean> vmVisibilityLiveData = null;
        OnClickListenerImpl viewModelOnCheckboxAreaClickListener = null;
        boolean vmStateLiveDataGetValueJavaLangBooleanTrue = false;

        if ((dirtyFlags & 0x1fL) != 0) {

                // A pass caused only by LiveData changes (bits 0x1 to 0x4) skips the listener,
                // because 0x18 covers only a new view model and a full refresh.
                if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                    // read viewModel::onCheckboxAreaClick
                    if (mViewModelOnCheckboxAreaClickAndroidViewViewOnClickListener == null) {
                        mViewModelOnCheckboxAreaClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    viewModelOnCheckboxAreaClickListener = mViewModelOnCheckboxAreaClickAndroidViewViewOnClickListener.setValue(viewModel);
                }
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.stateLiveData
                            vmStateLiveData = viewModel.isShowErrorState();
                        }
                        // Registering null drops the observer from whatever LiveData held slot 0
                        // before, such as the one of a replaced view model.
                        updateLiveDataRegistration(0, vmStateLiveData);


                        // A null LiveData or a null value unboxes to false below, which shows the
                        // normal checkbox state and hides the reminder.
                        if (vmStateLiveData != null) {
                            // read viewModel.stateLiveData.getValue()
                            vmStateLiveDataGetValue = vmStateLiveData.getValue();
                        }


                        // read safeUnbox(viewModel.stateLiveData.getValue())
                        vmStateLiveDataGetValueJavaLangBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(vmStateLiveDataGetValue);
                    if((dirtyFlags & 0x19L) != 0) {
                        if(vmStateLiveDataGetValueJavaLangBooleanTrue) {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                        }
                    }


                        // read safeUnbox(viewModel.stateLiveData.getValue()) ? View.VISIBLE : View.GONE
                        vmStateLiveDataGetValueViewVISIBLEViewGONE = ((vmStateLiveDataGetValueJavaLangBooleanTrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Checked state: a null LiveData or value unboxes to false, so the checkbox is
                // shown unchecked.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.checkboxState
                            vmCheckedLiveData = viewModel.isChecked();
                        }
                        updateLiveDataRegistration(1, vmCheckedLiveData);


                        if (vmCheckedLiveData != null) {
                            // read viewModel.checkboxState.getValue()
                            vmCheckedLiveDataGetValueVmCheckedLiveDataGetValue = vmCheckedLiveData.getValue();
                        }


                        // read safeUnbox(viewModel.checkboxState.getValue())
                        vmCheckedLiveDataGetValueVmCheckedLiveDataGetValueJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(vmCheckedLiveDataGetValueVmCheckedLiveDataGetValue);
                }
                // Item visibility: a null value unboxes to false and hides the whole item with
                // GONE, so a view model must set true to show it.
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.visibility
                            vmVisibilityLiveData = viewModel.isItemVisible();
                        }
                        updateLiveDataRegistration(2, vmVisibilityLiveData);


                        if (vmVisibilityLiveData != null) {
                            // read viewModel.visibility.getValue()
                            vmVisibilityLiveDataGetValue = vmVisibilityLiveData.getValue();
                        }


                        // read safeUnbox(viewModel.visibility.getValue())
                        vmVisibilityLiveDataGetValueJavaLangBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(vmVisibilityLiveDataGetValue);
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(vmVisibilityLiveDataGetValueJavaLangBooleanTrue) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                        // read safeUnbox(viewModel.visibility.getValue()) ? View.VISIBLE : View.GONE
                        vmVisibilityLiveDataGetValueViewVISIBLEViewGONE = ((vmVisibilityLiveDataGetValueJavaLangBooleanTrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // Example: the user taps the checkbox, the inverse listener sets the LiveData and bit 0x2
        // is set; only this setChecked runs, because 0x2 misses the 0x19, 0x10, 0x18 and 0x1c
        // masks.
        if ((dirtyFlags & 0x1aL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.cbAcceptTC, vmCheckedLiveDataGetValueVmCheckedLiveDataGetValueJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // An error state of true gives the error checkbox style and a VISIBLE reminder; false
            // or null gives the normal style and GONE.
            this.cbAcceptTC.setCheckboxState(vmStateLiveDataGetValueJavaLangBooleanTrue ? com.jallenex.mobile.uicomponent.CXCheckBox.CXCHECKBOX_STATE_ERROR : com.jallenex.mobile.uicomponent.CXCheckBox.CXCHECKBOX_STATE_NORMAL);
            this.ctvAcceptTCReminder.setVisibility(vmStateLiveDataGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Set only on a full refresh so the inverse listener is attached once; the null
            // argument means no separate checked-change listener is added.
            CompoundButtonBindingAdapter.setListeners(this.cbAcceptTC, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbAcceptTCandroidCheckedAttrChanged);
            // Labels come from the localization lookup by key and are not observed, so they
            // refresh only on invalidateAll.
            TextViewBindingAdapter.setText(this.ctvAcceptTCReminder, LocalizationLookup.getLocalizedLabel("payment.frmPaymentTermsOfUse.formDescription"));
            TextViewBindingAdapter.setText(this.ctvAcceptTCTitle, LocalizationLookup.getLocalizedLabel("payment.frmPaymentTermsOfUse.iAgreeCheckbox"));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // When there is no view model the listener is null, which removes the row's click
            // handling.
            this.llAcceptTC.setOnClickListener(viewModelOnCheckboxAreaClickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The visibility LiveData controls the root layout, so hiding it removes the whole
            // item, bottom gap included.
            this.mboundView0.setVisibility(vmVisibilityLiveDataGetValueViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.jallenex.mobile.payment.viewModel.PaymentCheckboxItemViewModel value;
        public OnClickListenerImpl setValue(com.jallenex.mobile.payment.viewModel.PaymentCheckboxItemViewModel value) {
            this.value = value;
            // Returns null for a null view model, so the row gets no listener instead of one
            // without a target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCheckboxAreaClick(arg0); 
        }
    }
}
