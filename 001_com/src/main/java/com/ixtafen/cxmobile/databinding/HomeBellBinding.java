/*
 * Shows the unread count from an UnreadCountViewModel in one text view. The count is an
 * ObservableField registered as local field 0, so a set on it reaches onFieldChange and schedules
 * a rebind. Setting a new view model, variable id 2, swaps that registration on the next
 * executeBindings.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.jallenex.mobile.module.home.viewModel.UnreadCountViewModel;

/**
 * Binds layout_home_header_bell: the count shows while it is neither empty nor "0".
 */
public class HomeBellBinding extends LayoutHomeHeaderBellBinding {
    /**
     * Bits: 0x1 means the count field changed, 0x2 a new view model and 0x4 invalidateAll; any of
     * them rebinds everything.
     */
    private long mDirtyFlags = -1L;

    public HomeBellBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private HomeBellBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field, the count; slot 1 of the two-slot array is the count
        // text view, found by its binding tag.
        super(bindingComponent, root, 1, (TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        this.tvUnreadCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (2 != variableId) {
            return false;
        }
        setViewModel((UnreadCountViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable UnreadCountViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-value changes of field 0 count; other ids return false.
        if (localFieldId != 0 || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x7L) == 0) {
            return;
        }
        UnreadCountViewModel viewModel = mViewModel;
        ObservableField<String> unreadCount = viewModel != null ? viewModel.getUnreadCount() : null;
        updateRegistration(0, unreadCount);
        String count = unreadCount != null ? unreadCount.get() : null;
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnreadCount, count);
        // For example, "3" is shown, while "0" is still written as text but the view goes GONE.
        this.tvUnreadCount.setVisibility(count == null || count.isEmpty() || "0".equals(count) ? View.GONE : View.VISIBLE);
    }
}
