/*
 * Binding of layout_header_component (the cabin preference page's top bar: its title over a coloured bar); the layout
 * binds no expression.
 */
package com.jallenex.mobile.olss.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallenex.cxmobile.lrp.databinding.StaticLayoutBinding;
import com.jallenex.mobile.olss.R;

public class LayoutHeaderComponentBinding extends StaticLayoutBinding {
  /**
   * Maps the tvTitle view id to slot 1 of the bindings array, so mapBindings stores that view
   * there; the root takes slot 0 and needs no entry.
   */
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tvTitle, 1);
  }

  @NonNull
  public final RelativeLayout rlHeaderComponent;

  @NonNull
  public final TextView tvTitle;

  public LayoutHeaderComponentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 2 sizes the bindings array, with slot 0 for the root and slot 1 for tvTitle; it
    // must grow with every id added to sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private LayoutHeaderComponentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    // The casts follow the layout: slot 0 must be a RelativeLayout and slot 1 a TextView, or a
    // ClassCastException is thrown here.
    this.rlHeaderComponent = (RelativeLayout) bindings[0];
    this.tvTitle = (TextView) bindings[1];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
