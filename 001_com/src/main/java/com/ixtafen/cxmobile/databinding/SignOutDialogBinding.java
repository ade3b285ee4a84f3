/*
 * Holds the cancel and sign-out buttons of a sign-out dialog layout as public final fields, stored
 * once by the constructor after the ViewDataBinding base is created; no bindable variable is
 * declared.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ui.CustomButton;

public abstract class SignOutDialogBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btCancel;

  @NonNull
  public final CustomButton btSignOut;

  protected SignOutDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton btCancel, CustomButton btSignOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btSignOut = btSignOut;
  }
}
