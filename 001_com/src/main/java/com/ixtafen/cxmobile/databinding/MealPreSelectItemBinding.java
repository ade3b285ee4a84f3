/*
 * Declares the views of a meal pre-selection item and the DbBookingSegmentMeal variable that a
 * concrete binding fills in. The views are a preview image, three layout containers, header and
 * description text, and a status TextView. The constructor passes the root and the observable
 * count to ViewDataBinding and stores each view as given.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentMeal;
import com.jallenex.mobile.uicomponent.CustomTextView;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class MealPreSelectItemBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView ivMealSelectPreview;

  @NonNull
  public final LinearLayout llDataContainer;

  @NonNull
  public final LinearLayout llMealPreSelectDetails;

  @NonNull
  public final LinearLayout llMealPreSelectGeneralErrorContainer;

  @NonNull
  public final CustomTextView tvMealPreSelectItemDescription;

  @NonNull
  public final CustomTextView tvMealPreSelectItemHeader;

  @NonNull
  public final TextView tvRequestedMealPreSelectItemStatus;

  /**
   * This holds the meal record the layout reads, and a concrete subclass sets it through
   * setMealPreSelectItem.
   */
  @Bindable
  protected DbBookingSegmentMeal mMealPreSelectItem;

  /**
   * The constructor does no checking; each field receives exactly the view passed in, and a field
   * marked NonNull depends on the caller passing a non-null view.
   */
  protected MealPreSelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView ivMealSelectPreview, LinearLayout llDataContainer,
      LinearLayout llMealPreSelectDetails, LinearLayout llMealPreSelectGeneralErrorContainer,
      CustomTextView tvMealPreSelectItemDescription, CustomTextView tvMealPreSelectItemHeader,
      TextView tvRequestedMealPreSelectItemStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMealSelectPreview = ivMealSelectPreview;
    this.llDataContainer = llDataContainer;
    this.llMealPreSelectDetails = llMealPreSelectDetails;
    this.llMealPreSelectGeneralErrorContainer = llMealPreSelectGeneralErrorContainer;
    this.tvMealPreSelectItemDescription = tvMealPreSelectItemDescription;
    this.tvMealPreSelectItemHeader = tvMealPreSelectItemHeader;
    this.tvRequestedMealPreSelectItemStatus = tvRequestedMealPreSelectItemStatus;
  }

  public abstract void setMealPreSelectItem(@Nullable DbBookingSegmentMeal MealPreSelectItem);
}
