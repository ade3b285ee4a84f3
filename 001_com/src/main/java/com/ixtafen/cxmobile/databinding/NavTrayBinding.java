/*
 * Abstract binding for a navigation tray layout that exposes 51 views and one bindable navigation
 * panel view model. Fifteen menu entries each appear as three views: a LinearLayout row, an
 * ImageView icon and a CustomTextView label. Alongside them sit a member info layout, a link
 * container, a NestedScrollView, a legal title label, and username and tier labels. The subclass
 * passes every view in through the constructor and implements setNavigation. Nothing in this class
 * wires clicks, text or visibility, so callers reach the views through these public final fields.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.viewModel.ModuleNavPanelViewModel;

public abstract class NavTrayBinding extends ViewDataBinding {
  /**
   * Icons for the fifteen menu entries, listed alphabetically by entry name. The matching row and
   * label share the name that follows the prefix.
   */
  @NonNull
  public final ImageView ivMenuBoardingPasses;

  @NonNull
  public final ImageView ivMenuBookATrip;

  @NonNull
  public final ImageView ivMenuCoBrandCardWithLounge;

  @NonNull
  public final ImageView ivMenuFlightStatus;

  @NonNull
  public final ImageView ivMenuHome;

  @NonNull
  public final ImageView ivMenuIFECatalog;

  @NonNull
  public final ImageView ivMenuMMB;

  @NonNull
  public final ImageView ivMenuMoreOffer;

  @NonNull
  public final ImageView ivMenuRetrieveBooking;

  @NonNull
  public final ImageView ivMenuSettings;

  @NonNull
  public final ImageView ivMenuSignIn;

  @NonNull
  public final ImageView ivMenuSignOut;

  @NonNull
  public final ImageView ivMenuTimeTable;

  @NonNull
  public final ImageView ivMenuVera;

  @NonNull
  public final ImageView ivMenuViewProfile;

  /**
   * llLinkContent and llMemberInfo are the only LinearLayouts that do not belong to a menu entry.
   */
  @NonNull
  public final LinearLayout llLinkContent;

  @NonNull
  public final LinearLayout llMemberInfo;

  /**
   * Row layouts for the fifteen menu entries, one for each icon and label pair.
   */
  @NonNull
  public final LinearLayout llMenuBoardingPasses;

  @NonNull
  public final LinearLayout llMenuBookATrip;

  @NonNull
  public final LinearLayout llMenuCoBrandCardWithLounge;

  @NonNull
  public final LinearLayout llMenuFlightStatus;

  @NonNull
  public final LinearLayout llMenuHome;

  @NonNull
  public final LinearLayout llMenuIFECatalog;

  @NonNull
  public final LinearLayout llMenuMMB;

  @NonNull
  public final LinearLayout llMenuMoreOffer;

  /**
   * Only the retrieve booking row carries a Content suffix. Its icon and label are therefore
   * ivMenuRetrieveBooking and tvMenuRetrieveBooking, not names built from this field's name.
   */
  @NonNull
  public final LinearLayout llMenuRetrieveBookingContent;

  @NonNull
  public final LinearLayout llMenuSettings;

  @NonNull
  public final LinearLayout llMenuSignIn;

  @NonNull
  public final LinearLayout llMenuSignOut;

  @NonNull
  public final LinearLayout llMenuTimeTable;

  @NonNull
  public final LinearLayout llMenuVera;

  @NonNull
  public final LinearLayout llMenuViewProfile;

  /**
   * The only scrolling container among the fields.
   */
  @NonNull
  public final NestedScrollView svNavTray;

  /**
   * The only CustomTextView that belongs neither to a menu entry nor to the username pair.
   */
  @NonNull
  public final CustomTextView tvLegalTitle;

  /**
   * Labels for the fifteen menu entries, in the same alphabetical order as the icons and rows.
   */
  @NonNull
  public final CustomTextView tvMenuBoardingPasses;

  @NonNull
  public final CustomTextView tvMenuBookATrip;

  @NonNull
  public final CustomTextView tvMenuCoBrandCardWithLounge;

  @NonNull
  public final CustomTextView tvMenuFlightStatus;

  @NonNull
  public final CustomTextView tvMenuHome;

  @NonNull
  public final CustomTextView tvMenuIFECatalog;

  @NonNull
  public final CustomTextView tvMenuMMB;

  @NonNull
  public final CustomTextView tvMenuMoreOffer;

  @NonNull
  public final CustomTextView tvMenuRetrieveBooking;

  @NonNull
  public final CustomTextView tvMenuSettings;

  @NonNull
  public final CustomTextView tvMenuSignIn;

  @NonNull
  public final CustomTextView tvMenuSignOut;

  @NonNull
  public final CustomTextView tvMenuTimeTable;

  @NonNull
  public final CustomTextView tvMenuVera;

  @NonNull
  public final CustomTextView tvMenuViewProfile;

  /**
   * tvUsername and tvUsernameTier are declared last to keep the alphabetical order that the
   * constructor follows.
   */
  @NonNull
  public final CustomTextView tvUsername;

  @NonNull
  public final CustomTextView tvUsernameTier;

  /**
   * The layout's only bindable variable, changed through setNavigation.
   */
  @Bindable
  protected ModuleNavPanelViewModel mNavigation;

  /**
   * Takes the 51 views by position, in alphabetical order of field name: icons, then linear
   * layouts, then the scroll view, then text views. Many neighbouring parameters share a type, so
   * a swapped pair still compiles and binds the wrong view. The subclass call must keep this exact
   * order.
   */
  protected NavTrayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMenuBoardingPasses, ImageView ivMenuBookATrip,
      ImageView ivMenuCoBrandCardWithLounge, ImageView ivMenuFlightStatus, ImageView ivMenuHome,
      ImageView ivMenuIFECatalog, ImageView ivMenuMMB, ImageView ivMenuMoreOffer,
      ImageView ivMenuRetrieveBooking, ImageView ivMenuSettings, ImageView ivMenuSignIn,
      ImageView ivMenuSignOut, ImageView ivMenuTimeTable, ImageView ivMenuVera,
      ImageView ivMenuViewProfile, LinearLayout llLinkContent, LinearLayout llMemberInfo,
      LinearLayout llMenuBoardingPasses, LinearLayout llMenuBookATrip,
      LinearLayout llMenuCoBrandCardWithLounge, LinearLayout llMenuFlightStatus,
      LinearLayout llMenuHome, LinearLayout llMenuIFECatalog, LinearLayout llMenuMMB,
      LinearLayout llMenuMoreOffer, LinearLayout llMenuRetrieveBookingContent,
      LinearLayout llMenuSettings, LinearLayout llMenuSignIn, LinearLayout llMenuSignOut,
      LinearLayout llMenuTimeTable, LinearLayout llMenuVera, LinearLayout llMenuViewProfile,
      NestedScrollView svNavTray, CustomTextView tvLegalTitle, CustomTextView tvMenuBoardingPasses,
      CustomTextView tvMenuBookATrip, CustomTextView tvMenuCoBrandCardWithLounge,
      CustomTextView tvMenuFlightStatus, CustomTextView tvMenuHome, CustomTextView tvMenuIFECatalog,
      CustomTextView tvMenuMMB, CustomTextView tvMenuMoreOffer,
      CustomTextView tvMenuRetrieveBooking, CustomTextView tvMenuSettings,
      CustomTextView tvMenuSignIn, CustomTextView tvMenuSignOut, CustomTextView tvMenuTimeTable,
      CustomTextView tvMenuVera, CustomTextView tvMenuViewProfile, CustomTextView tvUsername,
      CustomTextView tvUsernameTier) {
    // The superclass receives the root and the count of observable local fields before any view is
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMenuBoardingPasses = ivMenuBoardingPasses;
    this.ivMenuBookATrip = ivMenuBookATrip;
    this.ivMenuCoBrandCardWithLounge = ivMenuCoBrandCardWithLounge;
    this.ivMenuFlightStatus = ivMenuFlightStatus;
    this.ivMenuHome = ivMenuHome;
    this.ivMenuIFECatalog = ivMenuIFECatalog;
    this.ivMenuMMB = ivMenuMMB;
    this.ivMenuMoreOffer = ivMenuMoreOffer;
    this.ivMenuRetrieveBooking = ivMenuRetrieveBooking;
    this.ivMenuSettings = ivMenuSettings;
    this.ivMenuSignIn = ivMenuSignIn;
    this.ivMenuSignOut = ivMenuSignOut;
    this.ivMenuTimeTable = ivMenuTimeTable;
    this.ivMenuVera = ivMenuVera;
    this.ivMenuViewProfile = ivMenuViewProfile;
    // The two non-entry layouts come first among the LinearLayouts because of the alphabetical
    // order.
    this.llLinkContent = llLinkContent;
    this.llMemberInfo = llMemberInfo;
    this.llMenuBoardingPasses = llMenuBoardingPasses;
    this.llMenuBookATrip = llMenuBookATrip;
    this.llMenuCoBrandCardWithLounge = llMenuCoBrandCardWithLounge;
    this.llMenuFlightStatus = llMenuFlightStatus;
    this.llMenuHome = llMenuHome;
    this.llMenuIFECatalog = llMenuIFECatalog;
    this.llMenuMMB = llMenuMMB;
    this.llMenuMoreOffer = llMenuMoreOffer;
    this.llMenuRetrieveBookingContent = llMenuRetrieveBookingContent;
    this.llMenuSettings = llMenuSettings;
    this.llMenuSignIn = llMenuSignIn;
    this.llMenuSignOut = llMenuSignOut;
    this.llMenuTimeTable = llMenuTimeTable;
    this.llMenuVera = llMenuVera;
    this.llMenuViewProfile = llMenuViewProfile;
    this.svNavTray = svNavTray;
    this.tvLegalTitle = tvLegalTitle;
    this.tvMenuBoardingPasses = tvMenuBoardingPasses;
    this.tvMenuBookATrip = tvMenuBookATrip;
    this.tvMenuCoBrandCardWithLounge = tvMenuCoBrandCardWithLounge;
    this.tvMenuFlightStatus = tvMenuFlightStatus;
    this.tvMenuHome = tvMenuHome;
    this.tvMenuIFECatalog = tvMenuIFECatalog;
    this.tvMenuMMB = tvMenuMMB;
    this.tvMenuMoreOffer = tvMenuMoreOffer;
    this.tvMenuRetrieveBooking = tvMenuRetrieveBooking;
    this.tvMenuSettings = tvMenuSettings;
    this.tvMenuSignIn = tvMenuSignIn;
    this.tvMenuSignOut = tvMenuSignOut;
    this.tvMenuTimeTable = tvMenuTimeTable;
    this.tvMenuVera = tvMenuVera;
    this.tvMenuViewProfile = tvMenuViewProfile;
    this.tvUsername = tvUsername;
    this.tvUsernameTier = tvUsernameTier;
  }

  public abstract void setNavigation(@Nullable ModuleNavPanelViewModel navigation);
}
