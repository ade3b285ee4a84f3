/*
 * Holds the views of one layout (a CXCheckBox, two CustomTextViews, a LinearLayout and a plain
 * View) as final fields, together with a bindable ancillary order review item view model. The
 * constructor fills these fields once, and the class declares no setter or getter for the model.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.module.viewBooking.viewModel.ancillary.AncillaryOrderReviewItemViewModel;
import com.jallenex.mobile.uicomponent.CXCheckBox;
import com.jallenex.mobile.uicomponent.CustomTextView;

public abstract class AcceptTermsBinding extends ViewDataBinding {
  @NonNull
  public final CXCheckBox cbAcceptTC;

  @NonNull
  public final CustomTextView ctvAcceptTCReminder;

  @NonNull
  public final CustomTextView ctvAcceptTCTitle;

  @NonNull
  public final LinearLayout llAcceptTC;

  @NonNull
  public final View vBottomGap;

  @Bindable
  protected AncillaryOrderReviewItemViewModel mViewModel;

  protected AcceptTermsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CXCheckBox cbAcceptTC, CustomTextView ctvAcceptTCReminder, CustomTextView ctvAcceptTCTitle,
      LinearLayout llAcceptTC, View vBottomGap) {
    // The base constructor has to run before the view fields are assigned. The fields are final,
    // so each view reference is fixed for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAcceptTC = cbAcceptTC;
    this.ctvAcceptTCReminder = ctvAcceptTCReminder;
    this.ctvAcceptTCTitle = ctvAcceptTCTitle;
    this.llAcceptTC = llAcceptTC;
    this.vBottomGap = vBottomGap;
  }
}
