/*
 * Abstract binding for a passenger check-in card. It keeps references to the name, remark and
 * check-in status text views, plus the bound passenger view model that setViewModel hands to the
 * concrete subclass.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.module.viewBooking.viewModel.BookingPassengerViewModel;
import com.jallenex.mobile.ui.CustomTextView;

public abstract class CheckInCardBinding
  extends ViewDataBinding
{
  @NonNull
  public final CustomTextView ctvCardPaxName;
  @NonNull
  public final CustomTextView ctvCardRemark;
  @NonNull
  public final CustomTextView tvCheckInStatus;
  @Bindable
  protected BookingPassengerViewModel mViewModel;
  
  protected CheckInCardBinding(Object bindingComponent, View root, int localFieldCount, CustomTextView ctvCardPaxName, CustomTextView ctvCardRemark, CustomTextView tvCheckInStatus)
  {
    super(bindingComponent, root, localFieldCount);
    this.ctvCardPaxName = ctvCardPaxName;
    this.ctvCardRemark = ctvCardRemark;
    this.tvCheckInStatus = tvCheckInStatus;
  }
  
  /**
   * The annotation permits null; the concrete subclass decides how the card's views react to a
   * null model.
   */
  public abstract void setViewModel(@Nullable BookingPassengerViewModel viewModel);
}
