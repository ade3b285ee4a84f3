/*
 * Binding of email_address_fragment (views and variables read by EmailAddressFragment.kt); the layout binds no expression (the address's form is checked on continue).
 */
package com.jallenex.cxmobile.lrp.databinding;

import android.view.View;
import android.widget.LinearLayout;

import com.jallenex.mobile.uicomponent.CXCtaButton;
import com.jallenex.mobile.uicomponent.lrp.CXLrpTextField;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallenex.cxmobile.lrp.R;

/**
 * Exposes the continue button, the address field and their container of email_address_fragment as
 * typed fields, then attaches the binding to the root; it attaches no listeners.
 */
public class EmailAddressFragmentBinding extends StaticLayoutBinding {
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 3 match the casts in the private constructor; changing one side without the other
    // casts the wrong view.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.cxbtnContinue, 1);
    sViewsWithIds.put(R.id.cxtfEmailAddress, 2);
    sViewsWithIds.put(R.id.llContainer, 3);
  }

  @NonNull
  public final CXCtaButton cxbtnContinue;

  @NonNull
  public final CXLrpTextField cxtfEmailAddress;

  @NonNull
  public final LinearLayout llContainer;

  public EmailAddressFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 = the root slot plus three mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private EmailAddressFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    // A view with the right id but another class makes this cast throw ClassCastException.
    this.cxbtnContinue = (CXCtaButton) bindings[1];
    this.cxtfEmailAddress = (CXLrpTextField) bindings[2];
    this.llContainer = (LinearLayout) bindings[3];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
