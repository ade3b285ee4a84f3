package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The app's binding of activity_olci_cancel_check_in: the olss module's ActivityOlciCancelCheckInBinding, so either mapper hands its readers the same type.
 */
public class CtaListBinding extends com.jallenex.mobile.olss.databinding.ActivityOlciCancelCheckInBinding {
  public CtaListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
