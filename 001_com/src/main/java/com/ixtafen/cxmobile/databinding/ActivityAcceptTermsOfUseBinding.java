/*
 * Base type of the accept-terms screen's binding: it holds the four views and the view model that
 * a subclass sets. Its inflate and bind methods go through DataBindingUtil, which returns the
 * concrete binding for activity_accept_terms_of_use. Callers set the view model through the
 * abstract setViewModel.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixtafen.cxmobile.R;
import com.jallenex.mobile.ui.uiModel.CTAButton;
import com.jallenex.mobile.uicomponent.CXCtaButton;
import com.jallenex.mobile.viewModel.AcceptTermsOfUseViewModel;

/**
 * The accept-terms-of-use screen: its check box, terms text, agree and disagree buttons.
 */
public abstract class ActivityAcceptTermsOfUseBinding extends ViewDataBinding {
  @NonNull
  public final CTAButton agreeButton;

  @NonNull
  public final CheckBox cbAcceptTerms;

  @NonNull
  public final CXCtaButton disagreeButton;

  @NonNull
  public final TextView tvAcceptTermsOfUseDetails;

  @Bindable
  protected AcceptTermsOfUseViewModel mViewModel;

  protected ActivityAcceptTermsOfUseBinding(Object _bindingComponent, View _root, int _localFieldCount, CTAButton agreeButton, CheckBox cbAcceptTerms, CXCtaButton disagreeButton, TextView tvAcceptTermsOfUseDetails) {
    // _localFieldCount is the number of observables the subclass tracks; AcceptTermsBindingImpl
    // passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeButton = agreeButton;
    this.cbAcceptTerms = cbAcceptTerms;
    this.disagreeButton = disagreeButton;
    this.tvAcceptTermsOfUseDetails = tvAcceptTermsOfUseDetails;
  }

  public abstract void setViewModel(@Nullable AcceptTermsOfUseViewModel viewModel);

  @Nullable
  public AcceptTermsOfUseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAcceptTermsOfUseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; with attachToRoot true the inflated view is added to it.
    return DataBindingUtil.inflate(inflater, R.layout.activity_accept_terms_of_use, root, attachToRoot);
  }

  @NonNull
  public static ActivityAcceptTermsOfUseBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent and not attached, so the caller adds the view itself.
    return DataBindingUtil.inflate(inflater, R.layout.activity_accept_terms_of_use, null, false);
  }

  public static ActivityAcceptTermsOfUseBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
