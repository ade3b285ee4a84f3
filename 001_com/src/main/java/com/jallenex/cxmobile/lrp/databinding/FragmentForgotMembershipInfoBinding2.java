/*
 * Binding of fragment_forgot_membership_info (views and variables read by VerifyInfoFragment.kt); the layout binds no expression.
 */
package com.jallenex.cxmobile.lrp.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallenex.cxmobile.lrp.R;

public class FragmentForgotMembershipInfoBinding2 extends StaticLayoutBinding {
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.cxbtnContinue, 1);
    sViewsWithIds.put(R.id.cxtfEmailAddress, 2);
    sViewsWithIds.put(R.id.cxtfFamilyName, 3);
    sViewsWithIds.put(R.id.llContainer, 4);
  }

  @NonNull
  public final View cxbtnContinue;

  @NonNull
  public final View cxtfEmailAddress;

  @NonNull
  public final View cxtfFamilyName;

  @NonNull
  public final LinearLayout llContainer;

  public FragmentForgotMembershipInfoBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private FragmentForgotMembershipInfoBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    this.cxbtnContinue = (View) bindings[1];
    this.cxtfEmailAddress = (View) bindings[2];
    this.cxtfFamilyName = (View) bindings[3];
    this.llContainer = (LinearLayout) bindings[4];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
