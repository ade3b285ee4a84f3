/*
 * Abstract binding for a seat detail layout: it holds sixteen views covering seat text, a terms
 * checkbox with its alert, a selection button, an error reminder area, a remark panel, a close
 * icon, a divider and two scroll containers, plus a SelectSeatDetailViewModel. The constructor
 * only stores the views, and applying the model is left to subclasses through setViewModel.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.module.asr.viewModel.SelectSeatDetailViewModel;
import com.jallenex.mobile.uicomponent.CXCheckBox;
import com.jallenex.mobile.uicomponent.CXCtaButton;
import com.jallenex.mobile.uicomponent.CXRemarkPanel;
import com.jallenex.mobile.uicomponent.CustomTextView;

public abstract class SelectSeatDetailBinding extends ViewDataBinding {
  @NonNull
  public final CXCheckBox cbAcceptTC;

  @NonNull
  public final CXCtaButton ctaSeatSelection;

  @NonNull
  public final CustomTextView ctvAcceptTCAlert;

  @NonNull
  public final CustomTextView ctvErrorReminderContent;

  @NonNull
  public final CustomTextView ctvSeatDescription;

  @NonNull
  public final CustomTextView ctvSeatNo;

  @NonNull
  public final CustomTextView ctvSeatPrice;

  @NonNull
  public final CustomTextView ctvSeatTitle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivErrorReminderIcon;

  @NonNull
  public final LinearLayout llSeatSelectionBottomSheet;

  @NonNull
  public final RelativeLayout rlErrorReminder;

  @NonNull
  public final CXRemarkPanel rpRemarkMessage;

  @NonNull
  public final ScrollView svErrorReminderContent;

  @NonNull
  public final NestedScrollView svSeatDetails;

  @NonNull
  public final View vCtaDivider;

  /**
   * Bindable model field; the abstract setViewModel is the declared way to set it.
   */
  @Bindable
  protected SelectSeatDetailViewModel mViewModel;

  /**
   * Assigns the sixteen views in parameter order; callers must pass them in this exact order,
   * since several share the CustomTextView type and would be swapped silently.
   */
  protected SelectSeatDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CXCheckBox cbAcceptTC, CXCtaButton ctaSeatSelection, CustomTextView ctvAcceptTCAlert,
      CustomTextView ctvErrorReminderContent, CustomTextView ctvSeatDescription,
      CustomTextView ctvSeatNo, CustomTextView ctvSeatPrice, CustomTextView ctvSeatTitle,
      ImageView ivClose, ImageView ivErrorReminderIcon, LinearLayout llSeatSelectionBottomSheet,
      RelativeLayout rlErrorReminder, CXRemarkPanel rpRemarkMessage,
      ScrollView svErrorReminderContent, NestedScrollView svSeatDetails, View vCtaDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAcceptTC = cbAcceptTC;
    this.ctaSeatSelection = ctaSeatSelection;
    this.ctvAcceptTCAlert = ctvAcceptTCAlert;
    this.ctvErrorReminderContent = ctvErrorReminderContent;
    this.ctvSeatDescription = ctvSeatDescription;
    this.ctvSeatNo = ctvSeatNo;
    this.ctvSeatPrice = ctvSeatPrice;
    this.ctvSeatTitle = ctvSeatTitle;
    this.ivClose = ivClose;
    this.ivErrorReminderIcon = ivErrorReminderIcon;
    this.llSeatSelectionBottomSheet = llSeatSelectionBottomSheet;
    this.rlErrorReminder = rlErrorReminder;
    this.rpRemarkMessage = rpRemarkMessage;
    this.svErrorReminderContent = svErrorReminderContent;
    this.svSeatDetails = svSeatDetails;
    this.vCtaDivider = vCtaDivider;
  }

  /**
   * Each subclass decides how a new model, or null, is applied to the views.
   */
  public abstract void setViewModel(@Nullable SelectSeatDetailViewModel viewModel);
}
