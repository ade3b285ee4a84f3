/*
 * Binding of activity_single_token_create_success (FlightTokenCreateSuccessActivity): the passenger's name, the
 * baggage line and the done button.
 */
package com.jallenex.mobile.olss.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallenex.cxmobile.lrp.databinding.StaticLayoutBinding;
import com.jallenex.mobile.olss.R;

/**
 * This binding has no variables. The host fills the three exposed views directly.
 */
public class ActivitySingleTokenCreateSuccessBinding extends StaticLayoutBinding {
  /**
   * The three views take slots 1 to 3 after the root in slot 0, which gives the count of 4 passed
   * to mapBindings.
   */
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tvName, 1);
    sViewsWithIds.put(R.id.tvBaggage, 2);
    sViewsWithIds.put(R.id.ctaDone, 3);
  }
  @NonNull
  public final TextView tvName;
  @NonNull
  public final TextView tvBaggage;
  @NonNull
  public final Button ctaDone;

  public ActivitySingleTokenCreateSuccessBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ActivitySingleTokenCreateSuccessBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    this.tvName = (TextView) bindings[1];
    this.tvBaggage = (TextView) bindings[2];
    // ctaDone must be a Button in the layout. The cast is checked here, while the binding is
    // constructed.
    this.ctaDone = (Button) bindings[3];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
