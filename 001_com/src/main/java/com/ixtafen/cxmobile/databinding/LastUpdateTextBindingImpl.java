/*
 * Shows a view model's last-update timestamp, parsed as HTML, in the text view that is the layout
 * root. Three paths mark the binding dirty: setViewModel sets flag 0x2, a change in the observed
 * lastUpdateTimestamp field reaches onFieldChange and sets 0x1, and invalidateAll sets 0x4.
 * executeBindings then reads the field from the current view model and moves the observer onto it
 * through slot 0. It converts the field's value with Html.fromHtml and sets the result as the
 * text.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

public class LastUpdateTextBindingImpl extends com.ixtafen.cxmobile.databinding.BookingViewModelBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView mboundView0;

    public LastUpdateTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one view is mapped: slot 0, the root text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LastUpdateTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0, which executeBindings fills with the
        // timestamp field.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (com.jallenex.mobile.ui.CustomTextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // 2 is the id that setViewModel reports. A value of any other type passed with this id
            // fails the cast.
            if (2 == variableId) {
                setViewModel((com.jallenex.mobile.module.viewBooking.viewModel.LastUpdateViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable com.jallenex.mobile.module.viewBooking.viewModel.LastUpdateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so a notice from any other slot is ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelLastUpdateTimestamp((ObservableField<String>) object, fieldId);
    }
    private boolean onChangeViewModelLastUpdateTimestamp(ObservableField<String> ViewModelLastUpdateTimestamp, int fieldId) {
        // Returning true makes the base class schedule a rebind. Field id 0 is the notice an
        // ObservableField sends when its value is set.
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
        String viewModelLastUpdateTimestampGet = null;
        CharSequence viewModelLastUpdateTimestampHtml = null;
        com.jallenex.mobile.module.viewBooking.viewModel.LastUpdateViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelLastUpdateTimestamp = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.lastUpdateTimestamp
                    viewModelLastUpdateTimestamp = viewModel.lastUpdateTimestamp;
                }
                // This runs even when the view model or its field is null, so a field left over
                // from an earlier model is released instead of still forwarding its changes.
                updateRegistration(0, viewModelLastUpdateTimestamp);


                if (viewModelLastUpdateTimestamp != null) {
                    // read viewModel.lastUpdateTimestamp.get()
                    viewModelLastUpdateTimestampGet = viewModelLastUpdateTimestamp.get();
                }
            viewModelLastUpdateTimestampHtml = android.text.Html.fromHtml(viewModelLastUpdateTimestampGet);
        }
        // This uses the same 0x7 mask as above, so every flag, whether it comes from
        // invalidateAll, a new view model or a field change, ends in a fresh setText.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, viewModelLastUpdateTimestampHtml);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.lastUpdateTimestamp
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
