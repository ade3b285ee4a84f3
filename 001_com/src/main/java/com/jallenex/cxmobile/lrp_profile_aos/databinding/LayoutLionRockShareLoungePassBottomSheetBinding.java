/*
 * Binding of layout_lion_rock_share_lounge_pass_bottom_sheet_lrp_profile_layer (views and variables read by LoungePassShareLayerFragment.kt); the layout binds no expression.
 */
package com.jallenex.cxmobile.lrp_profile_aos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallenex.cxmobile.lrp_profile_aos.R;
import com.jallenex.cxmobile.lrp.databinding.StaticLayoutBinding;

/**
 * The three ids fill slots 1 to 3; slot 0 is the root.
 */
public class LayoutLionRockShareLoungePassBottomSheetBinding extends StaticLayoutBinding {
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.emailConfirmation, 1);
    sViewsWithIds.put(R.id.shareSuccessContainer, 2);
    sViewsWithIds.put(R.id.svShareSheetContentView, 3);
  }

  @NonNull
  public final View emailConfirmation;

  @NonNull
  public final View shareSuccessContainer;

  @NonNull
  public final View svShareSheetContentView;

  public LayoutLionRockShareLoungePassBottomSheetBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the root plus the three mapped views; the count must grow with the map.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private LayoutLionRockShareLoungePassBottomSheetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    // Every field is typed View, so the layout may hold any view type under these ids without a
    // cast failure.
    this.emailConfirmation = (View) bindings[1];
    this.shareSuccessContainer = (View) bindings[2];
    // svShareSheetContentView is typed View too; a caller needing a scroll-specific method must
    // cast it itself.
    this.svShareSheetContentView = (View) bindings[3];
    ((View) bindings[0]).setTag(null);
    // Stores this binding in the root's tag so it can be recovered from the view.
    setRootTag(root);
    // Marks every binding dirty so the first pass follows.
    invalidateAll();
  }
}
