/*
 * Holds typed references to the views of the store card intro layout and to the view model bound
 * to it, and offers static factories that inflate or bind that layout. Every inflate and bind
 * overload ends in a call to the data binding library with this layout resource. When the caller
 * gives no binding component, the default one is used. Setting the view model is left to a
 * subclass, which also decides how its data reaches the views.
 */
package com.jallenex.mobile.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.payment.R;
import com.jallenex.mobile.payment.viewModel.SecurityCodeTipsViewModel;
import com.jallenex.mobile.uicomponent.CustomTextView;

public abstract class PaymentActivityStoreCardIntroBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView ctvStoreCardContent;

  @NonNull
  public final LinearLayout llStoreCardIntroOverlay;

  /**
   * Read by getViewModel and written only by a subclass's setViewModel, so it stays null until one
   * is set.
   */
  @Bindable
  protected SecurityCodeTipsViewModel mViewModel;

  /**
   * Receives the two views that the subclass has already located in the layout; the local field
   * count tells the base class how many observable slots to keep.
   */
  protected PaymentActivityStoreCardIntroBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView ctvStoreCardContent, LinearLayout llStoreCardIntroOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctvStoreCardContent = ctvStoreCardContent;
    this.llStoreCardIntroOverlay = llStoreCardIntroOverlay;
  }

  @Nullable
  public SecurityCodeTipsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable SecurityCodeTipsViewModel viewModel);

  @NonNull
  public static PaymentActivityStoreCardIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PaymentActivityStoreCardIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentActivityStoreCardIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the inflated view is not added to root, and root only supplies
    // layout params.
    return ViewDataBinding.<PaymentActivityStoreCardIntroBinding>inflateInternal(inflater, R.layout.payment_activity_store_card_intro, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PaymentActivityStoreCardIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back detached and no container resolves its
    // layout params.
    return ViewDataBinding.<PaymentActivityStoreCardIntroBinding>inflateInternal(inflater, R.layout.payment_activity_store_card_intro, null, false, component);
  }

  public static PaymentActivityStoreCardIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentActivityStoreCardIntroBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PaymentActivityStoreCardIntroBinding)bind(component, view, R.layout.payment_activity_store_card_intro);
  }
}
