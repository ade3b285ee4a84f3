/*
 * Binding of activity_mbp_info_page (views and variables read by MbpInfoPageActivity.java): the
 * view model's details fill tvDetails.
 */
package com.jallenex.mobile.olss.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallenex.cxmobile.lrp.databinding.StaticLayoutBinding;
import com.jallenex.mobile.olss.R;
import com.jallenex.mobile.olss.olci.mbp.mbpInfo.MbpInfoViewModel;

public class ActivityMbpInfoPageBinding2 extends StaticLayoutBinding {
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tvDetails, 1);
  }

  @NonNull
  public final TextView tvDetails;

  /**
   * Raised when a view model arrives and lowered when bindings run; hasPendingBindings reports
   * only this flag.
   */
  private boolean dirty;

  public ActivityMbpInfoPageBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 2 gives slot 0 to the root and slot 1 to tvDetails.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private ActivityMbpInfoPageBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    this.tvDetails = (TextView) bindings[1];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setViewModel(@Nullable Object viewModel) {
    super.setViewModel(viewModel);
    // The flag is raised before requestRebind, so a check of hasPendingBindings made in between
    // already sees the change.
    dirty = true;
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return dirty;
  }

  @Override
  protected void executeBindings() {
    // Cleared first, so the flag is false after a pass even when the view model is not an
    // MbpInfoViewModel and the text stays as it was.
    dirty = false;
    if (mViewModel instanceof MbpInfoViewModel) {
      // Copies the current value of details into tvDetails. A later change to details reaches the
      // view only through another pass.
      tvDetails.setText(((MbpInfoViewModel) mViewModel).details.get());
    }
  }
}
