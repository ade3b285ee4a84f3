/*
 * Shows an OlciRemarkViewModel's remark string in a single CustomTextView that is also the
 * layout's root. setViewModel or a change to the remark field sets a bit in mDirtyFlags and
 * schedules executeBindings. That pass re-registers the remark observable under local id 0 and
 * writes its current value to the text. The bits are 0x1 for the remark field, 0x2 for a new view
 * model and 0x4 for invalidateAll, and the single mask 0x7 tests all three.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RemarkBinding extends ViewModelBinding3 {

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
    private final com.jallenex.mobile.ui.CustomTextView mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public RemarkBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one slot: the root view is slot 0, with no includes and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private RemarkBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable local id, which the remark field uses.
        super(bindingComponent, root, 1);
        this.mboundView0 = (com.jallenex.mobile.ui.CustomTextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 matches the 0x7 mask, so the next pass rereads the remark and rewrites the text.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 2 is accepted; any other id returns false and leaves the binding unchanged.
        if (2 == variableId) {
            setViewModel((com.jallenex.mobile.viewModel.OlciRemarkViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jallenex.mobile.viewModel.OlciRemarkViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onRemarkChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onRemarkChanged(androidx.databinding.ObservableField<java.lang.String> Remark, int fieldId) {
        // Only whole-object changes (fieldId 0) mark the text as dirty; notices about single
        // properties return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxViewModelRemarkGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRemark = null;
        com.jallenex.mobile.viewModel.OlciRemarkViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

            // With no view model, id 0 is registered with null and null is passed to setText.
            if (viewModel != null) {
                // read viewModel.remark
                viewModelRemark = viewModel.remark;
            }
            updateRegistration(0, viewModelRemark);


            if (viewModelRemark != null) {
                // read viewModel.remark.get()
                androidXDatabindingViewDataBindingSafeUnboxViewModelRemarkGet = viewModelRemark.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, androidXDatabindingViewDataBindingSafeUnboxViewModelRemarkGet);
        }
    }
}
