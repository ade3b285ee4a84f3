/*
 * Binding of activity_account_deletion_page (views and variables read by AccountDeletionActivity.kt); the layout binds no expression.
 */
package com.jallenex.cxmobile.lrp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallenex.cxmobile.lrp.R;
import android.widget.TextView;

public class ActivityAccountDeletionPageBinding extends StaticLayoutBinding {
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Maps each view ID to its slot in the array that mapBindings fills; slot 0 holds the root.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.ivIconBack, 1);
    sViewsWithIds.put(R.id.rlLoadingHolder, 2);
    sViewsWithIds.put(R.id.textToolbarTitle, 3);
  }

  @NonNull
  public final ImageView ivIconBack;

  @NonNull
  public final RelativeLayout rlLoadingHolder;

  @NonNull
  public final TextView textToolbarTitle;

  public ActivityAccountDeletionPageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 slots: the root plus the three mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ActivityAccountDeletionPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    // Each cast must match the view's type in the layout, or construction throws
    // ClassCastException.
    this.ivIconBack = (ImageView) bindings[1];
    this.rlLoadingHolder = (RelativeLayout) bindings[2];
    this.textToolbarTitle = (TextView) bindings[3];
    ((View) bindings[0]).setTag(null);
    // Stores this binding as the root's tag, so it can be looked up from the view.
    setRootTag(root);
    // Schedules the first binding pass.
    invalidateAll();
  }
}
