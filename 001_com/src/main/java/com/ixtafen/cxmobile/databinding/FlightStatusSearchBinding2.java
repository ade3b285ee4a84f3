/*
 * Binds a flight status search screen made of a tab layout, a view pager and a call-to-action
 * button. It holds two bindable models, one for the screen and one for the button. The three views
 * are fixed at construction, and each model is supplied later through its own abstract setter.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.jallenex.mobile.ui.uiModel.CTAButton;
import com.jallenex.mobile.viewModel.ActionButtonViewModel;
import com.jallenex.mobile.viewModel.FlightStatusSearchViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class FlightStatusSearchBinding2 extends ViewDataBinding {
  @NonNull
  public final CTAButton cta;

  @NonNull
  public final TabLayout flightStatusSearchTabLayout;

  @NonNull
  public final ViewPager pager;

  @Bindable
  protected FlightStatusSearchViewModel mActivityViewModel;

  /**
   * Held apart from the screen model, so that setting the button model through setCtaViewModel
   * does not replace mActivityViewModel.
   */
  @Bindable
  protected ActionButtonViewModel mCtaViewModel;

  protected FlightStatusSearchBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CTAButton cta, TabLayout flightStatusSearchTabLayout, ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cta = cta;
    this.flightStatusSearchTabLayout = flightStatusSearchTabLayout;
    this.pager = pager;
  }

  public abstract void setCtaViewModel(@Nullable ActionButtonViewModel ctaViewModel);

  public abstract void setActivityViewModel(@Nullable FlightStatusSearchViewModel activityViewModel);
}
