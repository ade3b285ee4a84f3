/*
 * Shows a BenefitCategoryViewModel's observable message as HTML in a CustomTextView inside a
 * LinearLayout. Changes are recorded as bits in mDirtyFlags: setViewModel sets 0x2, a change on
 * the registered message field sets 0x1, and invalidateAll sets 0x4. executeBindings later takes
 * those bits, rereads viewModel.message, registers a listener on it again and passes the text to
 * TextBindingAdapters.setHtmlText.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LoungePassRemarkBindingImpl extends LoungePassRemarkBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LoungePassRemarkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views from the root by their tags. No includes or id map is
        // passed, so only tagged views are found.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LoungePassRemarkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, slot 0, which executeBindings uses for
        // viewModel.message.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[1]
            );
        this.layoutLoungePassRemark.setTag(null);
        this.loungePassRemark.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set. Because executeBindings tests the mask 0x7, this one bit is
                // enough to force a full reread.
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
        // Id 2 is the same id passed to notifyPropertyChanged in setViewModel. Any other id is
        // ignored and reported as false.
        if (2 == variableId) {
            setViewModel((com.jallenex.mobile.module.memberDashBoard.viewModel.BenefitCategoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jallenex.mobile.module.memberDashBoard.viewModel.BenefitCategoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the message field registered through updateRegistration(0, ...).
                return onMessageChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onMessageChanged(androidx.databinding.ObservableField<java.lang.String> MessageRead, int fieldId) {
        switch (fieldId) {
            // ObservableField.set reports its change with field id 0. A new message therefore sets
            // bit 0x1, and returning true tells the base class to schedule a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step. A change that arrives during
            // binding then sets new bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jallenex.mobile.module.memberDashBoard.viewModel.BenefitCategoryViewModel viewModel = mViewModel;
        java.lang.String viewModelMessage = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMessageRead = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.message
                    viewModelMessageRead = viewModel.message;
                }
                // When viewModel is null this registers null, which drops the listener on any
                // earlier message field. For example, setViewModel(null) sets 0x2; 0x2 & 0x7 is
                // nonzero, so the text is set to null.
                updateRegistration(0, viewModelMessageRead);
                viewModelMessage = viewModelMessageRead != null ? viewModelMessageRead.get() : null;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.jallenex.mobile.bindingadapters.TextBindingAdapters.setHtmlText(this.loungePassRemark, viewModelMessage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.message
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
