/*
 * Binds a dialog layout made of a root constraint layout, a title text, content text, a divider,
 * and an inner constraint layout that holds a left and a right button. Behaviour comes from a
 * handler object bound as the single layout variable rather than from a view model. The
 * constructor only stores the views and leaves the handler null until setHandler is called.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.handlers.ExitBookingConfirmDialogHandler;
import com.jallenex.mobile.ui.CustomButton;
import com.jallenex.mobile.ui.CustomTextView;

public abstract class ExitBookingConfirmDialogBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView exitBookingConfirmDialogContentTv;

  @NonNull
  public final View exitBookingConfirmDialogDivider;

  @NonNull
  public final ConstraintLayout exitBookingConfirmDialogFunLayout;

  @NonNull
  public final CustomButton exitBookingConfirmDialogLeftBtn;

  @NonNull
  public final CustomButton exitBookingConfirmDialogRightBtn;

  @NonNull
  public final ConstraintLayout exitBookingConfirmDialogRoot;

  @NonNull
  public final CustomTextView exitBookingConfirmDialogTitleTv;

  /**
   * The only bindable variable in this binding; the Bindable mark gives it a generated id for
   * change notifications.
   */
  @Bindable
  protected ExitBookingConfirmDialogHandler mHandler;

  /**
   * Every argument after _localFieldCount is a plain view already found in the inflated layout;
   * none of them is a nested binding.
   */
  protected ExitBookingConfirmDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView exitBookingConfirmDialogContentTv,
      View exitBookingConfirmDialogDivider, ConstraintLayout exitBookingConfirmDialogFunLayout,
      CustomButton exitBookingConfirmDialogLeftBtn, CustomButton exitBookingConfirmDialogRightBtn,
      ConstraintLayout exitBookingConfirmDialogRoot, CustomTextView exitBookingConfirmDialogTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exitBookingConfirmDialogContentTv = exitBookingConfirmDialogContentTv;
    this.exitBookingConfirmDialogDivider = exitBookingConfirmDialogDivider;
    this.exitBookingConfirmDialogFunLayout = exitBookingConfirmDialogFunLayout;
    this.exitBookingConfirmDialogLeftBtn = exitBookingConfirmDialogLeftBtn;
    this.exitBookingConfirmDialogRightBtn = exitBookingConfirmDialogRightBtn;
    this.exitBookingConfirmDialogRoot = exitBookingConfirmDialogRoot;
    this.exitBookingConfirmDialogTitleTv = exitBookingConfirmDialogTitleTv;
  }

  public abstract void setHandler(@Nullable ExitBookingConfirmDialogHandler handler);
}
