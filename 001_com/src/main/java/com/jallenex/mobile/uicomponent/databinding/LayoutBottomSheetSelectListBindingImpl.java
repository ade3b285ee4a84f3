/*
 * Binds the select-list bottom sheet's search field to a SelectListBottomSheetViewModel: the
 * field's visibility follows isSearchViewVisible, its hint follows searchHintText and its title
 * follows searchHintTitle. The list itself is only looked up, never written. Change callbacks and
 * setViewModel OR bits into mDirtyFlags under the lock and request a rebind; executeBindings takes
 * and clears the bits and updates only the properties whose masks match. Slots 0, 1 and 2 are
 * visibility, hint text and hint title, and that numbering must stay the same in onFieldChange,
 * updateLiveDataRegistration and the constructor's count of 3.
 */
package com.jallenex.mobile.uicomponent.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import com.jallenex.mobile.uicomponent.BR;
import com.jallenex.mobile.uicomponent.R;

public class LayoutBottomSheetSelectListBindingImpl extends LayoutBottomSheetSelectListBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the list is located by id, and this entry sends it to slot 2 of the bindings array.
        // The root and the search field come from layout tags in slots 0 and 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.commonList, 2);
    }

    public LayoutBottomSheetSelectListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutBottomSheetSelectListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 matches the three observed values.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.jallenex.mobile.uicomponent.CXTextField) bindings[1]
            );
        // commonList was found by id rather than by tag, so only these two views have tags to
        // clear.
        this.rlPopupRoot.setTag(null);
        this.searchTextView.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x10. That bit lies in all three write masks,
        // so the first pass sets visibility, hint and title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, telling the caller this layout has no such
        // variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.jallenex.mobile.uicomponent.cxListBottomSheet.viewModel.SelectListBottomSheetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.jallenex.mobile.uicomponent.cxListBottomSheet.viewModel.SelectListBottomSheetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is inside 0x19, 0x1a and 0x1c, so a new view model re-reads and re-observes all
            // three values on the next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSearchViewVisible((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelSearchHintText((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelSearchHintTitle((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSearchViewVisible(MutableLiveData<Boolean> ViewModelIsSearchViewVisible, int fieldId) {
        // Only a whole-object change marks the value dirty; other field ids return false and
        // trigger nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchHintText(MutableLiveData<String> ViewModelSearchHintText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchHintTitle(MutableLiveData<String> ViewModelSearchHintTitle, int fieldId) {
        if (fieldId == BR._all) {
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
            dirtyFlags = mDirtyFlags;
            // Clearing inside the same lock keeps changes made during this pass for the next one.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelSearchHintTextGet = null;
        java.lang.String viewModelSearchHintTitle0 = null;
        boolean javaLangBooleanFalseViewModelIsSearchViewVisibleJavaLangBooleanTrue = false;
        int searchTextViewVisibilityViewModelIsSearchViewVisibleInt00 = 0;
        com.jallenex.mobile.uicomponent.cxListBottomSheet.viewModel.SelectListBottomSheetViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSearchHintTitleGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSearchViewVisibleGet = null;
        java.lang.String viewModelSearchHintText0 = null;
        java.lang.Boolean viewModelIsSearchViewVisible = null;

        // 0x1f is any of the five input bits; if none is set, the pass does nothing.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 means visibility, view model or full invalidation. Example: a hint-title change
            // gives 0x4; 0x4 & 0x19 and 0x4 & 0x1a are 0 while 0x4 & 0x1c is 0x4, so only the
            // title is rewritten.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isSearchViewVisible
                        viewModelIsSearchViewVisibleGet = viewModel.isSearchViewVisible();
                    }
                    // Runs with null too, so slot 0 stops observing when there is no view model or
                    // no value holder.
                    updateLiveDataRegistration(0, viewModelIsSearchViewVisibleGet);

                    if (viewModelIsSearchViewVisibleGet != null) {
                        // read ViewModel.isSearchViewVisible.getValue()
                        viewModelIsSearchViewVisible = viewModelIsSearchViewVisibleGet.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isSearchViewVisible.getValue())
                    javaLangBooleanFalseViewModelIsSearchViewVisibleJavaLangBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSearchViewVisible);
                if((dirtyFlags & 0x19L) != 0) {
                    if(javaLangBooleanFalseViewModelIsSearchViewVisibleJavaLangBooleanTrue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isSearchViewVisible.getValue()) ? View.VISIBLE : View.GONE
                    searchTextViewVisibilityViewModelIsSearchViewVisibleInt00 = ((javaLangBooleanFalseViewModelIsSearchViewVisibleJavaLangBooleanTrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1a means hint text, view model or full invalidation.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.searchHintText
                        viewModelSearchHintTextGet = viewModel.getSearchHintText();
                    }
                    // Slot 1 must match case 1 in onFieldChange.
                    updateLiveDataRegistration(1, viewModelSearchHintTextGet);


                    if (viewModelSearchHintTextGet != null) {
                        // read viewModel.searchHintText.getValue()
                        viewModelSearchHintText0 = viewModelSearchHintTextGet.getValue();
                    }
            }
            // 0x1c means hint title, view model or full invalidation.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.searchHintTitle
                        viewModelSearchHintTitleGet = viewModel.getSearchHintTitle();
                    }
                    // Slot 2 must match case 2 in onFieldChange.
                    updateLiveDataRegistration(2, viewModelSearchHintTitleGet);


                    if (viewModelSearchHintTitleGet != null) {
                        // read viewModel.searchHintTitle.getValue()
                        viewModelSearchHintTitle0 = viewModelSearchHintTitleGet.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // A null visibility value unboxes to false, giving View.GONE; only true shows the
            // field.
            this.searchTextView.setVisibility(searchTextViewVisibilityViewModelIsSearchViewVisibleInt00);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The hint and the title are passed on as read, so null values reach the text field
            // when there is no view model.
            this.searchTextView.setTextFieldHint(viewModelSearchHintText0);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.searchTextView.setTextFieldTitle(viewModelSearchHintTitle0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isSearchViewVisible
        flag 1 (0x2L): viewModel.searchHintText
        flag 2 (0x4L): viewModel.searchHintTitle
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSearchViewVisible.getValue()) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSearchViewVisible.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
