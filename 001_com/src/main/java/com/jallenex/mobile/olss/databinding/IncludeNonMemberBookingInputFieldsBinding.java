/*
 * Binding of include_non_member_booking_input_fields: the family name, given name and booking
 * reference fields of a booking form (each a field_input_with_title).
 */
package com.jallenex.mobile.olss.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallenex.cxmobile.lrp.databinding.StaticLayoutBinding;
import com.jallenex.mobile.olss.R;

public class IncludeNonMemberBookingInputFieldsBinding extends StaticLayoutBinding {
  /**
   * One binding per included field; each is a separate object over its own view, and callers reach
   * that field's views through it.
   */
  @NonNull public final FieldInputWithTitleBinding iFamilyName;
  @NonNull public final FieldInputWithTitleBinding iGivenName;
  @NonNull public final FieldInputWithTitleBinding iBookingReference;

  public IncludeNonMemberBookingInputFieldsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Only the root slot is mapped (count 1, no id table), so the three fields are found by id in
    // the constructor rather than through mapBindings.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private IncludeNonMemberBookingInputFieldsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    ((View) bindings[0]).setTag(null);
    // Each nested FieldInputWithTitleBinding is built over the view with that id under root and
    // shares this binding's component, so all three ids must exist in this layout.
    iFamilyName = new FieldInputWithTitleBinding(bindingComponent, root.findViewById(R.id.iFamilyName));
    iGivenName = new FieldInputWithTitleBinding(bindingComponent, root.findViewById(R.id.iGivenName));
    iBookingReference = new FieldInputWithTitleBinding(bindingComponent, root.findViewById(R.id.iBookingReference));
    setRootTag(root);
    invalidateAll();
  }
}
