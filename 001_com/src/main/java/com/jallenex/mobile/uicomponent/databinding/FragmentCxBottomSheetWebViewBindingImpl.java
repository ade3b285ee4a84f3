/*
 * Binds a bottom-sheet web view layout to a CxBottomSheetViewModel. setViewModel stores the model
 * and marks it dirty. executeBindings then reads five LiveData properties from it, registers an
 * observer on each in slots 0 to 4, and pushes their values into the views. When one of those
 * LiveData values changes later, onFieldChange routes the change by slot number to a handler,
 * which sets that property's dirty bit, and the next executeBindings refreshes only the views that
 * depend on it. The dirty bits are shared by all methods through mDirtyFlags and are guarded by
 * synchronizing on this.
 */
package com.jallenex.mobile.uicomponent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.uicomponent.BR;

public class FragmentCxBottomSheetWebViewBindingImpl extends FragmentCxBottomSheetWebViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings finds all six views through their layout tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.jallenex.mobile.uicomponent.CustomTextView mboundView4;

    public FragmentCxBottomSheetWebViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The six slots are: 0 the root RelativeLayout, 1 the web view, 2 the progress bar, 3 the
        // error layout, 4 the error text, and 5 the refresh text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCxBottomSheetWebViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local fields, matching LiveData slots 0 to 4 used in
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[2]
            , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[5]
            , (android.webkit.WebView) bindings[1]
            );
        this.layError.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The error text view has no base-class field, so it is kept here for executeBindings to
        // set.
        this.mboundView4 = (com.jallenex.mobile.uicomponent.CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.progressBar.setTag(null);
        this.tvRefresh.setTag(null);
        this.wv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the "initial" bit from the flag mapping. It is part of every mask in
                // executeBindings, so one invalidation refreshes all views.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false so the caller knows the
        // variable was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.jallenex.mobile.uicomponent.cxBottomSheet.CxBottomSheetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jallenex.mobile.uicomponent.cxBottomSheet.CxBottomSheetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is the viewModel bit. Every property mask includes it, so swapping the model
            // re-reads all five LiveData values and moves their observers to the new model.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, so slot 3 always means
        // showWebView. A change on an unknown slot returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWebErrorMsg((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelWebStatus((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelWebProgress((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelShowWebView((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelWebRefreshMsg((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWebErrorMsg(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelWebErrorMsg, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; a change reported for any other
        // field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWebStatus(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelWebStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWebProgress(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelWebProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowWebView(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowWebView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWebRefreshMsg(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelWebRefreshMsg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags together means a change that arrives during this pass
            // sets a fresh bit and causes another pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelWebErrorMsgGetValue = null;
        java.lang.Integer viewModelWebStatusGetValue = null;
        int viewModelWebStatusInt2ViewVISIBLEViewGONE = 0;
        int viewModelWebStatusInt1ViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelShowWebViewGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelWebProgress = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelWebErrorMsg = null;
        java.lang.Integer viewModelWebProgressGetValue = null;
        java.lang.String viewModelWebRefreshMsgGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelWebRefreshMsg = null;
        com.jallenex.mobile.uicomponent.cxBottomSheet.CxBottomSheetViewModel viewModel = mViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelWebStatusGetValue = 0;
        boolean viewModelWebStatusInt2 = false;
        boolean viewModelWebStatusInt1 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowWebViewGetValue = false;
        int viewModelShowWebViewViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowWebView = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelWebStatus = null;

        // 0x7f covers bits 0 to 6, that is, every input. Bits 7 to 12 are only ever set in the
        // local copy below.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 combines the initial, viewModel and webErrorMsg bits. For example, a
            // webErrorMsg change sets 0x1, and 0x1 & 0x61 is non-zero, so only this block and the
            // error-text update run.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.webErrorMsg
                        viewModelWebErrorMsg = viewModel.getWebErrorMsg();
                    }
                    // The registration runs even when the LiveData is null, so a null or replaced
                    // model drops the observer left over from the previous LiveData in slot 0.
                    updateLiveDataRegistration(0, viewModelWebErrorMsg);


                    if (viewModelWebErrorMsg != null) {
                        // read viewModel.webErrorMsg.getValue()
                        viewModelWebErrorMsgGetValue = viewModelWebErrorMsg.getValue();
                    }
            }
            // 0x62 combines the initial, viewModel and webStatus bits.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.webStatus
                        viewModelWebStatus = viewModel.getWebStatus();
                    }
                    updateLiveDataRegistration(1, viewModelWebStatus);


                    if (viewModelWebStatus != null) {
                        // read viewModel.webStatus.getValue()
                        viewModelWebStatusGetValue = viewModelWebStatus.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.webStatus.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelWebStatusGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelWebStatusGetValue);
                    // status 2 shows the error layout, status 1 shows the progress bar
                    viewModelWebStatusInt2 = (androidxDatabindingViewDataBindingSafeUnboxViewModelWebStatusGetValue == 2);
                    viewModelWebStatusInt1 = (androidxDatabindingViewDataBindingSafeUnboxViewModelWebStatusGetValue == 1);
                // These branch bits are set only in the local dirtyFlags and are not read again in
                // this method.
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelWebStatusInt2) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelWebStatusInt1) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // VISIBLE and GONE are the static View constants, read here through the view
                    // instances.
                    viewModelWebStatusInt2ViewVISIBLEViewGONE = ((viewModelWebStatusInt2) ? (layError.VISIBLE) : (layError.GONE));
                    viewModelWebStatusInt1ViewVISIBLEViewGONE = ((viewModelWebStatusInt1) ? (progressBar.VISIBLE) : (progressBar.GONE));
            }
            // 0x64 combines the initial, viewModel and webProgress bits.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.webProgress
                        viewModelWebProgress = viewModel.getWebProgress();
                    }
                    updateLiveDataRegistration(2, viewModelWebProgress);


                    if (viewModelWebProgress != null) {
                        // read viewModel.webProgress.getValue()
                        viewModelWebProgressGetValue = viewModelWebProgress.getValue();
                    }
            }
            // 0x68 combines the initial, viewModel and showWebView bits. A null Boolean unboxes to
            // false, so the web view is hidden until the model reports true.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showWebView
                        viewModelShowWebView = viewModel.getShowWebView();
                    }
                    updateLiveDataRegistration(3, viewModelShowWebView);


                    if (viewModelShowWebView != null) {
                        // read viewModel.showWebView.getValue()
                        viewModelShowWebViewGetValue = viewModelShowWebView.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showWebView.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowWebViewGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowWebViewGetValue);
                if((dirtyFlags & 0x68L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowWebViewGetValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    viewModelShowWebViewViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowWebViewGetValue) ? (wv.VISIBLE) : (wv.GONE));
            }
            // 0x70 combines the initial, viewModel and webRefreshMsg bits.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.webRefreshMsg
                        viewModelWebRefreshMsg = viewModel.getWebRefreshMsg();
                    }
                    updateLiveDataRegistration(4, viewModelWebRefreshMsg);


                    if (viewModelWebRefreshMsg != null) {
                        // read viewModel.webRefreshMsg.getValue()
                        viewModelWebRefreshMsgGetValue = viewModelWebRefreshMsg.getValue();
                    }
            }
        }
        // Each view is written under the same mask its value was computed under, so a variable
        // left at its default is never applied. For example, a webProgress-only change leaves both
        // visibilities untouched.
        if ((dirtyFlags & 0x62L) != 0) {
            this.layError.setVisibility(viewModelWebStatusInt2ViewVISIBLEViewGONE);
            this.progressBar.setVisibility(viewModelWebStatusInt1ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelWebErrorMsgGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // A null progress unboxes to 0.
            this.progressBar.setProgress(androidx.databinding.ViewDataBinding.safeUnbox(viewModelWebProgressGetValue));
        }
        if ((dirtyFlags & 0x70L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRefresh, viewModelWebRefreshMsgGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.wv.setVisibility(viewModelShowWebViewViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.webErrorMsg
        flag 1 (0x2L): viewModel.webStatus
        flag 2 (0x4L): viewModel.webProgress
        flag 3 (0x8L): viewModel.showWebView
        flag 4 (0x10L): viewModel.webRefreshMsg
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.webStatus != 1
        flag 8 (0x100L): viewModel.webStatus == 1
        flag 9 (0x200L): viewModel.webStatus != 2
        flag 10 (0x400L): viewModel.webStatus == 2
        flag 11 (0x800L): !viewModel.showWebView
        flag 12 (0x1000L): viewModel.showWebView
    flag mapping end*/
}
