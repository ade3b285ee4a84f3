/*
 * Binding of fragment_forgot_membership_dob (views and variables read by VerifyDobFragment.kt); the layout binds no expression.
 */
package com.jallenex.cxmobile.lrp.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallenex.cxmobile.lrp.R;

public class FragmentForgotMembershipDobBinding extends StaticLayoutBinding {
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.cxbtnContinue, 1);
    sViewsWithIds.put(R.id.dropdownBirthday, 2);
    sViewsWithIds.put(R.id.llContainer, 3);
  }

  @NonNull
  public final View cxbtnContinue;

  @NonNull
  public final View dropdownBirthday;

  @NonNull
  public final LinearLayout llContainer;

  public FragmentForgotMembershipDobBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private FragmentForgotMembershipDobBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    this.cxbtnContinue = (View) bindings[1];
    this.dropdownBirthday = (View) bindings[2];
    this.llContainer = (LinearLayout) bindings[3];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
