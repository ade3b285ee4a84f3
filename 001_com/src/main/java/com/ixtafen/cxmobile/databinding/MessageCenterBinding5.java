/*
 * Binds a MessageFooterItem to a two-view layout and writes the item's formatted timestamp into a
 * text view inside a LinearLayout root. Setting the view model or calling invalidateAll raises a
 * bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the lock, and updates the text only when bit 0x1 or 0x2 is set. The model is not
 * registered as an observable, so changes inside it show only after the model is set again or
 * everything is invalidated.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jallenex.mobile.module.messagecenter.viewmodel.MessageFooterItem;
import com.jallenex.mobile.ui.CustomTextView;

public class MessageCenterBinding5 extends MessageCenterBinding4 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final CustomTextView mboundView1;

    public MessageCenterBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 sizes the array of views found under root. With no includes and no extra
        // ids, slot 0 is the root layout and slot 1 the timestamp text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change made while this pass
            // runs sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MessageFooterItem viewModel = mViewModel;
        java.lang.String viewModelFormattedTimestamp = null;

        // Mask 3 covers both the model bit 0x1 and the full-refresh bit 0x2. A null model yields
        // null text.
        if ((dirtyFlags & 3) != 0) {
                // read viewModel != null ? viewModel.formattedTimestamp : null
                viewModelFormattedTimestamp = (viewModel) != null ? viewModel.getFormattedTimestamp() : null;
        }
        if ((dirtyFlags & 3) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelFormattedTimestamp);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing, because 0x2 alone is enough: every check in
                // executeBindings uses mask 3. For example, 0x2 & 3 = 2, so the text is rewritten.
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
        // Only variable id 2 is accepted, the same id that setViewModel announces through
        // notifyPropertyChanged. Any other id returns false, which tells the caller the value was
        // not applied.
        if (2 == variableId) {
            setViewModel((MessageFooterItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MessageFooterItem ViewModel) {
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

    private MessageCenterBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.jallenex.mobile.ui.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the text view is filled even before any model is set.
        invalidateAll();
    }

}
