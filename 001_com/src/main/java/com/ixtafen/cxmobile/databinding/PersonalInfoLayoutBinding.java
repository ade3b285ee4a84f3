/*
 * Exposes the personal-details views of the travel-document form as public final fields. These are
 * two gender radio buttons with their labels inside one RadioGroup, and selection fields for birth
 * date and residence. A subclass maps the views, passes them to the constructor and implements
 * setViewModel for the PassengerDetailsViewModel kept in mViewModel.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.olci.viewmodel.PassengerDetailsViewModel;
import com.jallenex.mobile.uicomponent.CXSelectionField;
import com.jallenex.mobile.uicomponent.CustomTextView;

/**
 * A passenger's personal details on the travel-document form: gender, birth date and residence.
 */
public abstract class PersonalInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView ctvRadioLabelFemale;

  @NonNull
  public final CustomTextView ctvRadioLabelMale;

  @NonNull
  public final CXSelectionField cxBirthdaySelector;

  @NonNull
  public final CXSelectionField cxResidenceSelector;

  @NonNull
  public final RadioButton rbFemale;

  @NonNull
  public final RadioButton rbMale;

  @NonNull
  public final RadioGroup rgGenger;

  @Bindable
  protected PassengerDetailsViewModel mViewModel;

  protected PersonalInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView ctvRadioLabelFemale, CustomTextView ctvRadioLabelMale,
      CXSelectionField cxBirthdaySelector, CXSelectionField cxResidenceSelector,
      RadioButton rbFemale, RadioButton rbMale, RadioGroup rgGenger) {
    // The field count tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.ctvRadioLabelFemale = ctvRadioLabelFemale;
    this.ctvRadioLabelMale = ctvRadioLabelMale;
    this.cxBirthdaySelector = cxBirthdaySelector;
    this.cxResidenceSelector = cxResidenceSelector;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.rgGenger = rgGenger;
  }

  public abstract void setViewModel(@Nullable PassengerDetailsViewModel viewModel);
}
