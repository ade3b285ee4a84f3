/*
 * Resolves seven passenger row views by id and binds a passengers model to two of them.
 * setPassengersModel stores the model, sets dirty bit 0x1 and requests a rebind. executeBindings
 * clears the flags and, for a non-null model, writes the order and the passenger name.
 * setSegmentModel only stores its argument. setVariable accepts no ids, so both models arrive
 * through their setters.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtafen.cxmobile.BR;
import com.ixtafen.cxmobile.R;
import com.jallenex.mobile.dataModel.viewBooking.PassengersModel;
import com.jallenex.mobile.dataModel.viewBooking.SegmentModel;
import com.jallenex.mobile.ui.CustomTextView;

/**
 * The binding the app mapper builds for layout_view_booking_adapter_passenger: the view booking
 * adapter's PassengerSegmentBinding, showing the passenger's order and name.
 */
public class ViewBookingAdapterPassengerBinding extends PassengerSegmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These seven ids fill slots 1 to 7 and the root takes slot 0, so mapBindings is asked for
        // eight.
        sViewsWithIds.put(R.id.llPassengerLayout, 1);
        sViewsWithIds.put(R.id.tvPassengerNumber, 2);
        sViewsWithIds.put(R.id.tvPassengerName, 3);
        sViewsWithIds.put(R.id.tvInfant, 4);
        sViewsWithIds.put(R.id.tvCheckedIn, 5);
        sViewsWithIds.put(R.id.ivPressReader, 6);
        sViewsWithIds.put(R.id.ivRightArrow, 7);
    }

    private long mDirtyFlags = -1L;

    public ViewBookingAdapterPassengerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ViewBookingAdapterPassengerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameters come in a different order from the slots: press reader icon (6),
        // right arrow (7), passenger layout (1), then checked-in (5), infant (4), name (3) and
        // number (2).
        super(bindingComponent, root, 0, (ImageView) bindings[6], (ImageView) bindings[7], (RelativeLayout) bindings[1],
                (CustomTextView) bindings[5], (CustomTextView) bindings[4], (CustomTextView) bindings[3], (CustomTextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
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
    public void setPassengersModel(@Nullable PassengersModel passengersModel) {
        this.mPassengersModel = passengersModel;
        synchronized (this) {
            // OR-ing keeps any bit already set by invalidateAll, so no pending rebind is dropped.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setSegmentModel(@Nullable SegmentModel segmentModel) {
        this.mSegmentModel = segmentModel;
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
        // A null model leaves both text views as they were.
        if (mPassengersModel != null) {
            tvPassengerNumber.setText(mPassengersModel.getOrder());
            tvPassengerName.setText(mPassengersModel.getPassengerName());
        }
    }
}
