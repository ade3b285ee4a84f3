/*
 * Binding of activity_scan_travel_doc_first (ScanTravelDocFirstActivity, which imports it as ScanTravelDocFirstBinding):
 * the back and next buttons; the view model's button title is shown on the next button.
 */
package com.jallenex.mobile.olss.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallenex.cxmobile.lrp.databinding.StaticLayoutBinding;
import com.jallenex.mobile.olss.R;
import com.jallenex.mobile.olss.olci.exbd.viewModel.ScanTravelDocFirstViewModel;

public class ActivityScanTravelDocFirstBinding extends StaticLayoutBinding {
  /**
   * There is one slot per view after the root's slot 0. Two views plus the root give the count of
   * 3 passed to mapBindings below.
   */
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.ivBack, 1);
    sViewsWithIds.put(R.id.ctaNext, 2);
  }
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final Button ctaNext;
  @Nullable
  protected ScanTravelDocFirstViewModel mVm;

  public ActivityScanTravelDocFirstBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ActivityScanTravelDocFirstBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    this.ivBack = (ImageView) bindings[1];
    // The cast requires a Button at R.id.ctaNext; ivBack in the line above likewise requires an
    // ImageView.
    this.ctaNext = (Button) bindings[2];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * The model is stored even when it is null. Only a non-null model is observed, and it is
   * observed under the lifecycle owner current at the time of the call.
   */
  public void setVm(@Nullable ScanTravelDocFirstViewModel vm) {
    this.mVm = vm;
    // Each title the view model emits replaces the next button's text, so the button always shows
    // the latest value.
    if (vm != null) vm.getCtaTitle().observe(getLifecycleOwner(), ctaNext::setText);
  }

  @Nullable
  public ScanTravelDocFirstViewModel getVm() {
    return mVm;
  }
}
