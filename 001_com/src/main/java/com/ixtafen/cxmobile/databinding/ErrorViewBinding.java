/*
 * Keeps an error screen's views in step with an error view model: the title text, the content
 * text, the root layout's background colour, and the retry button's label and click handler.
 * Updates travel through a bit set of dirty flags. Setting the view model, or a change in one of
 * the four observable fields it reads, sets a bit and requests a rebind. executeBindings later
 * snapshots and clears the bits and refreshes only the views tied to the bits that were set. Each
 * pass also re-registers change listeners on the fields it read, so onFieldChange hears from the
 * current model's fields.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ErrorViewBinding extends com.jallenex.mobile.olss.databinding.FragmentLoadBookingFailBinding {

    /**
     * There are no included layouts and no id-only views, so mapBindings finds all four views
     * through their binding tags alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView mboundView1;
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView mboundView2;
    @NonNull
    private final com.jallenex.mobile.uicomponent.CXCtaButton mboundView3;
    // listeners
    private RetryClickListener mViewModelRetryBtnViewModelButtonOnClickAndroidViewViewOnClickListener;

    /**
     * Local ids 0 to 3 are the slots passed to updateRegistration in executeBindings. Each case
     * sets one dirty bit. An unknown id returns false, so no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onErrorTitleChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onActionNameChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onBgColorResChange((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onErrorContentChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value notice an ObservableField sends when set. Only that notice
     * marks bit 0x1, which later rewrites the title text. Other property ids are ignored.
     */
    private boolean onErrorTitleChange(androidx.databinding.ObservableField<java.lang.String> ErrorTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives only the retry button's label.
     */
    private boolean onActionNameChange(androidx.databinding.ObservableField<java.lang.String> ActionName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives only the root layout's background colour.
     */
    private boolean onBgColorResChange(androidx.databinding.ObservableField<java.lang.Integer> BgColorRes, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives the content text. For example, a new content string sets only 0x8, so in
     * executeBindings only the 0x38 blocks run and only the second text view is rewritten.
     */
    private boolean onErrorContentChange(androidx.databinding.ObservableField<java.lang.String> ErrorContent, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * The 4 is the number of tagged views mapBindings collects: the root at index 0 and three
     * children at 1 to 3.
     */
    public ErrorViewBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ErrorViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here 4 is the number of observable-field slots, local ids 0 to 3, shared by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 4);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.jallenex.mobile.ui.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.jallenex.mobile.ui.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.jallenex.mobile.uicomponent.CXCtaButton) bindings[3];
        this.mboundView3.setTag(null);
        // Ties this binding to the root view. invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites, rather than ORs, the pending bits with 0x20. Every mask in executeBindings
     * contains 0x20, so the next pass re-reads and rewrites every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Any set bit means a rebind was requested that executeBindings has not yet consumed.
     */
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
     * Variable id 2 is the view model. Any other id returns false and leaves the binding
     * untouched.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.jallenex.mobile.module.viewBooking.viewModel.ErrorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is in every mask of executeBindings. A new view model, null included, therefore
     * refreshes all views and moves the field registrations onto the new model's fields.
     */
    @Override
    public void setViewModel(@Nullable com.jallenex.mobile.module.viewBooking.viewModel.ErrorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A change that arrives mid-pass then sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String errorViewModelErrorTitleGet = null;
        java.lang.String errorViewModelRetryBtnViewModelActionNameGet = null;
        com.jallenex.mobile.viewModel.ActionButtonViewModel errorViewModelRetryBtnViewModel = null;
        com.jallenex.mobile.module.viewBooking.viewModel.ErrorViewModel errorViewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> errorViewModelRetryBtnViewModelActionName = null;
        // This starts at 0, so a null view model or null colour field passes 0 to the background
        // setter. safeUnbox also turns a null Integer into 0.
        java.lang.Integer errorViewModelBgColorResGet = 0;
        java.lang.String errorViewModelErrorContentGet = null;
        RetryClickListener errorViewModelRetryBtnViewModelButtonOnClickAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> errorViewModelErrorTitle = null;
        androidx.databinding.ObservableField<java.lang.Integer> errorViewModelBgColorRes = null;
        androidx.databinding.ObservableField<java.lang.String> errorViewModelErrorContent = null;

        if ((dirtyFlags & 0x31L) != 0) {


                if (errorViewModel != null) {
                    // read errorViewModel.errorTitle
                    errorViewModelErrorTitle = errorViewModel.errorTitle;
                }
                // Registers a listener on the title field under local id 0, replacing any earlier
                // one. A null field just drops the registration, so a null model leaves the title
                // null.
                updateRegistration(0, errorViewModelErrorTitle);


                if (errorViewModelErrorTitle != null) {
                    // read errorViewModel.errorTitle.get()
                    errorViewModelErrorTitleGet = errorViewModelErrorTitle.get();
                }
        }
        // retryBtnViewModel is read here and reused by the 0x30 block below. Every bit of 0x30 is
        // also in 0x32, so whenever that block runs, this one has already filled the value.
        if ((dirtyFlags & 0x32L) != 0) {
                if (errorViewModel != null) {
                    // read errorViewModel.retryBtnViewModel
                    errorViewModelRetryBtnViewModel = errorViewModel.retryBtnViewModel;
                }


                if (errorViewModelRetryBtnViewModel != null) {
                    // read errorViewModel.retryBtnViewModel.actionName
                    errorViewModelRetryBtnViewModelActionName = errorViewModelRetryBtnViewModel.actionName;
                }
                updateRegistration(1, errorViewModelRetryBtnViewModelActionName);


                if (errorViewModelRetryBtnViewModelActionName != null) {
                    // read errorViewModel.retryBtnViewModel.actionName.get()
                    errorViewModelRetryBtnViewModelActionNameGet = errorViewModelRetryBtnViewModelActionName.get();
                }
        }
        // A single listener object is created once and re-pointed at the current button view
        // model. setValue returns null for a null model, and the button then gets no click
        // handler.
        if ((dirtyFlags & 0x30L) != 0) {
                if (errorViewModelRetryBtnViewModel != null) {
                    // read errorViewModel_retryBtnViewModel_ButtonOnClickAndroidViewViewOnClickListener
                    errorViewModelRetryBtnViewModelButtonOnClickAndroidViewViewOnClickListener = (((mViewModelRetryBtnViewModelButtonOnClickAndroidViewViewOnClickListener == null) ? (mViewModelRetryBtnViewModelButtonOnClickAndroidViewViewOnClickListener = new RetryClickListener()) : mViewModelRetryBtnViewModelButtonOnClickAndroidViewViewOnClickListener).setValue(errorViewModelRetryBtnViewModel));
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {
                if (errorViewModel != null) {
                    // read errorViewModel.bgColorRes
                    errorViewModelBgColorRes = errorViewModel.bgColorRes;
                }
                updateRegistration(2, errorViewModelBgColorRes);


                if (errorViewModelBgColorRes != null) {
                    // read errorViewModel.bgColorRes.get()
                    errorViewModelBgColorResGet = errorViewModelBgColorRes.get();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {
                if (errorViewModel != null) {
                    // read errorViewModel.errorContent
                    errorViewModelErrorContent = errorViewModel.errorContent;
                }
                updateRegistration(3, errorViewModelErrorContent);


                if (errorViewModelErrorContent != null) {
                    // read errorViewModel.errorContent.get()
                    errorViewModelErrorContentGet = errorViewModelErrorContent.get();
                }
        }

        // All view writes happen after every read. With a null view model the texts become null
        // and the colour becomes 0.
        if ((dirtyFlags & 0x34L) != 0) {

            com.jallenex.mobile.module.viewBooking.viewModel.ErrorViewModel.setConstraintLayoutBgColor(this.mboundView0, androidx.databinding.ViewDataBinding.safeUnbox(errorViewModelBgColorResGet));
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, errorViewModelErrorTitleGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, errorViewModelErrorContentGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView3.setOnClickListener(errorViewModelRetryBtnViewModelButtonOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.jallenex.mobile.uicomponent.CXCtaButton.setText(this.mboundView3, errorViewModelRetryBtnViewModelActionNameGet);
        }
    }
    /**
     * Forwards each click to onCtaClick of the button view model last given to setValue.
     */
    public static class RetryClickListener implements android.view.View.OnClickListener{
        private com.jallenex.mobile.viewModel.ActionButtonViewModel value;
        public RetryClickListener setValue(com.jallenex.mobile.viewModel.ActionButtonViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCtaClick(arg0); 
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorViewModel.errorTitle
        flag 1 (0x2L): errorViewModel.retryBtnViewModel.actionName
        flag 2 (0x4L): errorViewModel.bgColorRes
        flag 3 (0x8L): errorViewModel.errorContent
        flag 4 (0x10L): errorViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
