/*
 * Binding of activity_retrieve_booking: the header title, the booking form's fields and its
 * call-to-action button, bound to the add-booking view model (each field to its input model, the
 * button's label, its enabled state as the fields validate, and its click to submit).
 */
package com.jallenex.mobile.olss.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Observable;

import com.jallenex.cxmobile.lrp.databinding.StaticLayoutBinding;
import com.jallenex.mobile.olss.R;
import com.jallenex.mobile.olss.mmb.bookingSummary.viewModels.AddBookingViewModel;

/**
 * Builds the booking retrieval form: the header title and button are found by id, and the included
 * input fields get their own binding. Setting an AddBookingViewModel hands each field its own
 * input model, puts the form's title on the button, keeps the button's enabled state in step with
 * isSubmitEnabled and sends taps to submit().
 */
public class ActivityRetrieveBookingBinding extends StaticLayoutBinding {
  @NonNull public final TextView tvHeaderTitle;
  @NonNull public final IncludeNonMemberBookingInputFieldsBinding inputFields;
  @NonNull public final Button ctaButton;

  public ActivityRetrieveBookingBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot only, the root, whose tag is cleared; the other views are found by id after that.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private ActivityRetrieveBookingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    ((View) bindings[0]).setTag(null);
    tvHeaderTitle = root.findViewById(R.id.tvHeaderTitle);
    // The included fields are wrapped in their own binding over the view with id inputFields.
    inputFields = new IncludeNonMemberBookingInputFieldsBinding(bindingComponent, root.findViewById(R.id.inputFields));
    ctaButton = root.findViewById(R.id.ctaButton);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setViewModel(@Nullable Object viewModel) {
    super.setViewModel(viewModel);
    // Any other type, or null, leaves the form unbound after the value has gone to the base class.
    if (!(viewModel instanceof AddBookingViewModel)) return;
    AddBookingViewModel form = (AddBookingViewModel) viewModel;
    inputFields.iFamilyName.setViewModel(form.vmFamilyName);
    inputFields.iGivenName.setViewModel(form.vmGivenName);
    inputFields.iBookingReference.setViewModel(form.vmRloc);
    ctaButton.setText(form.ctaTitle);
    // Set once directly, because the callback below only fires on later changes.
    ctaButton.setEnabled(form.isSubmitEnabled.get());
    // Added on every call and never removed, so setting a view model again stacks another
    // callback.
    form.isSubmitEnabled.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
      @Override
      public void onPropertyChanged(Observable sender, int propertyId) {
        ctaButton.setEnabled(form.isSubmitEnabled.get());
      }
    });
    // Each tap calls submit() on the form bound last, replacing any earlier listener.
    ctaButton.setOnClickListener(v -> form.submit());
  }
}
