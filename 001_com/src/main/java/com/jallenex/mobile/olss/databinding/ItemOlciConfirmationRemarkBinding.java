/*
 * Binding of item_olci_confirmation_remark (views read by the check-in confirmation); the layout binds no expression.
 */
package com.jallenex.mobile.olss.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallenex.cxmobile.lrp.databinding.StaticLayoutBinding;
import com.jallenex.mobile.olss.R;

public class ItemOlciConfirmationRemarkBinding extends StaticLayoutBinding {
  /**
   * Holds the only id-to-slot pair: tvRemark takes slot 1, because mapBindings keeps slot 0 for
   * the root.
   */
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tvRemark, 1);
  }

  @NonNull
  public final TextView tvRemark;

  public ItemOlciConfirmationRemarkBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // There are two slots, the root at 0 and tvRemark at 1; a size below 2 would leave no slot for
    // tvRemark.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private ItemOlciConfirmationRemarkBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    this.tvRemark = (TextView) bindings[1];
    ((View) bindings[0]).setTag(null);
    // The root is tagged with this binding so it can be looked up from its view, and invalidateAll
    // then requests the first rebind.
    setRootTag(root);
    invalidateAll();
  }
}
