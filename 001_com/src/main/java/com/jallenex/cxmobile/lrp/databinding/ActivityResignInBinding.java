/*
 * Binding of activity_resign_in (views and variables read by ReSignInActivity.kt); the layout binds no expression.
 */
package com.jallenex.cxmobile.lrp.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallenex.cxmobile.lrp.R;

public class ActivityResignInBinding extends StaticLayoutBinding {
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.ctaSignIn, 1);
    sViewsWithIds.put(R.id.ctaSignInWithOtp, 2);
    sViewsWithIds.put(R.id.cxllForgotPassword, 3);
    sViewsWithIds.put(R.id.cxllNotYou, 4);
    sViewsWithIds.put(R.id.cxtPassword, 5);
    sViewsWithIds.put(R.id.imgIconBack, 6);
    sViewsWithIds.put(R.id.rlLoadingHolder, 7);
  }

  @NonNull
  public final View ctaSignIn;

  @NonNull
  public final View ctaSignInWithOtp;

  @NonNull
  public final View cxllForgotPassword;

  @NonNull
  public final View cxllNotYou;

  @NonNull
  public final View cxtPassword;

  @NonNull
  public final View imgIconBack;

  @NonNull
  public final RelativeLayout rlLoadingHolder;

  public ActivityResignInBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private ActivityResignInBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    this.ctaSignIn = (View) bindings[1];
    this.ctaSignInWithOtp = (View) bindings[2];
    this.cxllForgotPassword = (View) bindings[3];
    this.cxllNotYou = (View) bindings[4];
    this.cxtPassword = (View) bindings[5];
    this.imgIconBack = (View) bindings[6];
    this.rlLoadingHolder = (RelativeLayout) bindings[7];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
