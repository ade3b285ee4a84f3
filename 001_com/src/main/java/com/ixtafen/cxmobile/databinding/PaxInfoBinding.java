/*
 * Binds a passenger info screen: a header with back and arrow icons, a flight-details button and
 * area, a divider, a passenger list and a call-to-action button. An OlciFlightViewModel is set
 * through setViewModel, which a concrete subclass implements, and mViewModel stays null until
 * then.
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
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.olci.viewmodel.OlciFlightViewModel;
import com.jallenex.mobile.uicomponent.CXCtaButton;

public abstract class PaxInfoBinding extends ViewDataBinding {
  @NonNull
  public final CXCtaButton ctaButton;

  @NonNull
  public final View dividerView;

  /**
   * A LinearLayout rather than a Button, so clicks on it go through ordinary View listeners.
   */
  @NonNull
  public final LinearLayout flightDetailsBtn;

  @NonNull
  public final RelativeLayout flightDetailsLayout;

  /**
   * The name is spelled ivArror, and every reference from other code must use that exact spelling.
   */
  @NonNull
  public final ImageView ivArror;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout olciHubHeader;

  @NonNull
  public final RecyclerView rvPaxInfoList;

  @Bindable
  protected OlciFlightViewModel mViewModel;

  /**
   * Assigns the eight view references after the superclass constructor has set up the root and
   * observed fields.
   */
  protected PaxInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CXCtaButton ctaButton, View dividerView, LinearLayout flightDetailsBtn,
      RelativeLayout flightDetailsLayout, ImageView ivArror, ImageView ivBack,
      RelativeLayout olciHubHeader, RecyclerView rvPaxInfoList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctaButton = ctaButton;
    this.dividerView = dividerView;
    this.flightDetailsBtn = flightDetailsBtn;
    this.flightDetailsLayout = flightDetailsLayout;
    this.ivArror = ivArror;
    this.ivBack = ivBack;
    this.olciHubHeader = olciHubHeader;
    this.rvPaxInfoList = rvPaxInfoList;
  }

  public abstract void setViewModel(@Nullable OlciFlightViewModel viewModel);
}
