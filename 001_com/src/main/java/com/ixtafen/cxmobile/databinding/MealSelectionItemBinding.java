/*
 * Abstract binding for one meal choice: a radio button plus title and description text views.
 * These are fed by a stored meal-selection record and an is-last-item flag. Subclasses implement
 * both setters, keep the values in the protected fields and apply them to the three views.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentMealSelection;

public abstract class MealSelectionItemBinding extends ViewDataBinding {

	/**
	 * Boxed Boolean, so a setter may pass null as well as true or false.
	 */
	@Nullable
    @Bindable
	protected Boolean mIsLastItem;
	@Nullable
    @Bindable
	protected DbBookingSegmentMealSelection mMealItemModel;
	@NonNull
	public final android.widget.RadioButton rbMealSelectionItem;
	@NonNull
	public final com.jallenex.mobile.ui.CustomTextView tvMealDescription;
	@NonNull
	public final com.jallenex.mobile.ui.CustomTextView tvMealTitle;
	protected MealSelectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount
		, android.widget.RadioButton rbMealSelectionItem
		, com.jallenex.mobile.ui.CustomTextView tvMealDescription
		, com.jallenex.mobile.ui.CustomTextView tvMealTitle
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.rbMealSelectionItem = rbMealSelectionItem;
		this.tvMealDescription = tvMealDescription;
		this.tvMealTitle = tvMealTitle;
	}
	public abstract void setMealItemModel(@Nullable DbBookingSegmentMealSelection MealItemModel);
	public abstract void setIsLastItem(@Nullable Boolean IsLastItem);
}
