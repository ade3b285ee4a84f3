/*
 * Abstract data-binding holder for a layout with an agree checkbox, a disagree button, header
 * views and a nested call-to-action binding. The constructor takes views that already exist, keeps
 * each in a public final field for callers to read, and passes the root and binding component to
 * ViewDataBinding. A subclass implements setAcceptUseModel to supply the bindable model that bound
 * expressions read.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.uicomponent.CXCtaButton;
import com.jallenex.mobile.viewModel.AcceptTermsOfUseViewModel;

public abstract class AcceptTermsOfUseBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbIfAgree;

  @NonNull
  public final CtaMoreBinding cta;

  @NonNull
  public final CustomTextView ctvAcceptTermsOfUseTitle;

  @NonNull
  public final CustomTextView ctvHeader;

  @NonNull
  public final CXCtaButton disagreeButton;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextView tvAcceptTermsOfUseDetails;

  @NonNull
  public final View vHeaderDivider;

  /**
   * Bindable, so the library gives it a property id; it starts as null and only subclass code can
   * assign it.
   */
  @Bindable
  protected AcceptTermsOfUseViewModel mAcceptUseModel;

  protected AcceptTermsOfUseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbIfAgree, CtaMoreBinding cta, CustomTextView ctvAcceptTermsOfUseTitle,
      CustomTextView ctvHeader, CXCtaButton disagreeButton, RelativeLayout rlHeader,
      TextView tvAcceptTermsOfUseDetails, View vHeaderDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbIfAgree = cbIfAgree;
    this.cta = cta;
    // Registers the nested binding as contained in this one, so running this binding's pending
    // bindings also drives cta; it reads the field, so it must follow the assignment above.
    setContainedBinding(this.cta);
    this.ctvAcceptTermsOfUseTitle = ctvAcceptTermsOfUseTitle;
    this.ctvHeader = ctvHeader;
    this.disagreeButton = disagreeButton;
    this.rlHeader = rlHeader;
    this.tvAcceptTermsOfUseDetails = tvAcceptTermsOfUseDetails;
    this.vHeaderDivider = vHeaderDivider;
  }

  public abstract void setAcceptUseModel(@Nullable AcceptTermsOfUseViewModel acceptUseModel);
}
