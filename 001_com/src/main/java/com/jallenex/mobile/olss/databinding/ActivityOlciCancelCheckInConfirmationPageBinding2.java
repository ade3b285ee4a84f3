/*
 * Binding of activity_olci_cancel_check_in_confirmation_page (views and variables read by OlciCancelCheckInConfirmationPageActivity.java); the layout binds no expression.
 */
package com.jallenex.mobile.olss.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.cxmobile.lrp.databinding.StaticLayoutBinding;
import com.jallenex.mobile.olss.R;

public class ActivityOlciCancelCheckInConfirmationPageBinding2 extends StaticLayoutBinding {
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tvAlertContent, 1);
    sViewsWithIds.put(R.id.rvContentList, 2);
  }

  @NonNull
  public final TextView tvAlertContent;

  @NonNull
  public final RecyclerView rvContentList;

  public ActivityOlciCancelCheckInConfirmationPageBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ActivityOlciCancelCheckInConfirmationPageBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    this.tvAlertContent = (TextView) bindings[1];
    this.rvContentList = (RecyclerView) bindings[2];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
