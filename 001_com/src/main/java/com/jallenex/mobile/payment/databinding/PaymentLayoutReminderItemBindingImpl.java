/*
 * Keeps a CXRemarkPanel in step with a PaymentReminderItemViewModel that exposes five LiveData values:
 * visibility, title, content text, a panel content object and a status. Each LiveData has its own
 * observer slot 0 to 4 and owns one dirty bit (1, 2, 4, 8, 16). Bit 32 marks a new view model and
 * bit 64 a full invalidation. executeBindings reads only the LiveData whose own bit, or bit 32 or
 * 64, is set. It re-registers those observers and pushes the values into the panel, either
 * directly or through PaymentRemarkPanelAdapter.
 */
package com.jallenex.mobile.payment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.payment.BR;

public class PaymentLayoutReminderItemBindingImpl extends PaymentLayoutReminderItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // dirty flag
    private long mDirtyFlags = -1L;

    public PaymentLayoutReminderItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two tagged views are mapped: index 0 is the root FrameLayout and index 1 the remark
        // panel.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public PaymentLayoutReminderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, one per observed LiveData slot from 0 to 4.
        super(bindingComponent, root, 5
                , (com.jallenex.mobile.uicomponent.CXRemarkPanel) bindings[1]
                , (android.widget.FrameLayout) bindings[0]
        );
        this.crpReminderPanel.setTag(null);
        this.flContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Guarded because observer callbacks and setters set bits outside executeBindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 64 is part of all five masks (97, 98, 100, 104, 112), so the next pass re-reads
            // and re-applies every value.
            mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other variable id is rejected with false.
        if (BR.viewModel == variableId) {
            setViewModel((com.jallenex.mobile.payment.viewModel.PaymentReminderItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.jallenex.mobile.payment.viewModel.PaymentReminderItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 32 is also part of every mask, so a new model re-registers all five observers
            // and refreshes every panel property.
            mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateLiveDataRegistration calls in executeBindings; an
        // unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContent((androidx.lifecycle.LiveData<com.jallenex.mobile.payment.viewModel.PaymentReminderItemViewModel.ReminderPanelContent>) object, fieldId);
            case 1 :
                return onChangeViewModelVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelContentText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelStatus((androidx.lifecycle.LiveData<com.jallenex.mobile.payment.viewModel.PaymentReminderItemViewModel.ReminderType>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelContent(androidx.lifecycle.LiveData<com.jallenex.mobile.payment.viewModel.PaymentReminderItemViewModel.ReminderPanelContent> ViewModelContent, int fieldId) {
        // Only whole-value notifications set the bit; other field ids return false and schedule
        // nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for slot 1, which sets bit 2.
     */
    private boolean onChangeViewModelVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets bit 4, and slots 3 and 4 below set bits 8 and 16; each bit is tested by the
     * matching mask in executeBindings.
     */
    public final boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelContentText(androidx.lifecycle.LiveData<java.lang.String> ViewModelContentText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelStatus(androidx.lifecycle.LiveData<com.jallenex.mobile.payment.viewModel.PaymentReminderItemViewModel.ReminderType> ViewModelStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and clear happen inside the lock, so a value changed during the pass
            // sets new bits and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelContentText = null;
        com.jallenex.mobile.payment.viewModel.PaymentReminderItemViewModel.ReminderType viewModelStatusValue = null;
        androidx.lifecycle.LiveData<com.jallenex.mobile.payment.viewModel.PaymentReminderItemViewModel.ReminderType> viewModelStatus = null;
        int viewModelVisibleViewCrpReminderPanelAndroidVisibilityVISIBLEViewCrpReminderPanelAndroidVisibilityGONE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        com.jallenex.mobile.payment.viewModel.PaymentReminderItemViewModel viewModel = mViewModel;
        com.jallenex.mobile.payment.viewModel.PaymentReminderItemViewModel.ReminderPanelContent viewModelContentValue = null;
        java.lang.String viewModelTitleValue = null;
        java.lang.String viewModelContentTextValue = null;
        java.lang.Boolean viewModelVisibleValue = null;
        androidx.lifecycle.LiveData<com.jallenex.mobile.payment.viewModel.PaymentReminderItemViewModel.ReminderPanelContent> viewModelContent = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelVisible = null;

        // 127 is the union of all seven bits, so this check passes whenever anything is dirty;
        // each inner block then filters by its own mask.
        if ((dirtyFlags & 127L) != 0) {


            // 97 = 64 + 32 + 1, so panel content is re-read only on invalidation, a new view model
            // or its own LiveData change. For example, a title change alone sets bit 4, which
            // fails 97, 98, 104 and 112 and passes only 100, so only the title is re-read and
            // setRemarkPanelTitle runs.
            if ((dirtyFlags & 97L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.content
                        viewModelContent = viewModel.getPanelContent();
                    }
                    // Re-registers slot 0 on the current model's LiveData so its changes return
                    // through onChangeViewModelContent; with no model, null is passed.
                    updateLiveDataRegistration(0, viewModelContent);


                    if (viewModelContent != null) {
                        // read viewModel.content.getValue()
                        viewModelContentValue = viewModelContent.getValue();
                    }
            }
            if ((dirtyFlags & 98L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visible
                        viewModelVisible = viewModel.isLoading();
                    }
                    updateLiveDataRegistration(1, viewModelVisible);


                    // A missing model or an unset value leaves this null, and safeUnbox turns it
                    // into false, hiding the panel with GONE.
                    if (viewModelVisible != null) {
                        // read viewModel.visible.getValue()
                        viewModelVisibleValue = viewModelVisible.getValue();
                    }

                    // read ViewModel.visible.getValue()
                    boolean isVisible = ViewDataBinding.safeUnbox(viewModelVisibleValue);
                if((dirtyFlags & 98L) != 0) {
                    if(isVisible) {
                            dirtyFlags |= 256L;
                    }
                    else {
                            dirtyFlags |= 128L;
                    }
                }


                    // read ViewModel.visible.getValue() ? View.VISIBLE : View.GONE
                    viewModelVisibleViewCrpReminderPanelAndroidVisibilityVISIBLEViewCrpReminderPanelAndroidVisibilityGONE = isVisible ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    // Slot 2 observes the title. With no model, the title value stays null and is
                    // still passed to the panel when bit 32 or 64 is set.
                    updateLiveDataRegistration(2, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleValue = viewModelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 104L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contentText
                        viewModelContentText = viewModel.getContent();
                    }
                    updateLiveDataRegistration(3, viewModelContentText);


                    if (viewModelContentText != null) {
                        // read viewModel.contentText.getValue()
                        viewModelContentTextValue = viewModelContentText.getValue();
                    }
            }
            if ((dirtyFlags & 112L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.status
                        viewModelStatus = viewModel.getReminderType();
                    }
                    // Slot 4 observes the status, whose value goes to the adapter rather than to a
                    // panel setter.
                    updateLiveDataRegistration(4, viewModelStatus);


                    if (viewModelStatus != null) {
                        // read viewModel.status.getValue()
                        viewModelStatusValue = viewModelStatus.getValue();
                    }
            }
        }

        // Each view update repeats the mask of the block that computed its value, so a value is
        // written only in a pass where it was re-read.
        if ((dirtyFlags & 98L) != 0) {

            this.crpReminderPanel.setVisibility(viewModelVisibleViewCrpReminderPanelAndroidVisibilityVISIBLEViewCrpReminderPanelAndroidVisibilityGONE);
        }
        if ((dirtyFlags & 104L) != 0) {

            // The content text string (bit 8) goes to the panel's own setter, separately from the
            // ReminderPanelContent object applied through the adapter below.
            this.crpReminderPanel.setRemarkPanelContent(viewModelContentTextValue);
        }
        if ((dirtyFlags & 100L) != 0) {

            this.crpReminderPanel.setRemarkPanelTitle(viewModelTitleValue);
        }
        if ((dirtyFlags & 97L) != 0) {

            // The content object and the status are applied through static
            // PaymentRemarkPanelAdapter methods, which receive the panel and the possibly null
            // value.
            com.jallenex.mobile.payment.adapter.PaymentRemarkPanelAdapter.setPanelContent(this.crpReminderPanel, viewModelContentValue);
        }
        if ((dirtyFlags & 112L) != 0) {

            com.jallenex.mobile.payment.adapter.PaymentRemarkPanelAdapter.setStatus(this.crpReminderPanel, viewModelStatusValue);
        }
    }
}
