/*
 * Abstract base for error_stop_page. It exposes the content TextView and keeps two bindable
 * values, a CTA button model and an error banner state. A subclass supplies their setters, and the
 * getters return the last value set. The static inflate and bind helpers go through
 * DataBindingUtil and cast its result to this type, so the mapper must build an
 * ErrorStopPageBinding subclass for that layout.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixtafen.cxmobile.R;
import com.jallenex.mobile.viewModel.ErrorBarViewModel;
import cta.CtaButtonViewModel;

/**
 * The generic error stop page: its content text, error banner and call to action.
 */
public abstract class ErrorStopPageBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @Bindable
  protected CtaButtonViewModel mCtaModel;

  @Bindable
  protected ErrorBarViewModel mErrorBannerState;

  protected ErrorStopPageBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  public abstract void setCtaModel(@Nullable CtaButtonViewModel ctaModel);

  @Nullable
  public CtaButtonViewModel getCtaModel() {
    // Returns null until setCtaModel has been called with a model.
    return mCtaModel;
  }

  public abstract void setErrorBannerState(@Nullable ErrorBarViewModel errorBannerState);

  @Nullable
  public ErrorBarViewModel getErrorBannerState() {
    return mErrorBannerState;
  }

  @NonNull
  public static ErrorStopPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.error_stop_page, root, attachToRoot);
  }

  @NonNull
  public static ErrorStopPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view with no parent, so the root is not attached anywhere.
    return DataBindingUtil.inflate(inflater, R.layout.error_stop_page, null, false);
  }

  public static ErrorStopPageBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
