/*
 * Binding of activity_single_token_checkin_baggage (views and variables read by ScanTravelDocBaggageConfirmActivity.kt); the layout binds no expression.
 */
package com.jallenex.mobile.olss.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallenex.cxmobile.lrp.databinding.StaticLayoutBinding;
import com.jallenex.mobile.olss.R;

public class ActivitySingleTokenCheckinBaggageBinding2 extends StaticLayoutBinding {
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.ctaNoCheckinBaggage, 1);
    sViewsWithIds.put(R.id.ctaConfirmAndRetry, 2);
    sViewsWithIds.put(R.id.ivBack, 3);
  }

  @NonNull
  public final View ctaNoCheckinBaggage;

  @NonNull
  public final View ctaConfirmAndRetry;

  @NonNull
  public final ImageView ivBack;

  public ActivitySingleTokenCheckinBaggageBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ActivitySingleTokenCheckinBaggageBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    this.ctaNoCheckinBaggage = (View) bindings[1];
    this.ctaConfirmAndRetry = (View) bindings[2];
    this.ivBack = (ImageView) bindings[3];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
