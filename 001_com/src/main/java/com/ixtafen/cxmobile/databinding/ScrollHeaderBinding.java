package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.viewModel.ActionButtonViewModel;

/**
 * A page of a header (the status bar its activity builds on) above a scrolling body.
 */
public abstract class ScrollHeaderBinding extends ViewDataBinding {
  @NonNull
  public final View header;

  @NonNull
  public final ScrollView scrollContainer;

  @Bindable
  protected ActionButtonViewModel mCtaModel;

  protected ScrollHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View header, ScrollView scrollContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.scrollContainer = scrollContainer;
  }
}
