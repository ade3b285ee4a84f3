/*
 * Declares the views of a passenger card: seat, meal and infant-meal icons and text, name and
 * number rows, and an included ItemContainerBinding. The card binds to three variables: a
 * PassengerCardDataModel, a PassengersModel and an LvoViewModel. A concrete subclass implements
 * the three setters. The constructor stores the views and links the included binding to this one.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.dataModel.mmbHub.PassengerCardDataModel;
import com.jallenex.mobile.dataModel.viewBooking.PassengersModel;
import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.viewModel.LvoViewModel;

public abstract class PassengerCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivInfantMeal;

  @NonNull
  public final ImageView ivMeal;

  @NonNull
  public final ImageView ivSeat;

  @NonNull
  public final LinearLayout llInfant;

  @NonNull
  public final LinearLayout llPassengerDetails;

  @NonNull
  public final LinearLayout llPassengerLayout;

  /**
   * The three bindable fields are written only by the subclass setters, and each can be set
   * independently of the others.
   */
  @Bindable
  protected PassengerCardDataModel mCardModel;

  @Bindable
  protected LvoViewModel mLvoModel;

  @Bindable
  protected PassengersModel mPassengersModel;

  /**
   * This is a nested binding for an included layout rather than a plain view, so it carries its
   * own variables and pending bindings.
   */
  @NonNull
  public final ItemContainerBinding lllvo;

  @NonNull
  public final RelativeLayout rlPassengerName;

  @NonNull
  public final RelativeLayout rlPassengerNumber;

  @NonNull
  public final CustomTextView tvInfant;

  @NonNull
  public final CustomTextView tvInfantMeal;

  @NonNull
  public final CustomTextView tvInfantMealTitle;

  @NonNull
  public final CustomTextView tvMeal;

  @NonNull
  public final CustomTextView tvMealTitle;

  @NonNull
  public final CustomTextView tvPassengerName;

  @NonNull
  public final CustomTextView tvPassengerNumber;

  @NonNull
  public final CustomTextView tvSeat;

  @NonNull
  public final CustomTextView tvSeatTitle;

  protected PassengerCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, ImageView ivInfantMeal, ImageView ivMeal, ImageView ivSeat,
      LinearLayout llInfant, LinearLayout llPassengerDetails, LinearLayout llPassengerLayout,
      ItemContainerBinding lllvo, RelativeLayout rlPassengerName,
      RelativeLayout rlPassengerNumber, CustomTextView tvInfant, CustomTextView tvInfantMeal,
      CustomTextView tvInfantMealTitle, CustomTextView tvMeal, CustomTextView tvMealTitle,
      CustomTextView tvPassengerName, CustomTextView tvPassengerNumber, CustomTextView tvSeat,
      CustomTextView tvSeatTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.ivInfantMeal = ivInfantMeal;
    this.ivMeal = ivMeal;
    this.ivSeat = ivSeat;
    this.llInfant = llInfant;
    this.llPassengerDetails = llPassengerDetails;
    this.llPassengerLayout = llPassengerLayout;
    this.lllvo = lllvo;
    // setContainedBinding makes this binding the parent of the included one, so that rebinding of
    // the included layout is driven through this binding; the field must already be assigned when
    // it is called.
    setContainedBinding(this.lllvo);
    this.rlPassengerName = rlPassengerName;
    this.rlPassengerNumber = rlPassengerNumber;
    this.tvInfant = tvInfant;
    this.tvInfantMeal = tvInfantMeal;
    this.tvInfantMealTitle = tvInfantMealTitle;
    this.tvMeal = tvMeal;
    this.tvMealTitle = tvMealTitle;
    this.tvPassengerName = tvPassengerName;
    this.tvPassengerNumber = tvPassengerNumber;
    this.tvSeat = tvSeat;
    this.tvSeatTitle = tvSeatTitle;
  }

  public abstract void setCardModel(@Nullable PassengerCardDataModel CardModel);

  public abstract void setPassengersModel(@Nullable PassengersModel PassengersModel);

  public abstract void setLvoModel(@Nullable LvoViewModel LvoModel);
}
