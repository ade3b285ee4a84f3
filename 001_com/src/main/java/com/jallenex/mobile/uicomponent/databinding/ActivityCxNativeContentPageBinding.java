package com.jallenex.mobile.uicomponent.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of R.layout.activity_cx_native_content_page: the native content page's root, whose
 * content the activity then draws with Compose; the Impl subclass does the binding work.
 */
public abstract class ActivityCxNativeContentPageBinding extends ViewDataBinding {
  protected ActivityCxNativeContentPageBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
