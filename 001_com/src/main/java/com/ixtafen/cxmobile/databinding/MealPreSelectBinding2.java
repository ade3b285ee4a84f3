/*
 * Connects a meal pre-select item layout to its views. The static id table maps six view ids to
 * slots 1 to 6 of the array that mapBindings fills, with slot 0 holding the root, and the private
 * constructor casts those slots and hands them to the parent. Dirty state lives in one long
 * guarded by this object's lock: invalidateAll marks it, hasPendingBindings reports it and
 * executeBindings clears it. The meal item arrives through setVariable or its setter and is stored
 * in the inherited field.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentMeal;
import com.jallenex.mobile.uicomponent.CustomTextView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ixtafen.cxmobile.R;

public class MealPreSelectBinding2 extends MealPreSelectItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llMealPreSelectGeneralErrorContainer, 1);
        sViewsWithIds.put(R.id.ivMealSelectPreview, 2);
        sViewsWithIds.put(R.id.llDataContainer, 3);
        sViewsWithIds.put(R.id.tvRequestedMealPreSelectItemStatus, 4);
        sViewsWithIds.put(R.id.tvMealPreSelectItemHeader, 5);
        sViewsWithIds.put(R.id.tvMealPreSelectItemDescription, 6);
    }

    public MealPreSelectBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots hold the root plus the six ids above, and the next constructor casts each
        // one to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MealPreSelectBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SimpleDraweeView) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[1]
            , (CustomTextView) bindings[6]
            , (CustomTextView) bindings[5]
            , (TextView) bindings[4]
            );
        this.llMealPreSelectDetails.setTag(null);
        setRootTag(root);
        // Java runs the initializer of mDirtyFlags after super returns, so this call replaces that
        // all-ones start value with 0x2 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void setMealPreSelectItem(@Nullable DbBookingSegmentMeal mealPreSelectItem) {
        this.mMealPreSelectItem = mealPreSelectItem;
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write and the reads in hasPendingBindings and executeBindings from
        // interleaving across threads.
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
        switch(variableId) {
            // Only this id is routed to the meal item; any other id leaves the binding unchanged
            // and returns false, so the caller knows the variable was not taken.
            case 169 :
                setMealPreSelectItem((DbBookingSegmentMeal) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
