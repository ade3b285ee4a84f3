/*
 * Holds the views of a collapsing booking header, an AppBarLayout around a CollapsingToolbarLayout
 * plus three text views, together with a bindable header view model set through
 * setHeaderViewModel.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.module.viewBooking.viewModel.BookingHeaderViewModel;
import com.jallenex.mobile.uicomponent.CustomTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class BookingHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CustomTextView ctHeaderTitle;

  @NonNull
  public final CustomTextView ctvLastUpdate;

  @NonNull
  public final CustomTextView ctvPnr;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * The layout variable behind this field is headerViewModel, matching setHeaderViewModel, rather
   * than viewModel as in the other bindings; it is null until set.
   */
  @Bindable
  protected BookingHeaderViewModel mHeaderViewModel;

  /**
   * Forwards the component, root and observed-field count to ViewDataBinding and keeps each of the
   * five view references as a final field.
   */
  protected BookingHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CustomTextView ctHeaderTitle, CustomTextView ctvLastUpdate,
      CustomTextView ctvPnr, CollapsingToolbarLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.ctHeaderTitle = ctHeaderTitle;
    this.ctvLastUpdate = ctvLastUpdate;
    this.ctvPnr = ctvPnr;
    this.toolbarLayout = toolbarLayout;
  }

  public abstract void setHeaderViewModel(@Nullable BookingHeaderViewModel headerViewModel);
}
