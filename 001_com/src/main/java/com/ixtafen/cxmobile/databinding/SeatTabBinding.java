/*
 * Maps a seat tab list layout (root container, inner list layout and RecyclerView) and holds a
 * view model. No view takes a binding expression, so executeBindings only clears the dirty flags.
 * invalidateAll and hasPendingBindings therefore only track whether a rebind pass is outstanding.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtafen.cxmobile.R;
import com.jallenex.mobile.viewModel.SeatTabListViewModel;

public class SeatTabBinding extends CxSeatTabsBinding {
  @Nullable
  
  private static final IncludedLayouts sIncludes = null;
  
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  static {
    // The list layout and the RecyclerView take indexes 1 and 2; the root takes index 0.
    sViewsWithIds.put(R.id.llCxSeatTabListLayout, 1);
    sViewsWithIds.put(R.id.rvCxSeatTabs, 2);
  }
  
  private long mDirtyFlags = -1L;
  
  public SeatTabBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the size of the bindings array, covering indexes 0 to 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  
  private SeatTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable slots. The root at index 0 is passed as the container.
    super(bindingComponent, root, 0, (LinearLayout)bindings[0], (LinearLayout)bindings[1], (RecyclerView)bindings[2]);
    this.llCxSeatTabContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public void setViewModel(@Nullable SeatTabListViewModel viewModel) {
    // This setter sets no dirty flag and requests no rebind, so calling it alone schedules no
    // pass.
    this.mViewModel = viewModel;
  }
  
  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clearing the flags is all the pass does, and afterwards hasPendingBindings returns false.
      this.mDirtyFlags = 0L;
    } 
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return (this.mDirtyFlags != 0L);
    } 
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Any nonzero value marks a pass as pending.
      this.mDirtyFlags = 2L;
    } 
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean bool;
    // 2 is the only variable id this binding accepts.
    if (2 == variableId) {
      setViewModel((SeatTabListViewModel)variable);
      bool = true;
    } else {
      bool = false;
    } 
    return bool;
  }
}
