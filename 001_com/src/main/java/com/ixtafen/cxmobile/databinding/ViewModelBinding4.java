/*
 * Binds the view_model_binding4 layout to a ReportTimeViewModel, which is kept in the bindable
 * mViewModel field. Callers inflate it with either inflate overload, and both reach
 * ViewDataBinding.inflateInternal. They then hand over the view model through setViewModel, which
 * a subclass implements.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixtafen.cxmobile.R;
import com.jallenex.mobile.viewModel.ReportTimeViewModel;

/**
 * The report-time message row of the check-in acceptance list.
 */
public abstract class ViewModelBinding4 extends ViewDataBinding {
  @Bindable
  protected ReportTimeViewModel mViewModel;

  protected ViewModelBinding4(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ReportTimeViewModel viewModel);

  @NonNull
  public static ViewModelBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil's default binding component, so this overload behaves like the
    // four-argument one called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewModelBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewModelBinding4>inflateInternal(inflater, R.layout.view_model_binding4, root, attachToRoot, component);
  }
}
