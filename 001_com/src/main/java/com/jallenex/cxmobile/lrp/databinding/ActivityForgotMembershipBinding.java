/*
 * Binding of activity_forgot_membership (the forgot-membership-number screen: a header pager of
 * step images in a collapsing toolbar, a back icon, the steps' container) and its bindable
 * ForgotMembershipViewModel; the layout has no binding expressions.
 */
package com.jallenex.cxmobile.lrp.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jallenex.cxmobile.lrp.BR;
import com.jallenex.cxmobile.lrp.R;
import com.jallenex.cxmobile.lrp.viewmodel.ForgotMembershipViewModel;

/**
 * Holds three views of the forgot-membership screen and a ForgotMembershipViewModel variable that
 * no view reads. Because executeBindings is empty, setting the view model only stores it and
 * notifies property callbacks. The screen drives the header pager and the back icon through the
 * public fields.
 */
public class ActivityForgotMembershipBinding extends ViewDataBinding {
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.collapsingToolbarLayout, 1);
    sViewsWithIds.put(R.id.vpImage, 2);
    sViewsWithIds.put(R.id.ivIconBack, 3);
  }

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ViewPager2 vpImage;

  @NonNull
  public final ImageView ivIconBack;

  @Bindable
  protected ForgotMembershipViewModel mViewModel;

  public ActivityForgotMembershipBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ActivityForgotMembershipBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields: the binding never observes LiveData or observables, which is why
    // onFieldChange can always return false.
    super(bindingComponent, root, 0);
    this.collapsingToolbarLayout = (CollapsingToolbarLayout) bindings[1];
    this.vpImage = (ViewPager2) bindings[2];
    this.ivIconBack = (ImageView) bindings[3];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void setViewModel(@Nullable ForgotMembershipViewModel viewModel) {
    this.mViewModel = viewModel;
    // This only fires property callbacks and requests no rebind, which changes nothing on screen
    // because executeBindings writes no view.
    notifyPropertyChanged(BR.viewModel);
  }

  @Nullable
  public ForgotMembershipViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  public void invalidateAll() {
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Always false because there is never any binding work to flush.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any other variable id is refused with false; a matching id with an object of another type
    // throws ClassCastException at the cast.
    if (BR.viewModel == variableId) {
      setViewModel((ForgotMembershipViewModel) variable);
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
