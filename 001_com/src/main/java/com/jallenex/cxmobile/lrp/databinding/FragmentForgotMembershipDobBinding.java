/*
 * Binding of fragment_forgot_membership_dob (read by VerifyDobFragment.kt): the birthday field shows
 * the view model's date of birth, takes its state (2: error, with the view model's message) from
 * validationError and opens the view model's date picker; the continue button shows its loading
 * animation while the request is on its way.
 */
package com.jallenex.cxmobile.lrp.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.cxmobile.lrp.BR;
import com.jallenex.cxmobile.lrp.R;
import com.jallenex.cxmobile.lrp.viewmodel.VerifyDobViewModel;
import com.jallenex.mobile.uicomponent.CXCtaButton;
import com.jallenex.mobile.uicomponent.lrp.CxLrpDropDown;

/**
 * Binds by hand on ViewDataBinding. Three LiveData of the view model are observed through local
 * field slots, and the dirty flag tracks whether a rebind is owed.
 */
public class FragmentForgotMembershipDobBinding extends ViewDataBinding {
  @NonNull
  public final CXCtaButton cxbtnContinue;

  @NonNull
  public final CxLrpDropDown dropdownBirthday;

  @NonNull
  public final LinearLayout llContainer;

  @Nullable
  protected VerifyDobViewModel mViewModel;

  /**
   * Starts true so that hasPendingBindings reports work before the first pass.
   */
  private boolean dirty = true;

  public FragmentForgotMembershipDobBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Three local field slots, one for each LiveData registered in executeBindings: 0 is the date
    // of birth, 1 the validation error and 2 loading.
    super(bindingComponent, root, 3);
    // Views are found with findViewById, not mapBindings, so a missing id leaves its field null.
    cxbtnContinue = root.findViewById(R.id.cxbtnContinue);
    dropdownBirthday = root.findViewById(R.id.dropdownBirthday);
    llContainer = root.findViewById(R.id.llContainer);
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void setViewModel(@Nullable VerifyDobViewModel viewModel) {
    this.mViewModel = viewModel;
    // Notifies listeners of the viewModel property, then marks the binding dirty so that the next
    // pass reads the new model.
    notifyPropertyChanged(BR.viewModel);
    invalidateAll();
  }

  @Nullable
  public VerifyDobViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  public void invalidateAll() {
    dirty = true;
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return dirty;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.viewModel == variableId) {
      setViewModel((VerifyDobViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // A change in any of the three LiveData marks the binding dirty; returning true tells the
    // library to schedule a rebind.
    dirty = true;
    return true;
  }

  @Override
  protected void executeBindings() {
    // Cleared first, so a change that arrives during this pass sets it again.
    dirty = false;
    VerifyDobViewModel viewModel = mViewModel;
    // Registered before the null check, so clearing the model also drops the old LiveData. As with
    // any LiveData registration, updates arrive only once a lifecycle owner is set.
    updateLiveDataRegistration(0, viewModel == null ? null : viewModel.getDobLiveData());
    updateLiveDataRegistration(1, viewModel == null ? null : viewModel.getValidationError());
    updateLiveDataRegistration(2, viewModel == null ? null : viewModel.getLoading());
    if (viewModel == null) return;
    String dob = viewModel.getDobLiveData().getValue() == null ? "" : viewModel.getDobLiveData().getValue();
    // Written only when it differs, so a rebind does not reset text the field already shows.
    if (!dob.equals(dropdownBirthday.getTextFieldInputText())) dropdownBirthday.setTextFieldInputText(dob);
    dropdownBirthday.setTextFieldListener(viewModel.getDobListener());
    dropdownBirthday.setTextFieldNotifyMessage(viewModel.getDobErrorMessage());
    Integer state = viewModel.getValidationError().getValue();
    // A null state falls back to 0.
    dropdownBirthday.setTextFieldState(state == null ? 0 : state);
    // The animation shows only when loading is exactly TRUE; null or false hides it.
    CXCtaButton.setShowAnimation(cxbtnContinue, Boolean.TRUE.equals(viewModel.getLoading().getValue()));
  }
}
