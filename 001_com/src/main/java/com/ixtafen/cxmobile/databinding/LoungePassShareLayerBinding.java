/*
 * Binds the views of a lounge pass sharing layout to a LoungePassShareLayerViewModel and keeps
 * them in step with it. Each of the view model's observed LiveData values has its own observer
 * slot and dirty bit. A change sets that bit and requests a rebind, and executeBindings then
 * re-registers observers and pushes only the affected values into the views. Two inverse listeners
 * carry the user's email text and selector index back into the view model's MutableLiveData. Click
 * listener stubs forward taps to view model handlers, and the included footer binding is
 * invalidated, given the lifecycle owner and executed along with this one.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

/**
 * Fills the view fields declared by LoungePassShareBinding from the mapped bindings array and
 * drives their updates from the view model held in mViewModel.
 */
public class LoungePassShareLayerBinding extends LoungePassShareBinding {

    /**
     * Describes the one included layout, layout_remark_bar, placed under root index 0 at bindings
     * index 23. mapBindings uses it to create the footer binding together with the other views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to bindings indices 24 to 31 for views that need a field but carry no binding
     * expression, so mapBindings can find them by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Cached click listener stubs, one per view model handler. Each is created the first time
     * executeBindings needs it and is then re-pointed at the current view model with setValue, so
     * replacing the view model does not allocate new listeners.
     */
    private com.ixtafen.cxmobile.databinding.LoungePassShareLayerBinding.ErrorReminderCloseListener mViewModelOnErrorReminderCloseAndroidViewViewOnClickListener;
    private com.ixtafen.cxmobile.databinding.LoungePassShareLayerBinding.RedemptionGroupSelectorClickListener mViewModelOnRedemptionGroupSelectorClickAndroidViewViewOnClickListener;
    private com.ixtafen.cxmobile.databinding.LoungePassShareLayerBinding.RetryClickListener mViewModelOnRetryClickAndroidViewViewOnClickListener;
    private com.ixtafen.cxmobile.databinding.LoungePassShareLayerBinding.ShareBtnClickListener mViewModelOnShareBtnClickAndroidViewViewOnClickListener;
    private com.ixtafen.cxmobile.databinding.LoungePassShareLayerBinding.SharePassSuccessOkBtnClickListener mViewModelOnSharePassSuccessOkBtnClickAndroidViewViewOnClickListener;
    /**
     * Inverse binding for the email field. When the text field reports a change, the current input
     * text is read back from the view and written into viewModel.getEmailText(). If the view model
     * or its LiveData is null, the edit is dropped. Writing the LiveData fires observer slot 1,
     * which sets dirty bit 0x2, and the next pass writes the same text back into the field.
     */
    private androidx.databinding.InverseBindingListener ctfBasicInfoEmailtextFieldInputTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getEmailText()
            //         is viewModel.getEmailText().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.jallenex.mobile.uicomponent.cxstoredpanel.viewmodel.StoredTDBindingAdapter.getTextFieldInputText(ctfBasicInfoEmail);
            // localize variables for thread safety
            // viewModel
            com.jallenex.mobile.module.lionRock.viewModel.LoungePassShareLayerViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getEmailText()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailText = null;
            // viewModel.getEmailText() != null
            boolean viewModelEmailTextJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelEmailText = viewModel.getEmailText();

                viewModelEmailTextJavaLangObjectNull = (viewModelEmailText) != (null);
                if (viewModelEmailTextJavaLangObjectNull) {

                    // MutableLiveData.setValue must be called on the main thread; this callback
                    // runs from the text field's own change handling.
                    viewModelEmailText.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Inverse binding for the quantity selector. It reads the selector's current index and stores
     * it in viewModel.getSelectedIndex(), which observer slot 11 watches. The resulting bit 0x800
     * makes executeBindings set the same index back on the selector. A null view model or LiveData
     * drops the change.
     */
    private androidx.databinding.InverseBindingListener mboundView11onIndexChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getSelectedIndex().value
            //         is viewModel.getSelectedIndex().setValue((int) callbackArg_0)
            int callbackArg_0 = com.jallenex.mobile.uicomponent.CxSelector.getIndex(mboundView11);
            // localize variables for thread safety
            // viewModel
            com.jallenex.mobile.module.lionRock.viewModel.LoungePassShareLayerViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getSelectedIndex()
            androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSelectedIndex = null;
            // viewModel.getSelectedIndex() != null
            boolean viewModelSelectedIndexJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSelectedIndex = viewModel.getSelectedIndex();

                viewModelSelectedIndexJavaLangObjectNull = (viewModelSelectedIndex) != (null);
                if (viewModelSelectedIndexJavaLangObjectNull) {

                    // The int index is autoboxed to Integer for the MutableLiveData.
                    viewModelSelectedIndex.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Bound views that have expressions but no field in the parent class; the constructor takes
     * them from bindings indices 1, 11, 12, 13, 17, 2, 5 and 6.
     */
    @NonNull
    private final com.jallenex.mobile.uicomponent.CustomTextView mboundView1;
    @NonNull
    private final com.jallenex.mobile.uicomponent.CxSelector mboundView11;
    @NonNull
    private final com.jallenex.mobile.uicomponent.CustomTextView mboundView12;
    @NonNull
    private final com.jallenex.mobile.uicomponent.CustomTextView mboundView13;
    @NonNull
    private final com.jallenex.mobile.uicomponent.CustomTextView mboundView17;
    @NonNull
    private final com.jallenex.mobile.uicomponent.CustomTextView mboundView2;
    @NonNull
    private final com.jallenex.mobile.uicomponent.CXRemarkPanel mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    /**
     * Bit set of pending updates. Bits 0x1 to 0x1000 match observer slots 0 to 12 in
     * onFieldChange, 0x2000 marks a replaced view model and 0x4000 a full invalidation. The
     * initial -1 is overwritten with 0x4000 by invalidateAll in the constructor before any binding
     * runs. Every read and write of this field happens inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    static {
        // 32 is the total number of binding slots, indices 0 to 31. It must match the count passed
        // to mapBindings and cover the highest index the constructor reads.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(0, new String[]{"layout_remark_bar"}, new int[]{23}, new int[]{com.ixtafen.cxmobile.R.layout.layout_remark_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixtafen.cxmobile.R.id.rl_lounge_pass_share_layer_view, 24);
        sViewsWithIds.put(com.ixtafen.cxmobile.R.id.iv_lounge_pass_logo, 25);
        sViewsWithIds.put(com.ixtafen.cxmobile.R.id.iv_back_btn, 26);
        sViewsWithIds.put(com.ixtafen.cxmobile.R.id.iv_close_btn, 27);
        sViewsWithIds.put(com.ixtafen.cxmobile.R.id.ll_lounge_pass_success_view, 28);
        sViewsWithIds.put(com.ixtafen.cxmobile.R.id.layout_content, 29);
        sViewsWithIds.put(com.ixtafen.cxmobile.R.id.icon, 30);
        sViewsWithIds.put(com.ixtafen.cxmobile.R.id.ll_private_view, 31);
    }

    /**
     * Walks the inflated root once with mapBindings, collecting the 32 views and the included
     * binding into an array, then hands that array to the private constructor.
     */
    public LoungePassShareLayerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    private LoungePassShareLayerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 tells the base class how many local observer slots to allocate, one for each id
        // handled in onFieldChange (0 to 12). The remaining arguments fill the parent's view
        // fields in its parameter order, so each index here must line up with that order.
        super(bindingComponent, root, 13
                , (com.jallenex.mobile.uicomponent.CXCtaButton) bindings[16]
                , (com.jallenex.mobile.uicomponent.CXCtaButton) bindings[19]
                , (com.jallenex.mobile.uicomponent.CXTextField) bindings[10]
                , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[22]
                , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[18]
                , (com.ixtafen.cxmobile.databinding.RemarkBarBinding) bindings[23]
                , (android.widget.ImageView) bindings[27]
                , (android.widget.ImageView) bindings[26]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.ImageView) bindings[30]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[25]
                , (android.widget.ProgressBar) bindings[3]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[29]
                , (android.widget.ScrollView) bindings[31]
                , (androidx.core.widget.NestedScrollView) bindings[24]
                , (com.jallenex.mobile.ui.CustomTextView) bindings[8]
                , (com.jallenex.mobile.ui.CustomTextView) bindings[9]
                , (com.jallenex.mobile.ui.CustomTextView) bindings[14]
                , (android.view.View) bindings[28]
                , (com.jallenex.mobile.uicomponent.CxLoadingFailView) bindings[4]
        );
        // Clears the tag each bound view carried from the layout. mapBindings has already used
        // these tags to find the views.
        this.ctaLoungePassShare.setTag(null);
        this.ctaLoungePassShareOk.setTag(null);
        this.ctfBasicInfoEmail.setTag(null);
        this.ctvErrorReminderContent.setTag(null);
        this.emailConfirmation.setTag(null);
        this.ivClose.setTag(null);
        this.layoutRedemptionGroupSelector.setTag(null);
        this.llShareBtnView.setTag(null);
        this.llShareLoungePassLayer.setTag(null);
        this.loading.setTag(null);
        this.mboundView1 = (com.jallenex.mobile.uicomponent.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.jallenex.mobile.uicomponent.CxSelector) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.jallenex.mobile.uicomponent.CustomTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.jallenex.mobile.uicomponent.CustomTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView17 = (com.jallenex.mobile.uicomponent.CustomTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (com.jallenex.mobile.uicomponent.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (com.jallenex.mobile.uicomponent.CXRemarkPanel) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.rlErrorReminder.setTag(null);
        this.textRedemptionGroupLabel.setTag(null);
        this.textRedemptionGroupName.setTag(null);
        this.tvSharedPassesTnC.setTag(null);
        this.viewFail.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then schedules the first
        // full pass so every view gets its initial value and every LiveData gets an observer.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4000L;
        }
        footer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            setViewModel((com.jallenex.mobile.module.lionRock.viewModel.LoungePassShareLayerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jallenex.mobile.module.lionRock.viewModel.LoungePassShareLayerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        footer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelLoadFailedVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            }
            case 1: {
                return onChangeViewModelEmailText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            }
            case 2: {
                return onChangeViewModelPurchaseCallback((androidx.lifecycle.MutableLiveData<com.jallenex.mobile.uicomponent.CxSelector.CxPurchaseCallback>) object, fieldId);
            }
            case 3: {
                return onChangeViewModelRemarkPanelListener((androidx.lifecycle.MutableLiveData<com.jallenex.mobile.uicomponent.CXRemarkPanel.RemarkPanelEventListener>) object, fieldId);
            }
            case 4: {
                return onChangeFooter((com.ixtafen.cxmobile.databinding.RemarkBarBinding) object, fieldId);
            }
            case 5: {
                return onChangeViewModelRemarkPanelVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            }
            case 6: {
                return onChangeViewModelRedemptionGroupName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            }
            case 7: {
                return onChangeViewModelRedemptionGroupIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            }
            case 8: {
                return onChangeViewModelLoadingVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            }
            case 9: {
                return onChangeViewModelErrorReminderText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            }
            case 10: {
                return onChangeViewModelShareBtnVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            }
            case 11: {
                return onChangeViewModelSelectedIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            }
            case 12: {
                return onChangeViewModelErrorReminderVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            }
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value notification, marks the slot dirty; any other id returns
     * false and causes no rebind. Bit 0x1 selects the load-failure visibility group.
     */
    private boolean onChangeViewModelLoadFailedVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoadFailedVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 makes the next pass copy the email text into the input field.
     */
    private boolean onChangeViewModelEmailText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmailText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 makes the next pass hand the new purchase callback to the selector.
     */
    private boolean onChangeViewModelPurchaseCallback(androidx.lifecycle.MutableLiveData<com.jallenex.mobile.uicomponent.CxSelector.CxPurchaseCallback> ViewModelPurchaseCallback, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 makes the next pass give the remark panel its new event listener.
     */
    private boolean onChangeViewModelRemarkPanelListener(androidx.lifecycle.MutableLiveData<com.jallenex.mobile.uicomponent.CXRemarkPanel.RemarkPanelEventListener> ViewModelRemarkPanelListener, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 lies outside mask 0x7fef in executeBindings, so a footer-only change reads nothing
     * from the view model and only runs the footer's bindings.
     */
    private boolean onChangeFooter(com.ixtafen.cxmobile.databinding.RemarkBarBinding Footer, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 makes the next pass update the remark panel's visibility.
     */
    private boolean onChangeViewModelRemarkPanelVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelRemarkPanelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 makes the next pass rewrite the redemption group name text.
     */
    private boolean onChangeViewModelRedemptionGroupName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRedemptionGroupName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives the email field state group; executeBindings registers getEmailFieldState in
     * slot 7.
     */
    private boolean onChangeViewModelRedemptionGroupIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelRedemptionGroupIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 makes the next pass update the loading progress bar's visibility.
     */
    private boolean onChangeViewModelLoadingVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoadingVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 makes the next pass set the error reminder's HTML text.
     */
    private boolean onChangeViewModelErrorReminderText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelErrorReminderText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 makes the next pass update the visibility of both share button containers.
     */
    private boolean onChangeViewModelShareBtnVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShareBtnVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 makes the next pass set the selector index, including the echo after a user
     * change.
     */
    private boolean onChangeViewModelSelectedIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSelectedIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 makes the next pass update the error reminder row's visibility.
     */
    private boolean onChangeViewModelErrorReminderVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelErrorReminderVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the flags and clears them under the lock, so changes that arrive while binding set
     * fresh bits for the next pass instead of being lost. The first phase reads values for each
     * dirty group and re-registers observers. The second phase writes those values to the views,
     * and the footer runs last.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jallenex.mobile.module.lionRock.viewModel.LoungePassShareLayerViewModel viewModel = mViewModel;
        ErrorReminderCloseListener viewModelOnErrorReminderCloseAndroidViewViewOnClickListener = null;
        ShareBtnClickListener viewModelOnShareBtnClickAndroidViewViewOnClickListener = null;
        RedemptionGroupSelectorClickListener viewModelOnRedemptionGroupSelectorClickAndroidViewViewOnClickListener = null;
        RetryClickListener viewModelOnRetryClickAndroidViewViewOnClickListener = null;
        SharePassSuccessOkBtnClickListener viewModelOnSharePassSuccessOkBtnClickAndroidViewViewOnClickListener = null;
        java.util.List<java.lang.String> viewModelCountStrList = null;
        java.lang.String viewModelEmailTextGetValue = null;
        int viewModelLoadFailedVisibleGetValueViewVISIBLEViewGONE = 0;
        com.jallenex.mobile.uicomponent.CxSelector.CxPurchaseCallback viewModelPurchaseCallbackGetValue = null;
        java.lang.String viewModelRedemptionGroupNameGetValue = null;
        com.jallenex.mobile.uicomponent.CXTextField.TextFieldEventListener viewModelEmailFieldEventListener = null;
        int viewModelErrorReminderVisibleGetValueViewVISIBLEViewGONE = 0;
        com.jallenex.mobile.uicomponent.CXRemarkPanel.RemarkPanelEventListener viewModelRemarkPanelListenerGetValue = null;
        int viewModelRemarkPanelVisibleGetValueViewVISIBLEViewGONE = 0;
        int viewModelEmailFieldStateGetValue = 0;
        int viewModelLoadingVisibleGetValueViewVISIBLEViewGONE = 0;
        java.lang.String viewModelErrorReminderTextGetValue = null;
        int viewModelShareBtnVisibleGetValueViewVISIBLEViewGONE = 0;
        int viewModelSelectedIndexGetValue = 0;

        // 0x7fef covers bits 0x1 to 0x4000 except the footer bit 0x10. For example, flags of 0x10
        // give 0x10 & 0x7fef = 0, so no view model value is read.
        if ((dirtyFlags & 0x7fefL) != 0) {
            // Each group mask combines its slot bit with 0x2000 and 0x4000, so a group refreshes
            // when its own LiveData changes, when the model is replaced, or on full invalidation.
            // For example, 0x6001 = 0x4000 | 0x2000 | 0x1.
            if ((dirtyFlags & 0x6001L) != 0) {
                LiveData<java.lang.Boolean> viewModelLoadFailedVisible = null;
                if (viewModel != null) {
                    viewModelLoadFailedVisible = viewModel.getLoadFailedVisible();
                }
                // Moves slot 0's observer to whatever LiveData the current model returns, or
                // removes it when that is null, so a replaced model's LiveData no longer triggers
                // rebinds.
                updateLiveDataRegistration(0, viewModelLoadFailedVisible);
                // safeUnbox turns a missing LiveData or a null value into false, so the failure
                // view stays GONE until the model holds true.
                boolean viewModelLoadFailedVisibleGetValue = ViewDataBinding.safeUnbox(viewModelLoadFailedVisible != null ? viewModelLoadFailedVisible.getValue() : null);
                if ((dirtyFlags & 0x6001L) != 0) {
                    if (viewModelLoadFailedVisibleGetValue) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                viewModelLoadFailedVisibleGetValueViewVISIBLEViewGONE = viewModelLoadFailedVisibleGetValue ? View.VISIBLE : View.GONE;
            }
            // The listeners, the email field event listener and the count string list are plain
            // reads, not observed. They refresh only when the model is replaced or on full
            // invalidation, so later changes to them inside the model do not reach the views. With
            // a null model all of them stay null.
            if ((dirtyFlags & 0x6000L) != 0 && viewModel != null) {
                viewModelOnRetryClickAndroidViewViewOnClickListener = ((mViewModelOnRetryClickAndroidViewViewOnClickListener == null) ? (mViewModelOnRetryClickAndroidViewViewOnClickListener = new RetryClickListener()) : mViewModelOnRetryClickAndroidViewViewOnClickListener).setValue(viewModel);
                viewModelEmailFieldEventListener = viewModel.getEmailFieldEventListener();
                viewModelOnErrorReminderCloseAndroidViewViewOnClickListener = ((mViewModelOnErrorReminderCloseAndroidViewViewOnClickListener == null) ? (mViewModelOnErrorReminderCloseAndroidViewViewOnClickListener = new ErrorReminderCloseListener()) : mViewModelOnErrorReminderCloseAndroidViewViewOnClickListener).setValue(viewModel);
                viewModelOnRedemptionGroupSelectorClickAndroidViewViewOnClickListener = ((mViewModelOnRedemptionGroupSelectorClickAndroidViewViewOnClickListener == null) ? (mViewModelOnRedemptionGroupSelectorClickAndroidViewViewOnClickListener = new RedemptionGroupSelectorClickListener()) : mViewModelOnRedemptionGroupSelectorClickAndroidViewViewOnClickListener).setValue(viewModel);
                viewModelCountStrList = viewModel.getCountStrList();
                viewModelOnSharePassSuccessOkBtnClickAndroidViewViewOnClickListener = ((mViewModelOnSharePassSuccessOkBtnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnSharePassSuccessOkBtnClickAndroidViewViewOnClickListener = new SharePassSuccessOkBtnClickListener()) : mViewModelOnSharePassSuccessOkBtnClickAndroidViewViewOnClickListener).setValue(viewModel);
                viewModelOnShareBtnClickAndroidViewViewOnClickListener = ((mViewModelOnShareBtnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnShareBtnClickAndroidViewViewOnClickListener = new ShareBtnClickListener()) : mViewModelOnShareBtnClickAndroidViewViewOnClickListener).setValue(viewModel);
            }
            if ((dirtyFlags & 0x6002L) != 0) {
                LiveData<java.lang.String> viewModelEmailText = null;
                if (viewModel != null) {
                    viewModelEmailText = viewModel.getEmailText();
                }
                updateLiveDataRegistration(1, viewModelEmailText);
                // With no LiveData the text stays null, and null is what the second phase writes
                // into the field.
                if (viewModelEmailText != null) {
                    viewModelEmailTextGetValue = viewModelEmailText.getValue();
                }
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                LiveData<com.jallenex.mobile.uicomponent.CxSelector.CxPurchaseCallback> viewModelPurchaseCallback = null;
                if (viewModel != null) {
                    viewModelPurchaseCallback = viewModel.getPurchaseCallback();
                }
                updateLiveDataRegistration(2, viewModelPurchaseCallback);
                if (viewModelPurchaseCallback != null) {
                    viewModelPurchaseCallbackGetValue = viewModelPurchaseCallback.getValue();
                }
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                LiveData<com.jallenex.mobile.uicomponent.CXRemarkPanel.RemarkPanelEventListener> viewModelRemarkPanelListener = null;
                if (viewModel != null) {
                    viewModelRemarkPanelListener = viewModel.getRemarkPanelListener();
                }
                updateLiveDataRegistration(3, viewModelRemarkPanelListener);
                if (viewModelRemarkPanelListener != null) {
                    viewModelRemarkPanelListenerGetValue = viewModelRemarkPanelListener.getValue();
                }
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                LiveData<java.lang.Boolean> viewModelRemarkPanelVisible = null;
                if (viewModel != null) {
                    viewModelRemarkPanelVisible = viewModel.getRemarkPanelVisible();
                }
                updateLiveDataRegistration(5, viewModelRemarkPanelVisible);
                // A null remark panel flag unboxes to false and hides the panel.
                boolean viewModelRemarkPanelVisibleGetValue = ViewDataBinding.safeUnbox(viewModelRemarkPanelVisible != null ? viewModelRemarkPanelVisible.getValue() : null);
                if ((dirtyFlags & 0x6020L) != 0) {
                    if (viewModelRemarkPanelVisibleGetValue) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                viewModelRemarkPanelVisibleGetValueViewVISIBLEViewGONE = viewModelRemarkPanelVisibleGetValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x6040L) != 0) {
                LiveData<java.lang.String> viewModelRedemptionGroupName = null;
                if (viewModel != null) {
                    viewModelRedemptionGroupName = viewModel.getRedemptionGroupName();
                }
                updateLiveDataRegistration(6, viewModelRedemptionGroupName);
                if (viewModelRedemptionGroupName != null) {
                    viewModelRedemptionGroupNameGetValue = viewModelRedemptionGroupName.getValue();
                }
            }
            if ((dirtyFlags & 0x6080L) != 0) {
                LiveData<java.lang.Integer> viewModelEmailFieldState = null;
                if (viewModel != null) {
                    viewModelEmailFieldState = viewModel.getEmailFieldState();
                }
                updateLiveDataRegistration(7, viewModelEmailFieldState);
                // A null email field state unboxes to 0 before being passed to setTextFieldState.
                viewModelEmailFieldStateGetValue = ViewDataBinding.safeUnbox(viewModelEmailFieldState != null ? viewModelEmailFieldState.getValue() : null);
            }
            if ((dirtyFlags & 0x6100L) != 0) {
                LiveData<java.lang.Boolean> viewModelLoadingVisible = null;
                if (viewModel != null) {
                    viewModelLoadingVisible = viewModel.getLoadingVisible();
                }
                updateLiveDataRegistration(8, viewModelLoadingVisible);
                // A null loading flag unboxes to false, which hides the progress bar.
                boolean viewModelLoadingVisibleGetValue = ViewDataBinding.safeUnbox(viewModelLoadingVisible != null ? viewModelLoadingVisible.getValue() : null);
                if ((dirtyFlags & 0x6100L) != 0) {
                    if (viewModelLoadingVisibleGetValue) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
                viewModelLoadingVisibleGetValueViewVISIBLEViewGONE = viewModelLoadingVisibleGetValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                LiveData<java.lang.String> viewModelErrorReminderText = null;
                if (viewModel != null) {
                    viewModelErrorReminderText = viewModel.getErrorReminderText();
                }
                updateLiveDataRegistration(9, viewModelErrorReminderText);
                if (viewModelErrorReminderText != null) {
                    viewModelErrorReminderTextGetValue = viewModelErrorReminderText.getValue();
                }
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                LiveData<java.lang.Boolean> viewModelShareBtnVisible = null;
                if (viewModel != null) {
                    viewModelShareBtnVisible = viewModel.getShareBtnVisible();
                }
                updateLiveDataRegistration(10, viewModelShareBtnVisible);
                // One boolean drives two containers in the second phase.
                boolean viewModelShareBtnVisibleGetValue = ViewDataBinding.safeUnbox(viewModelShareBtnVisible != null ? viewModelShareBtnVisible.getValue() : null);
                if ((dirtyFlags & 0x6400L) != 0) {
                    if (viewModelShareBtnVisibleGetValue) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                viewModelShareBtnVisibleGetValueViewVISIBLEViewGONE = viewModelShareBtnVisibleGetValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x6800L) != 0) {
                LiveData<java.lang.Integer> viewModelSelectedIndex = null;
                if (viewModel != null) {
                    viewModelSelectedIndex = viewModel.getSelectedIndex();
                }
                updateLiveDataRegistration(11, viewModelSelectedIndex);
                // A missing LiveData or null value becomes index 0.
                viewModelSelectedIndexGetValue = ViewDataBinding.safeUnbox(viewModelSelectedIndex != null ? viewModelSelectedIndex.getValue() : null);
            }
            // 0x7000 is the error reminder group: its slot bit 0x1000 plus 0x2000 and 0x4000.
            if ((dirtyFlags & 0x7000L) != 0) {
                LiveData<java.lang.Boolean> viewModelErrorReminderVisible = null;
                if (viewModel != null) {
                    viewModelErrorReminderVisible = viewModel.getErrorReminderVisible();
                }
                updateLiveDataRegistration(12, viewModelErrorReminderVisible);
                boolean viewModelErrorReminderVisibleGetValue = ViewDataBinding.safeUnbox(viewModelErrorReminderVisible != null ? viewModelErrorReminderVisible.getValue() : null);
                if ((dirtyFlags & 0x7000L) != 0) {
                    if (viewModelErrorReminderVisibleGetValue) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                viewModelErrorReminderVisibleGetValueViewVISIBLEViewGONE = viewModelErrorReminderVisibleGetValue ? View.VISIBLE : View.GONE;
            }
        }

        // When the model is null, these calls pass null listeners and a null list, which detaches
        // taps and clears the selector's entries.
        if ((dirtyFlags & 0x6000L) != 0) {
            this.ctaLoungePassShare.setOnClickListener(viewModelOnShareBtnClickAndroidViewViewOnClickListener);
            this.ctaLoungePassShareOk.setOnClickListener(viewModelOnSharePassSuccessOkBtnClickAndroidViewViewOnClickListener);
            this.ctfBasicInfoEmail.setTextFieldEventListener(viewModelEmailFieldEventListener);
            this.ivClose.setOnClickListener(viewModelOnErrorReminderCloseAndroidViewViewOnClickListener);
            this.layoutRedemptionGroupSelector.setOnClickListener(viewModelOnRedemptionGroupSelectorClickAndroidViewViewOnClickListener);
            this.mboundView11.setCountStrList(viewModelCountStrList);
            this.viewFail.setOnClickListener(viewModelOnRetryClickAndroidViewViewOnClickListener);
        }
        // Localized labels and the two inverse listeners depend only on full invalidation
        // (0x4000), not on the model, so a model swap alone does not reapply them. Each label is
        // looked up by key every time this block runs.
        if ((dirtyFlags & 0x4000L) != 0) {
            com.jallenex.mobile.uicomponent.CXCtaButton.setText(this.ctaLoungePassShare, com.jallenex.mobile.core.localization.LocalizationLookup.getLocalizedLabel("newLoungePass.shareSheet.shareButton"));
            com.jallenex.mobile.uicomponent.CXCtaButton.setText(this.ctaLoungePassShareOk, com.jallenex.mobile.core.localization.LocalizationLookup.getLocalizedLabel("newLoungePass.shareSheet.okButton"));
            this.ctfBasicInfoEmail.setTextFieldHint(com.jallenex.mobile.core.localization.LocalizationLookup.getLocalizedLabel("newLoungePass.shareSheet.emailTitle"));
            // The inverse listener reads mViewModel when it fires, so installing it once is enough
            // for edits to reach whichever model is current at that moment.
            com.jallenex.mobile.uicomponent.cxstoredpanel.viewmodel.StoredTDBindingAdapter.setValueChangedListener(this.ctfBasicInfoEmail, ctfBasicInfoEmailtextFieldInputTextAttrChanged);
            this.ctfBasicInfoEmail.setTextFieldNotifyMessage(com.jallenex.mobile.core.localization.LocalizationLookup.getLocalizedLabel("ibe.frmIbePassengerDetails.clientSideErrors.emailAddressNotValid"));
            this.ctfBasicInfoEmail.setTextFieldTitle(com.jallenex.mobile.core.localization.LocalizationLookup.getLocalizedLabel("newLoungePass.shareSheet.emailTitle"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailConfirmation, com.jallenex.mobile.core.localization.LocalizationLookup.getLocalizedLabel("newLoungePass.shareSheet.successContent"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, com.jallenex.mobile.core.localization.LocalizationLookup.getLocalizedLabel("newLoungePass.shareSheet.title"));
            // Hooks the selector's index changes to mboundView11onIndexChanged, which writes them
            // into getSelectedIndex.
            com.jallenex.mobile.uicomponent.CxSelector.setOnIndexChanged(this.mboundView11, mboundView11onIndexChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, com.jallenex.mobile.core.localization.LocalizationLookup.getLocalizedLabel("newLoungePass.shareSheet.quantityLabel"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, com.jallenex.mobile.core.localization.LocalizationLookup.getLocalizedLabel("newLoungePass.shareSheet.terms.title"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, com.jallenex.mobile.core.localization.LocalizationLookup.getLocalizedLabel("newLoungePass.shareSheet.successTitle"));
            com.jallenex.cxmobile.profile.ui.html.HtmlBindingAdapters.setHtmlText(this.mboundView2, com.jallenex.mobile.core.localization.LocalizationLookup.getLocalizedLabel("newLoungePass.shareSheet.subTitle"));
            this.mboundView5.setRemarkPanelContent(com.jallenex.mobile.core.localization.LocalizationLookup.getLocalizedLabel("newLoungePass.shareSheet.emptyRedemptionGroup"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textRedemptionGroupLabel, com.jallenex.mobile.core.localization.LocalizationLookup.getLocalizedLabel("newLoungePass.shareSheet.redemptionGroupDropdownTitle"));
            com.jallenex.mobile.bindingadapters.TextBindingAdapters.setHtmlHyperlink(this.tvSharedPassesTnC, com.jallenex.mobile.core.localization.LocalizationLookup.getLocalizedLabel("newLoungePass.shareSheet.terms.content"), java.lang.Integer.valueOf(1), null);
            com.jallenex.mobile.home.adapter.BindingAdapters.setBtnText(this.viewFail, com.jallenex.mobile.core.localization.LocalizationLookup.getLocalizedLabel("newLoungePass.generalLoadingError.retryButton"));
            com.jallenex.mobile.home.adapter.BindingAdapters.setDescription(this.viewFail, com.jallenex.mobile.core.localization.LocalizationLookup.getLocalizedLabel("newLoungePass.generalLoadingError.content"));
            com.jallenex.mobile.home.adapter.BindingAdapters.setTitle(this.viewFail, com.jallenex.mobile.core.localization.LocalizationLookup.getLocalizedLabel("newLoungePass.generalLoadingError.title"));
        }
        // Writes the model's text into the field. After a user edit, this sends back the value the
        // inverse listener has just stored.
        if ((dirtyFlags & 0x6002L) != 0) {
            com.jallenex.mobile.uicomponent.cxstoredpanel.viewmodel.StoredTDBindingAdapter.setTextFieldInputText(this.ctfBasicInfoEmail, viewModelEmailTextGetValue);
        }
        // Applies the integer state from getEmailFieldState; on a full pass it runs after the text
        // has been set.
        if ((dirtyFlags & 0x6080L) != 0) {
            this.ctfBasicInfoEmail.setTextFieldState(viewModelEmailFieldStateGetValue);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            com.jallenex.cxmobile.profile.ui.html.HtmlBindingAdapters.setHtmlText(this.ctvErrorReminderContent, viewModelErrorReminderTextGetValue);
        }
        // Share button visibility controls both llShareBtnView and mboundView6, so the two always
        // show or hide together.
        if ((dirtyFlags & 0x6400L) != 0) {
            this.llShareBtnView.setVisibility(viewModelShareBtnVisibleGetValueViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(viewModelShareBtnVisibleGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            this.loading.setVisibility(viewModelLoadingVisibleGetValueViewVISIBLEViewGONE);
        }
        // Writes the stored index. After a selector change, this echoes back the value
        // mboundView11onIndexChanged has just written.
        if ((dirtyFlags & 0x6800L) != 0) {
            com.jallenex.mobile.uicomponent.CxSelector.setIndex(this.mboundView11, viewModelSelectedIndexGetValue);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            this.mboundView11.setPurchaseCallback(viewModelPurchaseCallbackGetValue);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            this.mboundView5.setVisibility(viewModelRemarkPanelVisibleGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            this.mboundView5.setRemarkPanelEventListener(viewModelRemarkPanelListenerGetValue);
        }
        // The error reminder row uses mask 0x7000, which differs from the other groups only in its
        // slot bit.
        if ((dirtyFlags & 0x7000L) != 0) {
            this.rlErrorReminder.setVisibility(viewModelErrorReminderVisibleGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textRedemptionGroupName, viewModelRedemptionGroupNameGetValue);
        }
        // A true load-failed flag shows viewFail, whose retry tap goes to RetryClickListener.
        if ((dirtyFlags & 0x6001L) != 0) {
            this.viewFail.setVisibility(viewModelLoadFailedVisibleGetValueViewVISIBLEViewGONE);
        }
        // Runs the footer's pending bindings in the same pass so the included bar stays in step
        // with this layout.
        executeBindingsOn(footer);
    }
    // Listener Stub Implementations
    public static class ErrorReminderCloseListener implements android.view.View.OnClickListener{
        /**
         * The model whose handler runs on click; setValue assigns it before the stub is attached
         * to a view.
         */
        private com.jallenex.mobile.module.lionRock.viewModel.LoungePassShareLayerViewModel value;
        /**
         * Returns null for a null model, so the view receives no listener instead of one whose
         * click would dereference null.
         */
        public ErrorReminderCloseListener setValue(com.jallenex.mobile.module.lionRock.viewModel.LoungePassShareLayerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onErrorReminderClose(arg0);
        }
    }
    /**
     * Same pattern as above; attached to layoutRedemptionGroupSelector and forwards taps to
     * onRedemptionGroupSelectorClick.
     */
    public static class RedemptionGroupSelectorClickListener implements android.view.View.OnClickListener{
        private com.jallenex.mobile.module.lionRock.viewModel.LoungePassShareLayerViewModel value;
        public RedemptionGroupSelectorClickListener setValue(com.jallenex.mobile.module.lionRock.viewModel.LoungePassShareLayerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRedemptionGroupSelectorClick(arg0);
        }
    }
    /**
     * Same pattern; attached to viewFail, the load-failure view, and forwards taps to
     * onRetryClick.
     */
    public static class RetryClickListener implements android.view.View.OnClickListener{
        private com.jallenex.mobile.module.lionRock.viewModel.LoungePassShareLayerViewModel value;
        public RetryClickListener setValue(com.jallenex.mobile.module.lionRock.viewModel.LoungePassShareLayerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRetryClick(arg0);
        }
    }
    /**
     * Same pattern; attached to ctaLoungePassShare and forwards taps to onShareBtnClick.
     */
    public static class ShareBtnClickListener implements android.view.View.OnClickListener{
        private com.jallenex.mobile.module.lionRock.viewModel.LoungePassShareLayerViewModel value;
        public ShareBtnClickListener setValue(com.jallenex.mobile.module.lionRock.viewModel.LoungePassShareLayerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onShareBtnClick(arg0);
        }
    }
    /**
     * Same pattern; attached to ctaLoungePassShareOk and forwards taps to
     * onSharePassSuccessOkBtnClick.
     */
    public static class SharePassSuccessOkBtnClickListener implements android.view.View.OnClickListener{
        private com.jallenex.mobile.module.lionRock.viewModel.LoungePassShareLayerViewModel value;
        public SharePassSuccessOkBtnClickListener setValue(com.jallenex.mobile.module.lionRock.viewModel.LoungePassShareLayerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSharePassSuccessOkBtnClick(arg0);
        }
    }
}
