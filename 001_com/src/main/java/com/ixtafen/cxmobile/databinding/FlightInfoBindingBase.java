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
import com.jallenex.mobile.viewModel.SavedMbpPassengerViewModel;

/**
 * The mobile boarding pass information page: passenger name, frequent flyer number and lounge invitation.
 */
public abstract class FlightInfoBindingBase extends ViewDataBinding {
  @NonNull
  public final CustomTextView ctxFlyerNumber;

  @NonNull
  public final CustomTextView ctxLoungeInvitation;

  @NonNull
  public final CustomTextView ctxPaxName;

  @NonNull
  public final View viewLine;

  @Bindable
  protected SavedMbpPassengerViewModel mViewModel;

  protected FlightInfoBindingBase(Object _bindingComponent, View _root, int _localFieldCount, CustomTextView ctxFlyerNumber, CustomTextView ctxLoungeInvitation, CustomTextView ctxPaxName, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctxFlyerNumber = ctxFlyerNumber;
    this.ctxLoungeInvitation = ctxLoungeInvitation;
    this.ctxPaxName = ctxPaxName;
    this.viewLine = viewLine;
  }

  public abstract void setViewModel(@Nullable SavedMbpPassengerViewModel viewModel);

  @Nullable
  public SavedMbpPassengerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FlightInfoBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_mbp_info_page, root, attachToRoot);
  }

  @NonNull
  public static FlightInfoBindingBase inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_mbp_info_page, null, false);
  }

  public static FlightInfoBindingBase bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
