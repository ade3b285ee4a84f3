/*
 * Binding of a select-list row (cx_bottom_sheet_select_item): the optional group title above the
 * row's label, bound to a SelectListItemViewModel.
 */
package com.jallenex.mobile.uicomponent.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.uicomponent.cxListBottomSheet.viewModel.SelectListItemViewModel;

/**
 * Subclasses fill in the view model and rebind; this class only holds the two text views and the
 * current model.
 */
public abstract class CxBottomSheetSelectItemBinding extends ViewDataBinding {
  public final TextView topTitle;

  public final TextView content;

  /**
   * Stays null until setViewModel is called, and getViewModel returns it exactly as it was set.
   */
  @Bindable
  protected SelectListItemViewModel mViewModel;

  protected CxBottomSheetSelectItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView topTitle, TextView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topTitle = topTitle;
    this.content = content;
  }

  /**
   * The Impl stores the model and marks every binding dirty.
   */
  public abstract void setViewModel(SelectListItemViewModel viewModel);

  public SelectListItemViewModel getViewModel() {
    return mViewModel;
  }
}
