/*
 * Abstract binding holder for a layout with a CTAButton and two CustomTextViews. It carries two
 * separate bindable view models, one of type ConnectionErrorViewModel and one of type
 * ActionButtonViewModel, and each has its own abstract setter.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.ui.uiModel.CTAButton;
import com.jallenex.mobile.viewModel.ActionButtonViewModel;
import com.jallenex.mobile.viewModel.ConnectionErrorViewModel;

public abstract class NoInternetBinding extends ViewDataBinding {

  @NonNull
  public final CTAButton cta;

  @NonNull
  public final CustomTextView noInternetDescription;

  @NonNull
  public final CustomTextView noInternetSolution;

  @Bindable
  protected ConnectionErrorViewModel mNoInternetviewModel;

  /**
   * This model is set independently of the error model, and either one may be null at any time.
   */
  @Bindable
  protected ActionButtonViewModel mCtaViewModel;

  protected NoInternetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CTAButton cta, CustomTextView noInternetDescription, CustomTextView noInternetSolution) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cta = cta;
    this.noInternetDescription = noInternetDescription;
    this.noInternetSolution = noInternetSolution;
  }

  public abstract void setNoInternetViewModel(@Nullable ConnectionErrorViewModel noInternetviewModel);

  public abstract void setCtaViewModel(@Nullable ActionButtonViewModel ctaViewModel);
}
