/*
 * Base type of the boarding pass options screen's binding. It holds the body divider and the
 * activity view model that a subclass stores through setActivityViewModel. Its inflate and bind
 * methods go through DataBindingUtil with activity_boarding_pass_options.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixtafen.cxmobile.R;
import com.jallenex.mobile.viewModel.SegmentBoardingPassViewModel;

/**
 * The boarding pass options screen.
 */
public abstract class ActivityBoardingPassOptionsBinding extends ViewDataBinding {
  @NonNull
  public final View bodyDivider;

  /**
   * Set by the subclass and returned by getActivityViewModel.
   */
  @Bindable
  protected SegmentBoardingPassViewModel mActivityViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ActivityBoardingPassOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount, View bodyDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyDivider = bodyDivider;
  }

  public abstract void setActivityViewModel(@Nullable SegmentBoardingPassViewModel activityViewModel);

  @Nullable
  public SegmentBoardingPassViewModel getActivityViewModel() {
    return mActivityViewModel;
  }

  @NonNull
  public static ActivityBoardingPassOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the view is added to it.
    return DataBindingUtil.inflate(inflater, R.layout.activity_boarding_pass_options, root, attachToRoot);
  }

  @NonNull
  public static ActivityBoardingPassOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached.
    return DataBindingUtil.inflate(inflater, R.layout.activity_boarding_pass_options, null, false);
  }

  public static ActivityBoardingPassOptionsBinding bind(@NonNull View view) {
    // For a view already inflated from this layout.
    return DataBindingUtil.bind(view);
  }
}
