/*
 * Exposes the views of a baggage information layout as public final fields: a header, two image
 * views, two counter-closing-time blocks, two port-remark rows and eight text views. Views come in
 * named pairs, such as the Hkg and NotHkg images and closing-time blocks and the numbered
 * port-remark layouts and texts, each held as its own field. The constructor passes the root and
 * local field count to ViewDataBinding and assigns each view once. A BeforeYouFlyViewModel is the
 * bindable variable, set through setBaggageViewModel.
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

import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.viewModel.BeforeYouFlyViewModel;

public abstract class BaggageInfoBinding extends ViewDataBinding {
  @NonNull
  public final View header;

  @NonNull
  public final ImageView ivBaggageHkg;

  @NonNull
  public final ImageView ivBaggageNotHkg;

  @NonNull
  public final RelativeLayout lyCounterClosingTimeHkg;

  @NonNull
  public final RelativeLayout lyCounterClosingTimeNotHkg;

  /**
   * Port remarks have a container and a text view per slot, so lyPortRemark1 pairs with
   * tvPortRemark1 and lyPortRemark2 with tvPortRemark2.
   */
  @NonNull
  public final LinearLayout lyPortRemark1;

  @NonNull
  public final LinearLayout lyPortRemark2;

  @NonNull
  public final CustomTextView tvArriveCounterMsg;

  @NonNull
  public final CustomTextView tvArriveCounterTitle;

  @NonNull
  public final CustomTextView tvArriveGateMsg;

  @NonNull
  public final CustomTextView tvCounterAdds;

  @NonNull
  public final CustomTextView tvCounterAddsLink;

  @NonNull
  public final CustomTextView tvPortRemark1;

  @NonNull
  public final CustomTextView tvPortRemark2;

  /**
   * Bound model for the layout's expressions; it stays null until setBaggageViewModel is called.
   */
  @Bindable
  protected BeforeYouFlyViewModel mBaggageViewModel;

  /**
   * The parameters arrive in the same order the fields are declared, so reordering one list
   * without the other would swap views of the same type.
   */
  protected BaggageInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View header, ImageView ivBaggageHkg, ImageView ivBaggageNotHkg,
      RelativeLayout lyCounterClosingTimeHkg, RelativeLayout lyCounterClosingTimeNotHkg,
      LinearLayout lyPortRemark1, LinearLayout lyPortRemark2, CustomTextView tvArriveCounterMsg,
      CustomTextView tvArriveCounterTitle, CustomTextView tvArriveGateMsg,
      CustomTextView tvCounterAdds, CustomTextView tvCounterAddsLink, CustomTextView tvPortRemark1,
      CustomTextView tvPortRemark2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.ivBaggageHkg = ivBaggageHkg;
    this.ivBaggageNotHkg = ivBaggageNotHkg;
    this.lyCounterClosingTimeHkg = lyCounterClosingTimeHkg;
    this.lyCounterClosingTimeNotHkg = lyCounterClosingTimeNotHkg;
    this.lyPortRemark1 = lyPortRemark1;
    this.lyPortRemark2 = lyPortRemark2;
    this.tvArriveCounterMsg = tvArriveCounterMsg;
    this.tvArriveCounterTitle = tvArriveCounterTitle;
    this.tvArriveGateMsg = tvArriveGateMsg;
    this.tvCounterAdds = tvCounterAdds;
    this.tvCounterAddsLink = tvCounterAddsLink;
    this.tvPortRemark1 = tvPortRemark1;
    this.tvPortRemark2 = tvPortRemark2;
  }

  /**
   * Null is allowed; the abstract setter leaves storage and rebinding to the concrete binding.
   */
  public abstract void setBaggageViewModel(@Nullable BeforeYouFlyViewModel baggageViewModel);
}
