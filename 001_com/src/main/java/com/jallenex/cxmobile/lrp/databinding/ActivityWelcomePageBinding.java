/*
 * Binding of activity_welcome_page (views and variables read by WelcomePageActivity.kt); the layout binds no expression.
 */
package com.jallenex.cxmobile.lrp.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallenex.cxmobile.lrp.R;

/**
 * Exposes the loading holder of activity_welcome_page as a typed field and attaches the binding to
 * the root; it sets no view state.
 */
public class ActivityWelcomePageBinding extends StaticLayoutBinding {
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Slot 1 must stay below the count of 2 passed to mapBindings, because slot 0 holds the root.
    sViewsWithIds.put(R.id.rlLoadingHolder, 1);
  }

  @NonNull
  public final RelativeLayout rlLoadingHolder;

  public ActivityWelcomePageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Array of 2: the root in slot 0 and rlLoadingHolder in slot 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private ActivityWelcomePageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    this.rlLoadingHolder = (RelativeLayout) bindings[1];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
