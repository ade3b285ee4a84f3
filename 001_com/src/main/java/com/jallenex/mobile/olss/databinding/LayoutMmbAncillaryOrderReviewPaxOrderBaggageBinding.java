/*
 * Binding of layout_mmb_ancillary_order_review_pax_order_baggage (views and variables read by no screen in the tree); the layout binds no expression.
 */
package com.jallenex.mobile.olss.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallenex.cxmobile.lrp.databinding.StaticLayoutBinding;

public class LayoutMmbAncillaryOrderReviewPaxOrderBaggageBinding extends StaticLayoutBinding {
  public LayoutMmbAncillaryOrderReviewPaxOrderBaggageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private LayoutMmbAncillaryOrderReviewPaxOrderBaggageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
