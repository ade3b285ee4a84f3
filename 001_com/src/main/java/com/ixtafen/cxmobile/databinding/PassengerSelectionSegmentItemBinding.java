/*
 * Declares the binding for one flight segment row in passenger selection. It exposes the date
 * text, two port text views, a bubble view and a bindable item model. Both inflate methods end in
 * inflateInternal with the segment row layout; the three-argument form supplies the default
 * binding component.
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
import com.jallenex.mobile.dataModel.olci.checkInResponse.PassengerSelectionItemDataModel;
import com.jallenex.mobile.ui.CustomTextView;

public abstract class PassengerSelectionSegmentItemBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView ctFlightDate;

  @NonNull
  public final CustomTextView ctFlightPort1;

  @NonNull
  public final CustomTextView ctFlightPort2;

  /**
   * Its type comes from a different package than the other three text views.
   */
  @NonNull
  public final com.jallenex.mobile.uicomponent.CustomTextView travelBubble;

  @Bindable
  protected PassengerSelectionItemDataModel mViewModel;

  /**
   * The views arrive already found by a subclass; this constructor only keeps them.
   */
  protected PassengerSelectionSegmentItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView ctFlightDate, CustomTextView ctFlightPort1,
      CustomTextView ctFlightPort2, com.jallenex.mobile.uicomponent.CustomTextView travelBubble) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctFlightDate = ctFlightDate;
    this.ctFlightPort1 = ctFlightPort1;
    this.ctFlightPort2 = ctFlightPort2;
    this.travelBubble = travelBubble;
  }

  @NonNull
  public static PassengerSelectionSegmentItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PassengerSelectionSegmentItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated row is added to root, as with
    // LayoutInflater.
    return ViewDataBinding.<PassengerSelectionSegmentItemBinding>inflateInternal(inflater, R.layout.olci_passenger_selection_item_segment, root, attachToRoot, component);
  }

  public abstract void setViewModel(@Nullable PassengerSelectionItemDataModel viewModel);
}
