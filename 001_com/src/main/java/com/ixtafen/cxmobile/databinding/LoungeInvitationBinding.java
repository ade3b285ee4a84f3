/*
 * Declares the holder for a lounge invitation view: three text views and a header view, all final
 * and set once in the constructor. It also has a bindable passenger view model, which subclasses
 * supply through setViewModel.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.viewModel.SavedMbpPassengerViewModel;

public abstract class LoungeInvitationBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView ctxFlyerNumber;

  @NonNull
  public final CustomTextView ctxLoungeInvitation;

  @NonNull
  public final CustomTextView ctxPaxName;

  @NonNull
  public final View header;

  @Bindable
  protected SavedMbpPassengerViewModel mViewModel;

  protected LoungeInvitationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView ctxFlyerNumber, CustomTextView ctxLoungeInvitation,
      CustomTextView ctxPaxName, View header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctxFlyerNumber = ctxFlyerNumber;
    this.ctxLoungeInvitation = ctxLoungeInvitation;
    this.ctxPaxName = ctxPaxName;
    this.header = header;
  }

  /**
   * The model is declared nullable, so implementations must handle a cleared model as well as a
   * set one.
   */
  public abstract void setViewModel(@Nullable SavedMbpPassengerViewModel viewModel);
}
