/*
 * Binding of fragment_mmb_hub_v2 (views and variables read by MmbHubFragment.java); the layout binds no expression.
 */
package com.jallenex.mobile.olss.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallenex.cxmobile.lrp.databinding.StaticLayoutBinding;
import com.jallenex.mobile.olss.R;

public class FragmentMmbHubV2Binding extends StaticLayoutBinding {
  /**
   * Maps each view id in the layout to its slot in the bindings array; slot 0 is taken by the
   * root, so the ids start at 1.
   */
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.rating, 1);
    sViewsWithIds.put(R.id.layoutSegInfo, 2);
    sViewsWithIds.put(R.id.layoutPaxInfo, 3);
    sViewsWithIds.put(R.id.llViewRoot, 4);
    sViewsWithIds.put(R.id.srlBookingSwipeRefresh, 5);
    sViewsWithIds.put(R.id.onHoldBanner, 6);
    sViewsWithIds.put(R.id.viewSegmentSelector, 7);
  }

  @NonNull
  public final View rating;

  @NonNull
  public final View layoutSegInfo;

  @NonNull
  public final View layoutPaxInfo;

  @NonNull
  public final LinearLayout llViewRoot;

  @NonNull
  public final View srlBookingSwipeRefresh;

  @NonNull
  public final View onHoldBanner;

  @NonNull
  public final View viewSegmentSelector;

  public FragmentMmbHubV2Binding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 8 is the seven ids above plus slot 0 for the root, so adding a view id means
    // raising this count and reading the new slot below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private FragmentMmbHubV2Binding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    this.rating = (View) bindings[1];
    this.layoutSegInfo = (View) bindings[2];
    this.layoutPaxInfo = (View) bindings[3];
    // The cast throws ClassCastException if the llViewRoot element in the layout is not a
    // LinearLayout; the other six views are kept as plain View.
    this.llViewRoot = (LinearLayout) bindings[4];
    this.srlBookingSwipeRefresh = (View) bindings[5];
    this.onHoldBanner = (View) bindings[6];
    this.viewSegmentSelector = (View) bindings[7];
    ((View) bindings[0]).setTag(null);
    // Tags the root with this binding after its slot 0 tag was cleared, so the binding can be
    // looked up again from the root view.
    setRootTag(root);
    invalidateAll();
  }
}
