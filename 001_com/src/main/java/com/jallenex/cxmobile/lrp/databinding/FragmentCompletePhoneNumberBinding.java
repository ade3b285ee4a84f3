/*
 * Binding of fragment_complete_phone_number (views and variables read by CompletePhoneNumberFragment.kt):
 * the masked number, the number typed (the view model's), its message, continue submits.
 */
package com.jallenex.cxmobile.lrp.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallenex.cxmobile.lrp.R;
import com.jallenex.cxmobile.lrp.viewmodel.CompletePhoneNumberViewModel;

public class FragmentCompletePhoneNumberBinding extends StaticLayoutBinding {
  /**
   * Slots 1 to 5 take the five views; with slot 0 for the root, mapBindings gets a size of 6.
   */
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.container, 1);
    sViewsWithIds.put(R.id.tvMaskedNumber, 2);
    sViewsWithIds.put(R.id.etPhoneNumber, 3);
    sViewsWithIds.put(R.id.tvPhoneError, 4);
    sViewsWithIds.put(R.id.btnPhoneContinue, 5);
  }

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView tvMaskedNumber;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final TextView tvPhoneError;

  @NonNull
  public final Button btnPhoneContinue;

  public FragmentCompletePhoneNumberBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private FragmentCompletePhoneNumberBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    this.container = (FrameLayout) bindings[1];
    this.tvMaskedNumber = (TextView) bindings[2];
    this.etPhoneNumber = (EditText) bindings[3];
    this.tvPhoneError = (TextView) bindings[4];
    this.btnPhoneContinue = (Button) bindings[5];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /** A CompletePhoneNumberViewModel shows while the binding's lifecycle owner lives. */
  @Override
  public void setViewModel(@Nullable Object viewModel) {
    super.setViewModel(viewModel);
    // The lifecycle owner must be set before the view model. Without an owner, or for any other
    // type including null, only the parent's handling runs and nothing is observed or wired.
    if (!(viewModel instanceof CompletePhoneNumberViewModel) || getLifecycleOwner() == null) return;
    CompletePhoneNumberViewModel model = (CompletePhoneNumberViewModel) viewModel;
    // These observers are tied to the owner, so they stop when it is destroyed.
    model.getMaskedNumber().observe(getLifecycleOwner(), tvMaskedNumber::setText);
    model.getPhoneNumberError().observe(getLifecycleOwner(), tvPhoneError::setText);
    // addTextChangedListener adds rather than replaces. Each call therefore leaves one more
    // watcher on the field, and each watcher writes to the model it was given.
    etPhoneNumber.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
      // Each edit writes the whole text into getPhoneNumber. The flow is one way: nothing here
      // writes the view model's number back into the field.
      @Override public void afterTextChanged(Editable s) { model.getPhoneNumber().setValue(s.toString()); }
    });
    // Replaces any earlier click listener; submit gets the button's context.
    btnPhoneContinue.setOnClickListener(v -> model.submit(v.getContext()));
  }
}
