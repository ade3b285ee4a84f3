/*
 * Binding of sign_in_with_mobile_fragment (views and variables read by SignInWithMobileFragment.kt); the layout binds no expression.
 */
package com.jallenex.cxmobile.lrp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallenex.cxmobile.lrp.R;
import com.jallenex.cxmobile.lrp.view.ItemAnimationLayout;
import com.jallenex.cxmobile.lrp.view.ViewChangeAnimationLayout;

/**
 * A fixed set of eight typed view references with no variables; all are resolved once in the
 * constructor.
 */
public class SignInWithMobileFragmentBinding extends StaticLayoutBinding {
  /**
   * Maps the eight view ids to slots 1 to 8; slot 0 is the root, which is a separate view from
   * rlLoadingHolder here.
   */
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.container, 1);
    sViewsWithIds.put(R.id.ivIconBack, 2);
    sViewsWithIds.put(R.id.llBtnContainer, 3);
    sViewsWithIds.put(R.id.llContainer, 4);
    sViewsWithIds.put(R.id.rlLoadingHolder, 5);
    sViewsWithIds.put(R.id.cxbtnNavigationFirstMobile, 6);
    sViewsWithIds.put(R.id.cxbtnNavigationSecondMobile, 7);
    sViewsWithIds.put(R.id.orSeparator, 8);
  }

  /**
   * The view the mobile sign-in steps are shown in.
   */
  @NonNull
  public final ViewChangeAnimationLayout container;

  @NonNull
  public final ImageView ivIconBack;

  @NonNull
  public final ItemAnimationLayout llBtnContainer;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RelativeLayout rlLoadingHolder;

  /**
   * The first and second mobile buttons and orSeparator are plain views; this binding never sets
   * their visibility, so any view code that uses them must do it.
   */
  @NonNull
  public final Button cxbtnNavigationFirstMobile;

  @NonNull
  public final Button cxbtnNavigationSecondMobile;

  @NonNull
  public final View orSeparator;

  public SignInWithMobileFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: the root plus the eight views in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  /**
   * Each cast expects the view with that id in the layout to have the declared type; a mismatch
   * throws ClassCastException here.
   */
  private SignInWithMobileFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    this.container = (ViewChangeAnimationLayout) bindings[1];
    this.ivIconBack = (ImageView) bindings[2];
    this.llBtnContainer = (ItemAnimationLayout) bindings[3];
    this.llContainer = (LinearLayout) bindings[4];
    this.rlLoadingHolder = (RelativeLayout) bindings[5];
    this.cxbtnNavigationFirstMobile = (Button) bindings[6];
    this.cxbtnNavigationSecondMobile = (Button) bindings[7];
    this.orSeparator = (View) bindings[8];
    ((View) bindings[0]).setTag(null);
    // Tags the root so the library can find this binding again.
    setRootTag(root);
    // The layout binds no expressions, so the rebind this schedules has nothing to apply.
    invalidateAll();
  }
}
