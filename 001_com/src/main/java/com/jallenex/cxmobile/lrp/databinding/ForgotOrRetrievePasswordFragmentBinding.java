/*
 * Binding of forgot_or_retrieve_password_fragment (views and variables read by ForgotOrRetrievePasswordFragment.kt); the layout binds no expression.
 */
package com.jallenex.cxmobile.lrp.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallenex.cxmobile.lrp.R;

public class ForgotOrRetrievePasswordFragmentBinding extends StaticLayoutBinding {
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.container, 1);
    sViewsWithIds.put(R.id.cxbtnNavigationEmail, 2);
    sViewsWithIds.put(R.id.cxbtnNavigationMembership, 3);
    sViewsWithIds.put(R.id.cxbtnNavigationPhone, 4);
    sViewsWithIds.put(R.id.cxbtnNavigationUsername, 5);
    sViewsWithIds.put(R.id.llBtnContainer, 6);
    sViewsWithIds.put(R.id.llContainer, 7);
  }

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final View cxbtnNavigationEmail;

  @NonNull
  public final View cxbtnNavigationMembership;

  @NonNull
  public final View cxbtnNavigationPhone;

  @NonNull
  public final View cxbtnNavigationUsername;

  @NonNull
  public final LinearLayout llBtnContainer;

  @NonNull
  public final LinearLayout llContainer;

  public ForgotOrRetrievePasswordFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private ForgotOrRetrievePasswordFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    this.container = (FrameLayout) bindings[1];
    this.cxbtnNavigationEmail = (View) bindings[2];
    this.cxbtnNavigationMembership = (View) bindings[3];
    this.cxbtnNavigationPhone = (View) bindings[4];
    this.cxbtnNavigationUsername = (View) bindings[5];
    this.llBtnContainer = (LinearLayout) bindings[6];
    this.llContainer = (LinearLayout) bindings[7];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
