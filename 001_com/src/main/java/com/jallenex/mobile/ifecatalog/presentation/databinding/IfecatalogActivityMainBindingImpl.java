/*
 * Concrete binding for ifecatalog_activity_main that loads the view model's catalog URL into the
 * CXWebView. Setting the view model, or a change to its catalogUrl LiveData, sets bits in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock, re-registers the observer on the current LiveData and passes its value to
 * CXWebView.setUrl. The constructor marks the binding dirty, so the first pass always runs.
 */
package com.jallenex.mobile.ifecatalog.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallenex.mobile.ifecatalog.presentation.BR;
import com.jallenex.mobile.ifecatalog.presentation.R;

public class IfecatalogActivityMainBindingImpl extends IfecatalogActivityMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These views get a binding slot without any bound expression. The numbers are indexes
        // into the array that mapBindings fills, which has 5 slots, 0 to 4.
        sViewsWithIds.put(R.id.headerIfeCatalogActivity, 3);
        sViewsWithIds.put(R.id.fullScreenVideoContainer, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public IfecatalogActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills the 5 slots. Slots 0, 1 and 2 hold the tagged
        // views whose tags the private constructor then clears.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IfecatalogActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. Slot 0 is the catalogUrl LiveData that
        // onFieldChange and executeBindings refer to.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[4]
            , (android.view.View) bindings[3]
            , (com.jallenex.mobile.uicomponent.CXWebView) bindings[2]
            );
        this.ifeCatalogView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set here. executeBindings tests the mask 0x7, so any one of the
                // three bits causes the full rebind.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.jallenex.mobile.ifecatalog.presentation.IFECatalogActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jallenex.mobile.ifecatalog.presentation.IFECatalogActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the model as replaced, so executeBindings reads catalogUrl from the
            // new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCatalogUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCatalogUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCatalogUrl, int fieldId) {
        // Only a whole-value change, signalled by BR._all, counts. Returning true tells the
        // runtime to schedule a rebind.
        if (fieldId == BR._all) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared inside the lock. A change that arrives during
            // binding therefore sets a fresh bit and gets its own later pass.
            mDirtyFlags = 0;
        }
        com.jallenex.mobile.ifecatalog.presentation.IFECatalogActivityViewModel viewModel = mViewModel;
        java.lang.String viewModelCatalogUrlGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCatalogUrl = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.catalogUrl
                    viewModelCatalogUrl = viewModel.getCatalogUrl();
                }
                // Called even with null. It moves the slot-0 observer to the current LiveData, or
                // removes it when the model or its catalogUrl is null.
                updateLiveDataRegistration(0, viewModelCatalogUrl);


                if (viewModelCatalogUrl != null) {
                    // read viewModel.catalogUrl.getValue()
                    viewModelCatalogUrlGetValue = viewModelCatalogUrl.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // If there is no model, no LiveData or no value, setUrl receives null.
            com.jallenex.mobile.uicomponent.CXWebView.setUrl(this.ifeCatalogView, viewModelCatalogUrlGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.catalogUrl
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
