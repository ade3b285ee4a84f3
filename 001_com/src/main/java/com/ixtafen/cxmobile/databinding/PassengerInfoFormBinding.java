/*
 * Abstract binding for a passenger contact form. It exposes fifteen final view fields: a button,
 * three CXGroupFields, a toggle, four CXTextFields, two text views and four LinearLayout sections.
 * It also holds a bindable PassengerContactViewModel. The constructor assigns each view once, in
 * the same order as its parameters.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.uicomponent.CXGroupField;
import com.jallenex.mobile.uicomponent.CXTextField;
import com.jallenex.mobile.uicomponent.CXToggleButton;
import com.jallenex.mobile.olci.viewmodel.PassengerContactViewModel;

public abstract class PassengerInfoFormBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCopyInfo;

  @NonNull
  public final CXGroupField cgfBasicInfoPhoneNumber;

  @NonNull
  public final CXGroupField cgfEmergencyContactPhoneNumber;

  @NonNull
  public final CXGroupField cgfUSDAStateAndZipCode;

  @NonNull
  public final CXToggleButton ctbUSDATransit;

  @NonNull
  public final CXTextField ctfBasicInfoEmail;

  @NonNull
  public final CXTextField ctfEmergencyContactName;

  @NonNull
  public final CXTextField ctfUSDACity;

  @NonNull
  public final CXTextField ctfUSDAStreet;

  /**
   * This field uses com.jallenex.mobile.ui.CustomTextView, imported at the top of the file.
   */
  @NonNull
  public final CustomTextView ctvUSDATransitRemark;

  /**
   * Fully qualified because it is a different CustomTextView class from the imported one used by
   * ctvUSDATransitRemark, so the two fields are not interchangeable.
   */
  @NonNull
  public final com.jallenex.mobile.uicomponent.CustomTextView ctxCopyInfo;

  @NonNull
  public final LinearLayout llBasicInfo;

  @NonNull
  public final LinearLayout llCopyFromFirstPax;

  @NonNull
  public final LinearLayout llEmergencyContact;

  @NonNull
  public final LinearLayout llUSDA;

  @Bindable
  protected PassengerContactViewModel mViewModel;

  /**
   * Parameter order must match the field assignments below. Several parameters share a type, so
   * swapping two of them compiles but binds the wrong view.
   */
  protected PassengerInfoFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCopyInfo, CXGroupField cgfBasicInfoPhoneNumber,
      CXGroupField cgfEmergencyContactPhoneNumber, CXGroupField cgfUSDAStateAndZipCode,
      CXToggleButton ctbUSDATransit, CXTextField ctfBasicInfoEmail,
      CXTextField ctfEmergencyContactName, CXTextField ctfUSDACity, CXTextField ctfUSDAStreet,
      CustomTextView ctvUSDATransitRemark,
      com.jallenex.mobile.uicomponent.CustomTextView ctxCopyInfo, LinearLayout llBasicInfo,
      LinearLayout llCopyFromFirstPax, LinearLayout llEmergencyContact, LinearLayout llUSDA) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCopyInfo = btnCopyInfo;
    this.cgfBasicInfoPhoneNumber = cgfBasicInfoPhoneNumber;
    this.cgfEmergencyContactPhoneNumber = cgfEmergencyContactPhoneNumber;
    this.cgfUSDAStateAndZipCode = cgfUSDAStateAndZipCode;
    this.ctbUSDATransit = ctbUSDATransit;
    this.ctfBasicInfoEmail = ctfBasicInfoEmail;
    this.ctfEmergencyContactName = ctfEmergencyContactName;
    this.ctfUSDACity = ctfUSDACity;
    this.ctfUSDAStreet = ctfUSDAStreet;
    this.ctvUSDATransitRemark = ctvUSDATransitRemark;
    this.ctxCopyInfo = ctxCopyInfo;
    this.llBasicInfo = llBasicInfo;
    this.llCopyFromFirstPax = llCopyFromFirstPax;
    this.llEmergencyContact = llEmergencyContact;
    this.llUSDA = llUSDA;
  }

  /**
   * Abstract; storing the model and rebinding are left to a subclass.
   */
  public abstract void setViewModel(@Nullable PassengerContactViewModel viewModel);
}
