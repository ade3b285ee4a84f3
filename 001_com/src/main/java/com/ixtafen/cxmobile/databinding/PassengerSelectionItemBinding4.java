/*
 * Binds one PassengerSelectionItemDataModel onto a row of two text views inside a linear layout,
 * showing its title and its rloc value. setViewModel marks bit 0x1 and requests a rebind, while
 * invalidateAll marks 0x2. executeBindings snapshots and clears the flags under the lock, reads
 * both getters once, and writes both texts whenever either bit is set.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jallenex.mobile.dataModel.olci.checkInResponse.PassengerSelectionItemDataModel;
import com.jallenex.mobile.ui.CustomTextView;

public class PassengerSelectionItemBinding4 extends PassengerSelectionItemBinding3  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final CustomTextView mboundView1;
    @NonNull
    private final CustomTextView mboundView2;
    // Property state
    private long mDirtyFlags = -1;

    public PassengerSelectionItemBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three bound views are mapped into indices 0 to 2, matching the casts in the private
        // constructor; there are no includes or id-only views, so both tables are null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PassengerSelectionItemDataModel viewModel = mViewModel;
        String viewModelTitle = null;
        String viewModelRloc = null;

        // Mask 0x3 covers the model bit 0x1 and the invalidation bit 0x2; both texts share this
        // one mask, so any new model rewrites both.
        long dirtyFlags2 = dirtyFlags & 0x3L;
        if (dirtyFlags2 != 0) {
            // A null model leaves both strings null, which clears both text views instead of
            // keeping stale text.
            if (viewModel != null) {
                // read viewModel.title
                viewModelTitle = viewModel.getTitle();
                // read viewModel.rloc
                viewModelRloc = viewModel.getRloc();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The getters are read only at bind time. Later changes inside the model are not
            // observed, since onFieldChange returns false, and they appear only after setViewModel
            // or invalidateAll.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelTitle);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelRloc);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags start at -1, so every mask already matches; this assignment narrows
                // them to the invalidation bit 0x2, which still matches mask 0x3.
                mDirtyFlags = 0x2L;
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

    // Variable id 2: viewModel
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 2 is accepted and any other id returns false; an object of the wrong type throws
        // ClassCastException.
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.jallenex.mobile.dataModel.olci.checkInResponse.PassengerSelectionItemDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void setViewModel(@Nullable PassengerSelectionItemDataModel ViewModel) {
        // The field write is not locked, but the flag OR is, so the bit cannot be lost against the
        // snapshot-and-clear in executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

private PassengerSelectionItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        // Each tag is cleared after mapping, and setRootTag stores the binding on the root before
        // the first invalidation.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
