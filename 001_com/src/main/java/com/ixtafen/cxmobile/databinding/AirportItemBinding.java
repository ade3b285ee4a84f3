/*
 * Holds the lounge-pass airport row's RelativeLayout and a DepartingSegmentViewModel. setViewModel
 * is abstract, so storing the model and rebinding fall to the subclass that DataBindingUtil
 * returns from inflate.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtafen.cxmobile.R;
import com.jallenex.mobile.module.memberDashBoard.viewModel.DepartingSegmentViewModel;

/**
 * One departing airport row of the lounge-pass claim (item_lounge_pass_claim_airport); the row itself is rlAirportItem.
 */
public abstract class AirportItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlAirportItem;

  @Bindable
  protected DepartingSegmentViewModel mViewModel;

  protected AirportItemBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rlAirportItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlAirportItem = rlAirportItem;
  }

  public abstract void setViewModel(@Nullable DepartingSegmentViewModel viewModel);

  @Nullable
  public DepartingSegmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AirportItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates item_lounge_pass_claim_airport; root supplies layout params and, when attachToRoot
    // is true, becomes the row's parent.
    return DataBindingUtil.inflate(inflater, R.layout.item_lounge_pass_claim_airport, root, attachToRoot);
  }
}
