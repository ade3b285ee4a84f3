/*
 * Declares the abstract binding for a popup dialog. Its public final fields give direct access to
 * the title, the content text, the close icon, the layout groups and two pairs of positive and
 * negative buttons. The constructor assigns every view once. A concrete subclass implements
 * setBuilder and binds the views from the PopupDialog kept in mBuilder.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.jallenex.mobile.handlers.CustomDialog.PopupDialog;
import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.uicomponent.CXCtaButton;

public abstract class PopupDialogBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final CustomTextView ctvContent;

  @NonNull
  public final CXCtaButton ctvHorizonNegativeBtn;

  @NonNull
  public final CXCtaButton ctvHorizonPositiveBtn;

  @NonNull
  public final CXCtaButton ctvNegativeBtn;

  @NonNull
  public final CustomTextView ctvPopUpTitle;

  @NonNull
  public final CXCtaButton ctvPositiveBtn;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llBtnGroup;

  @NonNull
  public final LinearLayout llCtnBtns;

  @NonNull
  public final LinearLayout llHorizonBtnGroup;

  @NonNull
  public final RelativeLayout rlPopupRoot;

  @Bindable
  protected PopupDialog mBuilder;

  /**
   * Views arrive already resolved and cast by the subclass. _localFieldCount goes to the
   * superclass to size its observable registrations.
   */
  protected PopupDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView ctvContent, CXCtaButton ctvHorizonNegativeBtn,
      CXCtaButton ctvHorizonPositiveBtn, CXCtaButton ctvNegativeBtn, CustomTextView ctvPopUpTitle,
      CXCtaButton ctvPositiveBtn, ImageView ivClose, LinearLayout llBtnGroup, LinearLayout llCtnBtns,
      LinearLayout llHorizonBtnGroup, RelativeLayout rlPopupRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctvContent = ctvContent;
    this.ctvHorizonNegativeBtn = ctvHorizonNegativeBtn;
    this.ctvHorizonPositiveBtn = ctvHorizonPositiveBtn;
    this.ctvNegativeBtn = ctvNegativeBtn;
    this.ctvPopUpTitle = ctvPopUpTitle;
    this.ctvPositiveBtn = ctvPositiveBtn;
    this.ivClose = ivClose;
    this.llBtnGroup = llBtnGroup;
    this.llCtnBtns = llCtnBtns;
    this.llHorizonBtnGroup = llHorizonBtnGroup;
    this.rlPopupRoot = rlPopupRoot;
  }

  public abstract void setBuilder(@Nullable PopupDialog builder);
}
