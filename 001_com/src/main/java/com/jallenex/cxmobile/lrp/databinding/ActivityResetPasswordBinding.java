/*
 * Binding of activity_reset_password (views and variables read by ResetPasswordActivity.kt); the layout binds no expression.
 */
package com.jallenex.cxmobile.lrp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.viewpager2.widget.ViewPager2;
import androidx.core.widget.NestedScrollView;
import com.google.android.material.appbar.AppBarLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallenex.cxmobile.lrp.R;

/**
 * Gathers the five views of activity_reset_password that the activity drives (app bar, back icon,
 * scrolling content, progress holder, image pager) into typed fields; apart from attaching itself
 * to the root it changes no view.
 */
public class ActivityResetPasswordBinding extends StaticLayoutBinding {
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Ids map to array slots 1 to 5 in the order the constructor casts them; slot 0 is reserved
    // for the root.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.appBar, 1);
    sViewsWithIds.put(R.id.ivIconBack, 2);
    sViewsWithIds.put(R.id.nsvContent, 3);
    sViewsWithIds.put(R.id.rlProgressHolder, 4);
    sViewsWithIds.put(R.id.vpImage, 5);
  }

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView ivIconBack;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final RelativeLayout rlProgressHolder;

  @NonNull
  public final ViewPager2 vpImage;

  public ActivityResetPasswordBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 = the root plus five mapped views; it must stay greater than the largest index above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ActivityResetPasswordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    // Casts follow the slot numbers above; a slot whose id is absent from the layout stays null in
    // the array.
    this.appBar = (AppBarLayout) bindings[1];
    this.ivIconBack = (ImageView) bindings[2];
    this.nsvContent = (NestedScrollView) bindings[3];
    this.rlProgressHolder = (RelativeLayout) bindings[4];
    this.vpImage = (ViewPager2) bindings[5];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
