/*
 * Exposes a header view and a LinearLayout of verification requirements from one layout, each
 * assigned once in the constructor after the ViewDataBinding base is built. A
 * ServiceNotificationIntroViewModel is the bindable variable, and it reaches the views only
 * through setViewModel.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.viewModel.notification.ServiceNotificationIntroViewModel;

public abstract class VerificationRequirementsBinding extends ViewDataBinding {
  @NonNull
  public final View header;

  @NonNull
  public final LinearLayout llVerificationReqirements;

  /**
   * Bound model for the layout's expressions; it is null until setViewModel runs.
   */
  @Bindable
  protected ServiceNotificationIntroViewModel mViewModel;

  protected VerificationRequirementsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View header, LinearLayout llVerificationReqirements) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.llVerificationReqirements = llVerificationReqirements;
  }

  public abstract void setViewModel(@Nullable ServiceNotificationIntroViewModel viewModel);
}
