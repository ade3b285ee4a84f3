/*
 * Binding of activity_reset_password_ccsi (the reset-password screen: the Compose view of its
 * journey and the holder its loading shows in); the layout has no variables or expressions.
 */
package com.jallenex.cxmobile.lrp.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;

import com.jallenex.cxmobile.lrp.R;

/**
 * Holds the two views as final fields; with no variables, nothing changes after construction.
 */
public class ResetPasswordCcsiBinding extends StaticLayoutBinding {
  /**
   * Maps view ids to slots 1 and 2; slot 0 is the root.
   */
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.resetPasswordFlowComposeView, 1);
    sViewsWithIds.put(R.id.rlLoadingHolder, 2);
  }

  @NonNull
  public final ComposeView resetPasswordFlowComposeView;

  @NonNull
  public final RelativeLayout rlLoadingHolder;

  public ResetPasswordCcsiBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root and the two views in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  /**
   * The casts expect the views with these ids to be a ComposeView and a RelativeLayout; any other
   * type throws here.
   */
  private ResetPasswordCcsiBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    this.resetPasswordFlowComposeView = (ComposeView) bindings[1];
    this.rlLoadingHolder = (RelativeLayout) bindings[2];
    ((View) bindings[0]).setTag(null);
    // Tags the root so the library can find this binding again, then schedules a rebind that has
    // nothing to apply.
    setRootTag(root);
    invalidateAll();
  }
}
