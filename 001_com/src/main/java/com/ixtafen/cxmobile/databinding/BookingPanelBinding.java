/*
 * Abstract data-binding base for the booking panel layout. It holds four non-null view references
 * and two @Bindable view-model fields. A subclass looks the views up and passes them to the
 * constructor, and it must implement setActivityViewModel to accept the panel's view model, which
 * may be null.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.uicomponent.CXCtaButton;
import com.jallenex.mobile.viewModel.ActionButtonViewModel;
import com.jallenex.mobile.viewModel.BookingPanelViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class BookingPanelBinding extends ViewDataBinding {
  @NonNull
  public final View bookingPanelHeader;

  @NonNull
  public final CXCtaButton ctaBookingPanel;

  @NonNull
  public final FrameLayout flBookingPanel;

  @NonNull
  public final TabLayout tlBookingPanel;

  @Bindable
  protected BookingPanelViewModel mActivityViewModel;

  @Bindable
  protected ActionButtonViewModel mCtaModel;

  /**
   * Passes the binding component, root view and observable slot count to ViewDataBinding, then
   * stores the views the subclass already found. The fields are final, so these references never
   * change after construction.
   */
  protected BookingPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bookingPanelHeader, CXCtaButton ctaBookingPanel, FrameLayout flBookingPanel,
      TabLayout tlBookingPanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookingPanelHeader = bookingPanelHeader;
    this.ctaBookingPanel = ctaBookingPanel;
    this.flBookingPanel = flBookingPanel;
    this.tlBookingPanel = tlBookingPanel;
  }

  public abstract void setActivityViewModel(@Nullable BookingPanelViewModel activityViewModel);
}
