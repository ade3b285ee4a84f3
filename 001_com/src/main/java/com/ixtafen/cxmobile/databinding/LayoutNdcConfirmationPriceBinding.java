/*
 * Shows the order total in the confirmation price row by watching the view model's currency and
 * amount LiveData and, on each pass, formatting them with NdcUiUtils into an HTML string set on
 * the text view. Dirty bits are 0x1 for the currency, 0x2 for the amount and 0x4 for a new view
 * model or full invalidate. executeBindings clears them all and rebinds both values, whichever bit
 * was set.
 */
package com.ixtafen.cxmobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtafen.cxmobile.BR;
import com.ixtafen.cxmobile.R;
import com.jallenex.mobile.module.ndcBooking.util.NdcUiUtils;
import com.jallenex.mobile.module.ndcBooking.viewModel.pageItem.NdcPagePriceViewModel;
import com.jallenex.mobile.uicomponent.CustomTextView;

/**
 * Binds layout_ndc_confirmation_price as NdcPagePriceViewHolder reads it (NdcPagePriceBinding3): its price arrow by id; the
 * view model's total (currency and amount) shown in the row, as it changes.
 */
public class LayoutNdcConfirmationPriceBinding extends NdcPagePriceBinding3 {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 2 is the arrow found by id; slot 0 (root) and slot 1 (the price text) are tagged views.
    sViewsWithIds.put(R.id.ivPriceArrow, 2);
  }

  private final CustomTextView mboundView1;
  private long mDirtyFlags = -1L;

  public LayoutNdcConfirmationPriceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private LayoutNdcConfirmationPriceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observed fields: local id 0 is the currency, 1 is the amount.
    super(bindingComponent, root, 2, (ImageView) bindings[2]);
    ((View) bindings[0]).setTag(null);
    mboundView1 = (CustomTextView) bindings[1];
    mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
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
    if (BR.viewModel == variableId) {
      setViewModel((NdcPagePriceViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable NdcPagePriceViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    synchronized (this) {
      // An amount change (id 1) ORs in 1L << 1 = 0x2.
      mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    NdcPagePriceViewModel viewModel = mViewModel;
    String currency = null, amount = null;
    // With a null view model the registrations are not touched and amount stays null, so the text
    // keeps its last value.
    if (viewModel != null) {
      // the currency (0) and the amount (1) observed
      updateLiveDataRegistration(0, viewModel.getTotalCurrency());
      updateLiveDataRegistration(1, viewModel.getTotalPrice());
      currency = viewModel.getTotalCurrency().getValue();
      amount = viewModel.getTotalPrice().getValue();
    }
    // A missing amount leaves the text as it was, while a missing currency becomes ""; currency
    // null and amount "120" are formatted as ("", "120").
    if (amount != null) {
      NdcUiUtils.INSTANCE.setHtmlToTextView(mboundView1, NdcUiUtils.getDisplayCurrencyAndAmountHtmlString(currency != null ? currency : "", amount));
    }
  }
}
