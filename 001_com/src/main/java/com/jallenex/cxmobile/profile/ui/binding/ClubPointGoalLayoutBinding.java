/*
 * Holds direct references to the views of one club point goal row, so callers can reach them
 * without looking them up, and keeps the MilestoneTierViewModel that drives the row; a concrete
 * subclass provides setViewModel and the code that pushes view model values into these views.
 */
package com.jallenex.cxmobile.profile.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.cxmobile.profile.ui.viewModel.MilestoneTierViewModel;
import com.jallenex.mobile.uicomponent.CustomTextView;

public abstract class ClubPointGoalLayoutBinding extends ViewDataBinding {

  @NonNull
  public final View dividerView;
  @NonNull
  public final Guideline guideline;
  @NonNull
  public final ImageView ivClubPointGoalCompleted;
  @NonNull
  public final TextView tvClubPointGoalCircle;
  @NonNull
  public final CustomTextView tvGoalName;
  @Bindable
  protected MilestoneTierViewModel mViewModel;

  protected ClubPointGoalLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerView, Guideline guideline, ImageView ivClubPointGoalCompleted, TextView tvClubPointGoalCircle,
      CustomTextView tvGoalName) {
    // The first three arguments go straight to ViewDataBinding unchanged; the constructor only
    // stores views and binds nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.guideline = guideline;
    this.ivClubPointGoalCompleted = ivClubPointGoalCompleted;
    this.tvClubPointGoalCircle = tvClubPointGoalCircle;
    this.tvGoalName = tvGoalName;
  }

  public abstract void setViewModel(@Nullable MilestoneTierViewModel viewModel);
}
