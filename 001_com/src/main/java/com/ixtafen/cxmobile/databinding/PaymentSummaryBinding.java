/*
 * Holds a header view and a payment summary list, along with two bindable models, a call-to-action
 * model and an error bar model, each set through its own abstract setter.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.viewModel.ActionButtonViewModel;
import com.jallenex.mobile.viewModel.ErrorBarViewModel;

public abstract class PaymentSummaryBinding extends ViewDataBinding {
  @NonNull
  public final View header;

  @NonNull
  public final RecyclerView rvPaymentSummary;

  @Bindable
  protected ActionButtonViewModel mCtaModel;

  @Bindable
  protected ErrorBarViewModel mErrorBarModel;

  /**
   * Stores the two view references after ViewDataBinding has taken the component, root and
   * observed-field count.
   */
  protected PaymentSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View header, RecyclerView rvPaymentSummary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.rvPaymentSummary = rvPaymentSummary;
  }

  public abstract void setCtaModel(@Nullable ActionButtonViewModel ctaModel);

  /**
   * Returns mCtaModel as it stands, which is null until a model has been assigned.
   */
  @Nullable
  public ActionButtonViewModel getCtaModel() {
    return mCtaModel;
  }

  public abstract void setErrorBarModel(@Nullable ErrorBarViewModel errorBarModel);
}
