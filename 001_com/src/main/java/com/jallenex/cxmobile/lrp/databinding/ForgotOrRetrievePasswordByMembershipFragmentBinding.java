/*
 * Binding of forgot_or_retrieve_password_by_membership_fragment (views and variables read by no screen in the tree); the layout binds no expression.
 */
package com.jallenex.cxmobile.lrp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


public class ForgotOrRetrievePasswordByMembershipFragmentBinding extends StaticLayoutBinding {
  public ForgotOrRetrievePasswordByMembershipFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private ForgotOrRetrievePasswordByMembershipFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
