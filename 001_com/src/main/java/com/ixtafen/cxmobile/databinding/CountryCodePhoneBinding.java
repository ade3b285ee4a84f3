/*
 * Abstract binding for a phone-number input row, made of a country code text view inside its own
 * layout and an edit text for the number. Two separate models are bindable: one for the phone
 * number and one for an action button, each with its own setter.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ui.CustomEditText;
import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.viewModel.ActionButtonViewModel;
import com.jallenex.mobile.viewModel.notification.PhoneNumberViewModel;

public abstract class CountryCodePhoneBinding
  extends ViewDataBinding
{
  @NonNull
  public final CustomEditText cetPhoneNumber;
  @NonNull
  public final CustomTextView ctvCountryCode;
  @NonNull
  public final LinearLayout llCountryCode;
  @Bindable
  protected PhoneNumberViewModel mViewModel;
  /**
   * This is a separate field from mViewModel and has its own setter, so the button model and the
   * phone model are supplied independently.
   */
  @Bindable
  protected ActionButtonViewModel mCtaViewModel;
  
  protected CountryCodePhoneBinding(Object bindingComponent, View root, int localFieldCount, CustomEditText cetPhoneNumber, CustomTextView ctvCountryCode, LinearLayout llCountryCode)
  {
    super(bindingComponent, root, localFieldCount);
    this.cetPhoneNumber = cetPhoneNumber;
    this.ctvCountryCode = ctvCountryCode;
    this.llCountryCode = llCountryCode;
  }
  
  public abstract void setViewModel(@Nullable PhoneNumberViewModel viewModel);
  
  public abstract void setCtaViewModel(@Nullable ActionButtonViewModel ctaViewModel);
}
