/*
 * Abstract holder for a content text: it keeps only the bindable ContentViewModel field and passes
 * the binding component, root and local field count to ViewDataBinding.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.module.viewBooking.viewModel.ContentViewModel;

/**
 * A single text view showing a ContentViewModel's content.
 */
public abstract class ContentTextBinding3 extends ViewDataBinding {
  @Bindable
  protected ContentViewModel mViewModel;

  protected ContentTextBinding3(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
