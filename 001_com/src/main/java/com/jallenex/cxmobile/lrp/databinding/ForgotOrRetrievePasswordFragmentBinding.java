/*
 * Binding of forgot_or_retrieve_password_fragment (views and variables read by ForgotOrRetrievePasswordFragment.kt); the layout binds no expression.
 */
package com.jallenex.cxmobile.lrp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ViewAnimator;
import com.jallenex.cxmobile.lrp.view.ItemAnimationLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallenex.cxmobile.lrp.R;

/**
 * Collects the views of forgot_or_retrieve_password_fragment into typed fields: four navigation
 * buttons held in an ItemAnimationLayout, next to a ViewAnimator container and an outer
 * LinearLayout. The fragment reads these fields; this class only maps them and attaches itself to
 * the root.
 */
public class ForgotOrRetrievePasswordFragmentBinding extends StaticLayoutBinding {
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Seven ids map to slots 1 to 7; slot 0 belongs to the root, so the array passed to
    // mapBindings has 8 entries.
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
  public final ViewAnimator container;

  @NonNull
  public final Button cxbtnNavigationEmail;

  @NonNull
  public final Button cxbtnNavigationMembership;

  @NonNull
  public final Button cxbtnNavigationPhone;

  @NonNull
  public final Button cxbtnNavigationUsername;

  @NonNull
  public final ItemAnimationLayout llBtnContainer;

  @NonNull
  public final LinearLayout llContainer;

  public ForgotOrRetrievePasswordFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private ForgotOrRetrievePasswordFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    // Each cast relies on the view class in the layout matching the field type; a mismatch throws
    // ClassCastException when the binding is built.
    this.container = (ViewAnimator) bindings[1];
    this.cxbtnNavigationEmail = (Button) bindings[2];
    this.cxbtnNavigationMembership = (Button) bindings[3];
    this.cxbtnNavigationPhone = (Button) bindings[4];
    this.cxbtnNavigationUsername = (Button) bindings[5];
    this.llBtnContainer = (ItemAnimationLayout) bindings[6];
    this.llContainer = (LinearLayout) bindings[7];
    ((View) bindings[0]).setTag(null);
    // Attaches this binding to the root view so it can be fetched from that view later.
    setRootTag(root);
    invalidateAll();
  }
}
