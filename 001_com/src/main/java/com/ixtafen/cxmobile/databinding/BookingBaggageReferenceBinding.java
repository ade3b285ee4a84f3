/*
 * Binds a baggage-reference layout to a ReferViewModel and shows the string held in the model's
 * observable refer field in a CustomTextView. A bit mask, mDirtyFlags, records what has changed:
 * setViewModel sets 0x2, a change to the observed field sets 0x1, and invalidateAll sets 0x4.
 * executeBindings takes and clears that mask under the instance lock. It then re-reads the field,
 * registers it as local field 0 and writes its text. hasPendingBindings reports true while any bit
 * is set.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ixtafen.cxmobile.R;

public class BookingBaggageReferenceBinding extends BaggageReferenceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The divider has an id but no binding expression, so it goes into index 2 of the bindings
        // array, where the private constructor reads it.
        sViewsWithIds.put(R.id.vItemBookingConfirmationBaggageReferenceDivider, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootView;

    /**
     * Starts with all bits set, so a rebind is pending from the start; the constructor's
     * invalidateAll then narrows the mask to 0x4.
     */
    private long mDirtyFlags = -1L;

    public BookingBaggageReferenceBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three is the number of views mapped from the layout: the root at index 0, the text view
        // at 1 and the divider at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BookingBaggageReferenceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single case in onFieldChange.
        super(bindingComponent, root, 1
                , (com.jallenex.mobile.ui.CustomTextView) bindings[1]
                , (android.view.View) bindings[2]
                );
        this.ctvItemBookingConfirmationBaggageReference.setTag(null);
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 falls within the 0x7 test in executeBindings, so the text view is
                // refreshed whatever else has changed.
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
        // Only variable id 2 is accepted; any other id returns false, so the caller can tell the
        // variable was not set here.
        if (2 == variableId) {
            setViewModel((com.jallenex.mobile.viewModel.d2.confirmation.ReferViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jallenex.mobile.viewModel.d2.confirmation.ReferViewModel ViewModel) {
        // The model itself is not observed; only its refer field is, and that registration happens
        // during executeBindings.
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
                // Local field 0 is the slot that updateRegistration(0, …) gives to refer.
                return onReferenceChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onReferenceChanged(androidx.databinding.ObservableField<java.lang.String> Reference, int fieldId) {
        // Only fieldId 0, a change of the whole observable, marks bit 0x1; other ids return false
        // and cause no rebind.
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
        java.lang.String viewModelReferenceGet = null;
        com.jallenex.mobile.viewModel.d2.confirmation.ReferViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelReference = null;

        // Example: after setViewModel the snapshot is 0x2, and 0x2 & 0x7 is nonzero, so refer is
        // read again.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.refer
                    viewModelReference = viewModel.refer;
                }
                // Passing null when the model or its field is null drops the listener left on a
                // previously observed field.
                updateRegistration(0, viewModelReference);

                if (viewModelReference != null) {
                    // read viewModel.refer.get()
                    viewModelReferenceGet = viewModelReference.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With no model or no field the value stays null, so the text is cleared.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctvItemBookingConfirmationBaggageReference, viewModelReferenceGet);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.refer
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
