/*
 * Binding of activity_mmb_ffp_page: the views MmbFfpPageActivity reads, and its FfpViewModel shown
 * in them (the chosen programme and its error state, the membership number both ways, the number's
 * error message) for as long as the lifecycle owner lives.
 */
package com.jallenex.mobile.olss.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.jallenex.cxmobile.lrp.databinding.StaticLayoutBinding;
import com.jallenex.mobile.olss.R;
import com.jallenex.mobile.olss.mmb.ffp.viewModel.FfpViewModel;
import com.jallenex.mobile.uicomponent.CXCheckBox;
import com.jallenex.mobile.uicomponent.CXCtaButton;
import com.jallenex.mobile.uicomponent.CXSelectionField;
import com.jallenex.mobile.uicomponent.CXTextField;

/**
 * Finds the page's five views by id and, once both a view model and a lifecycle owner are present,
 * mirrors the FfpViewModel's live data onto the programme selection field and the membership
 * number field. setLifecycleOwner does all the wiring and reads mViewModel, so the view model has
 * to be set before the owner; set the other way round, nothing is observed. The number flows both
 * ways: the view model's value is written into the text field only when it differs, and each edit
 * in the field is pushed back into mInputFieldContent.
 */
public class ActivityMmbFfpPageBinding2 extends StaticLayoutBinding {
  @NonNull public final ImageView ivBack;
  @NonNull public final CXSelectionField cxFfpProgramName;
  @NonNull public final CXTextField cxFfpProgramNumber;
  @NonNull public final CXCheckBox cxToggle;
  @NonNull public final CXCtaButton cxButton;

  public ActivityMmbFfpPageBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    ivBack = root.findViewById(R.id.ivBack);
    cxFfpProgramName = root.findViewById(R.id.cxFfpProgramName);
    cxFfpProgramNumber = root.findViewById(R.id.cxFfpProgramNumber);
    cxToggle = root.findViewById(R.id.cxToggle);
    cxButton = root.findViewById(R.id.cxButton);
    root.setTag(null);
    setRootTag(root);
  }

  /**
   * Only hands the view model to the base class; no observer is added here, as that is left to
   * setLifecycleOwner.
   */
  public void setViewModel(@Nullable FfpViewModel viewModel) {
    super.setViewModel(viewModel);
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
    super.setLifecycleOwner(owner);
    // A null owner, or a view model of another type, leaves the views unbound.
    if (owner == null || !(mViewModel instanceof FfpViewModel)) return;
    FfpViewModel viewModel = (FfpViewModel) mViewModel;
    viewModel.mSelectionContent.observe(owner, cxFfpProgramName::setSelectionContent);
    // A null error state is shown as 0.
    viewModel.mSelectionShowError.observe(owner, state -> cxFfpProgramName.setSelectionShowErrorOrAlert(state == null ? 0 : state));
    viewModel.mInputFieldNotifyMessage.observe(owner, cxFfpProgramNumber::setTextFieldNotifyMessage);
    viewModel.mInputFieldContent.observe(owner, number -> {
      // Compared first so that a value the field itself just pushed into the view model is not
      // written back over the field's text.
      if (!TextUtils.equals(number, cxFfpProgramNumber.getTextFieldInputText())) cxFfpProgramNumber.setTextFieldInputText(number);
    });
    // Each call adds fresh observers and replaces this listener, so calling with an owner more
    // than once repeats every observation above.
    cxFfpProgramNumber.setTextFieldValueChangedListenerListener(
        () -> viewModel.mInputFieldContent.setValue(cxFfpProgramNumber.getTextFieldInputText()));
  }
}
