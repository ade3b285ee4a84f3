/*
 * Declares the data binding for the list-view item layout. It exposes the container RelativeLayout
 * and the arrow ImageView and holds the bindable CxListViewItemViewModel, while leaving
 * setViewModel to the concrete subclass. Every static helper resolves to inflateInternal or bind
 * with item_list_view_content; the overloads without a component use DataBindingUtil's default
 * component.
 */
package com.jallenex.mobile.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.uicomponent.R;
import com.jallenex.mobile.uicomponent.cxListView.CxListViewItemViewModel;

public abstract class ItemListViewContentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout ctvItemViewContainer;

  @NonNull
  public final ImageView imvItemArrow;

  /**
   * Only the subclass's setViewModel assigns this field, and getViewModel returns null until then.
   */
  @Bindable
  protected CxListViewItemViewModel mViewModel;

  /**
   * The subclass passes _localFieldCount as the number of observable slots it watches. The two
   * views are stored as they are given.
   */
  protected ItemListViewContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout ctvItemViewContainer, ImageView imvItemArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctvItemViewContainer = ctvItemViewContainer;
    this.imvItemArrow = imvItemArrow;
  }

  public abstract void setViewModel(@Nullable CxListViewItemViewModel viewModel);

  @Nullable
  public CxListViewItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemListViewContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemListViewContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemListViewContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListViewContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_list_view_content, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemListViewContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the item is created detached.
    return ViewDataBinding.<ItemListViewContentBinding>inflateInternal(inflater, R.layout.item_list_view_content, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemListViewContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_list_view_content.
    return (ItemListViewContentBinding)bind(component, view, R.layout.item_list_view_content);
  }
}
