/*
 * Binds a TextItemViewModel to a card title: the model's message becomes the title text, and its
 * textSize is passed to a text-size adapter. The view model itself is registered as observable
 * local field 0. A whole-object change notification, a new model or invalidateAll each mark a bit
 * in mDirtyFlags and request a rebind. executeBindings reads message and textSize together and
 * writes both whenever any bit in mask 0x3 is set.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jallenex.mobile.viewModel.TextItemViewModel;

public class PaymentHubStoreCardBinding2 extends PaymentHubStoreCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public PaymentHubStoreCardBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two view slots: 0 is the RelativeLayout root and 1 the title text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float viewModelTextSize = 0f;
        java.lang.String viewModelMessage = null;
        TextItemViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the text stays null and the size stays 0f, and both are still
                // passed to the adapters below.
                if (viewModel != null) {
                    // read viewModel.textSize
                    viewModelTextSize = viewModel.textSize;
                    // read viewModel.message
                    viewModelMessage = viewModel.message;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.ctvItemPaymentHubStoreCardTitle, viewModelMessage);
            // The size is applied after the text, on every pass that rewrites the text.
            com.jallenex.mobile.bindingadapters.TextBindingAdapters.setTextSize(this.ctvItemPaymentHubStoreCardTitle, viewModelTextSize);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 & 0x3 is nonzero, so the next pass rewrites both text and size.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((TextItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TextItemViewModel ViewModel) {
        // Registering the model as local field 0 routes its change notifications to
        // onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((TextItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(TextItemViewModel ViewModel, int fieldId) {
        // Only fieldId 0, the whole-object notification, marks the model dirty. A notification for
        // a single property id returns false and does not rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private PaymentHubStoreCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable local field, the view model. Slots 1 and 0 become the superclass
        // fields ctvItemPaymentHubStoreCardTitle and rlItemPromotionBanner.
        super(bindingComponent, root, 1
            , (com.jallenex.mobile.ui.CustomTextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.ctvItemPaymentHubStoreCardTitle.setTag(null);
        this.rlItemPromotionBanner.setTag(null);
        setRootTag(root);
        // The first pass runs with bit 0x2, so the title is written even before a model is set.
        invalidateAll();
    }

}
