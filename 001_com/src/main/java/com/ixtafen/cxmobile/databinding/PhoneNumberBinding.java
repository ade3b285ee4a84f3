/*
 * Holds final references to seven views of one layout: an ActionDoneEditText, two CustomTextViews,
 * two ImageViews and two RelativeLayouts. It also holds a bindable ContactInputViewModel. Only an
 * abstract setter is declared for that model; storing it and applying it to the views is left to a
 * subclass.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.module.viewBooking.viewModel.ContactInputViewModel;
import com.jallenex.mobile.ui.ActionDoneEditText;
import com.jallenex.mobile.ui.CustomTextView;

/**
 * Phone number widget with country code selector
 */
public abstract class PhoneNumberBinding extends ViewDataBinding {
  @NonNull
  public final ActionDoneEditText cetPhoneNumber;
  @NonNull
  public final CustomTextView ctvCountryCode;
  @NonNull
  public final CustomTextView ctvCountryCodePlaceHolder;
  @NonNull
  public final ImageView ivErrorIcon;
  @NonNull
  public final ImageView ivShowMore;
  @NonNull
  public final RelativeLayout rlCountryCode;
  @NonNull
  public final RelativeLayout rlPhoneNumber;
  /**
   * Protected with no getter, so only subclasses read the model. It is null until setViewModel
   * stores one.
   */
  @Bindable
  protected ContactInputViewModel mViewModel;

  /**
   * The seven view arguments are assigned in declaration order and cannot be changed afterwards,
   * because the fields are final.
   */
  protected PhoneNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionDoneEditText cetPhoneNumber, CustomTextView ctvCountryCode,
      CustomTextView ctvCountryCodePlaceHolder, ImageView ivErrorIcon, ImageView ivShowMore,
      RelativeLayout rlCountryCode, RelativeLayout rlPhoneNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cetPhoneNumber = cetPhoneNumber;
    this.ctvCountryCode = ctvCountryCode;
    this.ctvCountryCodePlaceHolder = ctvCountryCodePlaceHolder;
    this.ivErrorIcon = ivErrorIcon;
    this.ivShowMore = ivShowMore;
    this.rlCountryCode = rlCountryCode;
    this.rlPhoneNumber = rlPhoneNumber;
  }

  /**
   * Subclasses implement this to store the model and update the views. Passing null is allowed.
   */
  public abstract void setViewModel(@Nullable ContactInputViewModel viewModel);
}
