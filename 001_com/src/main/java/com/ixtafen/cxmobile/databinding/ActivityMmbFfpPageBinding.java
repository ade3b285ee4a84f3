/*
 * Fills the FFP form from its view model without dirty bits. The constructor finds the views by
 * id, setViewModel only stores the model, and setLifecycleOwner does all the wiring: it observes
 * the view model's LiveData with the owner and sends typed numbers back. setViewModel therefore
 * has to come before setLifecycleOwner, since a model set later is not wired until the owner is
 * set again.
 */
package com.ixtafen.cxmobile.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.ixtafen.cxmobile.R;
import com.jallenex.mobile.module.viewBooking.viewModel.MmbAddFfpViewModel;

/**
 * The app's binding of activity_mmb_ffp_page, the form MmbFfpPageActivity reads as PassengerFfpBinding: the passenger's
 * name, the programme (its title and the one chosen) and the number, which the view model keeps as it is typed, with the
 * message of a number it finds wrong.
 */
public class ActivityMmbFfpPageBinding extends PassengerFfpBinding {
  /**
   * The model and callback last wired, kept so that the next setLifecycleOwner can detach the
   * callback.
   */
  private MmbAddFfpViewModel mValidityModel;
  private androidx.databinding.Observable.OnPropertyChangedCallback mValidityCallback;
  public ActivityMmbFfpPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Views are found by id, not mapped; zero local fields, since nothing goes through
    // onFieldChange.
    super(bindingComponent, root, 0, root.findViewById(R.id.cxButton), root.findViewById(R.id.cxToggle),
        root.findViewById(R.id.cxFfpProgramName), root.findViewById(R.id.cxFfpProgramNumber), root.findViewById(R.id.ivBack),
        root.findViewById(R.id.paxIcon), root.findViewById(R.id.paxName), root.findViewById(R.id.relativeLayout));
    root.setTag(null);
    setRootTag(root);
  }

  @Override
  public void setViewModel(@Nullable MmbAddFfpViewModel viewModel) {
    // No rebind follows; nothing reaches the views until setLifecycleOwner runs.
    mViewModel = viewModel;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
    super.setLifecycleOwner(owner);
    // Removing the last callback first keeps repeated calls from stacking callbacks on
    // isNumberInputValid.
    if (mValidityCallback != null) {
      mValidityModel.isNumberInputValid.removeOnPropertyChangedCallback(mValidityCallback);
      mValidityCallback = null;
    }
    if (owner == null || mViewModel == null) return;
    // The lambdas capture this copy, so a later setViewModel does not retarget them.
    MmbAddFfpViewModel viewModel = mViewModel;
    viewModel.mPaxName.observe(owner, paxName::setText);
    viewModel.mSelectionTitle.observe(owner, cxFfpProgramName::setSelectionTitle);
    viewModel.mSelectionContent.observe(owner, cxFfpProgramName::setSelectionContent);
    viewModel.mInputFieldTitle.observe(owner, cxFfpProgramNumber::setTextFieldTitle);
    viewModel.mInputFieldContent.observe(owner, number -> {
      // Writing only when the text differs stops a loop. The field's change listener below sets
      // mInputFieldContent, and this observer then finds the same text and does nothing, e.g.
      // after typing "12".
      if (!TextUtils.equals(number, cxFfpProgramNumber.getTextFieldInputText())) cxFfpProgramNumber.setTextFieldInputText(number);
    });
    // a number the view model finds wrong shows its message on the field (updateInputValidity sets both)
    androidx.databinding.Observable.OnPropertyChangedCallback validityCallback = new androidx.databinding.Observable.OnPropertyChangedCallback() {
      @Override
      public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
        cxFfpProgramNumber.setTextFieldState(viewModel.isNumberInputValid.get() ? 0 : 2);
      }
    };
    viewModel.isNumberInputValid.addOnPropertyChangedCallback(validityCallback);
    mValidityModel = viewModel;
    mValidityCallback = validityCallback;
    // An observable field is not tied to the lifecycle, so the callback is removed by hand on
    // ON_DESTROY.
    owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
      if (event == Lifecycle.Event.ON_DESTROY) viewModel.isNumberInputValid.removeOnPropertyChangedCallback(validityCallback);
    });
    viewModel.mInputFieldNotifyMessage.observe(owner, message -> {
      cxFfpProgramNumber.setTextFieldNotifyMessage(message);
      // After each new message, the state is set to 2 again while the number is invalid.
      if (!viewModel.isNumberInputValid.get()) cxFfpProgramNumber.setTextFieldState(2);
    });
    cxFfpProgramNumber.setTextFieldValueChangedListenerListener(
        () -> viewModel.mInputFieldContent.setValue(cxFfpProgramNumber.getTextFieldInputText()));
    // Read once here and not observed, so a later CTA title does not reach the button.
    com.jallenex.mobile.uicomponent.CXCtaButton.setText(cxButton, viewModel.mCTATitle.getValue());
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (com.ixtafen.cxmobile.BR.viewModel == variableId) {
      setViewModel((MmbAddFfpViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    // Always false: all updates go straight through observers, so a rebind is never pending.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
