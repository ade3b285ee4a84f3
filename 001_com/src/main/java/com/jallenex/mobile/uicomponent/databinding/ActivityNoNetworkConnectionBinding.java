/*
 * Gives typed access to the no-network screen's retry button, its header and message texts, and
 * the included status-bar binding. The constructor only stores the views it is handed, so finding
 * them is the work of the subclass that calls it.
 */
package com.jallenex.mobile.uicomponent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.uicomponent.CXCtaButton;
import com.jallenex.mobile.uicomponent.CustomTextView;

/**
 * Holds the views of R.layout.activity_no_network_connection; the Impl subclass does the binding work.
 */
public abstract class ActivityNoNetworkConnectionBinding extends ViewDataBinding {
  @NonNull
  public final CXCtaButton ctaRetry;

  /**
   * Nullable, unlike the other views, so callers must check it before use.
   */
  @Nullable
  public final StatusBarBinding noNetworkHeader;

  @NonNull
  public final CustomTextView tvNoNetworkHeader;

  @NonNull
  public final CustomTextView tvNoNetworkMessage;

  protected ActivityNoNetworkConnectionBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CXCtaButton ctaRetry, StatusBarBinding noNetworkHeader,
      CustomTextView tvNoNetworkHeader, CustomTextView tvNoNetworkMessage) {
    // Passes the local field count straight through, since this class observes nothing itself.
    super(_bindingComponent, _root, _localFieldCount);
    this.ctaRetry = ctaRetry;
    this.noNetworkHeader = noNetworkHeader;
    this.tvNoNetworkHeader = tvNoNetworkHeader;
    this.tvNoNetworkMessage = tvNoNetworkMessage;
  }
}
