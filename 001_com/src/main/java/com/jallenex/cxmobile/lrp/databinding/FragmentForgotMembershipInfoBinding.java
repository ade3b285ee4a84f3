/*
 * Binding of fragment_forgot_membership_info (views and variables read by VerifyInfoFragment.kt); the layout binds no expression.
 */
package com.jallenex.cxmobile.lrp.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallenex.cxmobile.lrp.R;
import com.jallenex.mobile.uicomponent.CXCtaButton;
import com.jallenex.mobile.uicomponent.lrp.CXLrpTextField;

public class FragmentForgotMembershipInfoBinding extends StaticLayoutBinding {
  /**
   * Slots 1 to 4 take the four views; slot 0 is kept for the root.
   */
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.cxbtnContinue, 1);
    sViewsWithIds.put(R.id.cxtfEmailAddress, 2);
    sViewsWithIds.put(R.id.cxtfFamilyName, 3);
    sViewsWithIds.put(R.id.llContainer, 4);
  }

  @NonNull
  public final CXCtaButton cxbtnContinue;

  @NonNull
  public final CXLrpTextField cxtfEmailAddress;

  @NonNull
  public final CXLrpTextField cxtfFamilyName;

  @NonNull
  public final LinearLayout llContainer;

  public FragmentForgotMembershipInfoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 5 is the root slot plus four id slots; no included layouts are passed.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private FragmentForgotMembershipInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    // Each cast throws ClassCastException at construction if the view under that id has another
    // class.
    this.cxbtnContinue = (CXCtaButton) bindings[1];
    this.cxtfEmailAddress = (CXLrpTextField) bindings[2];
    this.cxtfFamilyName = (CXLrpTextField) bindings[3];
    this.llContainer = (LinearLayout) bindings[4];
    ((View) bindings[0]).setTag(null);
    // The root's binding tag is cleared first, then this call stores the binding on the root for
    // DataBindingUtil.getBinding.
    setRootTag(root);
    // Runs only once all four fields are assigned.
    invalidateAll();
  }
}
