/*
 * Binding of activity_resign_in (views and variables read by ReSignInActivity.kt); the layout binds no expression.
 */
package com.jallenex.cxmobile.lrp.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.cxmobile.lrp.BR;
import com.jallenex.cxmobile.lrp.R;

public class ActivityResignInBinding extends ViewDataBinding {
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.ctaSignIn, 1);
    sViewsWithIds.put(R.id.ctaSignInWithOtp, 2);
    sViewsWithIds.put(R.id.cxllForgotPassword, 3);
    sViewsWithIds.put(R.id.cxllNotYou, 4);
    sViewsWithIds.put(R.id.cxtPassword, 5);
    sViewsWithIds.put(R.id.imgIconBack, 6);
    sViewsWithIds.put(R.id.rlLoadingHolder, 7);
  }

  @NonNull
  public final View ctaSignIn;

  @NonNull
  public final View ctaSignInWithOtp;

  @NonNull
  public final View cxllForgotPassword;

  @NonNull
  public final View cxllNotYou;

  @NonNull
  public final View cxtPassword;

  @NonNull
  public final View imgIconBack;

  @NonNull
  public final RelativeLayout rlLoadingHolder;

  @Nullable
  protected Object mViewModel;

  public ActivityResignInBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private ActivityResignInBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.ctaSignIn = (View) bindings[1];
    this.ctaSignInWithOtp = (View) bindings[2];
    this.cxllForgotPassword = (View) bindings[3];
    this.cxllNotYou = (View) bindings[4];
    this.cxtPassword = (View) bindings[5];
    this.imgIconBack = (View) bindings[6];
    this.rlLoadingHolder = (RelativeLayout) bindings[7];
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
