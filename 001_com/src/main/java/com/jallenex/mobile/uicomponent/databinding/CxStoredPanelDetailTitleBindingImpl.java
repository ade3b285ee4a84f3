/*
 * Holds the detail title row's views and its StoredTDDetailViewModel without binding any
 * expression to them. Construction marks the row dirty and requests a rebind; executeBindings then
 * only clears the flag, so hasPendingBindings reads false afterwards.
 */
package com.jallenex.mobile.uicomponent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallenex.mobile.uicomponent.BR;
import com.jallenex.mobile.uicomponent.cxstoredpanel.viewmodel.StoredTDDetailViewModel;

/** Holds the detail title row of a stored document; the layout binds no expressions of detailtitlevm here. */
public class CxStoredPanelDetailTitleBindingImpl extends CxStoredPanelDetailTitleBinding {
    private long mDirtyFlags = -1L;

    public CxStoredPanelDetailTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: indices 1-7 carry the seven views passed to the super constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null));
    }

    private CxStoredPanelDetailTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields, so onFieldChange never has a registration to answer and returns
        // false.
        super(bindingComponent, root, 0
            , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[1]
            , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.jallenex.mobile.uicomponent.CustomTextView) bindings[7]
            );
        // Clears the tags the layout used for mapping before tagging the root with this binding.
        for (Object view : bindings) ((View) view).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only detailtitlevm is accepted; any other id returns false.
        if (BR.detailtitlevm != variableId) return false;
        setDetailtitlevm((StoredTDDetailViewModel) variable);
        return true;
    }

    @Override
    public void setDetailtitlevm(@Nullable StoredTDDetailViewModel Detailtitlevm) {
        this.mDetailtitlevm = Detailtitlevm;
        // Notifies listeners of detailtitlevm but sets no dirty bit, since no view reads it.
        notifyPropertyChanged(BR.detailtitlevm);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to copy into views, so clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
}
