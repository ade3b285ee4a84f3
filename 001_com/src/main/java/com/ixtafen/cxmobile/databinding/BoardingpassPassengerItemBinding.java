/*
 * Keeps one passenger row's views in step with a BoardingPassPassengerItemViewModel by tracking
 * dirty bits in a long. Setting the view model, through setVariable or setItemViewModel, ORs a bit
 * into mDirtyFlags and requests a rebind, and so does a change in any of the model's six
 * observable fields. executeBindings later takes and clears those bits under the lock,
 * re-registers listeners on the current fields and writes text, visibility and selection to the
 * views. invalidateAll, run from the constructor, forces the first full pass.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallenex.mobile.viewModel.BoardingPassPassengerItemViewModel;

/**
 * One passenger row of the boarding-pass passenger list: name, passenger id, infant name and the
 * reason a mobile boarding pass is not allowed, with the selection check box.
 */
public class BoardingpassPassengerItemBinding extends BoardingPassPassengerItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with every bit set, so the row counts as pending even before the constructor's
     * invalidateAll. Bits 0-5 are the observed fields, 0x40 is the view model and 0x80 is a full
     * invalidation.
     */
    private long mDirtyFlags = -1L;

    public BoardingpassPassengerItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects six views into an array: index 0 is the LinearLayout root and
        // indexes 1-5 are the children, which the private constructor casts by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BoardingpassPassengerItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
                , (android.widget.ImageView) bindings[1]
                , (com.jallenex.mobile.ui.CustomTextView) bindings[4]
                , (com.jallenex.mobile.ui.CustomTextView) bindings[5]
                , (com.jallenex.mobile.ui.CustomTextView) bindings[3]
                , (com.jallenex.mobile.ui.CustomTextView) bindings[2]
                );
        // The tags were only needed so mapBindings could find the views; once the views are bound
        // the tags are cleared.
        this.ivCheckBox.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvInfantName.setTag(null);
        this.tvNotAllowMBPReason.setTag(null);
        this.tvPaxID.setTag(null);
        this.tvPaxName.setTag(null);
        setRootTag(root);
        // Flags a full first pass, so the row is filled even if no view model is ever set. With a
        // null model every text is cleared, both optional lines are hidden and the check box is
        // hidden and unselected.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. Bit 0x80 alone falls inside the 0xff mask checked in
                // executeBindings, so every view is rewritten.
                mDirtyFlags = 0x80L;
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
        // Variable id 173 is the only one handled; any other id returns false and changes nothing.
        if (173 == variableId) {
            setItemViewModel((BoardingPassPassengerItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemViewModel(@Nullable BoardingPassPassengerItemViewModel ItemViewModel) {
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies listeners under the same id 173 that setVariable accepts, then schedules the
        // rebind that picks up the new model.
        notifyPropertyChanged(173);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0-5: paxName, paxID, infantName, mNotAllowMBPReason, shouldDisplayCheckBox, isSelected.
        if (localFieldId >= 0 && localFieldId < 6 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared together, so a change that arrives during the pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BoardingPassPassengerItemViewModel itemViewModel = mItemViewModel;
        // No dirty bits means nothing to do. Any of the eight tracked bits sends every view
        // through a full rewrite, since no per-field masks are checked below.
        if ((dirtyFlags & 0xffL) == 0) {
            return;
        }
        androidx.databinding.ObservableField<String> paxName = itemViewModel != null ? itemViewModel.paxName : null;
        androidx.databinding.ObservableField<String> paxID = itemViewModel != null ? itemViewModel.paxID : null;
        androidx.databinding.ObservableField<String> infantName = itemViewModel != null ? itemViewModel.infantName : null;
        androidx.databinding.ObservableField<String> notAllowMBPReason = itemViewModel != null ? itemViewModel.mNotAllowMBPReason : null;
        androidx.databinding.ObservableBoolean shouldDisplayCheckBox = itemViewModel != null ? itemViewModel.shouldDisplayCheckBox : null;
        androidx.databinding.ObservableBoolean isSelected = itemViewModel != null ? itemViewModel.isSelected : null;
        // The registration indexes must match the slots that onFieldChange decodes. Re-registering
        // on each pass moves the listeners to a new model's fields, and drops them when the model
        // is null.
        updateRegistration(0, paxName);
        updateRegistration(1, paxID);
        updateRegistration(2, infantName);
        updateRegistration(3, notAllowMBPReason);
        updateRegistration(4, shouldDisplayCheckBox);
        updateRegistration(5, isSelected);
        String infantNameGet = infantName != null ? infantName.get() : null;
        String reasonGet = notAllowMBPReason != null ? notAllowMBPReason.get() : null;
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaxName, paxName != null ? paxName.get() : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaxID, paxID != null ? paxID.get() : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInfantName, infantNameGet);
        // The infant line shows for any non-null name, even an empty one, while the reason line
        // below also hides on an empty string.
        this.tvInfantName.setVisibility(infantNameGet != null ? View.VISIBLE : View.GONE);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNotAllowMBPReason, reasonGet);
        this.tvNotAllowMBPReason.setVisibility(reasonGet != null && !reasonGet.isEmpty() ? View.VISIBLE : View.GONE);
        // A missing observable reads as false, so with no model the check box is hidden and
        // unselected.
        this.ivCheckBox.setVisibility(shouldDisplayCheckBox != null && shouldDisplayCheckBox.get() ? View.VISIBLE : View.GONE);
        this.ivCheckBox.setSelected(isSelected != null && isSelected.get());
    }
}
