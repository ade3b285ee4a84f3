/*
 * Binding of fragment_otp (views and variables read by OtpFragment.kt); the layout binds no expression, the code's label and its two links take their served texts.
 */
package com.jallenex.cxmobile.lrp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallenex.cxmobile.lrp.R;
import com.jallenex.mobile.handlers.LocalizedStrings;

public class FragmentOtpBinding2 extends StaticLayoutBinding {
  /**
   * Seven id slots follow the root's slot 0. tvOtpLabel, in slot 7, has no field and is reached
   * only in the constructor.
   */
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.clContainer, 1);
    sViewsWithIds.put(R.id.otpField, 2);
    sViewsWithIds.put(R.id.transitionViewBuffer, 3);
    sViewsWithIds.put(R.id.tvAlternate, 4);
    sViewsWithIds.put(R.id.tvAlternatePhoneCall, 5);
    sViewsWithIds.put(R.id.tvResendOtp, 6);
    sViewsWithIds.put(R.id.tvOtpLabel, 7);
  }

  @NonNull
  public final android.view.ViewGroup clContainer;

  @NonNull
  public final com.jallenex.mobile.uicomponent.CXOtpCodeField otpField;

  /**
   * A plain View; nothing here sets it.
   */
  @NonNull
  public final View transitionViewBuffer;

  @NonNull
  public final com.jallenex.mobile.uicomponent.lrp.CXLrpLink tvAlternate;

  @NonNull
  public final com.jallenex.mobile.uicomponent.lrp.CXLrpLink tvAlternatePhoneCall;

  @NonNull
  public final com.jallenex.mobile.uicomponent.lrp.CXLrpLink tvResendOtp;

  public FragmentOtpBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 8 is the root slot plus seven id slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private FragmentOtpBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    // Each cast throws ClassCastException at construction if the view under that id has another
    // class.
    this.clContainer = (android.view.ViewGroup) bindings[1];
    this.otpField = (com.jallenex.mobile.uicomponent.CXOtpCodeField) bindings[2];
    this.transitionViewBuffer = (View) bindings[3];
    this.tvAlternate = (com.jallenex.mobile.uicomponent.lrp.CXLrpLink) bindings[4];
    this.tvAlternatePhoneCall = (com.jallenex.mobile.uicomponent.lrp.CXLrpLink) bindings[5];
    this.tvResendOtp = (com.jallenex.mobile.uicomponent.lrp.CXLrpLink) bindings[6];
    ((TextView) bindings[7]).setText(LocalizedStrings.get("newSignUp.verification.code"));
    // Served texts are read once, at construction: the code label just above, then the resend and
    // no-code links. tvAlternatePhoneCall gets no text here.
    this.tvResendOtp.setLinkContent(LocalizedStrings.get("newSignUp.verification.resendCode"));
    this.tvAlternate.setLinkContent(LocalizedStrings.get("newSignUp.verification.noCode"));
    ((View) bindings[0]).setTag(null);
    // The root's binding tag is cleared first, then this call stores the binding on the root so
    // that DataBindingUtil.getBinding finds it.
    setRootTag(root);
    // Runs after every field and text is set.
    invalidateAll();
  }
}
