/*
 * Declares the typed binding for ifecatalog_activity_main, with final references to the
 * full-screen video container, the header view and the CXWebView, plus the bindable view model.
 * Every static inflate and bind helper passes this layout id to DataBindingUtil or
 * ViewDataBinding.bind and casts the result. Where no DataBindingComponent is given, the helpers
 * use DataBindingUtil.getDefaultComponent(). How setViewModel triggers a rebind is defined in the
 * Impl subclass.
 */
package com.jallenex.mobile.ifecatalog.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ifecatalog.presentation.IFECatalogActivityViewModel;
import com.jallenex.mobile.uicomponent.CXWebView;

public abstract class IfecatalogActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fullScreenVideoContainer;

  @NonNull
  public final View headerIfeCatalogActivity;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel. It is null until a model
   * is set.
   */
  @Bindable
  protected IFECatalogActivityViewModel mViewModel;

  @NonNull
  public final CXWebView ifeCatalogView;

  protected IfecatalogActivityMainBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fullScreenVideoContainer, View headerIfeCatalogActivity, CXWebView ifeCatalogView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fullScreenVideoContainer = fullScreenVideoContainer;
    this.headerIfeCatalogActivity = headerIfeCatalogActivity;
    this.ifeCatalogView = ifeCatalogView;
  }

  public abstract void setViewModel(@Nullable IFECatalogActivityViewModel viewModel);

  @Nullable
  public IFECatalogActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static IfecatalogActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IfecatalogActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IfecatalogActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and attachToRoot set to false, so the caller must add the root view
    // to a parent itself.
    return (IfecatalogActivityMainBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.jallenex.mobile.ifecatalog.presentation.R.layout.ifecatalog_activity_main, null, false, bindingComponent);
  }

  @NonNull
  public static IfecatalogActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (IfecatalogActivityMainBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.jallenex.mobile.ifecatalog.presentation.R.layout.ifecatalog_activity_main, root, attachToRoot, bindingComponent);
  }

  public static IfecatalogActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static IfecatalogActivityMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The view must carry the tag this layout's mapper expects. DataBinderMapperImpl.getDataBinder
    // throws IllegalArgumentException for any other tag and RuntimeException for a missing one.
    return (IfecatalogActivityMainBinding)bind(bindingComponent, view, com.jallenex.mobile.ifecatalog.presentation.R.layout.ifecatalog_activity_main);
  }
}
