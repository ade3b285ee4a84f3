/*
 * Exposes the cancel-error page's root layout and content text as fields and holds two bindable
 * models, one for the CTA and one for the error bar. Each model is set in a subclass through its
 * own abstract setter.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.viewModel.ActionButtonViewModel;
import com.jallenex.mobile.viewModel.ErrorBarViewModel;

/**
 * The stop page shown when a booking cannot be cancelled: its content text under an error bar,
 * with a CTA.
 */
public abstract class CancelBookingErrorBindingBase extends ViewDataBinding {
  @NonNull
  public final View rootLayout;

  @NonNull
  public final CustomTextView tvContent;

  /**
   * Both models are protected and bindable, so a subclass can assign each one and raise change
   * notices for it separately.
   */
  @Bindable
  protected ActionButtonViewModel mCtaModel;

  @Bindable
  protected ErrorBarViewModel mErrorBarModel;

  /**
   * Subclasses pass in the views they found by id; the base class only stores them.
   */
  protected CancelBookingErrorBindingBase(Object _bindingComponent, View _root,
      int _localFieldCount, View rootLayout, CustomTextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.tvContent = tvContent;
  }

  public abstract void setCtaModel(@Nullable ActionButtonViewModel ctaModel);

  public abstract void setErrorBarModel(@Nullable ErrorBarViewModel errorBarModel);
}
