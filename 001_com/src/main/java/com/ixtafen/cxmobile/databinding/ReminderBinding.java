/*
 * Holds the four promotion image views of a booking reminder item and accepts a ReminderModel as
 * its promotion variable. Setting the model stores it, marks the binding dirty, notifies observers
 * of the promotion property and schedules a bind. executeBindings only clears the dirty flags, so
 * the model is kept for code that reads it rather than written into views here.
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
import com.facebook.drawee.view.SimpleDraweeView;
import com.jallenex.cxmobile.service.booking.dataModel.olci.ReminderModel;

/**
 * The binding the app mapper builds for item_booking_reminder, read through PromotionBinding: its views by id, its variables kept for the screen.
 */
public class ReminderBinding extends PromotionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivBigPromotion, 1);
        sViewsWithIds.put(R.id.ivSmallPromotion, 2);
        sViewsWithIds.put(R.id.lyBigImage, 3);
        sViewsWithIds.put(R.id.lySmallImage, 4);
    }

    private long mDirtyFlags = -1L;

    public ReminderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ReminderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are tracked, so onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
                , (SimpleDraweeView) bindings[1]
                , (SimpleDraweeView) bindings[2]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[4]);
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
        // Any id other than BR.promotion returns false, so the caller can tell the variable does
        // not belong to this layout.
        if (BR.promotion == variableId) {
            setPromotion((ReminderModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setPromotion(@Nullable ReminderModel promotion) {
        this.mPromotion = promotion;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that the promotion property changed before the rebind is
        // requested.
        notifyPropertyChanged(BR.promotion);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
