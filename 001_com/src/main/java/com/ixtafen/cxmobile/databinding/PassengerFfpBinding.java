/*
 * Binds a form that adds an Ffp entry for one passenger: a selection field for the programme name,
 * a text field for the programme number, a checkbox and a button, plus a back icon and the
 * passenger's icon and name. The form is driven by an MmbAddFfpViewModel set through setViewModel.
 * The view fields are final and fixed at construction, while the model can be replaced or set to
 * null later.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.module.viewBooking.viewModel.MmbAddFfpViewModel;
import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.uicomponent.CXCheckBox;
import com.jallenex.mobile.uicomponent.CXCtaButton;
import com.jallenex.mobile.uicomponent.CXSelectionField;
import com.jallenex.mobile.uicomponent.CXTextField;

public abstract class PassengerFfpBinding extends ViewDataBinding {
  @Bindable
  protected MmbAddFfpViewModel mViewModel;

  @NonNull
  public final CXCtaButton cxButton;

  @NonNull
  public final CXCheckBox cxCheckBox;

  @NonNull
  public final CXSelectionField cxFfpProgramName;

  @NonNull
  public final CXTextField cxFfpProgramNumber;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView paxIcon;

  @NonNull
  public final CustomTextView paxName;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Parameters follow the alphabetical order of the field names, cxButton first and relativeLayout
   * last, so a new view must be added at its sorted position here and where this is called.
   */
  protected PassengerFfpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CXCtaButton cxButton, CXCheckBox cxCheckBox, CXSelectionField cxFfpProgramName,
      CXTextField cxFfpProgramNumber, ImageView ivBack, ImageView paxIcon, CustomTextView paxName,
      RelativeLayout relativeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cxButton = cxButton;
    this.cxCheckBox = cxCheckBox;
    this.cxFfpProgramName = cxFfpProgramName;
    this.cxFfpProgramNumber = cxFfpProgramNumber;
    this.ivBack = ivBack;
    this.paxIcon = paxIcon;
    this.paxName = paxName;
    this.relativeLayout = relativeLayout;
  }

  public abstract void setViewModel(@Nullable MmbAddFfpViewModel viewModel);
}
