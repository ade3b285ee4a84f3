/*
 * Binding of activity_edit_profile_layout (views and variables read by EditProfileActivity.kt); the layout binds no expression.
 */
package com.jallenex.cxmobile.lrp_profile_aos.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallenex.cxmobile.lrp_profile_aos.R;
import com.jallenex.cxmobile.lrp.databinding.StaticLayoutBinding;

/**
 * Slot 0 of the array that mapBindings fills is the root, so the two id-mapped views take slots 1
 * and 2.
 */
public class ActivityEditProfileLayoutBinding extends StaticLayoutBinding {
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.composeView, 1);
    sViewsWithIds.put(R.id.rlLoadingHolder, 2);
  }

  @NonNull
  public final androidx.compose.ui.platform.ComposeView composeView;

  @NonNull
  public final RelativeLayout rlLoadingHolder;

  public ActivityEditProfileLayoutBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 3 sizes that array as the root plus two mapped views; an id mapped to slot 3 or
    // higher would fall outside it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ActivityEditProfileLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    // The casts hold only while the layout keeps a ComposeView under composeView and a
    // RelativeLayout under rlLoadingHolder; another view type throws ClassCastException while
    // binding.
    this.composeView = (androidx.compose.ui.platform.ComposeView) bindings[1];
    this.rlLoadingHolder = (RelativeLayout) bindings[2];
    ((View) bindings[0]).setTag(null);
    // Stores this binding in the root's tag, so it can be found again from the inflated view.
    setRootTag(root);
    // Marks all bindings dirty so the next binding pass runs.
    invalidateAll();
  }
}
