/*
 * Binds a booking-reference row: a fixed localized label, and the booking reference read from a
 * FlightDetailItem model. The setters and invalidateAll record pending work in the mDirtyFlags bit
 * mask and call requestRebind. executeBindings later takes that mask and clears it under the lock,
 * then updates only the views whose bits are set. Bit 0x1 marks a new model and bit 0x2 marks a
 * full refresh, so the label is set only on a full refresh while the value text follows either
 * bit.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.ui.CustomTextView;

public class BookingReferenceBinding extends FlightDetailBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts at -1 so every bit is set until the constructor's invalidateAll narrows it to 0x2;
     * every read and write of it happens inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout containerLayout;

    @NonNull
    private final CustomTextView bookingReferenceLabel;

    @NonNull
    private final CustomTextView bookingReferenceValue;

    public BookingReferenceBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings returns an array of 3 views, which the private constructor casts by index: 0
        // is the container, 1 the label and 2 the value.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private BookingReferenceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable fields to watch, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
        );

        this.containerLayout = (LinearLayout) bindings[0];
        // Each view's tag is cleared once the view is held in its field, because the tag is no
        // longer needed to find it.
        this.containerLayout.setTag(null);
        this.bookingReferenceLabel = (CustomTextView) bindings[1];
        this.bookingReferenceLabel.setTag(null);
        this.bookingReferenceValue = (CustomTextView) bindings[2];
        this.bookingReferenceValue.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the label is filled even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x2 alone still refreshes both views, because the value
            // check in executeBindings uses mask 0x3.
            mDirtyFlags = 0x2L;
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
        // Only variable id 36 is handled, and any other id returns false. The value is cast to
        // FlightDetailItem, so a value of another type throws ClassCastException.
        if (36 == variableId) {
            setModel((com.jallenex.mobile.module.olci.dataModel.FlightDetailItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.jallenex.mobile.module.olci.dataModel.FlightDetailItem Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified of property 36 before the rebind that applies the new model is
        // scheduled.
        notifyPropertyChanged(36);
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
            // The mask is copied and reset under the lock, so a change made during this pass sets
            // fresh bits and requests its own rebind instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jallenex.mobile.module.olci.dataModel.FlightDetailItem model = mModel;
        java.lang.String modelBookingReferenceGet = null;

        // Example: after setModel alone, dirtyFlags is 0x1. Since 0x1 & 0x3 is nonzero, the
        // reference is read, and since 0x1 & 0x2 is zero, the label is left alone. A null model
        // leaves the value text null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.bookingReference
                    modelBookingReferenceGet = model.getBookingReference();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            TextViewBindingAdapter.setText(this.bookingReferenceLabel, LocalizationLookup.getLocalizedLabel("mmb.frmMmbBookingSummary.bookingReference"));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.bookingReferenceValue, modelBookingReferenceGet);
        }
    }

}
