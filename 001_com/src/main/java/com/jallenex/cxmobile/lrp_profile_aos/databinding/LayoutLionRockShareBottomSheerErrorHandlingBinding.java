/*
 * Binding of layout_lion_rock_share_bottom_sheer_error_handling_lrp_profile (views and variables read by no screen in the tree); the layout binds no expression.
 */
package com.jallenex.cxmobile.lrp_profile_aos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallenex.cxmobile.lrp.databinding.StaticLayoutBinding;

public class LayoutLionRockShareBottomSheerErrorHandlingBinding extends StaticLayoutBinding {
  public LayoutLionRockShareBottomSheerErrorHandlingBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Only the root is mapped: count 1, with no id table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private LayoutLionRockShareBottomSheerErrorHandlingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    ((View) bindings[0]).setTag(null);
    // The root tag is set before invalidateAll, so the binding is reachable from the view when the
    // pass runs.
    setRootTag(root);
    // Dirties all bindings so the next pass runs.
    invalidateAll();
  }
}
