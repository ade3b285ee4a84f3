/*
 * Exposes an emergency-contact section made of a checkbox, two edit texts, a country-code
 * container and an included copy-info binding, together with one bindable model. Concrete
 * subclasses implement setModel, and setData forwards to it, so the adapters and the subclasses
 * set the same variable.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.dataModel.travelDocument.TravelDocRecyclerEmergencyModel;
import com.jallenex.mobile.ui.CustomEditText;

public abstract class TravelDocEmergencyContactBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbTravelDocEmergencyContact;

  @NonNull
  public final CustomEditText cetTravelDocEmergencyContact;

  @NonNull
  public final CustomEditText cetTravelDocEmergencyPhoneNumber;

  @NonNull
  public final TravelDocCopyInfoBinding includeCopyView;

  @NonNull
  public final LinearLayout llTravelDocEmergencyCountryCode;

  @Bindable
  protected TravelDocRecyclerEmergencyModel mModel;

  protected TravelDocEmergencyContactBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbTravelDocEmergencyContact,
      CustomEditText cetTravelDocEmergencyContact, CustomEditText cetTravelDocEmergencyPhoneNumber,
      TravelDocCopyInfoBinding includeCopyView, LinearLayout llTravelDocEmergencyCountryCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbTravelDocEmergencyContact = cbTravelDocEmergencyContact;
    this.cetTravelDocEmergencyContact = cetTravelDocEmergencyContact;
    this.cetTravelDocEmergencyPhoneNumber = cetTravelDocEmergencyPhoneNumber;
    // The field must be assigned before the call below, which passes it to the base class.
    this.includeCopyView = includeCopyView;
    // Registering the included binding as contained routes its rebind requests through this
    // binding, so both update together.
    setContainedBinding(this.includeCopyView);
    this.llTravelDocEmergencyCountryCode = llTravelDocEmergencyCountryCode;
  }

  /**
   * Accepts null, which the setData alias passes through unchanged.
   */
  public abstract void setModel(@Nullable TravelDocRecyclerEmergencyModel model);

  /** The same variable, under the name the adapters set it by. */
  public void setData(@Nullable TravelDocRecyclerEmergencyModel value) {
    setModel(value);
  }
}
