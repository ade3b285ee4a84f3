/*
 * Binding of layout_segment_info_tab_bar (views and variables read by OlciConfirmationActivity.java, SelectSeatActivity.kt); the layout binds no expression.
 */
package com.jallenex.mobile.olss.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallenex.cxmobile.lrp.databinding.StaticLayoutBinding;
import com.jallenex.mobile.olss.R;

public class LayoutSegmentInfoTabBarBinding2 extends StaticLayoutBinding {
  /**
   * Maps each view id to its slot in the array that mapBindings returns; slot 0 is left out
   * because it holds the root view.
   */
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.vpMmbAncillaryBaggageAllowanceContent, 1);
    sViewsWithIds.put(R.id.segmentTab, 2);
    sViewsWithIds.put(R.id.headerSelectSeatPage, 3);
  }

  @NonNull
  public final View vpMmbAncillaryBaggageAllowanceContent;

  @NonNull
  public final View segmentTab;

  @NonNull
  public final View headerSelectSeatPage;

  public LayoutSegmentInfoTabBarBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 4 is one more than the highest slot in sViewsWithIds (3), so every index the
    // private constructor reads exists; a new view would take slot 4 and raise this count to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private LayoutSegmentInfoTabBarBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    // Each field reads the slot its id was given above, e.g. R.id.segmentTab was put at 2, so
    // segmentTab is bindings[2]; all three stay typed as View, so callers must cast for anything
    // more specific.
    this.vpMmbAncillaryBaggageAllowanceContent = (View) bindings[1];
    this.segmentTab = (View) bindings[2];
    this.headerSelectSeatPage = (View) bindings[3];
    ((View) bindings[0]).setTag(null);
    // Stores this binding on the root after the root's plain tag was cleared, so the binding can
    // later be looked up from the root view.
    setRootTag(root);
    invalidateAll();
  }
}
