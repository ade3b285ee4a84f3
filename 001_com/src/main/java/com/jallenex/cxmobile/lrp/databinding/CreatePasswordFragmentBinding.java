/*
 * Binding of create_password_fragment (views and variables read by CreatePasswordFragment.kt): the
 * password field goes to the view model as the member types, the rules list shows each of its rules
 * (activated when the password meets it), and the continue button (binding_1) submits.
 */
package com.jallenex.cxmobile.lrp.databinding;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.jallenex.cxmobile.lrp.R;
import com.jallenex.cxmobile.lrp.viewmodel.CreatePasswordViewModel;
import com.jallenex.mobile.handlers.LocalizedStrings;
import com.jallenex.mobile.uicomponent.lrp.CXLrpTextField;

import java.util.List;

/**
 * Wires a CreatePasswordViewModel into the password screen by hand. setViewModel seeds the field,
 * hooks typing and the continue tap to the view model and draws the rules once; setLifecycleOwner
 * then keeps the rules list redrawn from the rules LiveData. The view model has to be set before
 * the lifecycle owner, because only then is the observer attached.
 */
public class CreatePasswordFragmentBinding extends StaticLayoutBinding {
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Slot 1 is missing here because the continue view carries the layout tag binding_1, and
    // mapBindings places tagged views at the index given in their tag.
    sViewsWithIds.put(R.id.cxtfPwd, 2);
    sViewsWithIds.put(R.id.edtAutofillPhone, 3);
    sViewsWithIds.put(R.id.pwContainer, 4);
    sViewsWithIds.put(R.id.llPasswordRules, 5);
  }

  @NonNull
  public final CXLrpTextField cxtfPwd;

  @NonNull
  public final EditText edtAutofillPhone;

  @NonNull
  public final LinearLayout pwContainer;

  @NonNull
  public final LinearLayout llPasswordRules;

  @NonNull
  private final View mboundView1;

  public CreatePasswordFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private CreatePasswordFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    this.mboundView1 = (View) bindings[1];
    this.cxtfPwd = (CXLrpTextField) bindings[2];
    this.edtAutofillPhone = (EditText) bindings[3];
    this.pwContainer = (LinearLayout) bindings[4];
    this.llPasswordRules = (LinearLayout) bindings[5];
    ((View) bindings[0]).setTag(null);
    // Clears the binding_1 tag once the view has been captured.
    mboundView1.setTag(null);
    setRootTag(root);
    // The field title comes from localized strings at construction and does not depend on any view
    // model.
    cxtfPwd.setTextFieldTitle(LocalizedStrings.get("newSignUp.password.password"));
    invalidateAll();
  }

  @Override
  public void setViewModel(@Nullable Object viewModel) {
    super.setViewModel(viewModel);
    // Null or any other type stops here after the base call, so listeners from an earlier view
    // model stay attached.
    if (!(viewModel instanceof CreatePasswordViewModel)) return;
    CreatePasswordViewModel vm = (CreatePasswordViewModel) viewModel;
    // The stored password is written before the new listener is installed, so this seeding is not
    // reported back as typing.
    cxtfPwd.setTextFieldInputText(vm.getPassword().getValue());
    cxtfPwd.setTextFieldValueChangedListener(() -> vm.onPasswordChanged(cxtfPwd.getTextFieldInputText()));
    mboundView1.setOnClickListener(v -> vm.submit());
    showRules(vm.getRules().getValue());
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
    super.setLifecycleOwner(owner);
    // mViewModel is read at this moment, so a view model set after the owner is drawn once by
    // setViewModel but is never observed.
    if (owner != null && mViewModel instanceof CreatePasswordViewModel) {
      ((CreatePasswordViewModel) mViewModel).getRules().observe(owner, this::showRules);
    }
  }

  private void showRules(List<CreatePasswordViewModel.PasswordRule> rules) {
    // Clearing first makes each redraw replace the rows, and a null list leaves the container
    // empty. Example: rules [length met, digit unmet] give two rows, the first activated in green
    // (0,110,80), the second grey (110,110,110).
    llPasswordRules.removeAllViews();
    if (rules == null) return;
    for (CreatePasswordViewModel.PasswordRule rule : rules) {
      TextView row = new TextView(llPasswordRules.getContext());
      row.setText(LocalizedStrings.get(rule.getKey()));
      row.setActivated(rule.getMet());
      row.setTextColor(rule.getMet() ? Color.rgb(0, 110, 80) : Color.rgb(110, 110, 110));
      llPasswordRules.addView(row);
    }
  }
}
