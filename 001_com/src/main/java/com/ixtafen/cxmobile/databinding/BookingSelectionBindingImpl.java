/*
 * Resolves the booking list screen's three views by id into the base class's fields and records
 * view-model changes as dirty bits. setViewModel stores the model, sets 0x1, notifies listeners
 * under id 2 and requests a rebind. executeBindings then clears the bits without touching any
 * view, and onFieldChange ignores every change because no observable is registered.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtafen.cxmobile.R;
import com.jallenex.mobile.module.memberDashBoard.viewModel.BookingSelectionViewModel;
import com.jallenex.mobile.ui.CustomButton;
import com.jallenex.mobile.ui.CustomTextView;

/**
 * The lounge pass member's booking list (booking_selection): the screen fills its views itself
 * through the view model's listener, so no expression binds them. Dirty bits: 0x1 viewModel,
 * 0x2 full invalidation.
 */
public class BookingSelectionBindingImpl extends BookingSelectionBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each value is the mapBindings slot that the private constructor casts: 1 is the button,
        // 2 the message text and 3 the RecyclerView; slot 0 is the root.
        sViewsWithIds.put(R.id.cbRetry, 1);
        sViewsWithIds.put(R.id.ctvNoBookingMessage, 2);
        sViewsWithIds.put(R.id.rvBooking, 3);
    }
    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 0x2, so the binding
     * reports pending from the start.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public BookingSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private BookingSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local fields, so onFieldChange has no observable slots to decode.
        super(bindingComponent, root, 0, (CustomButton) bindings[1], (CustomTextView) bindings[2], (RecyclerView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 2 is the only one handled; other ids return false and leave the binding
        // unchanged.
        if (2 == variableId) {
            setViewModel((BookingSelectionViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable BookingSelectionViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is all a pass does, and it ends hasPendingBindings reporting
            // true.
            mDirtyFlags = 0;
        }
    }
}
