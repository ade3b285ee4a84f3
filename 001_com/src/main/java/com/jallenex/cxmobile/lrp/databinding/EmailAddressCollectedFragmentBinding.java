/*
 * Binding of email_address_collected_fragment (views and variables read by EmailAddressCollectedFragment.kt); the layout binds no expression.
 */
package com.jallenex.cxmobile.lrp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallenex.cxmobile.lrp.R;

public class EmailAddressCollectedFragmentBinding extends StaticLayoutBinding {
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.ctlContainer, 1);
    sViewsWithIds.put(R.id.cxtfEmailAddress, 2);
  }

  @NonNull
  public final View ctlContainer;

  @NonNull
  public final View cxtfEmailAddress;

  public EmailAddressCollectedFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private EmailAddressCollectedFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    this.ctlContainer = (View) bindings[1];
    this.cxtfEmailAddress = (View) bindings[2];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
