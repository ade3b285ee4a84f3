/*
 * Abstract binding that keeps seven views as final public fields and a bindable
 * OfferDetailDestinationViewModel. Its static inflate methods inflate
 * R.layout.offer_detail_destination_item and return the binding of this type for it. The
 * three-argument form fills in DataBindingUtil's default component and delegates to the
 * four-argument one.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtafen.cxmobile.R;
import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.viewModel.OfferDetailDestinationViewModel;

public abstract class PromotionDestinationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llPromotionDestinationInfo;

  @NonNull
  public final RelativeLayout rlFareRules;

  /**
   * Declared as a LinearLayout, so it holds child views and has no setText of its own.
   */
  @NonNull
  public final LinearLayout tvDestinationContainer;

  @NonNull
  public final CustomTextView tvDestinationName;

  @NonNull
  public final CustomTextView tvDetailPrice;

  @NonNull
  public final CustomTextView tvFareRules;

  @NonNull
  public final CustomTextView tvFromPrice;

  /**
   * Null until a subclass's setDestinationViewModel assigns it.
   */
  @Bindable
  protected OfferDetailDestinationViewModel mDestinationViewModel;

  protected PromotionDestinationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llPromotionDestinationInfo, RelativeLayout rlFareRules,
      LinearLayout tvDestinationContainer, CustomTextView tvDestinationName,
      CustomTextView tvDetailPrice, CustomTextView tvFareRules, CustomTextView tvFromPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPromotionDestinationInfo = llPromotionDestinationInfo;
    this.rlFareRules = rlFareRules;
    this.tvDestinationContainer = tvDestinationContainer;
    this.tvDestinationName = tvDestinationName;
    this.tvDetailPrice = tvDetailPrice;
    this.tvFareRules = tvFareRules;
    this.tvFromPrice = tvFromPrice;
  }

  public abstract void setDestinationViewModel(@Nullable OfferDetailDestinationViewModel destinationViewModel);

  /**
   * Deprecated in favour of the three-argument overload; the component argument is passed straight
   * to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static PromotionDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout into parent, attaching it only if attachToParent is
    // true. It returns the binding created for it, typed through the explicit generic argument.
    return ViewDataBinding.<PromotionDestinationBinding>inflateInternal(inflater, R.layout.offer_detail_destination_item, parent, attachToParent, component);
  }

  @NonNull
  public static PromotionDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The default component may be null if none was set on DataBindingUtil; it is passed along as
    // is.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
}
