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
    sViewsWithIds.put(R.id.llCxSeatTabListLayout, 1);
    sViewsWithIds.put(R.id.rvCxSeatTabs, 2);
  }
  
  private long mDirtyFlags = -1L;
  
  public SeatTabBinding(@Nullable DataBindingComponent paramDataBindingComponent, @NonNull View paramView) {
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 3, sIncludes, sViewsWithIds));
  }
  
  private SeatTabBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    // Zero observable slots. Index 0 is the root and is also passed as llCxSeatTabContainer, so it
    // alone has its tag cleared.
    super(paramDataBindingComponent, paramView, 0, (LinearLayout)paramArrayOfObject[0], (LinearLayout)paramArrayOfObject[1], (RecyclerView)paramArrayOfObject[2]);
    this.llCxSeatTabContainer.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  @Override
  public void setViewModel(@Nullable SeatTabListViewModel paramSeatTabListViewModel) {
    this.mViewModel = paramSeatTabListViewModel;
  }
  
  @Override
  protected void executeBindings() {
    // No view is written here. Clearing the flags only makes hasPendingBindings report false until
    // the next invalidation.
    synchronized (this) {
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
      // Marks the binding pending, so hasPendingBindings returns true until executeBindings runs.
      this.mDirtyFlags = 2L;
    } 
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    // No observables are registered, so field changes never schedule a rebind.
    return false;
  }
  
  @Override
  public boolean setVariable(int paramInt, @Nullable Object paramObject) {
    boolean bool;
    if (2 == paramInt) {
      setViewModel((SeatTabListViewModel)paramObject);
      bool = true;
    } else {
      bool = false;
    } 
    return bool;
  }
}
