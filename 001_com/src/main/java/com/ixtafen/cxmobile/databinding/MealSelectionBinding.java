/*
 * Wraps a single included meal pre-select layout, held as a nested MealPreSelectItemBinding, with
 * a bindable MmbSegmentViewModel.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.module.viewBooking.viewModel.MmbSegmentViewModel;

public abstract class MealSelectionBinding extends ViewDataBinding {
    @NonNull
    public final MealPreSelectItemBinding llMealContent;
    @Bindable
    protected MmbSegmentViewModel mMealPreSelectItem;

    protected MealSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MealPreSelectItemBinding llMealContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llMealContent = llMealContent;
        // Makes the nested binding contained by this one, so its updates run within this binding's
        // rebind pass.
        setContainedBinding(this.llMealContent);
    }
}
