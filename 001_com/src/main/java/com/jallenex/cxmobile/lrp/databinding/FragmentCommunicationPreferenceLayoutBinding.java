/*
 * Binding of fragment_communication_preference_layout (views and variables read by CommunicationPreferenceFragment.kt):
 * the two channels (e-mail, SMS) show the member's address and number and the view model's choice,
 * and a tick or untick goes back to the view model.
 */
package com.jallenex.cxmobile.lrp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallenex.cxmobile.lrp.R;
import com.jallenex.cxmobile.lrp.viewmodel.CommunicationViewModel;

import java.util.Map;

public class FragmentCommunicationPreferenceLayoutBinding extends StaticLayoutBinding {
  /**
   * Slots 1 to 4 take the four views and slot 0 is the root, so mapBindings gets a size of 5.
   */
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.cxbtnContinue, 1);
    sViewsWithIds.put(R.id.emailField, 2);
    sViewsWithIds.put(R.id.llContainer, 3);
    sViewsWithIds.put(R.id.smsField, 4);
  }

  @NonNull
  public final Button cxbtnContinue;

  @NonNull
  public final CompoundButton emailField;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final CompoundButton smsField;

  public FragmentCommunicationPreferenceLayoutBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private FragmentCommunicationPreferenceLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    this.cxbtnContinue = (Button) bindings[1];
    this.emailField = (CompoundButton) bindings[2];
    this.llContainer = (LinearLayout) bindings[3];
    this.smsField = (CompoundButton) bindings[4];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setViewModel(@Nullable Object viewModel) {
    // The parent's handling runs first, for any object. The rest runs only for a
    // CommunicationViewModel, so null or another type leaves the fields as they were.
    super.setViewModel(viewModel);
    if (!(viewModel instanceof CommunicationViewModel)) return;
    CommunicationViewModel vm = (CommunicationViewModel) viewModel;
    // Read once: the boxes show the map as it is now and do not follow later changes to
    // preferenceState.
    Map<String, Boolean> choice = vm.preferenceState().getValue();
    emailField.setText(vm.getEmail().getValue());
    smsField.setText(vm.getMobile().getValue());
    // A box is checked unless the map holds exactly FALSE for its channel, so a null map, a
    // missing key or TRUE all check it. With {email: false}, e-mail is unchecked and SMS is
    // checked.
    emailField.setChecked(choice == null || !Boolean.FALSE.equals(choice.get(CommunicationViewModel.CHANNEL_EMAIL)));
    smsField.setChecked(choice == null || !Boolean.FALSE.equals(choice.get(CommunicationViewModel.CHANNEL_SMS)));
    // Listeners go on after setChecked so that the initial ticks are not sent back to this view
    // model. setOnCheckedChangeListener replaces the earlier listener, so repeat calls do not
    // stack.
    emailField.setOnCheckedChangeListener((b, checked) -> vm.setChannel(CommunicationViewModel.CHANNEL_EMAIL, checked));
    smsField.setOnCheckedChangeListener((b, checked) -> vm.setChannel(CommunicationViewModel.CHANNEL_SMS, checked));
  }
}
