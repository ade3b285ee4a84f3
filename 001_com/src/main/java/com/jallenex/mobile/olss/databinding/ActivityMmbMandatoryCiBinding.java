/*
 * Binding of activity_mmb_mandatory_ci (views read by MmbMandatoryCIActivity.kt). The layout binds its view model
 * (ContactInfoViewModelTypes): the country code shown and tapped (the picker), phone and e-mail both ways, the
 * e-mail error and the loading state.
 */
package com.jallenex.mobile.olss.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.jallenex.cxmobile.lrp.databinding.StaticLayoutBinding;
import com.jallenex.cxmobile.lrp.view.TipsMessage;
import com.jallenex.mobile.olss.R;
import com.jallenex.mobile.olss.mmb.contactInfo.viewModels.ContactInfoViewModelTypes;
import com.jallenex.mobile.uicomponent.CXCtaRadioButton;
import com.jallenex.mobile.uicomponent.CXRadioGroup;

import java.util.Objects;

/**
 * Maps the fifteen views of the page into fields and, when a view model is set, ties the view
 * model's live data to the country code text, the phone and e-mail fields, the e-mail error and
 * the loading indicator. Views come from mapBindings, which fills an array whose slot 0 is the
 * root and whose other slots are given by sViewsWithIds; the constructor then casts each slot to
 * its field. setViewModel reads getLifecycleOwner(), so nothing is observed unless the owner was
 * set before the view model. twoWay keeps each text field and its MutableLiveData in step,
 * skipping writes that would change nothing.
 */
public class ActivityMmbMandatoryCiBinding extends StaticLayoutBinding {
  /**
   * View id to slot index in the array mapBindings returns; the indices 1 to 15 must match the
   * casts in the constructor and stay below the 16 slots asked for.
   */
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.ivHeaderImage, 1);
    sViewsWithIds.put(R.id.appBar, 2);
    sViewsWithIds.put(R.id.optOptionGroup, 3);
    sViewsWithIds.put(R.id.ctaConfirmDetails, 4);
    sViewsWithIds.put(R.id.viewOnePaxDivider, 5);
    sViewsWithIds.put(R.id.rbProfile, 6);
    sViewsWithIds.put(R.id.rbNew, 7);
    sViewsWithIds.put(R.id.clOnePaxContainer, 8);
    sViewsWithIds.put(R.id.phoneNumberReminder, 9);
    sViewsWithIds.put(R.id.emailAddressReminder, 10);
    sViewsWithIds.put(R.id.tvCountryCode, 11);
    sViewsWithIds.put(R.id.etPhoneNumber, 12);
    sViewsWithIds.put(R.id.etEmail, 13);
    sViewsWithIds.put(R.id.tvEmailError, 14);
    sViewsWithIds.put(R.id.pbLoading, 15);
  }

  @NonNull
  public final ImageView ivHeaderImage;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CXRadioGroup optOptionGroup;

  @NonNull
  public final View ctaConfirmDetails;

  @NonNull
  public final View viewOnePaxDivider;

  @NonNull
  public final CXCtaRadioButton rbProfile;

  @NonNull
  public final CXCtaRadioButton rbNew;

  @NonNull
  public final View clOnePaxContainer;

  @NonNull
  public final TipsMessage phoneNumberReminder;

  @NonNull
  public final TipsMessage emailAddressReminder;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final TextView tvEmailError;

  @NonNull
  public final View pbLoading;

  public ActivityMmbMandatoryCiBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 slots: slot 0 for the root and one for each of the 15 ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
  }

  private ActivityMmbMandatoryCiBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    this.ivHeaderImage = (ImageView) bindings[1];
    this.appBar = (AppBarLayout) bindings[2];
    this.optOptionGroup = (CXRadioGroup) bindings[3];
    this.ctaConfirmDetails = (View) bindings[4];
    this.viewOnePaxDivider = (View) bindings[5];
    this.rbProfile = (CXCtaRadioButton) bindings[6];
    this.rbNew = (CXCtaRadioButton) bindings[7];
    this.clOnePaxContainer = (View) bindings[8];
    this.phoneNumberReminder = (TipsMessage) bindings[9];
    this.emailAddressReminder = (TipsMessage) bindings[10];
    this.tvCountryCode = (TextView) bindings[11];
    this.etPhoneNumber = (EditText) bindings[12];
    this.etEmail = (EditText) bindings[13];
    this.tvEmailError = (TextView) bindings[14];
    this.pbLoading = (View) bindings[15];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /** Binds the page's view model as the layout's expressions do; the lifecycle owner is set first. */
  @Override
  public void setViewModel(@Nullable Object viewModel) {
    super.setViewModel(viewModel);
    // A view model of any other type makes this cast throw ClassCastException; null passes through
    // and is caught below.
    ContactInfoViewModelTypes model = (ContactInfoViewModelTypes) viewModel;
    LifecycleOwner owner = getLifecycleOwner();
    // With no owner, no observer is added at all, even though the view model has already gone to
    // the base class.
    if (model == null || owner == null) return;
    model.getCountryCode().observe(owner, tvCountryCode::setText);
    tvCountryCode.setOnClickListener(v -> {
      // Callbacks are read at tap time, so they may be set on the view model after binding; while
      // they are null the tap does nothing.
      if (model.getCallbacks() != null) model.getCallbacks().showCountryCodePicker(null);
    });
    twoWay(owner, model.getPhoneNumber(), etPhoneNumber);
    twoWay(owner, model.getEmail(), etEmail);
    model.getEmailError().observe(owner, error -> {
      tvEmailError.setText(error);
      // A null error hides the text; any non-null error shows it.
      tvEmailError.setVisibility(error == null ? View.GONE : View.VISIBLE);
    });
    // Boolean.TRUE.equals treats a null value as not loading, so the indicator stays hidden until
    // true arrives.
    model.isLoading().observe(owner, loading -> pbLoading.setVisibility(Boolean.TRUE.equals(loading) ? View.VISIBLE : View.GONE));
  }

  /**
   * Links one field to one live value in both directions; each call adds one observer and one
   * TextWatcher, so binding the same field twice doubles both.
   */
  private static void twoWay(LifecycleOwner owner, MutableLiveData<String> value, EditText field) {
    value.observe(owner, text -> {
      // Skips setText when the text already matches, so the change the watcher just pushed does
      // not come back and overwrite the field while the user types.
      if (!Objects.equals(field.getText().toString(), text)) field.setText(text);
    });
    field.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
      @Override public void afterTextChanged(Editable s) {
        // Skips the write when the value already equals the text, which is the case right after
        // the observer above set that text; this ends the round trip.
        if (!Objects.equals(value.getValue(), s.toString())) value.setValue(s.toString());
      }
    });
  }
}
