/*
 * Binding of date_of_birth_fragment (views and variables read by DateOfBirthFragment.kt): the typed
 * date goes to the view model's date of birth, its message shows under the field, continue submits.
 */
package com.jallenex.cxmobile.lrp.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.jallenex.cxmobile.lrp.R;
import com.jallenex.cxmobile.lrp.viewmodel.DateOfBirthViewModel;

/**
 * Connects a DateOfBirthViewModel to the date-of-birth views once both it and a lifecycle owner
 * are present. setViewModel and setLifecycleOwner each call bind, which proceeds only when both
 * are set, so the two may arrive in either order.
 */
public class DateOfBirthFragmentBinding extends StaticLayoutBinding {
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.llContainer, 1);
    sViewsWithIds.put(R.id.etDateOfBirth, 2);
    sViewsWithIds.put(R.id.tvDobError, 3);
    sViewsWithIds.put(R.id.btnDobContinue, 4);
  }

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final EditText etDateOfBirth;

  @NonNull
  public final TextView tvDobError;

  @NonNull
  public final Button btnDobContinue;

  public DateOfBirthFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private DateOfBirthFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    this.llContainer = (LinearLayout) bindings[1];
    this.etDateOfBirth = (EditText) bindings[2];
    this.tvDobError = (TextView) bindings[3];
    this.btnDobContinue = (Button) bindings[4];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setViewModel(@Nullable Object viewModel) {
    super.setViewModel(viewModel);
    bind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
    super.setLifecycleOwner(owner);
    bind();
  }

  /** Once both the view model and the lifecycle owner are given. */
  private void bind() {
    // Every call that passes this check attaches one more error observer and one more TextWatcher,
    // so setting either again after both are present doubles the updates; only the click listener
    // is replaced.
    if (!(mViewModel instanceof DateOfBirthViewModel) || getLifecycleOwner() == null) return;
    DateOfBirthViewModel model = (DateOfBirthViewModel) mViewModel;
    // A null error value shows as empty text under the field.
    model.getDobError().observe(getLifecycleOwner(), tvDobError::setText);
    etDateOfBirth.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
      // Each edit, including clearing the field to an empty string, pushes the whole current text
      // to the view model's date of birth.
      @Override public void afterTextChanged(Editable s) { model.getMDateOfBirth().setValue(s.toString()); }
    });
    // Continue hands validation to the view model; nothing is checked here.
    btnDobContinue.setOnClickListener(v -> model.submit());
  }
}
