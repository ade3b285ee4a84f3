/*
 * Implements the status bar binding: it maps the inflated views into an array, keeps the root and
 * the title, and copies the bound view model's title into tvTitle. Setters and invalidateAll
 * record changes as bits in mDirtyFlags and request a rebind. Later, executeBindings takes and
 * clears those bits under the lock and, if either bit was set, reads the title and applies it.
 * Only one variable id is recognised, and no observable fields are tracked.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ifepub.presentation.R;

public class StatusBarBindingImpl extends StatusBarBinding5 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // ivClose carries no binding tag, so its id is mapped to slot 2 of the three-slot array
        // that mapBindings fills; slot 0 holds the root and slot 1 the title.
        sViewsWithIds.put(R.id.ivClose, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public StatusBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private StatusBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.jallenex.mobile.ui.CustomTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Leaves only flag 1 (0x2) set, so the first executeBindings writes the title even if no
        // view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only this id, which setStatusBarViewModel also passes to notifyPropertyChanged, is
        // accepted; any other id returns false and changes nothing.
        if (99 == variableId) {
            setStatusBarViewModel((com.jallenex.mobile.viewModel.StatusBarViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatusBarViewModel(@Nullable com.jallenex.mobile.viewModel.StatusBarViewModel2 StatusBarViewModel) {
        this.mStatusBarViewModel = StatusBarViewModel;
        synchronized(this) {
            // Flag 0 (0x1) marks the view model as changed. The OR keeps any pending 0x2 from
            // invalidateAll, so setting a model before the first pass gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(99);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jallenex.mobile.viewModel.StatusBarViewModel2 statusBarViewModel = mStatusBarViewModel;
        java.lang.String statusBarViewModelTitle = null;

        // The mask 0x3 covers both flags. Example: flags 0x3 are read and cleared to 0, the title
        // is read from the model, and setText runs; with a null model the title stays null and
        // null is passed.
        if ((dirtyFlags & 0x3L) != 0) {



                if (statusBarViewModel != null) {
                    // read statusBarViewModel.getTitle()
                    statusBarViewModelTitle = statusBarViewModel.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, statusBarViewModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): statusBarViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
