/*
 * Exposes the infant name and passenger name text views and the row layout of a lounge pass
 * passenger item, and holds its view model. Its static inflate methods create the binding from the
 * item_lounge_pass_claim_select_passenger layout.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.R;
import com.jallenex.mobile.module.memberDashBoard.viewModel.LoungePassPassengerViewModel;
import com.jallenex.mobile.ui.CustomTextView;

public abstract class PassengerNameItemBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView ctvInfantName;

  @NonNull
  public final CustomTextView ctvPaxName;

  @NonNull
  public final LinearLayout llLoungPassPassengerItem;

  @Bindable
  protected LoungePassPassengerViewModel mViewModel;

  protected PassengerNameItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView ctvInfantName, CustomTextView ctvPaxName,
      LinearLayout llLoungPassPassengerItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctvInfantName = ctvInfantName;
    this.ctvPaxName = ctvPaxName;
    this.llLoungPassPassengerItem = llLoungPassPassengerItem;
  }

  @NonNull
  public static PassengerNameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers do not need to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PassengerNameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. When attachToRoot is false,
    // root supplies only layout parameters and the new view is not added to it.
    return ViewDataBinding.<PassengerNameItemBinding>inflateInternal(inflater, R.layout.item_lounge_pass_claim_select_passenger, root, attachToRoot, component);
  }
}
