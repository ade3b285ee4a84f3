package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.ixtafen.cxmobile.R;
import com.jallenex.mobile.viewModel.BaggageViewModel;

/**
 * Binds baggage_boarding: its views by id and its variables; no expressions are bound.
 */
public class BaggageBoardingBindingImpl extends BaggageBoardingBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvArriveCounterMsg, 1);
    sViewsWithIds.put(R.id.tvArriveCounterTitle, 2);
    sViewsWithIds.put(R.id.tvArriveGateMsg, 3);
    sViewsWithIds.put(R.id.tvCounterAdds, 4);
    sViewsWithIds.put(R.id.tvCounterAddsLink, 5);
    sViewsWithIds.put(R.id.tvPortRemark1, 6);
    sViewsWithIds.put(R.id.tvPortRemark2, 7);
  }

  private long mDirtyFlags = -1L;

  public BaggageBoardingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private BaggageBoardingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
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
    if (com.ixtafen.cxmobile.BR.viewModel == variableId) {
      setViewModel((BaggageViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable BaggageViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.ixtafen.cxmobile.BR.viewModel);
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
