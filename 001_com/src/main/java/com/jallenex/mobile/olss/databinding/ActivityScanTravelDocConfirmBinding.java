/*
 * Binding of activity_scan_travel_doc_confirm (views and variables read by ScanTravelDocConfirmActivity.kt); the layout binds no expression.
 */
package com.jallenex.mobile.olss.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallenex.cxmobile.lrp.databinding.StaticLayoutBinding;
import com.jallenex.mobile.olss.R;

public class ActivityScanTravelDocConfirmBinding extends StaticLayoutBinding {
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.ivBack, 1);
    sViewsWithIds.put(R.id.ctaConfirmAndRetry, 2);
  }

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final View ctaConfirmAndRetry;

  public ActivityScanTravelDocConfirmBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ActivityScanTravelDocConfirmBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    this.ivBack = (ImageView) bindings[1];
    this.ctaConfirmAndRetry = (View) bindings[2];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
