/*
 * Declares the data-binding view for the select-list bottom sheet. It exposes the list, the root
 * container and the search field, and holds the SelectListBottomSheetViewModel that a subclass
 * binds to those views. The short inflate and bind overloads pass the default binding component to
 * the deprecated overloads, which hand the layout id to the base class to build the concrete
 * binding.
 */
package com.jallenex.mobile.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.uicomponent.CXTextField;
import com.jallenex.mobile.uicomponent.R;
import com.jallenex.mobile.uicomponent.cxListBottomSheet.viewModel.SelectListBottomSheetViewModel;

public abstract class LayoutBottomSheetSelectListBinding extends ViewDataBinding {
  public final RecyclerView commonList;

  public final LinearLayout rlPopupRoot;

  public final CXTextField searchTextView;

  @Bindable
  protected SelectListBottomSheetViewModel mViewModel;

  protected LayoutBottomSheetSelectListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView commonList, LinearLayout rlPopupRoot,
      CXTextField searchTextView) {
    // _localFieldCount is the number of model values the subclass observes.
    super(_bindingComponent, _root, _localFieldCount);
    this.commonList = commonList;
    this.rlPopupRoot = rlPopupRoot;
    this.searchTextView = searchTextView;
  }

  public abstract void setViewModel(SelectListBottomSheetViewModel viewModel);

  public SelectListBottomSheetViewModel getViewModel() {
    return mViewModel;
  }

  public static LayoutBottomSheetSelectListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutBottomSheetSelectListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutBottomSheetSelectListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBottomSheetSelectListBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<LayoutBottomSheetSelectListBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_select_list, root, attachToRoot, component);
  }

  @Deprecated
  public static LayoutBottomSheetSelectListBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflated with no parent and not attached, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<LayoutBottomSheetSelectListBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_select_list, null, false, component);
  }

  @Deprecated
  public static LayoutBottomSheetSelectListBinding bind(View view,
      Object component) {
    // The cast relies on the view having been inflated from layout_bottom_sheet_select_list.
    return (LayoutBottomSheetSelectListBinding)bind(component, view, R.layout.layout_bottom_sheet_select_list);
  }
}
