/*
 * Binds one segment model to a text view that is also the layout's root. setSegmentModel stores
 * the model, sets dirty bit 0x1 and requests a rebind. executeBindings then clears the flags and
 * writes the transport's flight completion message, or clears the text when the model or its
 * transport is null. setVariable accepts no ids, so the model reaches this binding only through
 * setSegmentModel.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtafen.cxmobile.BR;
import com.ixtafen.cxmobile.R;
import com.jallenex.mobile.dataModel.viewBooking.SegmentModel;
import com.jallenex.mobile.ui.CustomTextView;

/**
 * The binding the app mapper builds for layout_view_booking_adapter_flight_completion: the view booking
 * adapter's SegmentBinding, its text view (the root) showing the segment's flight completion message.
 */
public class ViewBookingAdapterFlightCompletionBinding extends SegmentBinding {

    @NonNull
    private final CustomTextView mboundView0;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public ViewBookingAdapterFlightCompletionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is mapped because the root itself is the only bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ViewBookingAdapterFlightCompletionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The root is cast to CustomTextView, so the layout's top view must be that type.
        this.mboundView0 = (CustomTextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setSegmentModel(@Nullable SegmentModel segmentmodel) {
        this.mSegmentmodel = segmentmodel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Both checks are needed: without the transport check, a segment without transport would
        // throw on getFlightCompletionMessage.
        if (mSegmentmodel != null && mSegmentmodel.getTransport() != null) {
            mboundView0.setText(mSegmentmodel.getTransport().getFlightCompletionMessage());
        } else {
            // Clearing the text when the binding is reused for another segment keeps an earlier
            // message from staying on screen.
            mboundView0.setText(null);
        }
    }
}
