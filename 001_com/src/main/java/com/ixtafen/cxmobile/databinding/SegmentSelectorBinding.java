/*
 * Base binding that exposes a ConstraintLayout, two image views and an
 * MmbHubSegmentSelectorViewPager from one inflated layout, along with a bindable
 * SegmentSelectorViewModel. The constructor stores views that a subclass has already located. The
 * subclass also implements setViewModel, which puts the model in mViewModel for binding.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.module.viewBooking.viewPager.MmbHubSegmentSelectorViewPager;
import com.jallenex.mobile.module.viewBooking.viewModel.SegmentSelectorViewModel;

public abstract class SegmentSelectorBinding extends ViewDataBinding {
  @Bindable
  protected SegmentSelectorViewModel mViewModel;

  @NonNull
  public final ConstraintLayout clSegSelector;

  @NonNull
  public final ImageView ibLeft;

  @NonNull
  public final ImageView ibRight;

  @NonNull
  public final MmbHubSegmentSelectorViewPager viewPagerSegmentSelector;

  /**
   * The views are stored in parameter order into the fields of the same names.
   */
  protected SegmentSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSegSelector, ImageView ibLeft, ImageView ibRight,
      MmbHubSegmentSelectorViewPager viewPagerSegmentSelector) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSegSelector = clSegSelector;
    this.ibLeft = ibLeft;
    this.ibRight = ibRight;
    this.viewPagerSegmentSelector = viewPagerSegmentSelector;
  }

  /**
   * A null model is allowed.
   */
  public abstract void setViewModel(@Nullable SegmentSelectorViewModel viewModel);
}
