/*
 * Abstract binding base for a travel document personal info row: name and date-of-birth text
 * views, plus containers for country, date of birth and gender. A single bindable personal info
 * model is assigned through the abstract setPersonalInfo. setData forwards to it, so both names
 * reach the same subclass code.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.dataModel.travelDocument.TravelDocRecyclerPersonalInfoModel;
import com.jallenex.mobile.ui.CustomTextView;

public abstract class PersonalInfoBinding2 extends ViewDataBinding {
  protected PersonalInfoBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView ctvDOB, CustomTextView ctvName, LinearLayout llTravelDocPersonalInfoCountry,
      LinearLayout llTravelDocPersonalInfoDob, LinearLayout llTravelDocPersonalInfoGender) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctvDOB = ctvDOB;
    this.ctvName = ctvName;
    this.llTravelDocPersonalInfoCountry = llTravelDocPersonalInfoCountry;
    this.llTravelDocPersonalInfoDob = llTravelDocPersonalInfoDob;
    this.llTravelDocPersonalInfoGender = llTravelDocPersonalInfoGender;
  }

  @Bindable
  protected TravelDocRecyclerPersonalInfoModel mPersonalInfo;

  @NonNull
  public final CustomTextView ctvDOB;

  @NonNull
  public final CustomTextView ctvName;

  @NonNull
  public final LinearLayout llTravelDocPersonalInfoCountry;

  @NonNull
  public final LinearLayout llTravelDocPersonalInfoDob;

  @NonNull
  public final LinearLayout llTravelDocPersonalInfoGender;

  public abstract void setPersonalInfo(@Nullable TravelDocRecyclerPersonalInfoModel personalInfo);

  /** The same variable, under the name the adapters set it by. */
  public void setData(@Nullable TravelDocRecyclerPersonalInfoModel value) {
    // A pure forward with no state of its own, so any dirty-flag or rebind handling happens only
    // in the subclass's setPersonalInfo; a null value is passed through as is.
    setPersonalInfo(value);
  }
}
