/*
 * Abstract binding for a cancel check-in confirmation list item, with up to three passenger text
 * views and one bindable data model. One constructor leaves all three views null for the title
 * row, and the other takes them in infant, ID and name order. Both static inflate methods end in
 * the same inflateInternal call and inflate the title row layout.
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
import com.jallenex.mobile.dataModel.olci.checkInResponse.CancelCheckInConfirmationItemDataModel;
import com.jallenex.mobile.ui.CustomTextView;

public abstract class CancelCheckInConfirmationItemBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView tvInfantName;

  @NonNull
  public final CustomTextView tvPaxID;

  @NonNull
  public final CustomTextView tvPaxName;

  @Bindable
  protected CancelCheckInConfirmationItemDataModel mViewModel;

  /** The title row (olci_cancel_confirmation_item_title) holds none of the three passenger views. */
  protected CancelCheckInConfirmationItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Views built through this constructor are null, so code must not dereference tvInfantName,
    // tvPaxID or tvPaxName on such a binding.
    this(_bindingComponent, _root, _localFieldCount, null, null, null);
  }

  protected CancelCheckInConfirmationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView tvInfantName, CustomTextView tvPaxID, CustomTextView tvPaxName) {
    // The three views share one type and are stored by position, so the subclass call must pass
    // infant, ID and name in that order.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvInfantName = tvInfantName;
    this.tvPaxID = tvPaxID;
    this.tvPaxName = tvPaxName;
  }

  public abstract void setViewModel(
      @Nullable CancelCheckInConfirmationItemDataModel viewModel);

  @NonNull
  public static CancelCheckInConfirmationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers pass only the inflater, the parent and the attach
    // flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CancelCheckInConfirmationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the concrete binding generated for the title row layout, typed as this abstract
    // class.
    return ViewDataBinding.<CancelCheckInConfirmationItemBinding>inflateInternal(inflater,
        R.layout.olci_cancel_confirmation_item_title, root, attachToRoot, component);
  }
}
