/*
 * Binds a search-and-select screen's header text, cancel link, search field and clear icon to a
 * LanguageSelectorViewModel. setSelectViewModel and the isEditTextEmpty observable only set bits
 * in mDirtyFlags and request a rebind. executeBindings then copies the view model's texts and
 * callbacks onto the views and toggles the clear icon. Two small adapter classes forward cancel
 * clicks and text edits back to the view model and are reused across rebinds.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ifepub.presentation.R;

public class SearchBinding extends CountrySelectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1 means isEditTextEmpty changed, 0x2 means the view model was replaced and 0x4 means
     * everything is dirty. Guarded by the lock on this.
     */
    private long mDirtyFlags = -1L;
    /**
     * Created on the first rebind that has a view model, then reused; only the view model it calls
     * into is replaced.
     */
    private CancelClickListener mSelectViewModelOnCancelTextOnClickAndroidViewViewOnClickListener;

    /**
     * Cached the same way as the click listener, so the search field keeps one watcher instance
     * across view model swaps.
     */
    private SearchTextWatcher mSelectViewModelOnTextChangeAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;

    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvSelectLanguage, 5);
        sViewsWithIds.put(R.id.vHeaderDivider, 6);
        sViewsWithIds.put(R.id.rlTitleN, 7);
        sViewsWithIds.put(R.id.destinationListView, 8);
    }

    public SearchBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable slots, matching the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ExpandableListView) bindings[8]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[4]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.jallenex.mobile.ui.CustomEditText) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[6]
            );
        this.ctvCancel.setTag(null);
        this.ctvHeader.setTag(null);
        this.ivCancelSearch.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchET.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone matches both masks used in executeBindings (0x7 and 0x6).
                mDirtyFlags = 0x4L;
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
        // Only id 56 is accepted; other ids return false and leave the view model unchanged.
        if (56 == variableId) {
            setSelectViewModel((com.jallenex.mobile.viewModel.LanguageSelectorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectViewModel(@Nullable com.jallenex.mobile.viewModel.LanguageSelectorViewModel SelectViewModel) {
        this.mSelectViewModel = SelectViewModel;
        synchronized(this) {
            // 0x2 reruns both the text and listener block and the clear icon block.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the isEditTextEmpty observable that executeBindings registers.
                return onIsEditTextEmptyChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onIsEditTextEmptyChanged(androidx.databinding.ObservableField<java.lang.Boolean> SelectViewModelIsEditTextEmpty, int fieldId) {
        // Only a whole-value change (fieldId 0) marks it dirty; other field ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes made during the pass schedule a new one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String selectViewModelCancel = null;
        com.jallenex.mobile.viewModel.LanguageSelectorViewModel selectViewModel = mSelectViewModel;
        android.view.View.OnClickListener selectViewModelOnCancelTextOnClickAndroidViewViewOnClickListener = null;
        java.lang.String selectViewModelFormHeader = null;
        com.ixtafen.cxmobile.databinding.SearchBinding.SearchTextWatcher selectViewModelOnTextChangeAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        int selectViewModelIsEditTextEmptyViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> selectViewModelIsEditTextEmpty = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // Texts and callbacks depend only on which view model is set, so they are skipped
                // when only isEditTextEmpty changed (flags 0x1).
                if ((dirtyFlags & 0x6L) != 0) {

                        if (selectViewModel != null) {
                            // read selectViewModel.formHeader
                            selectViewModelFormHeader = selectViewModel.formHeader;
                            // read selectViewModel::onCancelClick
                            selectViewModelOnCancelTextOnClickAndroidViewViewOnClickListener = (((mSelectViewModelOnCancelTextOnClickAndroidViewViewOnClickListener == null) ? (mSelectViewModelOnCancelTextOnClickAndroidViewViewOnClickListener = new CancelClickListener()) : mSelectViewModelOnCancelTextOnClickAndroidViewViewOnClickListener).setValue(selectViewModel));
                        }
                    // With a null view model the watcher stays null, and that null is what
                    // setTextWatcher receives below.
                    if (selectViewModel != null) {
                        // read (selectViewModel::onTextChanged)
                        selectViewModelOnTextChangeAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = ((mSelectViewModelOnTextChangeAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mSelectViewModelOnTextChangeAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new SearchTextWatcher()) : mSelectViewModelOnTextChangeAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(selectViewModel);
                        // read selectViewModel.cancel
                        selectViewModelCancel = selectViewModel.cancel;
                    }
                }
                if (selectViewModel != null) {
                    // read selectViewModel.isEditTextEmpty
                    selectViewModelIsEditTextEmpty = selectViewModel.isEditTextEmpty;
                }
                // Runs on every pass, so slot 0 always follows the current view model's
                // observable.
                updateRegistration(0, selectViewModelIsEditTextEmpty);


                // safeUnbox turns a missing observable or a null value into false.
                boolean selectViewModelIsEditTextEmptyGet = androidx.databinding.ViewDataBinding.safeUnbox(selectViewModelIsEditTextEmpty != null ? selectViewModelIsEditTextEmpty.get() : null);
                if((dirtyFlags & 0x7L) != 0) {
                    if(selectViewModelIsEditTextEmptyGet) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // The mapping is inverted: true gives GONE and false gives VISIBLE. For example, a
                // null view model reads as false and leaves ivCancelSearch VISIBLE.
                if (selectViewModelIsEditTextEmptyGet) {
                        selectViewModelIsEditTextEmptyViewVISIBLEViewGONE = android.view.View.GONE;
                } else {
                        selectViewModelIsEditTextEmptyViewVISIBLEViewGONE = android.view.View.VISIBLE;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null view model the cancel link gets no click listener and both texts are set
            // to null.
            this.ctvCancel.setOnClickListener(selectViewModelOnCancelTextOnClickAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctvCancel, selectViewModelCancel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctvHeader, selectViewModelFormHeader);
            // Only the on-text-changed callback is wired; the before, after and inverse callbacks
            // are passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)selectViewModelOnTextChangeAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Written on every pass, since 0x7 covers all three bits.
            this.ivCancelSearch.setVisibility(selectViewModelIsEditTextEmptyViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class CancelClickListener implements android.view.View.OnClickListener{
        /**
         * Target of cancel clicks, replaced on each rebind.
         */
        private com.jallenex.mobile.viewModel.LanguageSelectorViewModel value;
        public CancelClickListener setValue(com.jallenex.mobile.viewModel.LanguageSelectorViewModel value) {
            this.value = value;
            // A null result for a null view model means no listener gets installed.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to onCancelClick of the view model that was set last.
            this.value.onCancelClick(arg0); 
        }
    }
    public static class SearchTextWatcher implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.jallenex.mobile.viewModel.LanguageSelectorViewModel value;
        public SearchTextWatcher setValue(com.jallenex.mobile.viewModel.LanguageSelectorViewModel value) {
            this.value = value;
            // Same null rule as CancelClickListener.setValue: no view model means no watcher.
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            // Passes the text and the three int arguments of the edit unchanged to the view model.
            this.value.onTextChanged(arg0, arg1, arg2, arg3); 
        }
    }
}
