/*
 * Shows the BookingFlightSelectionViewModel's reminder message in the travel bubble text view. No
 * observable fields are registered, so getReminderMsg is read only when a view model is set or the
 * binding is fully invalidated. A later change inside the model does not reach the view by itself.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixtafen.cxmobile.R;
import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.viewModel.BookingFlightSelectionViewModel;

public class TravelBubbleBinding2 extends TravelBubbleBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 marks a new view model and bit 2 a full invalidation; executeBindings acts on either
     * one through mask 3.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.ivExternalBrowser, 2);
    }

    public TravelBubbleBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root layout in 0, the text view in 1 and ivExternalBrowser in 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TravelBubbleBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields. Only the root layout and the text view had layout tags to clear;
        // the image was found by id.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (LinearLayout) bindings[0], (CustomTextView) bindings[1]);
        this.llTravelBubble.setTag((Object)null);
        this.tvTravelBubbleContent.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 2 is the view model's variable id; any other id returns false.
        if (2 == variableId) {
            this.setViewModel((BookingFlightSelectionViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BookingFlightSelectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are ever registered, so no field change can call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        BookingFlightSelectionViewModel viewModel = this.mViewModel;
        String viewModelGetReminderMsg = null;
        // A null model leaves the message null, and that null is still written to the text view
        // below.
        if ((dirtyFlags & 3L) != 0L && viewModel != null) {
            viewModelGetReminderMsg = viewModel.getReminderMsg();
        }

        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.tvTravelBubbleContent, viewModelGetReminderMsg);
        }

    }
}
