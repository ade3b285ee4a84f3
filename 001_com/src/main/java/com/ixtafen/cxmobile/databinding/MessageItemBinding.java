/*
 * Shows a message row by copying the view model's title, message and formatted timestamp into
 * three text views. The values come from plain getters, not observables. The views change only
 * when setViewModel or invalidateAll marks the binding dirty and the scheduled executeBindings
 * runs, so edits inside the same model object stay unseen until then.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MessageItemBinding extends com.ixtafen.cxmobile.databinding.MessageCenterBinding3 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout llMessageItem;
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView tvTitle;
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView tvMessage;
    @NonNull
    private final com.jallenex.mobile.ui.CustomTextView tvTimestamp;

    public MessageItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MessageItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields are registered, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.llMessageItem = (android.widget.LinearLayout) bindings[0];
        this.llMessageItem.setTag(null);
        this.tvTitle = (com.jallenex.mobile.ui.CustomTextView) bindings[1];
        this.tvTitle.setTag(null);
        this.tvMessage = (com.jallenex.mobile.ui.CustomTextView) bindings[2];
        this.tvMessage.setTag(null);
        this.tvTimestamp = (com.jallenex.mobile.ui.CustomTextView) bindings[3];
        this.tvTimestamp.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 (flag 1) is the invalidate bit. Either it or the view-model bit 0x1
                // satisfies mask 0x3 in executeBindings.
                mDirtyFlags = 0x2L;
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
        // Variable id 2 is the view model, and it is the same id setViewModel announces. Any other
        // id returns false.
        if (2 == variableId) {
            setViewModel((com.jallenex.mobile.module.messagecenter.viewmodel.EmptyMessageItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jallenex.mobile.module.messagecenter.viewmodel.EmptyMessageItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and reset happen under the lock, so a setViewModel call during binding
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMessage = null;
        java.lang.String viewModelTitle = null;
        com.jallenex.mobile.module.messagecenter.viewmodel.EmptyMessageItem viewModel = mViewModel;
        java.lang.String viewModelFormattedTimestamp = null;

        // A null view model leaves all three strings null, so the row's texts are set to null.
        if ((dirtyFlags & 0x3L) != 0) {
        

                if (viewModel != null) {
                    // read viewModel.message
                    viewModelMessage = viewModel.getMessage();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.formattedTimestamp
                    viewModelFormattedTimestamp = viewModel.getFormattedTimestamp();
                }
        }
        // All three views are always written together under one mask, so a new model replaces the
        // title, message and timestamp at once.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, viewModelMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimestamp, viewModelFormattedTimestamp);
        }
    }
    /**
     * Starts with all bits set, so the binding counts as pending until the first executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
