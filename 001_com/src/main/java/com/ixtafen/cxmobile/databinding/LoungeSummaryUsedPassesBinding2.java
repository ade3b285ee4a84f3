/*
 * Binds the String held in a view model's LiveData into one CustomTextView, with a LinearLayout as
 * root. The bits in mDirtyFlags record why a rebind is needed: 0x1 means the LiveData value
 * changed, 0x2 means the view model was replaced, and 0x4 means everything was invalidated.
 * setViewModel and onFieldChange only set bits, and executeBindings later reads and clears them
 * under the same lock. It then re-observes the LiveData and copies its value into the text view.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jallenex.mobile.module.lionRock.viewModel.LoungeSummaryUsedPassesDetailViewModel;
import com.jallenex.mobile.uicomponent.CustomTextView;

public class LoungeSummaryUsedPassesBinding2 extends LoungeUsedPassesDetailBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts as all bits set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final CustomTextView mboundView1;

    public LoungeSummaryUsedPassesBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for 2 slots: slot 0 is the root layout and slot 1 the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private LoungeSummaryUsedPassesBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observer slot used for the text LiveData.
        super(bindingComponent, root, 1
        );

        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tags stops these views from being scanned as bound views again.
        this.mboundView0.setTag(null);
        this.mboundView1 = (CustomTextView) bindings[1];
        this.mboundView1.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 instead of OR-ing is fine, because the 0x7 mask in executeBindings
                // treats every bit alike.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is accepted and routed to setViewModel; for any other id the method
        // returns false to report that nothing was set.
        if (2 == variableId) {
            setViewModel((LoungeSummaryUsedPassesDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable LoungeSummaryUsedPassesDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is set under the lock so that a concurrent executeBindings cannot clear it
            // before it is seen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the LiveData registered in executeBindings. Returning true tells the
                // base class to schedule a rebind.
                return onViewModelTextChanged((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelTextChanged(MutableLiveData<String> ViewModelText, int fieldId) {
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
        String viewModelTextGetValue = null;
        synchronized(this) {
            // Taking a snapshot and then zeroing the flags means any change that arrives while
            // binding runs sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoungeSummaryUsedPassesDetailViewModel viewModel = mViewModel;

        // The 0x7 mask covers all three causes, so any of them reruns the text path. For example,
        // setViewModel leaves 0x2, and 0x2 & 0x7 = 2, which is not zero.
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData viewModelText = null;
            if (viewModel != null) {
                viewModelText = viewModel.getText();
            }
            // Moves observer slot 0 onto the current LiveData. When viewModelText is null, no
            // LiveData is observed in that slot.
            updateLiveDataRegistration(0, viewModelText);
            if (viewModelText != null) {
                viewModelTextGetValue = (String) viewModelText.getValue();
            }
            // When either the view model or its LiveData is null, the text is set to null.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelTextGetValue);
        }
    }
}
