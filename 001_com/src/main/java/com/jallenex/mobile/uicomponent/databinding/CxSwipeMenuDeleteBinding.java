/*
 * Holds the two views of the cx_swipe_menu_delete layout, a RelativeLayout and an ImageButton,
 * with no bindable variables, and offers static factories that inflate or bind that layout.
 * Overloads without a DataBindingComponent use DataBindingUtil's default component. Every path
 * casts the result of DataBindingUtil.inflate or ViewDataBinding.bind to this type.
 */
package com.jallenex.mobile.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.uicomponent.R;

public abstract class CxSwipeMenuDeleteBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout CXSwipeMenuDeleteLayout;

  @NonNull
  public final ImageButton CXSwipeMenuDeleteLayoutItem;

  protected CxSwipeMenuDeleteBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout CXSwipeMenuDeleteLayout, ImageButton CXSwipeMenuDeleteLayoutItem) {
    // Both fields are final and set once here from the views the concrete binding located; the
    // base class receives the count of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.CXSwipeMenuDeleteLayout = CXSwipeMenuDeleteLayout;
    this.CXSwipeMenuDeleteLayoutItem = CXSwipeMenuDeleteLayoutItem;
  }

  @NonNull
  public static CxSwipeMenuDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CxSwipeMenuDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (CxSwipeMenuDeleteBinding) DataBindingUtil.inflate(inflater, R.layout.cx_swipe_menu_delete, root, attachToRoot, component);
  }

  @NonNull
  public static CxSwipeMenuDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CxSwipeMenuDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent and attachToRoot false, so the inflated root comes back unattached for
    // the caller to add.
    return (CxSwipeMenuDeleteBinding) DataBindingUtil.inflate(inflater, R.layout.cx_swipe_menu_delete, null, false, component);
  }

  public static CxSwipeMenuDeleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CxSwipeMenuDeleteBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Uses the same layout id as inflate, so a view already inflated from cx_swipe_menu_delete is
    // mapped to this binding type.
    return (CxSwipeMenuDeleteBinding)bind(component, view, R.layout.cx_swipe_menu_delete);
  }
}
