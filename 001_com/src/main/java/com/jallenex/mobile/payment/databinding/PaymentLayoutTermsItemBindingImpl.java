/*
 * Binds one terms and conditions item: the root's visibility, the title text, the content's
 * visibility and the title row's tap, each to the view model's LiveData or onClick. Changes set
 * dirty bits, and executeBindings redoes only the parts whose bits are set.
 */
package com.jallenex.mobile.payment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.jallenex.mobile.payment.BR;
import com.jallenex.mobile.payment.R;
import com.jallenex.mobile.payment.service.dataModel.TermsAndConditions;
import com.jallenex.mobile.payment.viewModel.PaymentTermsItemViewModel;

/**
 * Binding of payment_layout_terms_item, written from the view model and its view holder: the item
 * shows while isItemVisible holds, the title row shows the terms' title and a tap on it runs
 * onClick, the content shows while the item is expanded. Local fields 0 to 2 are termsAndConditions,
 * isItemVisible and isExpand; dirty bit 0x8 is a replaced view model, 0x10 full invalidation.
 */
public class PaymentLayoutTermsItemBindingImpl extends PaymentLayoutTermsItemBinding {
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, which has no id; these slots are the title row, the title and the
        // content.
        sViewsWithIds.put(R.id.llTermsTitle, 1);
        sViewsWithIds.put(R.id.ctvTermsTitle, 2);
        sViewsWithIds.put(R.id.ctvTermsContent, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PaymentLayoutTermsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root and the three views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private PaymentLayoutTermsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one per observed LiveData; the views reach the base class as
        // content, title, title row.
        super(bindingComponent, root, 3
            , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[3]
            , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-invalidation bit is set; every mask in executeBindings includes
                // it.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.viewModel == variableId) {
            setViewModel((PaymentTermsItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable PaymentTermsItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 makes the next bind re-read every LiveData and rewire the tap.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            // Field 0 sets 0x1, field 1 sets 0x2 and field 2 sets 0x4, the bits the masks in
            // executeBindings test.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared under the lock, so changes during binding schedule another
            // pass.
            mDirtyFlags = 0;
        }
        PaymentTermsItemViewModel viewModel = mViewModel;
        // 0x19 is the title's bit 0x1 plus 0x8 and 0x10; a new terms value redraws only the title.
        if ((dirtyFlags & 0x19L) != 0) {
            MutableLiveData<TermsAndConditions> terms = viewModel == null ? null : viewModel.getTermsAndConditions();
            updateLiveDataRegistration(0, terms);
            TermsAndConditions value = terms == null ? null : terms.getValue();
            // A missing view model, LiveData or value sets the title to null.
            TextViewBindingAdapter.setText(this.ctvTermsTitle, value == null ? null : value.getTitle());
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            MutableLiveData<Boolean> visible = viewModel == null ? null : viewModel.isItemVisible();
            updateLiveDataRegistration(1, visible);
            // safeUnbox turns a null Boolean into false, so a missing flag hides the whole item.
            boolean shown = safeUnbox(visible == null ? null : visible.getValue());
            this.mboundView0.setVisibility(shown ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            MutableLiveData<Boolean> expand = viewModel == null ? null : viewModel.isExpand();
            updateLiveDataRegistration(2, expand);
            // Likewise for isExpand: null collapses the content.
            boolean expanded = safeUnbox(expand == null ? null : expand.getValue());
            this.ctvTermsContent.setVisibility(expanded ? View.VISIBLE : View.GONE);
        }
        // The tap listener depends only on the view model, so LiveData changes leave it alone;
        // with no view model the tap is cleared.
        if ((dirtyFlags & 0x18L) != 0) {
            this.llTermsTitle.setOnClickListener(viewModel == null ? null : viewModel::onClick);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x10.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
