/*
 * Maps the six views of the fare card screen into the base binding's fields and does nothing else.
 * setVariable refuses every id, field changes are ignored, and executeBindings only clears the
 * dirty bit. The id table gives each view found by id a slot in the array that mapBindings fills.
 * Slot 0 is the root LinearLayout, reached by its binding tag.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtafen.cxmobile.R;
import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.uicomponent.CXTabLayout;

/**
 * Binds fragment_book_fare_cards_layout to FareCardListBinding: its views by id (the root is
 * llFareCardParent); no expressions are bound.
 */
public class FareCardListBindingImpl extends FareCardListBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers index the bindings array the private constructor reads; e.g.
    // cabinClassTabLayout at slot 2 is passed as the CXTabLayout.
    sViewsWithIds.put(R.id.tabLayoutContainer, 1);
    sViewsWithIds.put(R.id.cabinClassTabLayout, 2);
    sViewsWithIds.put(R.id.viewTabLayoutDivider, 3);
    sViewsWithIds.put(R.id.ctvFareCardCondition, 4);
    sViewsWithIds.put(R.id.fareCardList, 5);
  }

  private long mDirtyFlags = -1L;

  public FareCardListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root plus the five ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private FareCardListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, because nothing in the layout is observed.
    super(bindingComponent, root, 0, (CXTabLayout) bindings[2], (CustomTextView) bindings[4],
        (RecyclerView) bindings[5], (LinearLayout) bindings[0], (FrameLayout) bindings[1], (View) bindings[3]);
    this.llFareCardParent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The single bit only keeps hasPendingBindings true until the next pass clears it.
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
    // Returning false tells the caller this binding has no variable with that id.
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
