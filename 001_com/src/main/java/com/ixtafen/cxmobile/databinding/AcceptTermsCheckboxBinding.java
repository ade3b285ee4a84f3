/*
 * Binds a terms-acceptance row to an AncillaryOrderReviewItemViewModel in both directions. The
 * checkbox, title, error reminder and row click follow the view model's LiveData, and user toggles
 * of the checkbox are written back into isTermsChecked. setViewModel and the LiveData observers OR
 * bits into mDirtyFlags and request a rebind. executeBindings then takes and clears those bits,
 * re-reads and re-registers only the affected values, and pushes them to the views. Bit 0x20, set
 * by invalidateAll, makes every value and the two-way listener bind.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.uicomponent.R;

/**
 * Extends AcceptTermsBinding, which supplies the view fields and mViewModel used here; this class
 * adds the variable setter, change tracking and the binding pass.
 */
public class AcceptTermsCheckboxBinding extends AcceptTermsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the dotted line view is found by id, at index 5 of the bindings array, and it
        // receives no values; indices 0 to 4 are found by their layout tags.
        sViewsWithIds.put(R.id.ll_dotted_line, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private CheckboxClickListener checkboxClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener cbAcceptTCandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the user toggles cbAcceptTC and copies the checked state into
        // viewModel.isTermsChecked. If the view model or its LiveData is null, the toggle is not
        // recorded anywhere. The setValue fires onAcceptedChanged, and the resulting pass calls
        // setChecked with the same value, which CompoundButtonBindingAdapter skips because the
        // state already matches, so no loop forms.
        @Override
        public void onChange() {
            // Inverse of viewModel.isTermsChecked.getValue()
            //         is viewModel.isTermsChecked.setValue((java.lang.Boolean) callbackArg_0)
            boolean isTermsCheckedGet = cbAcceptTC.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.jallenex.mobile.module.viewBooking.viewModel.ancillary.AncillaryOrderReviewItemViewModel viewModel = mViewModel;
            // viewModel.isTermsChecked != null
            boolean viewModelIsTermsCheckedJavaLangObjectNull = false;
            // viewModel.isTermsChecked
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsTermsChecked = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIsTermsChecked = viewModel.isTermsChecked();

                viewModelIsTermsCheckedJavaLangObjectNull = (viewModelIsTermsChecked) != (null);
                if (viewModelIsTermsCheckedJavaLangObjectNull) {




                    viewModelIsTermsChecked.setValue(isTermsCheckedGet);
                }
            }
        }
    };

    public AcceptTermsCheckboxBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 6-slot array with the views under root: the root at 0, tagged views
        // at 1 to 4 and the id-mapped view at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AcceptTermsCheckboxBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed LiveData slots, ids 0 to 3, matching the
        // updateLiveDataRegistration calls and the onFieldChange switch.
        super(bindingComponent, root, 4
            , (com.jallenex.mobile.uicomponent.CXCheckBox) bindings[2]
            , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[4]
            , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[5]
            );
        // Clears the tags mapBindings used to locate these views.
        this.cbAcceptTC.setTag(null);
        this.ctvAcceptTCReminder.setTag(null);
        this.ctvAcceptTCTitle.setTag(null);
        this.llAcceptTC.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x20 and schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x20 alone makes every block in executeBindings run,
                // because each of the masks 0x30, 0x31, 0x32, 0x34 and 0x38 contains it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work; the read is taken under the same
            // lock the writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is handled; any other id changes nothing and returns false.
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
            // Bit 0x10 is part of every read mask, so the next pass re-reads all four LiveData
            // from the new view model, moves the observers off the old ones and rebinds the click
            // listener. Example: passing null makes every value null, so the box is unchecked, the
            // reminder is GONE and the row has no click listener.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding that variable 2 changed, before the rebind is
        // requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 isTermsChecked, 1
        // MTCErrorMsg, 2 MTCMsg, 3 isTermsShowErrorState. Unknown slots return false and request
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onAcceptedChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onReminderChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onTitleChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onVisibleChanged((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onAcceptedChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsTermsChecked, int fieldId) {
        // A LiveData observer reports field id 0 for each value change, which sets bit 0x1;
        // returning true makes the caller request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onReminderChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMTCErrorMsg, int fieldId) {
        // Same pattern, setting bit 0x2, which only the MTCErrorMsg read and the reminder text
        // check.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMTCMsg, int fieldId) {
        // Same pattern, setting bit 0x4 for the MTCMsg read and the title text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onVisibleChanged(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelIsTermsShowErrorState, int fieldId) {
        // Same pattern, setting bit 0x8 for the error-state read, the checkbox state and the
        // reminder visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a change that arrives during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsTermsShowErrorStateViewVISIBLEViewGONE = 0;
        boolean viewModelIsTermsCheckedGet = false;
        java.lang.String viewModelMTCMsgGet = null;
        boolean viewModelIsTermsShowErrorStateViewVISIBLEViewGONEViewModelIsTermsShowErrorStateGetBooleanTrue = false;
        java.lang.Boolean viewModelIsTermsShowErrorStateGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMTCErrorMsg = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsTermsShowErrorState = null;
        java.lang.Boolean viewModelIsTermsCheckedValue = null;
        java.lang.String viewModelMTCErrorMsgGet = null;
        CheckboxClickListener viewModelOnCheckboxAreaClickAndroidViewViewOnClickListener = null;
        com.jallenex.mobile.module.viewBooking.viewModel.ancillary.AncillaryOrderReviewItemViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMTCMsg = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsTermsChecked_number_1 = null;

        // 0x3f covers bits 0 to 5, every bit the setters and observers set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // The click listener depends only on a new view model (0x10) or a full pass (0x20).
            // One CheckboxClickListener is reused and pointed at the current view model; with a
            // null view model the local stays null and the row's listener is cleared.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::onCheckboxAreaClick
                        viewModelOnCheckboxAreaClickAndroidViewViewOnClickListener = (((checkboxClickListener == null) ? (checkboxClickListener = new CheckboxClickListener()) : checkboxClickListener).setValue(viewModel));
                    }
            }
            // Each read block checks its own bit plus 0x30, so a new view model or a full pass
            // runs all of them.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isTermsChecked
                        viewModelIsTermsChecked_number_1 = viewModel.isTermsChecked();
                    }
                    // Moves observation of slot 0 to the current LiveData, or drops it when that
                    // is null.
                    updateLiveDataRegistration(0, viewModelIsTermsChecked_number_1);


                    // A null LiveData or null value unboxes to false, leaving the checkbox
                    // unchecked.
                    if (viewModelIsTermsChecked_number_1 != null) {
                        // read viewModel.isTermsChecked.getValue()
                        viewModelIsTermsCheckedValue = viewModelIsTermsChecked_number_1.getValue();
                    }


                    // read safeUnbox(viewModel.isTermsChecked.getValue())
                    viewModelIsTermsCheckedGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsTermsCheckedValue);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.MTCErrorMsg
                        viewModelMTCErrorMsg = viewModel.getMTCErrorMsg();
                    }
                    updateLiveDataRegistration(1, viewModelMTCErrorMsg);


                    // A null LiveData or value leaves the reminder text null.
                    if (viewModelMTCErrorMsg != null) {
                        // read viewModel.MTCErrorMsg.getValue()
                        viewModelMTCErrorMsgGet = viewModelMTCErrorMsg.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.MTCMsg
                        viewModelMTCMsg = viewModel.getMTCMsg();
                    }
                    // Slot 2 observes MTCMsg; its value feeds the title through the project's
                    // hyperlink-style text adapter, and null is passed on as is.
                    updateLiveDataRegistration(2, viewModelMTCMsg);


                    if (viewModelMTCMsg != null) {
                        // read viewModel.MTCMsg.getValue()
                        viewModelMTCMsgGet = viewModelMTCMsg.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isTermsShowErrorState
                        viewModelIsTermsShowErrorState = viewModel.isTermsShowErrorState();
                    }
                    // A null error-state LiveData or value unboxes to false, which selects the
                    // normal checkbox state and hides the reminder.
                    updateLiveDataRegistration(3, viewModelIsTermsShowErrorState);


                    if (viewModelIsTermsShowErrorState != null) {
                        // read viewModel.isTermsShowErrorState.getValue()
                        viewModelIsTermsShowErrorStateGet = viewModelIsTermsShowErrorState.getValue();
                    }


                    // read safeUnbox(viewModel.isTermsShowErrorState.getValue())
                    viewModelIsTermsShowErrorStateViewVISIBLEViewGONEViewModelIsTermsShowErrorStateGetBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsTermsShowErrorStateGet);
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelIsTermsShowErrorStateViewVISIBLEViewGONEViewModelIsTermsShowErrorStateGetBooleanTrue) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read safeUnbox(viewModel.isTermsShowErrorState.getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsTermsShowErrorStateViewVISIBLEViewGONE = ((viewModelIsTermsShowErrorStateViewVISIBLEViewGONEViewModelIsTermsShowErrorStateGetBooleanTrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {

            // Example: isTermsChecked posts true, onAcceptedChanged sets 0x1, and the pass runs
            // only the 0x31 read and this setChecked call.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbAcceptTC, viewModelIsTermsCheckedGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // true selects CXCHECKBOX_STATE_ERROR with the reminder VISIBLE; false or null selects
            // CXCHECKBOX_STATE_NORMAL with the reminder GONE.
            this.cbAcceptTC.setCheckboxState(viewModelIsTermsShowErrorStateViewVISIBLEViewGONEViewModelIsTermsShowErrorStateGetBooleanTrue ? com.jallenex.mobile.uicomponent.CXCheckBox.CXCHECKBOX_STATE_ERROR : com.jallenex.mobile.uicomponent.CXCheckBox.CXCHECKBOX_STATE_NORMAL);
            this.ctvAcceptTCReminder.setVisibility(viewModelIsTermsShowErrorStateViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The inverse listener is attached only on a full pass (0x20): the first pass after
            // construction and each later invalidateAll. The null OnCheckedChangeListener means no
            // other callback is chained.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbAcceptTC, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbAcceptTCandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctvAcceptTCReminder, viewModelMTCErrorMsgGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            com.jallenex.mobile.module.viewBooking.adapter.BindingAdapters.bindHyperLinkStyleText(this.ctvAcceptTCTitle, viewModelMTCMsgGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // A null listener here removes the row's click handling.
            this.llAcceptTC.setOnClickListener(viewModelOnCheckboxAreaClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class CheckboxClickListener implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to; each pass that touches the listener
         * replaces it.
         */
        private com.jallenex.mobile.module.viewBooking.viewModel.ancillary.AncillaryOrderReviewItemViewModel value;
        public CheckboxClickListener setValue(com.jallenex.mobile.module.viewBooking.viewModel.ancillary.AncillaryOrderReviewItemViewModel value) {
            this.value = value;
            // Returns null for a null view model, so the caller clears the row's listener instead
            // of installing one with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onCheckboxAreaClick of the view model last given to
            // setValue.
            this.value.onCheckboxAreaClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isTermsChecked
        flag 1 (0x2L): viewModel.MTCErrorMsg
        flag 2 (0x4L): viewModel.MTCMsg
        flag 3 (0x8L): viewModel.isTermsShowErrorState
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.isTermsShowErrorState.getValue()? VISIBLE:View.GONE
        flag 7 (0x80L): viewModel.isTermsShowErrorState.getValue()? VISIBLE:View.GONE
        flag 8 (0x100L): viewModel.isTermsShowErrorState.getValue()? View.GONE:VISIBLE
        flag 9 (0x200L): viewModel.isTermsShowErrorState.getValue()? View.GONE:VISIBLE
    flag mapping end*/
}
