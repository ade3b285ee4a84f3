/*
 * Binding of fragment_has_verified (views and variables read by HasVerifiedFragment.kt); the layout binds no expression.
 */
package com.jallenex.cxmobile.lrp.databinding;

import android.view.View;
import android.widget.FrameLayout;

import com.jallenex.mobile.uicomponent.CXCtaButton;
import com.jallenex.mobile.uicomponent.lrp.CXLrpLink;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallenex.cxmobile.lrp.R;

public class FragmentHasVerifiedBinding2 extends StaticLayoutBinding {
  /**
   * Slots 1 to 3 take the button, the link and the container; slot 0 is the root.
   */
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.btnVerifiedContinue, 1);
    sViewsWithIds.put(R.id.changeMobileLink, 2);
    sViewsWithIds.put(R.id.container, 3);
  }

  @NonNull
  public final CXCtaButton btnVerifiedContinue;

  @NonNull
  public final CXLrpLink changeMobileLink;

  @NonNull
  public final FrameLayout container;

  public FragmentHasVerifiedBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 4 is the root slot plus three id slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private FragmentHasVerifiedBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    // A view of another class under one of these ids makes the cast throw at construction.
    this.btnVerifiedContinue = (CXCtaButton) bindings[1];
    this.changeMobileLink = (CXLrpLink) bindings[2];
    this.container = (FrameLayout) bindings[3];
    ((View) bindings[0]).setTag(null);
    // The root's binding tag is cleared first, then this call stores the binding on the root so
    // that DataBindingUtil.getBinding finds it.
    setRootTag(root);
    // Runs once every field is assigned.
    invalidateAll();
  }
}
