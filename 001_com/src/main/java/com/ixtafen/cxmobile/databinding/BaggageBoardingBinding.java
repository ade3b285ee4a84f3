package com.ixtafen.cxmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixtafen.cxmobile.R;
import com.jallenex.mobile.viewModel.BaggageViewModel;

/**
 * The baggage and boarding screen: counter, gate and port remark texts.
 */
public abstract class BaggageBoardingBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvArriveCounterMsg;

  @NonNull
  public final TextView tvArriveCounterTitle;

  @NonNull
  public final TextView tvArriveGateMsg;

  @NonNull
  public final TextView tvCounterAdds;

  @NonNull
  public final TextView tvCounterAddsLink;

  @NonNull
  public final TextView tvPortRemark1;

  @NonNull
  public final TextView tvPortRemark2;

  @Bindable
  protected BaggageViewModel mViewModel;

  protected BaggageBoardingBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvArriveCounterMsg, TextView tvArriveCounterTitle, TextView tvArriveGateMsg, TextView tvCounterAdds, TextView tvCounterAddsLink, TextView tvPortRemark1, TextView tvPortRemark2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvArriveCounterMsg = tvArriveCounterMsg;
    this.tvArriveCounterTitle = tvArriveCounterTitle;
    this.tvArriveGateMsg = tvArriveGateMsg;
    this.tvCounterAdds = tvCounterAdds;
    this.tvCounterAddsLink = tvCounterAddsLink;
    this.tvPortRemark1 = tvPortRemark1;
    this.tvPortRemark2 = tvPortRemark2;
  }

  public abstract void setViewModel(@Nullable BaggageViewModel viewModel);

  @Nullable
  public BaggageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BaggageBoardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.baggage_boarding, root, attachToRoot);
  }

  @NonNull
  public static BaggageBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.baggage_boarding, null, false);
  }

  public static BaggageBoardingBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
