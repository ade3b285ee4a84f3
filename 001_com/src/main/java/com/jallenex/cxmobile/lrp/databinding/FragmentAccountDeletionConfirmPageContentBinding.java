/*
 * Binding of fragment_account_deletion_confirm_page_content (views and variables read by AccountDeletionConfirmFragment.kt); the layout binds no expression.
 */
package com.jallenex.cxmobile.lrp.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.cxmobile.lrp.BR;
import com.jallenex.cxmobile.lrp.R;

public class FragmentAccountDeletionConfirmPageContentBinding extends ViewDataBinding {
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.ctaContinue, 1);
    sViewsWithIds.put(R.id.cxcbConsentOptional, 2);
    sViewsWithIds.put(R.id.cxtfReasonInput, 3);
    sViewsWithIds.put(R.id.llContainer, 4);
  }

  @NonNull
  public final View ctaContinue;

  @NonNull
  public final View cxcbConsentOptional;

  @NonNull
  public final View cxtfReasonInput;

  @NonNull
  public final LinearLayout llContainer;

  @Nullable
  protected Object mViewModel;

  public FragmentAccountDeletionConfirmPageContentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private FragmentAccountDeletionConfirmPageContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.ctaContinue = (View) bindings[1];
    this.cxcbConsentOptional = (View) bindings[2];
    this.cxtfReasonInput = (View) bindings[3];
    this.llContainer = (LinearLayout) bindings[4];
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
