/*
 * Binds a selectable payment choice row: description text with optional masking, the checked state
 * of a radio button, and a click listener on the row. The view model is registered as observable
 * slot 0 when it is set, and its isSelected field is registered as slot 1 on each bind. Their
 * notifications set dirty bits through onFieldChange, and executeBindings reads only the values
 * those bits cover. A click on the row is forwarded to the view model's onSelect through one
 * reused SelectClickListener.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.jallenex.mobile.viewModel.ChoosePayViewModel;

public class PaymentHubChoosePayBinding extends PaymentHubChoiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Created on the first bind that has a non-null view model and reused afterwards; only the
     * view model it points to changes.
     */
    private SelectClickListener mSelectClickListener;
    /**
     * Bit 0x1 means the view model was replaced or notified with field id 0, 0x2 means isSelected
     * changed and 0x4 means a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public PaymentHubChoosePayBinding(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        3,
                        sIncludes,
                        sViewsWithIds));
    }
    @Override
    public void setViewModel(@Nullable ChoosePayViewModel ViewModel) {
        // Registers the view model itself so that its notifications arrive as local field 0; a
        // null argument removes the previous registration.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelOptionGroupDescription = null;
        boolean viewModelIsSelectedGet = false;
        SelectClickListener viewModelOnSelectListener = null;
        java.lang.Boolean viewModelIsMaskingOptionGroupDescriptionBoxed = null;
        boolean viewModelIsMaskingOptionGroupDescription = false;
        ChoosePayViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsSelected = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // Mask 0x5 skips the description, the masking flag and the listener when only
            // isSelected changed (bit 0x2), because none of them depend on it.
            if ((dirtyFlags & 0x5L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMaskingOptionGroupDescription
                        viewModelIsMaskingOptionGroupDescriptionBoxed = viewModel.isMaskingOptionGroupDescription;
                        // read viewModel::onSelect
                        if (mSelectClickListener == null) {
                            mSelectClickListener = new SelectClickListener();
                        }
                        // With a null view model this block is skipped and the listener stays
                        // null, so setOnClickListener below removes any earlier listener from the
                        // row.
                        viewModelOnSelectListener = mSelectClickListener.setValue(viewModel);
                        // read viewModel.optionGroupDescription
                        viewModelOptionGroupDescription = viewModel.optionGroupDescription;
                    }

                    // read safeUnbox(viewModel.isMaskingOptionGroupDescription)
                    viewModelIsMaskingOptionGroupDescription = ViewDataBinding.safeUnbox(viewModelIsMaskingOptionGroupDescriptionBoxed);
            }

            // The view model is checked again because this read runs for every bit in 0x7,
            // including a lone isSelected change.
            if (viewModel != null) {
                // read viewModel.isSelected
                viewModelIsSelected = viewModel.isSelected;
            }
            // Registering on each pass moves the listener to the current isSelected object, or
            // drops it when there is none.
            updateRegistration(1, viewModelIsSelected);


            if (viewModelIsSelected != null) {
                // read viewModel.isSelected.get()
                viewModelIsSelectedGet = viewModelIsSelected.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctvItemPaymentHubChoosePayContent, viewModelOptionGroupDescription);
            com.jallenex.mobile.uicomponent.binder.ViewBinder.maskControl(this.ctvItemPaymentHubChoosePayContent, viewModelIsMaskingOptionGroupDescription);
            this.rlItemPaymentHubChoosePay.setOnClickListener(viewModelOnSelectListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: dirty bits of 0x2 alone skip the 0x5 block, so only the radio button is
            // updated.
            CompoundButtonBindingAdapter.setChecked(this.rbPaymentHubChoosePay, viewModelIsSelectedGet);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChange((ChoosePayViewModel) object, fieldId);
            case 1 :
                return onIsSelectedChange((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChange(ChoosePayViewModel ViewModel, int fieldId) {
        // Only field id 0 triggers a rebind; notifications with any other id return false and
        // leave the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onIsSelectedChange(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        // Only property id 0 from the ObservableBoolean counts as a change to isSelected.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only accepted variable; any other id returns false.
        if (2 == variableId) {
            setViewModel((ChoosePayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    private PaymentHubChoosePayBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: slot 0 for the view model and slot 1 for isSelected.
        super(bindingComponent, root, 2
            , (com.jallenex.mobile.ui.CustomTextView) bindings[2]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.ctvItemPaymentHubChoosePayContent.setTag(null);
        this.rbPaymentHubChoosePay.setTag(null);
        this.rlItemPaymentHubChoosePay.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Holds one view model and forwards row clicks to its onSelect. setValue returns null for a
     * null view model, so no listener is installed in that case.
     */
    public static class SelectClickListener implements android.view.View.OnClickListener{
        private ChoosePayViewModel value;
        public SelectClickListener setValue(ChoosePayViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSelect(arg0);
        }
    }
}
