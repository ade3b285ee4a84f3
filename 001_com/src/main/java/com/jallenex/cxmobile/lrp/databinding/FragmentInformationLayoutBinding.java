/*
 * Binding of fragment_information_layout (views and variables read by InformationFragment.kt): each
 * field takes its label from the served texts, its variable vm (the InformationViewModel) fills the
 * fields, what the member types goes back to it, and a title or date of birth that vm marks missing
 * (2) shows its field's error.
 */
package com.jallenex.cxmobile.lrp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.jallenex.cxmobile.lrp.R;
import com.jallenex.cxmobile.lrp.viewmodel.InformationViewModel;
import com.jallenex.mobile.handlers.LocalizedStrings;
import com.jallenex.mobile.uicomponent.lrp.CXLrpTextField;
import com.jallenex.mobile.uicomponent.lrp.CXLrpTooltip;
import com.jallenex.mobile.uicomponent.lrp.CxLrpDropDown;

/**
 * Extends ViewDataBinding with no local fields and no variables. The data-binding overrides do
 * nothing, and the view model is wired by hand in setVm and setLifecycleOwner.
 */
public class FragmentInformationLayoutBinding extends ViewDataBinding {
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Eight id slots, 1 to 8, follow the root's slot 0. ttGivenName is mapped but gets no text or
    // listener here.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.btContinue, 1);
    sViewsWithIds.put(R.id.cxtfEmailAddress, 2);
    sViewsWithIds.put(R.id.dropDownTitle, 3);
    sViewsWithIds.put(R.id.dropdownBirthday, 4);
    sViewsWithIds.put(R.id.tfFamilyName, 5);
    sViewsWithIds.put(R.id.tfGivenName, 6);
    sViewsWithIds.put(R.id.llContainer, 7);
    sViewsWithIds.put(R.id.ttGivenName, 8);
  }

  @NonNull
  public final Button btContinue;

  @NonNull
  public final CXLrpTextField cxtfEmailAddress;

  @NonNull
  public final CxLrpDropDown dropDownTitle;

  @NonNull
  public final CxLrpDropDown dropdownBirthday;

  @NonNull
  public final CXLrpTextField tfFamilyName;

  @NonNull
  public final CXLrpTextField tfGivenName;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final CXLrpTooltip ttGivenName;

  @Nullable
  protected InformationViewModel mVm;

  public FragmentInformationLayoutBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 9 is the root slot plus eight id slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private FragmentInformationLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.btContinue = (Button) bindings[1];
    this.cxtfEmailAddress = (CXLrpTextField) bindings[2];
    this.dropDownTitle = (CxLrpDropDown) bindings[3];
    this.dropdownBirthday = (CxLrpDropDown) bindings[4];
    this.tfFamilyName = (CXLrpTextField) bindings[5];
    this.tfGivenName = (CXLrpTextField) bindings[6];
    this.llContainer = (LinearLayout) bindings[7];
    this.ttGivenName = (CXLrpTooltip) bindings[8];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Titles are read once, at construction; nothing here sets them again.
    dropDownTitle.setTextFieldTitle(LocalizedStrings.get("newSignUp.personalInfo.title"));
    tfFamilyName.setTextFieldTitle(LocalizedStrings.get("newSignUp.personalInfo.familyName"));
    tfGivenName.setTextFieldTitle(LocalizedStrings.get("newSignUp.personalInfo.givenName"));
    dropdownBirthday.setTextFieldTitle(LocalizedStrings.get("newSignUp.personalInfo.birthday"));
    cxtfEmailAddress.setTextFieldTitle(LocalizedStrings.get("newSignUp.personalInfo.email"));
    invalidateAll();
  }

  @Nullable
  public InformationViewModel getVm() {
    return mVm;
  }

  /**
   * Must run before setLifecycleOwner, which reads mVm to attach its observers. A null vm only
   * clears mVm: the fields keep their text and the listeners of the previous model.
   */
  public void setVm(@Nullable InformationViewModel vm) {
    mVm = vm;
    if (vm == null) return;
    // Each field gets the model's value once and then writes its edits back. Later changes that
    // the model makes to the LiveData do not reach the field.
    bind(tfFamilyName, vm.getFamilyName());
    bind(tfGivenName, vm.getGivenName());
    bind(cxtfEmailAddress, vm.getEmail());
    bind(dropDownTitle, vm.getTitle());
    bind(dropdownBirthday, vm.getBirthday());
    dropDownTitle.setTextFieldListener(vm.getTitleListener());
    dropdownBirthday.setTextFieldListener(vm.getBirthdayListener());
  }

  /**
   * The field starts from the LiveData's current value, which may be null. Every change of its
   * text is then set back with setValue, one way.
   */
  private static void bind(CXLrpTextField field, MutableLiveData<String> value) {
    field.setTextFieldInputText(value.getValue());
    field.setTextFieldValueChangedListener(() -> value.setValue(field.getTextFieldInputText()));
  }

  /**
   * Same steps as the text-field overload, applied to dropdowns.
   */
  private static void bind(CxLrpDropDown field, MutableLiveData<String> value) {
    field.setTextFieldInputText(value.getValue());
    field.setTextFieldValueChangedListener(() -> value.setValue(field.getTextFieldInputText()));
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
    super.setLifecycleOwner(owner);
    InformationViewModel vm = mVm;
    // With no owner or no model yet, nothing is observed. Each call with both set adds another
    // pair of observers.
    if (owner == null || vm == null) return;
    // Both observers go through missing, so the title and birthday fields show their empty-field
    // error only while the index is 2.
    vm.getTitleSelectedIndex().observe(owner, index -> missing(dropDownTitle, index, "newSignUp.personalInfo.title.error.empty"));
    vm.getInputDropdownBirthday().observe(owner, index -> missing(dropdownBirthday, index, "newSignUp.personalInfo.birthday.error.empty"));
  }

  @Override
  public void invalidateAll() {
    // Only requests a rebind; executeBindings is empty, so the pass changes nothing.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variable ids are accepted, so the model can be set only through setVm, never through
    // setVariable.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }

  private static void missing(CxLrpDropDown field, Integer index, String key) {
    // Shows an error only for an index of exactly 2. Null or any other value clears the error and
    // sets the message to null. For example, 2 shows the key's text and 0 hides it.
    boolean error = index != null && index == 2;
    field.setTextFieldIsError(error);
    field.setTextFieldNotifyMessage(error ? LocalizedStrings.get(key) : null);
  }
}
