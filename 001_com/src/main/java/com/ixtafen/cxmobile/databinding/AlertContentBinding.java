/*
 * Gives typed access to the two views of one inflated layout and to its bindable view model, and
 * offers static inflate methods that hand the inflation to the data-binding runtime. The
 * three-argument inflate forwards the process-wide default component to the four-argument one. A
 * concrete subclass implements setViewModel and does the actual binding.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.viewModel.EmailInputViewModel;
import com.jallenex.mobile.ui.CustomTextView;
import com.ixtafen.cxmobile.R;

/**
 * Base binding for R.layout.layout_get_mbp_via_email_item: an icon and an alert text view, with an
 * EmailInputViewModel as the variable.
 */
public abstract class AlertContentBinding extends ViewDataBinding {
  /**
   * Subclasses read this when they bind, and setViewModel assigns it.
   */
  @Bindable
  protected EmailInputViewModel mViewModel;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final CustomTextView tvAlertContent;

  /**
   * ViewDataBinding sizes its table of observed fields from _localFieldCount. The two views arrive
   * already located and are kept as final fields.
   */
  protected AlertContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, CustomTextView tvAlertContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvAlertContent = tvAlertContent;
  }

  public abstract void setViewModel(@Nullable EmailInputViewModel viewModel);

  @NonNull
  public static AlertContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever component was set process-wide through DataBindingUtil,
    // or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding made for it, typed as this class.
    return ViewDataBinding.<AlertContentBinding>inflateInternal(inflater, R.layout.layout_get_mbp_via_email_item,
          root, attachToRoot, component);
  }
}
