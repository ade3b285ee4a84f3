/*
 * Holds typed references to the views of a lounge-pass claim-method screen, plus the two
 * view-model variables its layout binds to. The constructor hands the binding component, root view
 * and observed-field count to ViewDataBinding, then stores each view in a final field, so the
 * holder keeps the same view objects for its whole life. None of the fields is an included
 * layout's binding, so the constructor registers no contained bindings. Because the class is
 * abstract, a concrete subclass supplies setViewModel and setCtaModel, which are what fill
 * mViewModel and mCtaModel.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.module.memberDashBoard.viewModel.LoungePassClaimMethodViewModel;
import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.viewModel.ActionButtonViewModel;

public abstract class ActivityLoungePassClaimMethodBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView ctvClaimMethodRemark;

  @NonNull
  public final CustomTextView ctvItemMyBooking;

  @NonNull
  public final CustomTextView ctvItemOtherBooking;

  @NonNull
  public final CustomTextView ctvItemRedemptionGroup;

  /**
   * header is typed as a plain View, so callers get no typed access to anything inside it and must
   * look up its children themselves.
   */
  @NonNull
  public final View header;

  /**
   * The three RadioButtons line up with the three CustomTextViews and three RelativeLayouts by
   * suffix: MyBooking, OtherBooking and RedemptionGroup.
   */
  @NonNull
  public final RadioButton rbMyBooking;

  @NonNull
  public final RadioButton rbOtherBooking;

  @NonNull
  public final RadioButton rbRedemptionGroup;

  @NonNull
  public final RelativeLayout rlItemClaimMethodMyBooking;

  @NonNull
  public final RelativeLayout rlItemClaimMethodOtherBooking;

  @NonNull
  public final RelativeLayout rlItemClaimMethodRedemptionGroup;

  /**
   * Both bindable fields stay null until their setters run, and both setters accept null.
   */
  @Bindable
  protected LoungePassClaimMethodViewModel mViewModel;

  @Bindable
  protected ActionButtonViewModel mCtaModel;

  protected ActivityLoungePassClaimMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView ctvClaimMethodRemark, CustomTextView ctvItemMyBooking,
      CustomTextView ctvItemOtherBooking, CustomTextView ctvItemRedemptionGroup, View header,
      RadioButton rbMyBooking, RadioButton rbOtherBooking, RadioButton rbRedemptionGroup,
      RelativeLayout rlItemClaimMethodMyBooking, RelativeLayout rlItemClaimMethodOtherBooking,
      RelativeLayout rlItemClaimMethodRedemptionGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctvClaimMethodRemark = ctvClaimMethodRemark;
    this.ctvItemMyBooking = ctvItemMyBooking;
    this.ctvItemOtherBooking = ctvItemOtherBooking;
    this.ctvItemRedemptionGroup = ctvItemRedemptionGroup;
    this.header = header;
    this.rbMyBooking = rbMyBooking;
    this.rbOtherBooking = rbOtherBooking;
    this.rbRedemptionGroup = rbRedemptionGroup;
    this.rlItemClaimMethodMyBooking = rlItemClaimMethodMyBooking;
    this.rlItemClaimMethodOtherBooking = rlItemClaimMethodOtherBooking;
    this.rlItemClaimMethodRedemptionGroup = rlItemClaimMethodRedemptionGroup;
  }

  public abstract void setViewModel(@Nullable LoungePassClaimMethodViewModel viewModel);

  public abstract void setCtaModel(@Nullable ActionButtonViewModel ctaModel);
}
