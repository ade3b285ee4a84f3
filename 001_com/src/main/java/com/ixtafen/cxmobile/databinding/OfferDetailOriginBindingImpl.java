/*
 * Binds an OfferDetailOriginViewModel to one origin row: the label's text, the label's enabled
 * state and the visibility of a second view, an image. The model's three observable fields are
 * watched through local slots 0 to 2. A change in one of them sets that slot's dirty bit via
 * onFieldChange; setting the model sets bit 0x8, and invalidateAll sets 0x10. executeBindings
 * takes and clears the flags under the lock, re-registers the three observables from the current
 * model, and rewrites all three view properties whenever any bit is set.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallenex.mobile.viewModel.OfferDetailOriginViewModel;

/**
 * One origin row of the offer details' origin list: the origin's full name, its tick while
 * selected, the name disabled for a port that cannot be chosen.
 */
public class OfferDetailOriginBindingImpl extends OfferDetailOriginBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.ImageView mboundView2;

    private long mDirtyFlags = -1L;

    public OfferDetailOriginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private OfferDetailOriginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observable slots used in executeBindings. The views come from the
        // mapped array: the root LinearLayout at 0, the label at 1 and the image at 2.
        super(bindingComponent, root, 3
                , (android.widget.LinearLayout) bindings[0]
                , (com.jallenex.mobile.ui.CustomTextView) bindings[1]
                );
        this.lyItem.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 stands for a full refresh. It lies inside the 0x1f mask that
                // executeBindings checks, so the first rebind writes every view.
                mDirtyFlags = 0x10L;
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
        // Variable id 168 is the only id accepted; every other id returns false.
        if (168 == variableId) {
            setOriginViewModel((OfferDetailOriginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOriginViewModel(@Nullable OfferDetailOriginViewModel OriginViewModel) {
        this.mOriginViewModel = OriginViewModel;
        synchronized(this) {
            // 0x8 marks the model itself as changed, so executeBindings re-reads every field and
            // moves the listeners to the new model's observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(168);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0-2: originFullName, isSelected, isDisable.
        if (localFieldId >= 0 && localFieldId < 3 && fieldId == 0) {
            // Example: a change to isSelected arrives as slot 1 and sets bit 1L << 1 = 0x2.
            // Returning true tells the caller that the change needs a rebind.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x1f covers bits 0 to 4: the three field slots, the model bit and the refresh bit. Any
        // flag set therefore leads to a full rebind, and none leads to an early return.
        if ((dirtyFlags & 0x1fL) == 0) {
            return;
        }
        OfferDetailOriginViewModel originViewModel = mOriginViewModel;
        androidx.databinding.ObservableField<String> originFullName = originViewModel != null ? originViewModel.originFullName : null;
        androidx.databinding.ObservableBoolean isSelected = originViewModel != null ? originViewModel.isSelected : null;
        androidx.databinding.ObservableBoolean isDisable = originViewModel != null ? originViewModel.isDisable : null;
        // Registering per slot moves each listener to the current model's observable; with a null
        // model, null is passed, which drops that slot's listener.
        updateRegistration(0, originFullName);
        updateRegistration(1, isSelected);
        updateRegistration(2, isDisable);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel, originFullName != null ? originFullName.get() : null);
        // A null model or flag leaves the label enabled; only isDisable holding true disables it.
        this.tvLabel.setEnabled(isDisable == null || !isDisable.get());
        // INVISIBLE rather than GONE, so the image keeps its space and the row's layout does not
        // shift when the selection changes.
        this.mboundView2.setVisibility(isSelected != null && isSelected.get() ? View.VISIBLE : View.INVISIBLE);
    }
}
