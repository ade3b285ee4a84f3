/*
 * Binds a full-page error layout to a FullPageErrorViewModel, showing a title, an HTML content
 * text and a retry button whose label and click come from the view model. Setting the view model,
 * or a change in any of its three LiveData strings, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits under the lock and updates only the
 * views whose bits are set, re-reading and re-registering just the matching LiveData. A click on
 * the retry button reaches _internalCallbackOnClick, which calls openMmbHub on the current view
 * model if one is set.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AncillaryErrorBinding2 extends AncillaryErrorBinding implements com.ixtafen.cxmobile.listeners.ClickCallbackListener.ClickCallback {

    /**
     * Both are null because the layout includes no other layout and needs no id-to-index map, so
     * mapBindings fills its four slots without them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener retryCallback;

    public AncillaryErrorBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the size of the bindings array: index 0 is the root layout, and 1 to 3 are the
        // views handed to the superclass constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AncillaryErrorBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields, matching the ids 0 to 2 that onFieldChange
        // handles.
        super(bindingComponent, root, 3
            , (com.jallenex.mobile.ui.CustomTextView) bindings[2]
            , (com.jallenex.mobile.uicomponent.CXCtaButton) bindings[3]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags are cleared so the values the layout used for mapping do not stay on the views.
        this.rootLayout.setTag(null);
        this.tvMmbAncillaryErrorContent.setTag(null);
        this.tvMmbAncillaryErrorRetry.setTag(null);
        this.tvMmbAncillaryErrorTitle.setTag(null);
        setRootTag(root);
        // listeners
        retryCallback = new com.ixtafen.cxmobile.listeners.ClickCallbackListener(this, 1);
        // mDirtyFlags starts as all ones from its initializer, and this call narrows it to 0x10,
        // which executeBindings treats as "update everything".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask executeBindings tests (0x19, 0x1a, 0x1c, 0x10), so
                // this one bit forces every view to refresh.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock that writers use, so a flag set on another
            // thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the variable id for viewModel, the same id passed to notifyPropertyChanged in
        // setViewModel; any other id is reported as not handled.
        if (2 == variableId) {
            setViewModel((com.jallenex.mobile.module.viewBooking.activity.FullPageErrorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jallenex.mobile.module.viewBooking.activity.FullPageErrorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 marks the view model itself as changed and is part of masks 0x19, 0x1a and 0x1c,
            // so all three texts are re-read from the new model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings:
        // 0 is content, 1 is button text and 2 is title.
        switch (localFieldId) {
            case 0 :
                return onContentChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onRetryTextChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onTitleChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onContentChanged(androidx.lifecycle.LiveData<java.lang.String> ViewModelContent, int fieldId) {
        // Only a whole-object change (BR._all) dirties the field; any other field id returns
        // false, so no rebind follows.
        if (fieldId == com.jallenex.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onRetryTextChanged(androidx.lifecycle.LiveData<java.lang.String> ViewModelBtnText, int fieldId) {
        if (fieldId == com.jallenex.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleChanged(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == com.jallenex.mobile.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step, so a change arriving during this
            // pass sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelContent = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelBtnTextValue = null;
        java.lang.String viewModelTitleValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelBtnText = null;
        // The view model is read once into a local, so every read in this pass uses the same
        // instance even if setViewModel runs meanwhile.
        com.jallenex.mobile.module.viewBooking.activity.FullPageErrorViewModel viewModel = mViewModel;
        java.lang.String viewModelContentValue = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.content
                        viewModelContent = viewModel.getContent();
                    }
                    // Registration runs even when the view model or its LiveData is null, so a
                    // previously observed LiveData stops triggering updates.
                    updateLiveDataRegistration(0, viewModelContent);


                    if (viewModelContent != null) {
                        // read viewModel.content.getValue()
                        viewModelContentValue = viewModelContent.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.btnText
                        viewModelBtnText = viewModel.getBtnText();
                    }
                    updateLiveDataRegistration(1, viewModelBtnText);


                    if (viewModelBtnText != null) {
                        // read viewModel.btnText.getValue()
                        viewModelBtnTextValue = viewModelBtnText.getValue();
                    }
            }
            // Example: only the title LiveData changed, so dirtyFlags is 0x4. 0x4 & 0x1c is
            // non-zero and the title is re-read, while 0x4 & 0x19 and 0x4 & 0x1a are zero, so
            // content and button stay untouched.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(2, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleValue = viewModelTitle.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The content view receives null when the view model or its content value is missing.
            com.jallenex.mobile.bindingadapters.TextBindingAdapters.setHtmlText(this.tvMmbAncillaryErrorContent, viewModelContentValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.tvMmbAncillaryErrorRetry.setOnClickListener(retryCallback);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The button label goes through the static CXCtaButton.setText, which receives null
            // when the view model or the button text is missing.
            com.jallenex.mobile.uicomponent.CXCtaButton.setText(this.tvMmbAncillaryErrorRetry, viewModelBtnTextValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMmbAncillaryErrorTitle, viewModelTitleValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.jallenex.mobile.module.viewBooking.activity.FullPageErrorViewModel viewModel = mViewModel;

        // sourceId is not checked because retryCallback is the only click listener this binding
        // creates; with no view model set, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.openMmbHub();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
