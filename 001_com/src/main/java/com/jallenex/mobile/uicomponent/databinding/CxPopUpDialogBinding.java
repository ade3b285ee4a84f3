/*
 * Exposes the two buttons, the content text and the divider of the cx_pop_up_dialog layout, and
 * holds the CXDialog whose state drives them. The factories resolve R.layout.cx_pop_up_dialog
 * through DataBindingUtil and cast the result to this type. Setting the dialog goes through the
 * abstract setDialog, whose implementation decides how the views get updated. getDialog returns
 * the last value stored.
 */
package com.jallenex.mobile.uicomponent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.uicomponent.CXDialog;
import com.jallenex.mobile.uicomponent.CustomTextView;
import com.jallenex.mobile.uicomponent.R;

public abstract class CxPopUpDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btNegative;

  @NonNull
  public final AppCompatButton btPositive;

  @NonNull
  public final CustomTextView tvContent;

  @NonNull
  public final View vDivision;

  /**
   * Bindable source for the button texts and visibilities. It is null until setDialog runs.
   */
  @Bindable
  protected CXDialog mDialog;

  /**
   * The subclass passes the views already cast, in the order negative button, positive button,
   * content text, divider.
   */
  protected CxPopUpDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btNegative, AppCompatButton btPositive, CustomTextView tvContent,
      View vDivision) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNegative = btNegative;
    this.btPositive = btPositive;
    this.tvContent = tvContent;
    this.vDivision = vDivision;
  }

  public abstract void setDialog(@Nullable CXDialog dialog);

  @Nullable
  public CXDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static CxPopUpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CxPopUpDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CxPopUpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container.
    return (CxPopUpDialogBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.cx_pop_up_dialog, null, false, bindingComponent);
  }

  @NonNull
  public static CxPopUpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (CxPopUpDialogBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.cx_pop_up_dialog, root, attachToRoot, bindingComponent);
  }

  public static CxPopUpDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view hierarchy of this layout instead of inflating one. The cast assumes the
   * view came from cx_pop_up_dialog.
   */
  public static CxPopUpDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (CxPopUpDialogBinding)bind(bindingComponent, view, R.layout.cx_pop_up_dialog);
  }
}
