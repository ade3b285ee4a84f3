/*
 * Binding of activity_pass_key_page (views and variables read by PassKeyPageFragment.kt); the layout binds no expression.
 */
package com.jallenex.cxmobile.lrp.databinding;

import android.view.View;
import androidx.compose.ui.platform.ComposeView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallenex.cxmobile.lrp.R;

/**
 * Exposes the single ComposeView of activity_pass_key_page as a typed field and attaches the
 * binding to the root; no view state is set here.
 */
public class ActivityPassKeyPageBinding extends StaticLayoutBinding {
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.rootComposeView, 1);
  }

  @NonNull
  public final ComposeView rootComposeView;

  public ActivityPassKeyPageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Array size 2: slot 0 for the root, slot 1 for rootComposeView as mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private ActivityPassKeyPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    this.rootComposeView = (ComposeView) bindings[1];
    ((View) bindings[0]).setTag(null);
    // Stores this binding on the root view so it can later be fetched from that view.
    setRootTag(root);
    invalidateAll();
  }
}
