/*
 * Binds one meal-choice row to a DbBookingSegmentMealSelection and an is-last-item flag. The title
 * and description views show the model's display name and description. The last row gets a colored
 * background on one frame and a visible second frame. Setters set bit 1 or 2 and schedule a
 * rebind, invalidateAll sets bit 4, and executeBindings takes and clears the bits and rewrites
 * only matching views. Nothing is observed, so changes inside the model show only after
 * setMealItemModel is called again.
 */
package com.ixtafen.cxmobile.databinding;

import aero.panasonic.inflight.services.streaming.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentMealSelection;
import com.jallenex.mobile.ui.CustomTextView;

public class MealSelectionBinding3 extends MealSelectionItemBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * rbMealSelectionItem is found by id and lands at index 5, which the constructor passes to the
     * base class as its radio button.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 sets all bits so the first pass writes every view. Bits: 1 last-item flag, 2 meal model,
     * 4 full invalidate.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView3;
    @NonNull
    private final FrameLayout mboundView4;

    static {
        sViewsWithIds.put(R.id.rbMealSelectionItem, 5);
    }

    public MealSelectionBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private MealSelectionBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: this binding registers no observable fields. Indexes 2 and 1 become
        // the description and title views.
        super(bindingComponent, root, 0, (RadioButton) bindings[5], (CustomTextView) bindings[2], (CustomTextView) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.tvMealDescription.setTag(null);
        this.tvMealTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is in both masks 5 and 6, so every view is rewritten.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 118 goes to setIsLastItem and 27 to setMealItemModel; any other id returns false. A
        // value of the wrong type fails the cast.
        if (118 == variableId) {
            setIsLastItem((Boolean) variable);
            return true;
        } else if (27 != variableId) {
            return false;
        } else {
            setMealItemModel((DbBookingSegmentMealSelection) variable);
            return true;
        }
    }

    @Override
    public void setIsLastItem(@Nullable Boolean IsLastItem) {
        // Stored as a plain value with no listener; a new flag reaches the views only through this
        // setter.
        this.mIsLastItem = IsLastItem;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    public void setMealItemModel(@Nullable DbBookingSegmentMealSelection MealItemModel) {
        this.mMealItemModel = MealItemModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are registered, so no field change can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        int mboundView3Android_colorTransparentView;
        int mboundView4AndroidViewVISIBLEGONE;
        long dirtyFlags;
        // Taking and clearing the bits under the lock lets a setter call during this pass schedule
        // another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Boolean isLastItem = this.mIsLastItem;
        DbBookingSegmentMealSelection mealItemModel = this.mMealItemModel;
        // 5 = 4 + 1: the last-item flag changed or a full invalidate.
        long j = 5 & dirtyFlags;
        if (j != 0) {
            // A null flag unboxes to false, so a row whose flag was never set is styled as not
            // last.
            boolean androidDatabindingDynamicUtilSafeUnboxIsLastItem = ViewDataBinding.safeUnbox(isLastItem);
            if (j != 0) {
                if (androidDatabindingDynamicUtilSafeUnboxIsLastItem) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            if ((dirtyFlags & 5) != 0) {
                dirtyFlags |= androidDatabindingDynamicUtilSafeUnboxIsLastItem ? 64 : 32;
            }
            // For the last item, the background uses the given color resource and mboundView4 is
            // visible. Otherwise the background is transparent and mboundView4 is GONE.
            mboundView3Android_colorTransparentView = ViewDataBinding.getColorFromResource(this.mboundView3, androidDatabindingDynamicUtilSafeUnboxIsLastItem ? R.color.meal_last_item_bg : R.color.transparent);
            mboundView4AndroidViewVISIBLEGONE = androidDatabindingDynamicUtilSafeUnboxIsLastItem ? View.VISIBLE : View.GONE;
        } else {
            mboundView3Android_colorTransparentView = 0;
            mboundView4AndroidViewVISIBLEGONE = 0;
        }
        // 6 = 4 + 2: the meal model changed or a full invalidate.
        long j2 = 6 & dirtyFlags;
        String mealTitle = null;
        String mealDescription;
        // With no pending model bit, or with a null model, both strings stay null; when the bit is
        // set, those nulls clear both text views.
        if (j2 == 0 || mealItemModel == null) {
            mealDescription = null;
        } else {
            mealTitle = mealItemModel.getDisplayName();
            mealDescription = mealItemModel.getDisplayDescription();
        }
        if ((5 & dirtyFlags) != 0) {
            // The color int is wrapped in a drawable because the background adapter takes a
            // Drawable.
            ViewBindingAdapter.setBackground(this.mboundView3, Converters.convertColorToDrawable(mboundView3Android_colorTransparentView));
            this.mboundView4.setVisibility(mboundView4AndroidViewVISIBLEGONE);
        }
        if (j2 != 0) {
            TextViewBindingAdapter.setText(this.tvMealDescription, mealDescription);
            TextViewBindingAdapter.setText(this.tvMealTitle, mealTitle);
        }
    }
}
