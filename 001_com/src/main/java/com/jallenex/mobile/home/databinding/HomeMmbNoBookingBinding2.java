/*
 * Binding for the no-booking state, wiring its two buttons to the section's HomeMMBViewModel.
 * setViewModel marks bit 0x1 and requests a rebind. In executeBindings, either 0x1 or the
 * full-invalidation bit 0x2 sets both click listeners again. The layout has no observable fields,
 * so only these two bits ever cause work.
 */
package com.jallenex.mobile.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.home.BR;
import com.jallenex.mobile.home.R;
import com.jallenex.mobile.home.viewModel.HomeMMBViewModel;
import com.jallenex.mobile.uicomponent.CXCtaButton;

/**
 * The no-booking state's buttons: retrieving a booking and adding one (signing in), each handled by
 * the section's HomeMMBViewModel. Dirty bits are 0x1 viewModel and 0x2 full invalidation.
 */
public class HomeMmbNoBookingBinding2 extends HomeMmbNoBookingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Indexes 1 to 3 put these views in the array that mapBindings fills, with the root at
        // index 0.
        sViewsWithIds.put(R.id.bottomGradient, 1);
        sViewsWithIds.put(R.id.manageBookingBtn, 2);
        sViewsWithIds.put(R.id.retrieveBookingBtn, 3);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows this to 0x2 before the
     * first bind.
     */
    private long mDirtyFlags = -1L;

    public HomeMmbNoBookingBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three views with ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private HomeMmbNoBookingBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, which is why onFieldChange never reports a change.
        super(bindingComponent, root, 0, (View) bindings[1], (CXCtaButton) bindings[2], (CXCtaButton) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable HomeMMBViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of the binding that the viewModel property changed; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((HomeMMBViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared under the lock, so a change made during binding sets
            // new bits for the next pass.
            mDirtyFlags = 0;
        }
        final HomeMMBViewModel viewModel = mViewModel;
        // Mask 0x3 covers a new view model (0x1) and a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            // A null view model removes both listeners, so the buttons stop responding rather than
            // calling a view model that is gone.
            this.manageBookingBtn.setOnClickListener(viewModel != null ? viewModel::addBookClick : null);
            this.retrieveBookingBtn.setOnClickListener(viewModel != null ? viewModel::bookRetrieveClick : null);
        }
    }
}
