/*
 * Binding of fragment_otp_option (views and variables read by OtpOptionFragment.kt): the ways of the
 * view model's options as radio buttons (a checked one is the chosen way) and its send button.
 */
package com.jallenex.cxmobile.lrp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallenex.cxmobile.cxservicelrp.dataModel.resetPin.response.OtpOption;
import com.jallenex.cxmobile.lrp.R;
import com.jallenex.cxmobile.lrp.viewmodel.OtpOptionViewModel;

import java.util.List;

public class FragmentOtpOptionBinding2 extends StaticLayoutBinding {
  /**
   * Three id slots follow the root's slot 0, so mapBindings gets a size of 4.
   */
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.container, 1);
    sViewsWithIds.put(R.id.rgOtpOptions, 2);
    sViewsWithIds.put(R.id.btnSendOtp, 3);
  }

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RadioGroup rgOtpOptions;

  @NonNull
  public final Button btnSendOtp;

  public FragmentOtpOptionBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private FragmentOtpOptionBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    this.container = (FrameLayout) bindings[1];
    this.rgOtpOptions = (RadioGroup) bindings[2];
    this.btnSendOtp = (Button) bindings[3];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /** An OtpOptionViewModel's options show while the binding's lifecycle owner lives; the button submits. */
  @Override
  public void setViewModel(@Nullable Object viewModel) {
    super.setViewModel(viewModel);
    // The lifecycle owner must be set before the view model. Otherwise, or for another type, only
    // the parent's handling runs.
    if (!(viewModel instanceof OtpOptionViewModel) || getLifecycleOwner() == null) return;
    OtpOptionViewModel model = (OtpOptionViewModel) viewModel;
    // Each new options list rebuilds the radio buttons from scratch.
    model.getOptions().observe(getLifecycleOwner(), options -> showOptions(model, options));
    model.getChosenOption().observe(getLifecycleOwner(), option -> {
      List<OtpOption> options = model.getOptions().getValue();
      // The child index equals the list index because showOptions adds one button per option in
      // list order; indexOf matches by equals. A null list, or an option not in it, gives -1 and
      // nothing is checked.
      int index = options == null ? -1 : options.indexOf(option);
      // Checking one RadioButton in the group unchecks the one checked before.
      if (index >= 0) ((RadioButton) rgOtpOptions.getChildAt(index)).setChecked(true);
    });
    // Replaces any earlier click listener.
    btnSendOtp.setOnClickListener(v -> model.submit());
  }

  private void showOptions(OtpOptionViewModel model, List<OtpOption> options) {
    // Old buttons are dropped so that each list is shown only once.
    rgOtpOptions.removeAllViews();
    for (OtpOption option : options) {
      RadioButton button = new RadioButton(rgOtpOptions.getContext());
      // The label is the type and the target joined by a space, so type A with target B shows "A
      // B".
      button.setText(option.getType() + " " + option.getTarget());
      // A click selects by type, not by option object, so two options of the same type select the
      // same choice.
      button.setOnClickListener(v -> model.selectOption(option.getType()));
      rgOtpOptions.addView(button);
    }
  }
}
