/*
 * Binding of activity_lion_rock_lounge_summary_page_lrp_profile (views and variables read by LoungeSummaryPageActivity.kt); the layout binds no expression.
 */
package com.jallenex.cxmobile.lrp_profile_aos.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallenex.cxmobile.lrp_profile_aos.R;
import com.jallenex.cxmobile.lrp.databinding.StaticLayoutBinding;

/**
 * Slot 0 is the root; the three ids map to slots 1, 2 and 3 of the array.
 */
public class ActivityLionRockLoungeSummaryPageBinding extends StaticLayoutBinding {
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.dlLoungeSummaryPage, 1);
    sViewsWithIds.put(R.id.headerLoungeSummaryPage, 2);
    sViewsWithIds.put(R.id.rvLoungeSummary, 3);
  }

  @NonNull
  public final View dlLoungeSummaryPage;

  @NonNull
  public final View headerLoungeSummaryPage;

  @NonNull
  public final RecyclerView rvLoungeSummary;

  public ActivityLionRockLoungeSummaryPageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the root plus the three mapped views; adding an id to the map needs this count raised
    // with it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ActivityLionRockLoungeSummaryPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    // Typing these fields as View lets the layout hold any view type there without a cast failing;
    // a caller that needs a specific type must cast it.
    this.dlLoungeSummaryPage = (View) bindings[1];
    this.headerLoungeSummaryPage = (View) bindings[2];
    // Only this cast constrains the layout: rvLoungeSummary must be a RecyclerView, or binding
    // throws ClassCastException.
    this.rvLoungeSummary = (RecyclerView) bindings[3];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Invalidates all bindings so a pass is scheduled, as each binding here does after setting the
    // root tag.
    invalidateAll();
  }
}
