/*
 * Binds one list row to a CxListViewItemViewModel. It shows the model's content text and toggles
 * an arrow icon based on the model's showArrow value. setViewModel marks the model dirty, and
 * executeBindings then reads two LiveData properties and observes them in slots 0 and 1. A later
 * change to either one comes back through onFieldChange, which marks that property's bit, so the
 * next pass updates only the matching view. The masks 0xd and 0xe keep the text and the arrow
 * updates independent of each other.
 */
package com.jallenex.mobile.uicomponent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.uicomponent.BR;

public class ItemListViewContentBindingImpl extends ItemListViewContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, all three views are found through their layout tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.jallenex.mobile.uicomponent.CustomTextView mboundView1;

    public ItemListViewContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The three slots are: 0 the root RelativeLayout, 1 the text view, and 2 the arrow image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemListViewContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: content in slot 0 and showArrow in slot 1.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            );
        this.ctvItemViewContainer.setTag(null);
        this.imvItemArrow.setTag(null);
        // The text view has no base-class field, so it is kept here for executeBindings to set.
        this.mboundView1 = (com.jallenex.mobile.uicomponent.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the initial bit, which is present in both the content mask 0xd and the
                // arrow mask 0xe.
                mDirtyFlags = 0x8L;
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
        // Any id other than BR.viewModel returns false and leaves the binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.jallenex.mobile.uicomponent.cxListView.CxListViewItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jallenex.mobile.uicomponent.cxListView.CxListViewItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 marks the model and is included in both 0xd and 0xe, so a new model refreshes
            // both the text and the arrow.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number matches the index used in updateLiveDataRegistration. Unknown slots
        // return false and request no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShowArrow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContent(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelContent, int fieldId) {
        // Only whole-object changes (BR._all) mark the content bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowArrow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowArrow, int fieldId) {
        // Only whole-object changes (BR._all) mark the showArrow bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            // Copying and clearing under the lock means a change that arrives mid-pass is not lost
            // but causes another pass.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelContent = null;
        com.jallenex.mobile.uicomponent.cxListView.CxListViewItemViewModel viewModel = mViewModel;
        java.lang.String viewModelContentGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowArrow = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowArrowGetValue = false;
        java.lang.Boolean viewModelShowArrowGetValue = null;
        int viewModelShowArrowViewVISIBLEViewGONE = 0;

        // 0xf covers the four input bits 0 to 3. The branch bits 0x10 and 0x20 are only set in the
        // local copy.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8, 0x4 and 0x1 combined. A showArrow-only change (0x2) gives 0x2 & 0xd = 0,
            // so the content is neither re-read nor re-set.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.content
                        viewModelContent = viewModel.getContent();
                    }
                    // Registering even a null LiveData drops the observer on the previous model's
                    // content.
                    updateLiveDataRegistration(0, viewModelContent);


                    if (viewModelContent != null) {
                        // read viewModel.content.getValue()
                        viewModelContentGetValue = viewModelContent.getValue();
                    }
            }
            // 0xe is 0x8, 0x4 and 0x2 combined, so a content-only change (0x1) skips this block.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showArrow
                        viewModelShowArrow = viewModel.getShowArrow();
                    }
                    updateLiveDataRegistration(1, viewModelShowArrow);


                    if (viewModelShowArrow != null) {
                        // read viewModel.showArrow.getValue()
                        viewModelShowArrowGetValue = viewModelShowArrow.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showArrow.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowArrowGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowArrowGetValue);
                if((dirtyFlags & 0xeL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowArrowGetValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    viewModelShowArrowViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowArrowGetValue) ? (imvItemArrow.VISIBLE) : (imvItemArrow.GONE));
            }
        }
        // Visibility is only written when it was recalculated in this pass under the same mask.
        if ((dirtyFlags & 0xeL) != 0) {
            this.imvItemArrow.setVisibility(viewModelShowArrowViewVISIBLEViewGONE);
        }
        // The text is set from the value read under 0xd; a null model passes a null string to the
        // adapter.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelContentGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.content
        flag 1 (0x2L): viewModel.showArrow
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showArrow.getValue())
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showArrow.getValue())
    flag mapping end*/
}
