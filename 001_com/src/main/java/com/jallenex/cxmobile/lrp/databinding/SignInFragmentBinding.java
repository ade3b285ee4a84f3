/*
 * Typed references to the views of the sign_in_fragment layout (the method buttons, the container of
 * the methods' inputs, the back icon and the loading holder) and its bindable SignInFragmentViewModel.
 */
package com.jallenex.cxmobile.lrp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallenex.cxmobile.lrp.R;
import com.jallenex.cxmobile.lrp.view.ItemAnimationLayout;
import com.jallenex.cxmobile.lrp.view.ViewChangeAnimationLayout;
import com.jallenex.cxmobile.lrp.viewmodel.SignInFragmentViewModel;

public abstract class SignInFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ViewChangeAnimationLayout container;

  @NonNull
  public final Button cxbtnNavigationEmail;

  @NonNull
  public final Button cxbtnNavigationMembership;

  @NonNull
  public final Button cxbtnNavigationPhone;

  @NonNull
  public final Button cxbtnNavigationUsername;

  @NonNull
  public final ImageView ivIconBack;

  @NonNull
  public final ItemAnimationLayout llBtnContainer;

  @NonNull
  public final RelativeLayout rlLoadingHolder;

  @Bindable
  protected SignInFragmentViewModel mViewModel;

  protected SignInFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewChangeAnimationLayout container, Button cxbtnNavigationEmail, Button cxbtnNavigationMembership,
      Button cxbtnNavigationPhone, Button cxbtnNavigationUsername, ImageView ivIconBack,
      ItemAnimationLayout llBtnContainer, RelativeLayout rlLoadingHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.cxbtnNavigationEmail = cxbtnNavigationEmail;
    this.cxbtnNavigationMembership = cxbtnNavigationMembership;
    this.cxbtnNavigationPhone = cxbtnNavigationPhone;
    this.cxbtnNavigationUsername = cxbtnNavigationUsername;
    this.ivIconBack = ivIconBack;
    this.llBtnContainer = llBtnContainer;
    this.rlLoadingHolder = rlLoadingHolder;
  }

  public abstract void setViewModel(@Nullable SignInFragmentViewModel viewModel);

  @Nullable
  public SignInFragmentViewModel getViewModel() {
    return mViewModel;
  }

  public static SignInFragmentBinding bind(@NonNull View view) {
    return (SignInFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.sign_in_fragment);
  }
}
