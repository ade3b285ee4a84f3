/*
 * Holds final references to twelve views of one layout: a CXCtaButton and a divider View, five
 * CustomTextViews, three NdcFareConditionsLayer widgets, and the NestedScrollView and LinearLayout
 * that contain them. Two bindable inputs are kept in protected fields for the subclass that
 * implements binding: an NdcFareConditionsLayerViewModel and a Boolean round-trip flag. Only the
 * view model has an abstract setter in this class, so subclasses decide how each input reaches the
 * views.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.module.ndcBooking.viewModel.pageItem.NdcFareConditionsLayerViewModel;
import com.jallenex.mobile.module.ndcBooking.widget.NdcFareConditionsLayer;
import com.jallenex.mobile.uicomponent.CXCtaButton;
import com.jallenex.mobile.uicomponent.CustomTextView;

public abstract class NdcFareConditionsBinding extends ViewDataBinding {
  @NonNull
  public final CXCtaButton ctaFareConditions;
  @NonNull
  public final CustomTextView ctvFareConditionsFootMessage;
  @NonNull
  public final LinearLayout ndcFareConditionsBg;
  @NonNull
  public final NdcFareConditionsLayer rvPerAdultFareConditions;
  @NonNull
  public final NdcFareConditionsLayer rvPerAdultFareConditionsDestination;
  @NonNull
  public final NdcFareConditionsLayer rvPerOccurenceFareConditions;
  @NonNull
  public final NestedScrollView svNdcFareConditionsInfoBg;
  @NonNull
  public final CustomTextView tvNdcFareConditionsDestination;
  @NonNull
  public final CustomTextView tvNdcFareConditionsFareType;
  @NonNull
  public final CustomTextView tvNdcFareConditionsFareTypeDestination;
  @NonNull
  public final CustomTextView tvNdcFareConditionsOrigin;
  @NonNull
  public final View vCtaDivider;
  @Bindable
  protected NdcFareConditionsLayerViewModel mViewModel;
  /**
   * This is a boxed Boolean, so besides true and false it can hold null, which is also its value
   * until something sets it.
   */
  @Bindable
  protected Boolean mIsRoundTrip;

  /**
   * View arguments arrive in the same order as the fields are declared. Each one is assigned
   * exactly once, so no view reference can change after construction.
   */
  protected NdcFareConditionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CXCtaButton ctaFareConditions,
      CustomTextView ctvFareConditionsFootMessage, LinearLayout ndcFareConditionsBg,
      NdcFareConditionsLayer rvPerAdultFareConditions,
      NdcFareConditionsLayer rvPerAdultFareConditionsDestination,
      NdcFareConditionsLayer rvPerOccurenceFareConditions,
      NestedScrollView svNdcFareConditionsInfoBg,
      CustomTextView tvNdcFareConditionsDestination,
      CustomTextView tvNdcFareConditionsFareType,
      CustomTextView tvNdcFareConditionsFareTypeDestination,
      CustomTextView tvNdcFareConditionsOrigin, View vCtaDivider) {
    // The super call must come first. It records the binding component, the root view and the
    // number of observable slots before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ctaFareConditions = ctaFareConditions;
    this.ctvFareConditionsFootMessage = ctvFareConditionsFootMessage;
    this.ndcFareConditionsBg = ndcFareConditionsBg;
    this.rvPerAdultFareConditions = rvPerAdultFareConditions;
    this.rvPerAdultFareConditionsDestination = rvPerAdultFareConditionsDestination;
    this.rvPerOccurenceFareConditions = rvPerOccurenceFareConditions;
    this.svNdcFareConditionsInfoBg = svNdcFareConditionsInfoBg;
    this.tvNdcFareConditionsDestination = tvNdcFareConditionsDestination;
    this.tvNdcFareConditionsFareType = tvNdcFareConditionsFareType;
    this.tvNdcFareConditionsFareTypeDestination = tvNdcFareConditionsFareTypeDestination;
    this.tvNdcFareConditionsOrigin = tvNdcFareConditionsOrigin;
    this.vCtaDivider = vCtaDivider;
  }

  /**
   * Subclasses implement this to store the model in mViewModel and to schedule an update of the
   * views.
   */
  public abstract void setViewModel(
      @Nullable NdcFareConditionsLayerViewModel viewModel);
}
