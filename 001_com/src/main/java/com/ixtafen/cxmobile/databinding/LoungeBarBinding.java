/*
 * Binds a bar view to a NoConnectionFooterViewModel: the root layout's visibility follows the
 * model's observable barVisibility, and the text view shows its description. The dirty bits are
 * 0x1 barVisibility changed, 0x2 view model set and 0x4 full invalidation, and executeBindings
 * reads and applies only what those bits require.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ixtafen.cxmobile.R;

public class LoungeBarBinding extends NoInternetBarBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The icon is mapped to slot 2 and passed to the superclass; executeBindings never updates
        // it.
        sViewsWithIds.put(R.id.noInternetBarIcon, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView mboundView1;

    public LoungeBarBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LoungeBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, used for barVisibility.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.jallenex.mobile.ui.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both masks, 0x7 and 0x6, so a full invalidation rewrites both the
                // visibility and the text.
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
        // Only variable id 2 is accepted; other ids return false.
        if (2 == variableId) {
            setViewModel((com.jallenex.mobile.viewModel.NoConnectionFooterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jallenex.mobile.viewModel.NoConnectionFooterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read both barVisibility and description.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onBarVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onBarVisibilityChanged(androidx.databinding.ObservableInt ObservableField, int fieldId) {
        switch (fieldId) {
            // Only a whole-value change (fieldId 0) marks the visibility dirty; other ids are
            // ignored.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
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
        int barVisibilityGet = 0;
        java.lang.String stringValueDescription = null;
        com.jallenex.mobile.viewModel.NoConnectionFooterViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt barVisibility = null;

        // Visibility depends on every bit, since a new value, a new model or a full invalidation
        // can each change it.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.barVisibility
                    barVisibility = viewModel.barVisibility;
                }
                // Passing null unregisters the old model's field, so only the current model's
                // barVisibility triggers rebinds.
                updateRegistration(0, barVisibility);


                if (barVisibility != null) {
                    // read viewModel.barVisibility.get()
                    barVisibilityGet = barVisibility.get();
                }
        }
        // description is a plain field read without observation, so a change to it shows only
        // after the model is set again or everything is invalidated.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.description
                    stringValueDescription = viewModel.description;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no model or no barVisibility, barVisibilityGet stays 0, which is View.VISIBLE,
            // so the bar is shown.
            this.mboundView0.setVisibility(barVisibilityGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringValueDescription);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
