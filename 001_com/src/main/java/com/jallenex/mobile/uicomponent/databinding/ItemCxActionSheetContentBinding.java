/*
 * Declares the data binding for the action-sheet item layout. It holds the text view, arrow image
 * and container, plus the bindable CxActionSheetDataItemViewModel, while leaving setViewModel to
 * the concrete subclass. The static inflate and bind helpers all resolve to inflateInternal or
 * bind with item_cx_action_sheet_content; the overloads without a component use DataBindingUtil's
 * default component.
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

import com.jallenex.mobile.uicomponent.CustomTextView;
import com.jallenex.mobile.uicomponent.R;
import com.jallenex.mobile.uicomponent.cxActionSheet.CxActionSheetDataItemViewModel;

public abstract class ItemCxActionSheetContentBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView ctvItemViewContainer;

  @NonNull
  public final ImageView imvItemArrow;

  @NonNull
  public final RelativeLayout rvItemContainer;

  /**
   * Only the subclass's setViewModel writes this field, and getViewModel returns null until that
   * happens.
   */
  @Bindable
  protected CxActionSheetDataItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches. The Impl passes 1,
   * for showArrow.
   */
  protected ItemCxActionSheetContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView ctvItemViewContainer, ImageView imvItemArrow,
      RelativeLayout rvItemContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctvItemViewContainer = ctvItemViewContainer;
    this.imvItemArrow = imvItemArrow;
    this.rvItemContainer = rvItemContainer;
  }

  public abstract void setViewModel(@Nullable CxActionSheetDataItemViewModel viewModel);

  @Nullable
  public CxActionSheetDataItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemCxActionSheetContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCxActionSheetContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCxActionSheetContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCxActionSheetContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged, so attaching follows the caller's
    // choice.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_cx_action_sheet_content, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCxActionSheetContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the item is created without being attached
    // to any container.
    return ViewDataBinding.<ItemCxActionSheetContentBinding>inflateInternal(inflater, R.layout.item_cx_action_sheet_content, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemCxActionSheetContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_cx_action_sheet_content.
    return (ItemCxActionSheetContentBinding)bind(component, view, R.layout.item_cx_action_sheet_content);
  }
}
