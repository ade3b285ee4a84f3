/*
 * Binding of payment_miles_cash_bottom_sheet_layout (the container MilesCashBottomSheetContentFragment adds its
 * Compose sheet to); the layout binds no expression.
 */
package com.jallenex.mobile.payment.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallenex.cxmobile.lrp.databinding.StaticLayoutBinding;
import com.jallenex.mobile.payment.R;

/**
 * Holds the one view with an id, the Compose container; with no bound expressions, this class
 * keeps no dirty flags or variables.
 */
public class PaymentMilesCashBottomSheetLayoutBinding extends StaticLayoutBinding {
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Slot 0 is the root, slot 1 the container.
    sViewsWithIds.put(R.id.container_miles_cash_compose, 1);
  }

  @NonNull
  public final FrameLayout containerMilesCashCompose;

  public PaymentMilesCashBottomSheetLayoutBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the root and the container.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private PaymentMilesCashBottomSheetLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    this.containerMilesCashCompose = (FrameLayout) bindings[1];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
