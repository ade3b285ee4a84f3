/*
 * Holds the views of a seat selection screen inside a drawer layout: a navigation bar, a tab bar
 * container with a segment tab, a single tab item and its indicator, a view pager for content, and
 * a header divider. Two nested bindings, the nav tray and the single tab item, are registered as
 * contained. Two bindable models are declared, a call-to-action model and the activity model, but
 * only the activity model has an abstract setter at this level.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.jallenex.mobile.module.asr.viewModel.SelectSeatActivityViewModel;
import com.jallenex.mobile.uicomponent.CXNavigationBar;
import com.jallenex.mobile.uicomponent.CXTabLayout;
import com.jallenex.mobile.viewModel.ActionButtonViewModel;

public abstract class SelectSeatBinding2 extends ViewDataBinding {
  @NonNull
  public final DrawerLayout dlSelectSeatPage;

  @NonNull
  public final CXNavigationBar headerSelectSeatPage;

  @NonNull
  public final LinearLayout llTabBarContainer;

  @NonNull
  public final NavTrayBinding navSelectSeatPage;

  @NonNull
  public final CXTabLayout segmentTab;

  @NonNull
  public final AncillaryTabBarItemBinding singleTab;

  @NonNull
  public final View singleTabIndicator;

  @NonNull
  public final View vHeaderDivider;

  @NonNull
  public final ViewPager vpMmbAncillaryBaggageAllowanceContent;

  @Bindable
  protected ActionButtonViewModel mCtaModel;

  @Bindable
  protected SelectSeatActivityViewModel mViewModel;

  protected SelectSeatBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout dlSelectSeatPage, CXNavigationBar headerSelectSeatPage,
      LinearLayout llTabBarContainer, NavTrayBinding navSelectSeatPage, CXTabLayout segmentTab,
      AncillaryTabBarItemBinding singleTab, View singleTabIndicator, View vHeaderDivider,
      ViewPager vpMmbAncillaryBaggageAllowanceContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dlSelectSeatPage = dlSelectSeatPage;
    this.headerSelectSeatPage = headerSelectSeatPage;
    this.llTabBarContainer = llTabBarContainer;
    this.navSelectSeatPage = navSelectSeatPage;
    // Each nested binding is registered right after assignment so its rebind requests pass through
    // this binding; segmentTab is a plain view and needs no registration.
    setContainedBinding(this.navSelectSeatPage);
    this.segmentTab = segmentTab;
    this.singleTab = singleTab;
    setContainedBinding(this.singleTab);
    this.singleTabIndicator = singleTabIndicator;
    this.vHeaderDivider = vHeaderDivider;
    this.vpMmbAncillaryBaggageAllowanceContent = vpMmbAncillaryBaggageAllowanceContent;
  }

  /**
   * The model is nullable; mViewModel keeps whatever an implementation last stored, and mCtaModel
   * is not touched by this setter.
   */
  public abstract void setViewModel(@Nullable SelectSeatActivityViewModel viewModel);
}
