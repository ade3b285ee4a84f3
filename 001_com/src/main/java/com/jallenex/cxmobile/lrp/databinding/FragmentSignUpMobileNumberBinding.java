/*
 * Typed references to the views of the fragment_sign_up_mobile_number layout (the sign-up step's
 * country code and mobile number) and its bindable SignUpWithMobileViewModel.
 */
package com.jallenex.cxmobile.lrp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallenex.cxmobile.lrp.R;
import com.jallenex.cxmobile.lrp.viewmodel.SignUpWithMobileViewModel;
import com.jallenex.mobile.uicomponent.lrp.CXLrpLink;
import com.jallenex.mobile.uicomponent.lrp.CXLrpTextField;
import com.jallenex.mobile.uicomponent.lrp.CxLrpDropDown;

/**
 * Abstract base that holds the four views as final fields and leaves setViewModel to the subclass,
 * so that callers work against this type and never see which binding class the library created for
 * the layout.
 */
public abstract class FragmentSignUpMobileNumberBinding extends ViewDataBinding {
  @NonNull
  public final CXLrpLink doNotHaveMobileLink;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final CXLrpTextField mobileNumberTextField;

  @NonNull
  public final CxLrpDropDown signUpCountryCodeDropdown;

  /**
   * Only setViewModel writes this field; the subclass's listeners read it each time an event
   * fires, so they follow a replaced view model, and null means events are dropped.
   */
  @Bindable
  protected SignUpWithMobileViewModel mViewModel;

  /**
   * The subclass resolves the four views from its binding slots and passes them here;
   * _localFieldCount tells the base class how many observables the subclass will register.
   */
  protected FragmentSignUpMobileNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CXLrpLink doNotHaveMobileLink, LinearLayout llContainer, CXLrpTextField mobileNumberTextField,
      CxLrpDropDown signUpCountryCodeDropdown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doNotHaveMobileLink = doNotHaveMobileLink;
    this.llContainer = llContainer;
    this.mobileNumberTextField = mobileNumberTextField;
    this.signUpCountryCodeDropdown = signUpCountryCodeDropdown;
  }

  /**
   * Implementations store the view model, flag it dirty and request a rebind, so the views catch
   * up on the next frame and not inside this call.
   */
  public abstract void setViewModel(@Nullable SignUpWithMobileViewModel viewModel);

  @Nullable
  public SignUpWithMobileViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates R.layout.fragment_sign_up_mobile_number with the default component and returns the
   * binding the library creates for it; attachToRoot is passed through to the inflater.
   */
  @NonNull
  public static FragmentSignUpMobileNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentSignUpMobileNumberBinding>inflateInternal(inflater, R.layout.fragment_sign_up_mobile_number, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up or creates the binding of a view already inflated from
   * R.layout.fragment_sign_up_mobile_number; the cast assumes the view came from that layout.
   */
  public static FragmentSignUpMobileNumberBinding bind(@NonNull View view) {
    return (FragmentSignUpMobileNumberBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_sign_up_mobile_number);
  }
}
