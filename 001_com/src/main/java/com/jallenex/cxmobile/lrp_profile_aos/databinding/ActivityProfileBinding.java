/*
 * Binding of activity_profile (views and variables read by ProfileActivity.kt); the layout binds no expression.
 */
package com.jallenex.cxmobile.lrp_profile_aos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallenex.cxmobile.lrp.databinding.StaticLayoutBinding;

public class ActivityProfileBinding extends StaticLayoutBinding {
  public ActivityProfileBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // With no id map and a count of 1, mapBindings fills only slot 0, the root, so this binding
    // exposes no child views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private ActivityProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Stores the binding on the root and then schedules the first binding pass, in that order.
    invalidateAll();
  }
}
