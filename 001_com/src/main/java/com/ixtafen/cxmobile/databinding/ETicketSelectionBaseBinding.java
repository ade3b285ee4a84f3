package com.ixtafen.cxmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixtafen.cxmobile.R;
import com.jallenex.mobile.login.form.BookingLoginFormBase;

/**
 * The e-ticket or booking-reference choice with the name and number inputs.
 */
public abstract class ETicketSelectionBaseBinding extends ViewDataBinding {
  @NonNull
  public final InputFieldBinding iBookingReference;

  @NonNull
  public final InputFieldBinding iETicket;

  @NonNull
  public final InputFieldBinding iFamilyName;

  @NonNull
  public final InputFieldBinding iGivenName;

  @NonNull
  public final RadioButton rbBookingReference;

  @NonNull
  public final RadioButton rbEticket;

  @NonNull
  public final RelativeLayout rlBookingReference;

  @NonNull
  public final RelativeLayout rlETicket;

  @Bindable
  protected BookingLoginFormBase mViewModel;

  protected ETicketSelectionBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, InputFieldBinding iBookingReference, InputFieldBinding iETicket, InputFieldBinding iFamilyName, InputFieldBinding iGivenName, RadioButton rbBookingReference, RadioButton rbEticket, RelativeLayout rlBookingReference, RelativeLayout rlETicket) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iBookingReference = iBookingReference;
    this.iETicket = iETicket;
    this.iFamilyName = iFamilyName;
    this.iGivenName = iGivenName;
    this.rbBookingReference = rbBookingReference;
    this.rbEticket = rbEticket;
    this.rlBookingReference = rlBookingReference;
    this.rlETicket = rlETicket;
  }

  public abstract void setViewModel(@Nullable BookingLoginFormBase viewModel);

  @Nullable
  public BookingLoginFormBase getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ETicketSelectionBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.include_non_member_booking_input_fields, root, attachToRoot);
  }

  @NonNull
  public static ETicketSelectionBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.include_non_member_booking_input_fields, null, false);
  }

  public static ETicketSelectionBaseBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
