/*
 * Binds one action-sheet row to a CxActionSheetDataItemViewModel, with the only dynamic part being
 * whether its arrow icon shows. setViewModel marks the model dirty. executeBindings reads the
 * model's showArrow LiveData, observes it in slot 0, and sets the arrow's visibility from it. A
 * later change to that LiveData comes back through onFieldChange, which marks bit 0x1 so the next
 * executeBindings updates the arrow again.
 */
package com.jallenex.mobile.uicomponent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.uicomponent.BR;
import com.jallenex.mobile.uicomponent.R;

public class ItemCxActionSheetContentBindingImpl extends ItemCxActionSheetContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 2, the text view, is found by id, while slots 0 and 1 (the root RelativeLayout and
        // the arrow image) are found through their layout tags.
        sViewsWithIds.put(R.id.ctvItemViewContainer, 2);
    }

    public ItemCxActionSheetContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCxActionSheetContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields, which is the showArrow slot 0.
        super(bindingComponent, root, 1
            , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.imvItemArrow.setTag(null);
        this.rvItemContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the initial bit. Each of the three input bits is covered by the 0x7 mask
                // in executeBindings.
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
        // Any id other than BR.viewModel returns false and leaves the binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.jallenex.mobile.uicomponent.cxActionSheet.CxActionSheetDataItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jallenex.mobile.uicomponent.cxActionSheet.CxActionSheetDataItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks the model itself, so a new model re-reads showArrow and moves the observer
            // to the new LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other slot returns false and no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowArrow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowArrow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowArrow, int fieldId) {
        // Only a whole-object change (BR._all) marks the showArrow bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // Copying and clearing under the lock keeps a change that arrives mid-pass from being
            // lost.
            mDirtyFlags = 0;
        }
        com.jallenex.mobile.uicomponent.cxActionSheet.CxActionSheetDataItemViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelShowArrowGetValue = null;
        int viewModelShowArrowViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowArrow = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowArrowGetValue = false;

        // Any of the three input bits reaches this single block, since showArrow is the only
        // dependent value.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.showArrow
                    viewModelShowArrow = viewModel.getShowArrow();
                }
                // Registering even a null LiveData releases the observer on the previous model's
                // showArrow.
                updateLiveDataRegistration(0, viewModelShowArrow);


                if (viewModelShowArrow != null) {
                    // read viewModel.showArrow.getValue()
                    viewModelShowArrowGetValue = viewModelShowArrow.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showArrow.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelShowArrowGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowArrowGetValue);
            // The 0x8 and 0x10 bits exist only in the local copy and are not read afterwards.
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowArrowGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showArrow.getValue()) ? View.VISIBLE : View.GONE
                viewModelShowArrowViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowArrowGetValue) ? (imvItemArrow.VISIBLE) : (imvItemArrow.GONE));
        }
        // The mask is the same as the one used to compute the value, so visibility is only written
        // when it was actually recalculated in this pass.
        if ((dirtyFlags & 0x7L) != 0) {
            this.imvItemArrow.setVisibility(viewModelShowArrowViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showArrow
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showArrow.getValue())
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showArrow.getValue())
    flag mapping end*/
}
