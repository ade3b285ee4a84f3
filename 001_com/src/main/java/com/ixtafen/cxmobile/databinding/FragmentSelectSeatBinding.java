/*
 * Holds the views of a seat selection screen: a WebView, a ViewPager2 of passenger tabs with its
 * layout, a loading-failure view, and a bottom area with a total price title and value, a divider
 * and a submit button. Two models feed it, a SelectSeatFragmentViewModel for the screen and an
 * ActionButtonViewModel for the call to action, each with its own field. It also nests the binding
 * of an included legend layout.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.jallenex.mobile.module.asr.viewModel.SelectSeatFragmentViewModel;
import com.jallenex.mobile.uicomponent.CXCtaButton;
import com.jallenex.mobile.uicomponent.CustomTextView;
import com.jallenex.mobile.uicomponent.CxLoadingFailView;
import com.jallenex.mobile.viewModel.ActionButtonViewModel;

public abstract class FragmentSelectSeatBinding extends ViewDataBinding {
  /**
   * A child binding, not a plain view, so the legend's own views are reached through its fields.
   */
  @NonNull
  public final DynamicLegendBinding dynamicLegend;

  @NonNull
  public final LinearLayout layPaxTab;

  @Bindable
  protected ActionButtonViewModel mCtaModel;

  @NonNull
  public final CXCtaButton submitSeatCta;

  @NonNull
  public final CustomTextView totalPriceTitle;

  @NonNull
  public final CustomTextView totalPriceValue;

  @Bindable
  protected SelectSeatFragmentViewModel mViewModel;

  @NonNull
  public final View vCtaDivider;

  @NonNull
  public final RelativeLayout vCtaLayout;

  @NonNull
  public final CxLoadingFailView viewFail;

  @NonNull
  public final ViewPager2 vpPaxTab;

  @NonNull
  public final WebView wvSelectSeat;

  protected FragmentSelectSeatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DynamicLegendBinding dynamicLegend, LinearLayout layPaxTab, CXCtaButton submitSeatCta,
      CustomTextView totalPriceTitle, CustomTextView totalPriceValue, View vCtaDivider,
      RelativeLayout vCtaLayout, CxLoadingFailView viewFail, ViewPager2 vpPaxTab,
      WebView wvSelectSeat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dynamicLegend = dynamicLegend;
    // Registers the legend as a contained binding of this one, so its pending bindings run as part
    // of this parent's rather than on their own.
    setContainedBinding(this.dynamicLegend);
    this.layPaxTab = layPaxTab;
    this.submitSeatCta = submitSeatCta;
    this.totalPriceTitle = totalPriceTitle;
    this.totalPriceValue = totalPriceValue;
    this.vCtaDivider = vCtaDivider;
    this.vCtaLayout = vCtaLayout;
    this.viewFail = viewFail;
    this.vpPaxTab = vpPaxTab;
    this.wvSelectSeat = wvSelectSeat;
  }

  /**
   * Only the screen model has an abstract setter here; mCtaModel has none declared in this class.
   */
  public abstract void setViewModel(@Nullable SelectSeatFragmentViewModel viewModel);
}
