/*
 * Base binding that exposes a text field and two text views of an inflated layout, plus a
 * protected bindable AncillaryOrderReviewItemViewModel. The views come in through the constructor
 * already located and are kept as final fields.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.module.viewBooking.viewModel.ancillary.AncillaryOrderReviewItemViewModel;
import com.jallenex.mobile.uicomponent.CXTextField;
import com.jallenex.mobile.uicomponent.CustomTextView;

public abstract class ContactInfoInputBinding extends ViewDataBinding {
  /**
   * No accessor is declared here, so only subclasses and classes in this package can assign or
   * read it.
   */
  @Bindable
  protected AncillaryOrderReviewItemViewModel mViewModel;

  @NonNull
  public final CXTextField ctfContactInfoInputField;

  @NonNull
  public final CustomTextView ctvContactInfoHeader;

  @NonNull
  public final CustomTextView ctvContactInfoTitle;

  /**
   * The parameters are stored in the fields of the same names, so a subclass must pass the views
   * in this order.
   */
  protected ContactInfoInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CXTextField ctfContactInfoInputField, CustomTextView ctvContactInfoHeader,
      CustomTextView ctvContactInfoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctfContactInfoInputField = ctfContactInfoInputField;
    this.ctvContactInfoHeader = ctvContactInfoHeader;
    this.ctvContactInfoTitle = ctvContactInfoTitle;
  }
}
