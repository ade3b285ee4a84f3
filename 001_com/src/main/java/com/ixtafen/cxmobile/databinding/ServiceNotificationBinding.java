/*
 * Shows a service-notification intro screen with five text views filled from
 * ObservableField<String> fields of a ServiceNotificationIntroViewModel. setViewModel registers
 * the model itself in observer slot 5, and executeBindings registers each of the five fields in
 * slots 0 to 4. An observed change reaches onFieldChange, which sets that slot's bit in
 * mDirtyFlags. executeBindings then re-reads and applies only the texts whose bits (or the model
 * and invalidate bits) are set. The flags are shared and read or written only under
 * synchronized(this).
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.ifepub.presentation.R;

public class ServiceNotificationBinding extends VerificationRequirementsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The header divider and the requirement-item container are found by id into slots 6 and
        // 7. Tagged views fill slots 0 to 5: root 0, intro title 1, intro content 2, requirement
        // title 3, verify title 4 and verify content 5.
        sViewsWithIds.put(R.id.vHeaderDivider, 6);
        sViewsWithIds.put(R.id.llRequirementItems, 7);
    }

    /**
     * Bits: 0x1 verify title, 0x2 requirement title, 0x4 intro title, 0x8 intro content, 0x10
     * verify content, 0x20 view model, 0x40 full invalidate. Every mask in executeBindings
     * includes 0x60.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    @NonNull private final com.jallenex.mobile.ui.CustomTextView introContentText;
    @NonNull private final com.jallenex.mobile.ui.CustomTextView introTitleText;
    @NonNull private final CustomTextView requirementTitleText;
    @NonNull private final CustomTextView verifyContentText;
    @NonNull private final CustomTextView verifyTitleText;

    public ServiceNotificationBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ServiceNotificationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observable slots: five text fields and the view model, matching onFieldChange cases
        // 0 to 5.
        super(bindingComponent, root, 6
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.introContentText = (com.jallenex.mobile.ui.CustomTextView) bindings[2];
        this.introContentText.setTag(null);
        this.introTitleText = (com.jallenex.mobile.ui.CustomTextView) bindings[1];
        this.introTitleText.setTag(null);
        this.requirementTitleText = (com.jallenex.mobile.ui.CustomTextView) bindings[3];
        this.requirementTitleText.setTag(null);
        this.verifyContentText = (com.jallenex.mobile.ui.CustomTextView) bindings[5];
        this.verifyContentText.setTag(null);
        this.verifyTitleText = (com.jallenex.mobile.ui.CustomTextView) bindings[4];
        this.verifyTitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x40 rather than OR-ing it in. Because 0x40 is in every mask, all five
                // texts are re-read.
                mDirtyFlags = 0x40L;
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

    /**
     * Registering the model in slot 5 before storing it makes any previously registered model stop
     * reporting changes. Bit 0x20 then forces every field to be re-fetched, because the new model
     * holds different ObservableField objects.
     */
    @Override
    public void setViewModel(@Nullable com.jallenex.mobile.viewModel.notification.ServiceNotificationIntroViewModel ViewModel) {
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted, and any other id returns false.
        if (2 == variableId) {
            setViewModel((com.jallenex.mobile.viewModel.notification.ServiceNotificationIntroViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Slots 0 to 4 carry the five ObservableFields and slot 5 carries the model. An unknown slot
     * returns false and no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTextSvcNotiVerifyTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTextSvcNotiReqirementTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeTextSvcNotiIntroTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeTextSvcNotiIntroContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeTextSvcNotiVerifyContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModel((com.jallenex.mobile.viewModel.notification.ServiceNotificationIntroViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole field changed. The other handlers below use the same rule with
     * bits 0x2, 0x4, 0x8 and 0x10.
     */
    private boolean onChangeTextSvcNotiVerifyTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTextSvcNotiVerifyTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTextSvcNotiReqirementTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTextSvcNotiReqirementTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTextSvcNotiIntroTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTextSvcNotiIntroTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTextSvcNotiIntroContent(androidx.databinding.ObservableField<java.lang.String> ViewModelTextSvcNotiIntroContent, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTextSvcNotiVerifyContent(androidx.databinding.ObservableField<java.lang.String> ViewModelTextSvcNotiVerifyContent, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the model dirty. A notification for any other property id returns false
     * and does not trigger a rebind.
     */
    private boolean onChangeViewModel(com.jallenex.mobile.viewModel.notification.ServiceNotificationIntroViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock means a field change that arrives mid-pass
        // sets a fresh bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelTextSvcNotiVerifyTitle = null;
        com.jallenex.mobile.viewModel.notification.ServiceNotificationIntroViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTextSvcNotiReqirementTitle = null;
        java.lang.String viewModelTextSvcNotiReqirementTitleGet = null;
        java.lang.String viewModelTextSvcNotiIntroTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTextSvcNotiIntroTitle = null;
        java.lang.String viewModelTextSvcNotiVerifyTitleGet = null;
        java.lang.String viewModelTextSvcNotiVerifyContentGet = null;
        java.lang.String viewModelTextSvcNotiIntroContentGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTextSvcNotiVerifyContent = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTextSvcNotiIntroContent = null;

        // 0x7f covers all seven bits. Example: the verify content field is set, so slot 4 reports
        // fieldId 0 and dirtyFlags is 0x10. Only the 0x70 branch matches, so only
        // verifyContentText is updated.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is the verify-title bit plus the model and invalidate bits. The fields are read
            // as public fields of the model, not through getters.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textSvcNotiVerifyTitle
                        viewModelTextSvcNotiVerifyTitle = viewModel.textSvcNotiVerifyTitle;
                    }
                    // Re-points slot 0 at the current field object, or drops it when it is null.
                    // After a model swap, the old model's field no longer triggers rebinds.
                    updateRegistration(0, viewModelTextSvcNotiVerifyTitle);


                    // With a null model or a null field the text stays null, and that null is what
                    // setText receives below.
                    if (viewModelTextSvcNotiVerifyTitle != null) {
                        // read viewModel.textSvcNotiVerifyTitle.get()
                        viewModelTextSvcNotiVerifyTitleGet = viewModelTextSvcNotiVerifyTitle.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textSvcNotiReqirementTitle
                        viewModelTextSvcNotiReqirementTitle = viewModel.textSvcNotiReqirementTitle;
                    }
                    updateRegistration(1, viewModelTextSvcNotiReqirementTitle);


                    if (viewModelTextSvcNotiReqirementTitle != null) {
                        // read viewModel.textSvcNotiReqirementTitle.get()
                        viewModelTextSvcNotiReqirementTitleGet = viewModelTextSvcNotiReqirementTitle.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textSvcNotiIntroTitle
                        viewModelTextSvcNotiIntroTitle = viewModel.textSvcNotiIntroTitle;
                    }
                    updateRegistration(2, viewModelTextSvcNotiIntroTitle);


                    if (viewModelTextSvcNotiIntroTitle != null) {
                        // read viewModel.textSvcNotiIntroTitle.get()
                        viewModelTextSvcNotiIntroTitleGet = viewModelTextSvcNotiIntroTitle.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textSvcNotiIntroContent
                        viewModelTextSvcNotiIntroContent = viewModel.textSvcNotiIntroContent;
                    }
                    updateRegistration(3, viewModelTextSvcNotiIntroContent);


                    if (viewModelTextSvcNotiIntroContent != null) {
                        // read viewModel.textSvcNotiIntroContent.get()
                        viewModelTextSvcNotiIntroContentGet = viewModelTextSvcNotiIntroContent.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textSvcNotiVerifyContent
                        viewModelTextSvcNotiVerifyContent = viewModel.textSvcNotiVerifyContent;
                    }
                    updateRegistration(4, viewModelTextSvcNotiVerifyContent);


                    if (viewModelTextSvcNotiVerifyContent != null) {
                        // read viewModel.textSvcNotiVerifyContent.get()
                        viewModelTextSvcNotiVerifyContentGet = viewModelTextSvcNotiVerifyContent.get();
                    }
            }
        }
        // Each text view is written under the same mask that guarded its read, so untouched views
        // keep their current text.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.introTitleText, viewModelTextSvcNotiIntroTitleGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.introContentText, viewModelTextSvcNotiIntroContentGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.requirementTitleText, viewModelTextSvcNotiReqirementTitleGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.verifyTitleText, viewModelTextSvcNotiVerifyTitleGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.verifyContentText, viewModelTextSvcNotiVerifyContentGet);
        }
    }
}
