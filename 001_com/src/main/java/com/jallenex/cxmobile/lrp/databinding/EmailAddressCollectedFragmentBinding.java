/*
 * Binding of email_address_collected_fragment (views and variables read by EmailAddressCollectedFragment.kt); the layout binds no expression.
 */
package com.jallenex.cxmobile.lrp.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallenex.cxmobile.lrp.R;
import com.jallenex.mobile.uicomponent.lrp.CXLrpTextField;

/**
 * Exposes the container and the address field of email_address_collected_fragment as typed fields
 * and attaches the binding to the root; it sets no view state.
 */
public class EmailAddressCollectedFragmentBinding extends StaticLayoutBinding {
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.ctlContainer, 1);
    sViewsWithIds.put(R.id.cxtfEmailAddress, 2);
  }

  @NonNull
  public final ViewGroup ctlContainer;

  @NonNull
  public final CXLrpTextField cxtfEmailAddress;

  public EmailAddressCollectedFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Count 3: the root in slot 0, ctlContainer in slot 1, cxtfEmailAddress in slot 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private EmailAddressCollectedFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    this.ctlContainer = (ViewGroup) bindings[1];
    this.cxtfEmailAddress = (CXLrpTextField) bindings[2];
    ((View) bindings[0]).setTag(null);
    // Stores this binding on the root so it can be looked up from that view later.
    setRootTag(root);
    invalidateAll();
  }
}
