/*
 * Binding of sign_in_with_mobile_fragment (views and variables read by SignInWithMobileFragment.kt); the layout binds no expression.
 */
package com.jallenex.cxmobile.lrp.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallenex.cxmobile.lrp.R;

public class SignInWithMobileFragmentBinding extends StaticLayoutBinding {
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.container, 1);
    sViewsWithIds.put(R.id.ivIconBack, 2);
    sViewsWithIds.put(R.id.llBtnContainer, 3);
    sViewsWithIds.put(R.id.llContainer, 4);
    sViewsWithIds.put(R.id.rlLoadingHolder, 5);
  }

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivIconBack;

  @NonNull
  public final LinearLayout llBtnContainer;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RelativeLayout rlLoadingHolder;

  public SignInWithMobileFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private SignInWithMobileFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    this.container = (FrameLayout) bindings[1];
    this.ivIconBack = (ImageView) bindings[2];
    this.llBtnContainer = (LinearLayout) bindings[3];
    this.llContainer = (LinearLayout) bindings[4];
    this.rlLoadingHolder = (RelativeLayout) bindings[5];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
