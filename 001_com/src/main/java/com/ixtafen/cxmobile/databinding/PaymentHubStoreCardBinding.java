/*
 * Gives typed access to a payment hub store card item's title text view and banner layout. It also
 * holds a text item view model, which subclasses take through setViewModel and bind into those
 * views.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jallenex.mobile.ui.CustomTextView;
import com.jallenex.mobile.viewModel.TextItemViewModel;

public abstract class PaymentHubStoreCardBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView ctvItemPaymentHubStoreCardTitle;

  @NonNull
  public final RelativeLayout rlItemPromotionBanner;

  /**
   * Protected so subclass binding code can read it directly.
   */
  @Bindable
  protected TextItemViewModel mViewModel;

  protected PaymentHubStoreCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView ctvItemPaymentHubStoreCardTitle, RelativeLayout rlItemPromotionBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctvItemPaymentHubStoreCardTitle = ctvItemPaymentHubStoreCardTitle;
    this.rlItemPromotionBanner = rlItemPromotionBanner;
  }

  /**
   * The parameter is marked nullable, so implementations must accept null.
   */
  public abstract void setViewModel(@Nullable TextItemViewModel viewModel);
}
