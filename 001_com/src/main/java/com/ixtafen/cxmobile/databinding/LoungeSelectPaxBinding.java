/*
 * Supplies the passenger-selection overlay's views to its parent binding, with nothing bound from
 * data. The constructor maps four slots, passes them to the parent in the parent's own order and
 * clears the root's tag. The dirty flag only records that one pass is pending.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtafen.cxmobile.R;
import com.jallenex.mobile.ui.CustomTextView;

/**
 * Binds activity_lounge_pass_claim_select_passenger as the SelectLoungePaxBinding its screen reads: the overlay
 * (the root), the passenger list's box, label and list, by id; no expressions are bound.
 */
public class LoungeSelectPaxBinding extends SelectLoungePaxBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llPaxList, 1);
    sViewsWithIds.put(R.id.tvSelectPaxLabel, 2);
    sViewsWithIds.put(R.id.rvSelectLoungePaxList, 3);
  }

  private long mDirtyFlags = -1L;

  public LoungeSelectPaxBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private LoungeSelectPaxBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent's order differs from the slot order: list box (1), root overlay (0), recycler
    // (3), label (2); a cast to the wrong view type here would throw ClassCastException at
    // construction.
    super(bindingComponent, root, 0, (LinearLayout) bindings[1], (RelativeLayout) bindings[0], (RecyclerView) bindings[3], (CustomTextView) bindings[2]);
    // rlOverlayBackground is the root from slot 0, so this is the same root-tag clearing the other
    // bindings do on bindings[0].
    rlOverlayBackground.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // There is no layout variable, so every id is rejected.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
