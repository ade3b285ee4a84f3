/*
 * Exposes the fourteen views of activity_baggage_boarding as final fields and holds a
 * BeforeYouFlyViewModel under the variable name baggageViewModel. The constructor only stores the
 * views it is given. What each view shows is left to the subclass's setBaggageViewModel. Instances
 * come from either inflate method or from bind on a view already inflated from that layout.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixtafen.cxmobile.R;
import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.viewModel.BeforeYouFlyViewModel;

/**
 * The baggage and boarding screen: counter closing times, gate and port remarks.
 */
public abstract class BaggageBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods are reachable through this field.
   */
  @NonNull
  public final View baggageBoxBgLayout;

  @NonNull
  public final ImageView ivBaggage;

  @NonNull
  public final ImageView ivMpoAd;

  @NonNull
  public final RelativeLayout lyCounterClosingTimeHkg;

  @NonNull
  public final RelativeLayout lyCounterClosingTimeNotHkg;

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
   * Because the field is named mBaggageViewModel, the setter and getter carry the name
   * baggageViewModel; the value is null until set.
   */
  @Bindable
  protected BeforeYouFlyViewModel mBaggageViewModel;

  /**
   * The view parameters come in the same order as the fields are declared, and each is stored as
   * is. Passing them in another order would store views under the wrong names.
   */
  protected BaggageBinding(Object _bindingComponent, View _root, int _localFieldCount, View baggageBoxBgLayout, ImageView ivBaggage, ImageView ivMpoAd, RelativeLayout lyCounterClosingTimeHkg, RelativeLayout lyCounterClosingTimeNotHkg, LinearLayout lyPortRemark1, LinearLayout lyPortRemark2, CustomTextView tvArriveCounterMsg, CustomTextView tvArriveCounterTitle, CustomTextView tvArriveGateMsg, CustomTextView tvCounterAdds, CustomTextView tvCounterAddsLink, CustomTextView tvPortRemark1, CustomTextView tvPortRemark2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baggageBoxBgLayout = baggageBoxBgLayout;
    this.ivBaggage = ivBaggage;
    this.ivMpoAd = ivMpoAd;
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

  public abstract void setBaggageViewModel(@Nullable BeforeYouFlyViewModel baggageViewModel);

  @Nullable
  public BeforeYouFlyViewModel getBaggageViewModel() {
    return mBaggageViewModel;
  }

  @NonNull
  public static BaggageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_baggage_boarding, root, attachToRoot);
  }

  /**
   * Same layout, with no parent and not attached, for callers that add the root themselves.
   */
  @NonNull
  public static BaggageBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_baggage_boarding, null, false);
  }

  public static BaggageBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
