package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.ixtafen.cxmobile.R;
import com.jallenex.mobile.viewModel.ActionButtonViewModel;
import com.jallenex.mobile.viewModel.ActivityViewModel;

/**
 * Binds activity_checked_in_with_mbp_passenger_list: its views by id and its variables; no expressions are bound.
 */
public class CheckedInPaxListBindingImpl extends CheckedInPaxListBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header, 1);
    sViewsWithIds.put(R.id.rvCheckedInPaxList, 2);
    sViewsWithIds.put(R.id.rvCheckedInPaxNoMBPList, 3);
    sViewsWithIds.put(R.id.rvFlightList, 4);
  }

  private long mDirtyFlags = -1L;

  public CheckedInPaxListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private CheckedInPaxListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (View) bindings[1]
        , (RecyclerView) bindings[2]
        , (RecyclerView) bindings[3]
        , (RecyclerView) bindings[4]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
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
    if (com.ixtafen.cxmobile.BR.activityViewModel == variableId) {
      setActivityViewModel((ActivityViewModel) variable);
      return true;
    }
    if (com.ixtafen.cxmobile.BR.ctaModel == variableId) {
      setCtaModel((ActionButtonViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setActivityViewModel(@Nullable ActivityViewModel activityViewModel) {
    this.mActivityViewModel = activityViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.ixtafen.cxmobile.BR.activityViewModel);
    super.requestRebind();
  }

  @Override
  public void setCtaModel(@Nullable ActionButtonViewModel ctaModel) {
    this.mCtaModel = ctaModel;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(com.ixtafen.cxmobile.BR.ctaModel);
    super.requestRebind();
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
