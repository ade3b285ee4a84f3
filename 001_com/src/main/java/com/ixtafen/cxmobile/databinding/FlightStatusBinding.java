/*
 * Wraps a flight status layout: a FrameLayout that hosts content, a header view and a
 * RelativeLayout, each assigned once after the ViewDataBinding base is built. A
 * FlightStatusSearchViewModel is the bindable variable, set with setViewModel.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.viewModel.FlightStatusSearchViewModel;

public abstract class FlightStatusBinding extends ViewDataBinding {
  /**
   * An empty FrameLayout host, so what fills it is placed at run time rather than described by
   * this binding.
   */
  @NonNull
  public final FrameLayout contentFragment;

  @NonNull
  public final View header;

  @NonNull
  public final RelativeLayout rlFlightStatus;

  @Bindable
  protected FlightStatusSearchViewModel mViewModel;

  protected FlightStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentFragment, View header, RelativeLayout rlFlightStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFragment = contentFragment;
    this.header = header;
    this.rlFlightStatus = rlFlightStatus;
  }

  /**
   * Null is accepted by the setter.
   */
  public abstract void setViewModel(@Nullable FlightStatusSearchViewModel viewModel);
}
