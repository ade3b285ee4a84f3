/*
 * Binding of layout_lion_rock_share_lounge_pass_bottom_sheet_lrp_profile_layer (views and variables read by LoungePassShareLayerFragment.kt); the layout binds no expression.
 */
package com.jallenex.cxmobile.lrp_profile_aos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.cxmobile.lrp.BR;
import com.jallenex.cxmobile.lrp_profile_aos.R;

public class LayoutLionRockShareLoungePassBottomSheetBinding extends ViewDataBinding {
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

  @Nullable
  protected Object mViewModel;

  public LayoutLionRockShareLoungePassBottomSheetBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private LayoutLionRockShareLoungePassBottomSheetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.emailConfirmation = (View) bindings[1];
    this.shareSuccessContainer = (View) bindings[2];
    this.svShareSheetContentView = (View) bindings[3];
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
