/*
 * Binds one passenger row of a boarding pass list: a checkbox image, infant name, passenger id,
 * passenger name and a text for why a mobile boarding pass is not allowed. The views are stored
 * once by the constructor, and a BoardingPassPassengerItemViewModel is the bindable variable. The
 * two static inflate methods build the binding from the boardingpass_passenger_item layout, the
 * shorter one delegating to the longer with the default binding component.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.viewModel.BoardingPassPassengerItemViewModel;
import com.ixtafen.cxmobile.R;

public abstract class BoardingPassPassengerItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheckBox;

  @NonNull
  public final CustomTextView tvInfantName;

  @NonNull
  public final CustomTextView tvNotAllowMBPReason;

  @NonNull
  public final CustomTextView tvPaxID;

  @NonNull
  public final CustomTextView tvPaxName;

  /**
   * Row model read by the layout's expressions; it is null until setItemViewModel runs.
   */
  @Bindable
  protected BoardingPassPassengerItemViewModel mItemViewModel;

  protected BoardingPassPassengerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCheckBox, CustomTextView tvInfantName,
      CustomTextView tvNotAllowMBPReason, CustomTextView tvPaxID, CustomTextView tvPaxName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheckBox = ivCheckBox;
    this.tvInfantName = tvInfantName;
    this.tvNotAllowMBPReason = tvNotAllowMBPReason;
    this.tvPaxID = tvPaxID;
    this.tvPaxName = tvPaxName;
  }

  public abstract void setItemViewModel(@Nullable BoardingPassPassengerItemViewModel itemViewModel);

  /**
   * Shortcut that fills in DataBindingUtil's default component, so callers that never set one get
   * the same result as the four-argument form.
   */
  @NonNull
  public static BoardingPassPassengerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false the inflated row is not added to root; root only supplies layout
   * parameters, which suits adapters that attach rows themselves.
   */
  @Deprecated
  @NonNull
  public static BoardingPassPassengerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal picks the binding class from the layout id. The cast holds only while
    // boardingpass_passenger_item produces this binding type.
    return (BoardingPassPassengerItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.boardingpass_passenger_item, root, attachToRoot, component);
  }
}
