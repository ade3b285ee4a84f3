/*
 * Declares the views and bindable values of a contact-info layout that nests an email binding and
 * a phone binding. A subclass supplies the views and implements setContactInfoViewModel.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.module.viewBooking.viewModel.ContactInputViewModel;

public abstract class ContactInfoBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView ivRadioButton;

  @NonNull
  public final EmailInputBinding2 layoutEmail;

  @NonNull
  public final PhoneNumberBinding layoutPhone;

  @NonNull
  public final RelativeLayout rlBookingTypeTab;

  /**
   * This value is bindable like the view model, but this class declares no setter for it, so only
   * a subclass writes it.
   */
  @Bindable
  protected String mRadioBtnLabel;

  @Bindable
  protected ContactInputViewModel mContactInfoViewModel;

  protected ContactInfoBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRadioButton, EmailInputBinding2 layoutEmail, PhoneNumberBinding layoutPhone,
      RelativeLayout rlBookingTypeTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRadioButton = ivRadioButton;
    this.layoutEmail = layoutEmail;
    // Each included binding is linked to this one so that its pending bindings run along with this
    // binding's.
    setContainedBinding(this.layoutEmail);
    this.layoutPhone = layoutPhone;
    setContainedBinding(this.layoutPhone);
    this.rlBookingTypeTab = rlBookingTypeTab;
  }

  public abstract void setContactInfoViewModel(@Nullable ContactInputViewModel contactInfoViewModel);
}
