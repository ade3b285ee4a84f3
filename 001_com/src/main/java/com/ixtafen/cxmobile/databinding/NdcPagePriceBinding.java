/*
 * Maps the price summary layout's four views by id and keeps an NdcPagePriceViewModel for them,
 * but binds no expression to any view. The constructor resolves the views, sets the dirty bit and
 * requests a rebind. setVariable and setViewModel both lead to that same dirty bit, and
 * executeBindings only clears it, so hasPendingBindings is true from a set until the next rebind
 * runs.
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

import android.widget.ImageView;
import android.widget.LinearLayout;
import com.jallenex.mobile.module.ndcBooking.viewModel.pageItem.NdcPagePriceViewModel;
import com.jallenex.mobile.uicomponent.CustomTextView;

/**
 * The binding the app mapper builds for layout_ndc_flight_summary_price, read through NdcPriceBinding: its views by id, its variables kept for the screen.
 */
public class NdcPagePriceBinding extends NdcPriceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id maps to its slot in the array that mapBindings fills. Slot 0 is the root, so
        // these four ids take slots 1 to 4 and the array size passed below is 5.
        sViewsWithIds.put(R.id.ivPriceArrow, 1);
        sViewsWithIds.put(R.id.llTotalPrice, 2);
        sViewsWithIds.put(R.id.tvCurrencyAndAmount, 3);
        sViewsWithIds.put(R.id.tvTotalPriceTitle, 4);
    }

    /**
     * Starts at -1, with every bit set, so pending bindings are reported even before invalidateAll
     * narrows the flags to the single bit this binding uses.
     */
    private long mDirtyFlags = -1L;

    public NdcPagePriceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private NdcPagePriceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[2]
                , (CustomTextView) bindings[3]
                , (CustomTextView) bindings[4]);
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
        // Any other id returns false, so the caller knows the variable was not taken; a value of
        // another type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((NdcPagePriceViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable NdcPagePriceViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view reads from the model, so running the bindings only clears the bits that
        // hasPendingBindings checks.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
