/*
 * Binds a remark bar's visibility and message text to a RemarkBarViewModel. Setting the model
 * marks the binding dirty and schedules a bind. Each bind re-registers observers on the model's
 * isRemarkBarShow and remarkMsg, then copies their values into the root view and ctvErrorMessage.
 * A change to either observed field comes back through onFieldChange, which marks the binding
 * dirty again. mDirtyFlags is only touched under the binding's own lock.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtafen.cxmobile.BR;
import com.ixtafen.cxmobile.R;

import android.widget.LinearLayout;
import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.viewModel.RemarkBarViewModel;

/**
 * The binding the app mapper builds for layout_remark_bar, read through RemarkBarBinding: its views by id, its variables kept for the screen;
 * the bar shows while its model's isRemarkBarShow holds, with the model's message.
 */
public class RemarkBarBinding2 extends RemarkBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ctvErrorMessage, 1);
        sViewsWithIds.put(R.id.llEndIcon, 2);
        sViewsWithIds.put(R.id.llRemarkBar, 3);
        sViewsWithIds.put(R.id.llStartIcon, 4);
        sViewsWithIds.put(R.id.tvRetry, 5);
    }

    private long mDirtyFlags = -1L;

    public RemarkBarBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private RemarkBarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, matching registrations 0 and 1 in
        // executeBindings.
        super(bindingComponent, root, 2
                , (CustomTextView) bindings[1]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[4]
                , (CustomTextView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        if (BR.remarkBarModel == variableId) {
            setRemarkBarModel((RemarkBarViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setRemarkBarModel(@Nullable RemarkBarViewModel RemarkBarModel) {
        this.mRemarkBarModel = RemarkBarModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.remarkBarModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a notification with field id 0 marks the bar for rebinding; any other id is
        // reported unhandled. The local field is not checked, so the show flag and the message are
        // treated alike.
        if (fieldId != 0) return false;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        RemarkBarViewModel model = mRemarkBarModel;
        // Passing null when there is no model drops any observer left on a previous model's
        // fields.
        updateRegistration(0, model == null ? null : model.isRemarkBarShow);
        updateRegistration(1, model == null ? null : model.remarkMsg);
        // With no model the views keep whatever they last showed.
        if (model != null) {
            getRoot().setVisibility(model.isRemarkBarShow.get() ? View.VISIBLE : View.GONE);
            ctvErrorMessage.setText(model.remarkMsg.get());
        }
    }
}
