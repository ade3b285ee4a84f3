/*
 * Maps the NDC pre-setting screen's eight views by id and keeps the NdcPreSettingActivityViewModel
 * it is given. The eight views are two EditText fields, a Spinner and five TextViews. No view is
 * bound to an expression; the model is only stored, for code that reads it through the binding.
 * The dirty flag is set by construction or setViewModel and cleared by executeBindings.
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

import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import com.jallenex.mobile.module.ndcBooking.viewModel.activity.NdcPreSettingActivityViewModel;

/**
 * The binding the app mapper builds for activity_ndc_pre_setting, read through NdcPreSettingActivityBinding: its views by id, its variables kept for the screen.
 */
public class NdcPreSettingActivityBinding2 extends NdcPreSettingActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The eight ids fill slots 1 to 8 in the order listed. Slot 0 is the root, so mapBindings
        // is asked for 9.
        sViewsWithIds.put(R.id.etCurrency, 1);
        sViewsWithIds.put(R.id.etMarket, 2);
        sViewsWithIds.put(R.id.spXmock, 3);
        sViewsWithIds.put(R.id.tvFlightSummary, 4);
        sViewsWithIds.put(R.id.tvLog, 5);
        sViewsWithIds.put(R.id.tvPaymentConfirmation, 6);
        sViewsWithIds.put(R.id.tvPaymentSummary, 7);
        sViewsWithIds.put(R.id.tvTestButton, 8);
    }

    private long mDirtyFlags = -1L;

    public NdcPreSettingActivityBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private NdcPreSettingActivityBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the slot order: etCurrency and etMarket are EditText, spXmock is a
        // Spinner, and tvFlightSummary through tvTestButton are TextViews.
        super(bindingComponent, root, 0
                , (EditText) bindings[1]
                , (EditText) bindings[2]
                , (Spinner) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]);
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
        // Only BR.viewModel is accepted; any other id returns false without touching the flags.
        if (BR.viewModel == variableId) {
            setViewModel((NdcPreSettingActivityViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable NdcPreSettingActivityViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the bindable property are notified before the rebind request, so they see
        // the new model even though no view changes.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the flags to 0, the only state that hasPendingBindings reads.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
