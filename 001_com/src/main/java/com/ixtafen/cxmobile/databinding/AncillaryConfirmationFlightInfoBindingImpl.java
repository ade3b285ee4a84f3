/*
 * Binds four LiveData values of a flight-info view model to the views of an inflated layout: a
 * title text, a date text, one flight number shown in two text views, and a Boolean that chooses
 * which flight-number view and the date divider are visible. Changes arrive as bits in
 * mDirtyFlags, set by setViewModel, by invalidateAll or by a LiveData observer through
 * onFieldChange, and each change asks for a rebind. executeBindings then takes and clears the bits
 * under the lock. It re-reads and re-registers only the LiveData whose bits are set, and writes
 * only the views that depend on them.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AncillaryConfirmationFlightInfoBindingImpl extends AncillaryFlightInfoBinding  {

    /**
     * Both tables stay null: there are no included layouts, and no view is looked up by id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView mboundView5;

    public AncillaryConfirmationFlightInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots: slot 0 is the root ConstraintLayout and slots 1 to 5 are
        // the bound child views. The private constructor reads them from that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AncillaryConfirmationFlightInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData slots, 0 to 3, that onFieldChange and the
        // updateLiveDataRegistration calls use.
        super(bindingComponent, root, 4
            , (com.jallenex.mobile.ui.CustomTextView) bindings[1]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[3]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[4]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[2]
            );
        // Each mapped view's tag is reset to null once the view has been found.
        this.ctvFlightDate.setTag(null);
        this.ctvFlightNumber.setTag(null);
        this.ctvLongFlightNumber.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.jallenex.mobile.ui.CustomTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.vFlightDateDivider.setTag(null);
        // setRootTag stores this binding on root. invalidateAll then schedules the first full pass
        // and replaces the all-ones initial mDirtyFlags with the single bit 0x20.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 alone is enough, because every mask tested in executeBindings includes
                // it, so all four groups and all views are rebound.
                mDirtyFlags = 0x20L;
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

    /**
     * Only variable id 2 is accepted, and it goes to setViewModel. A value of another type makes
     * the cast throw ClassCastException, and null clears the model. Any other id returns false,
     * which tells the caller the variable was not taken.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.jallenex.mobile.module.viewBooking.viewModel.AncillaryConfirmationFlightInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.jallenex.mobile.module.viewBooking.viewModel.AncillaryConfirmationFlightInfoViewModel ViewModel) {
        // Bit 0x10 is in every group mask (0x31, 0x32, 0x34, 0x38). So a new model makes the next
        // pass re-read all four LiveData from it and move the observers onto them.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelFlightDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelFlightNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelShowLongFlightNumber((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change a LiveData observer reports, sets the bit; any other
     * fieldId is ignored. The three handlers below follow the same rule with bits 0x2, 0x4 and
     * 0x8.
     */
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelFlightDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFlightDate, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelFlightNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFlightNumber, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelShowLongFlightNumber(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowLongFlightNumber, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside the lock, so a change that lands while the views
        // are being written sets new bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGetValue = null;
        com.jallenex.mobile.module.viewBooking.viewModel.AncillaryConfirmationFlightInfoViewModel viewModel = mViewModel;
        java.lang.String viewModelFlightDateGetValue = null;
        java.lang.String viewModelFlightNumberGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
        int ctvLongFlightNumberVisibility = 0;
        int ctvFlightNumberVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFlightDate = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFlightNumber = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowLongFlightNumber = null;
        java.lang.Boolean viewModelShowLongFlightNumberGetValue = null;
        boolean showLongFlightNumber = false;

        // Mask 0x3f covers bits 0 to 5. Each group below pairs its own LiveData bit with 0x10 (new
        // model) and 0x20 (invalidate all). For example, if only the date LiveData changed,
        // dirtyFlags is 0x2, so only the 0x32 group runs and only ctvFlightDate is written.
        if ((dirtyFlags & 0x3fL) != 0) {


            // This group reads the LiveData returned by getFlightOd, whose value becomes the text
            // of mboundView5.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.flightOd
                        viewModelTitle = viewModel.getFlightOd();
                    }
                    // The call is made even when viewModelTitle is null, so an earlier observer is
                    // dropped; a new LiveData is observed in slot 0 from then on. LiveData updates
                    // reach the binding only once a lifecycle owner is set on it.
                    updateLiveDataRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.value
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.date
                        viewModelFlightDate = viewModel.getDate();
                    }
                    updateLiveDataRegistration(1, viewModelFlightDate);


                    if (viewModelFlightDate != null) {
                        // read viewModel.flightDate.value
                        viewModelFlightDateGetValue = viewModelFlightDate.getValue();
                    }
            }
            // The one flight-number value is written to both ctvFlightNumber and
            // ctvLongFlightNumber, so the number shows whichever of the two is visible.
            if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.flightNum
                        viewModelFlightNumber = viewModel.getFlightNum();
                    }
                    updateLiveDataRegistration(2, viewModelFlightNumber);


                    if (viewModelFlightNumber != null) {
                        // read viewModel.flightNumber.value
                        viewModelFlightNumberGetValue = viewModelFlightNumber.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showLongFlightNum
                        viewModelShowLongFlightNumber = viewModel.getShowLongFlightNum();
                    }
                    updateLiveDataRegistration(3, viewModelShowLongFlightNumber);


                    if (viewModelShowLongFlightNumber != null) {
                        // read viewModel.showLongFlightNumber.getValue()
                        viewModelShowLongFlightNumberGetValue = viewModelShowLongFlightNumber.getValue();
                    }


                    // safeUnbox turns a null Boolean into false. So with no model, no LiveData or
                    // no value yet, the short number and the divider show and the long number is
                    // GONE.
                    showLongFlightNumber = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowLongFlightNumberGetValue);
                if((dirtyFlags & 0x38L) != 0) {
                    if(showLongFlightNumber) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }


                    // For example, true gives ctvLongFlightNumber VISIBLE and ctvFlightNumber
                    // GONE, and false gives the reverse. GONE, unlike INVISIBLE, takes no space.
                    ctvLongFlightNumberVisibility = showLongFlightNumber ? View.VISIBLE : View.GONE;
                    ctvFlightNumberVisibility = showLongFlightNumber ? View.GONE : View.VISIBLE;
            }
        }
        // A view is written only when one of its group's bits is set; otherwise it keeps its
        // previous value.
        if ((dirtyFlags & 0x32L) != 0) {

            // A null value, from a missing model or an unset LiveData, leaves the text view empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctvFlightDate, viewModelFlightDateGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctvFlightNumber, viewModelFlightNumberGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctvLongFlightNumber, viewModelFlightNumberGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.ctvFlightNumber.setVisibility(ctvFlightNumberVisibility);
            this.ctvLongFlightNumber.setVisibility(ctvLongFlightNumberVisibility);
            // The date divider takes the short flight-number view's visibility, so it shows and
            // hides with that view.
            this.vFlightDateDivider.setVisibility(ctvFlightNumberVisibility);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelTitleGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.flightDate
        flag 2 (0x4L): viewModel.flightNumber
        flag 3 (0x8L): viewModel.showLongFlightNumber
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L), flag 8 (0x100L): viewModel.showLongFlightNumber value is false
        flag 7 (0x80L), flag 9 (0x200L): viewModel.showLongFlightNumber value is true
    flag mapping end*/
}
