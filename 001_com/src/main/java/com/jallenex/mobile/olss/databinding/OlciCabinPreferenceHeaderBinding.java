/*
 * Binding of olci_cabin_preference_header (the collapsing bar with the passenger's name and icon, which the cabin
 * preference page fades as it scrolls); the layout binds no expression.
 */
package com.jallenex.mobile.olss.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.appbar.AppBarLayout;
import com.jallenex.cxmobile.lrp.databinding.StaticLayoutBinding;
import com.jallenex.mobile.olss.R;

public class OlciCabinPreferenceHeaderBinding extends StaticLayoutBinding {
  /**
   * Only the two child views are listed; the AppBarLayout needs no entry because it is the root
   * and fills slot 0.
   */
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.ivPaxIcon, 1);
    sViewsWithIds.put(R.id.ctvPaxName, 2);
  }

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView ivPaxIcon;

  @NonNull
  public final TextView ctvPaxName;

  public OlciCabinPreferenceHeaderBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 3 covers slots 0 to 2: the root, ivPaxIcon at 1 and ctvPaxName at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private OlciCabinPreferenceHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    // Slot 0 holds the root and is cast to AppBarLayout, so the layout's root element must be an
    // AppBarLayout or building the binding throws ClassCastException.
    this.appBar = (AppBarLayout) bindings[0];
    this.ivPaxIcon = (ImageView) bindings[1];
    this.ctvPaxName = (TextView) bindings[2];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
