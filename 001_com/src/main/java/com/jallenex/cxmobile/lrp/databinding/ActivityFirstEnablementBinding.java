/*
 * Binding of activity_first_enablement (views and variables read by FirstEnablementActivity.kt); the layout binds no expression.
 */
package com.jallenex.cxmobile.lrp.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.cxmobile.lrp.BR;
import com.jallenex.cxmobile.lrp.R;

public class ActivityFirstEnablementBinding extends ViewDataBinding {
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.ctaEnable, 1);
    sViewsWithIds.put(R.id.ctaFinish, 2);
    sViewsWithIds.put(R.id.ctvCancel, 3);
    sViewsWithIds.put(R.id.indicatorSectionList, 4);
    sViewsWithIds.put(R.id.iswBgFirstEnablement, 5);
    sViewsWithIds.put(R.id.llBackground, 6);
  }

  @NonNull
  public final View ctaEnable;

  @NonNull
  public final View ctaFinish;

  @NonNull
  public final View ctvCancel;

  @NonNull
  public final View indicatorSectionList;

  @NonNull
  public final View iswBgFirstEnablement;

  @NonNull
  public final LinearLayout llBackground;

  @Nullable
  protected Object mViewModel;

  public ActivityFirstEnablementBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private ActivityFirstEnablementBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.ctaEnable = (View) bindings[1];
    this.ctaFinish = (View) bindings[2];
    this.ctvCancel = (View) bindings[3];
    this.indicatorSectionList = (View) bindings[4];
    this.iswBgFirstEnablement = (View) bindings[5];
    this.llBackground = (LinearLayout) bindings[6];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void setViewModel(@Nullable Object viewModel) {
    this.mViewModel = viewModel;
    notifyPropertyChanged(BR.viewModel);
  }

  @Nullable
  public Object getViewModel() {
    return mViewModel;
  }

  @Override
  public void invalidateAll() {
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.viewModel == variableId) {
      setViewModel(variable);
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
