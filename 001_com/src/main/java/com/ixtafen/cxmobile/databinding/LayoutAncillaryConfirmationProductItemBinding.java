/*
 * Binding for one bought product row on the ancillary confirmation page. Instead of bit masks, it
 * keeps a single mDirty flag for pending work and finds its four views by id in the constructor.
 * Each rebind registers six LiveData values of the view model in local field slots 0 to 5, then
 * writes them to the views. Any change to an observed value sets mDirty and reschedules the
 * binding.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.ixtafen.cxmobile.R;
import com.jallenex.mobile.handlers.HtmlHyperlinkHandler;
import com.jallenex.mobile.module.viewBooking.viewModel.AncillaryConfirmationProductItemViewModel;

/**
 * Binds layout_ancillary_confirmation_product_item, one passenger's bought baggage or seat on the
 * ancillary confirmation page, to its AncillaryConfirmationProductItemViewModel: the passenger's
 * name, the seat number (a seat) or the added allowance (baggage), the price (HTML: the amount in
 * bold), and the infant's name while the passenger travels with one.
 */
public class LayoutAncillaryConfirmationProductItemBinding extends AncillaryConfirmationItemBinding {
  private boolean mDirty = true;

  public LayoutAncillaryConfirmationProductItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 7, root.findViewById(R.id.ctvPaxName), root.findViewById(R.id.ctvSeatNumber),
        root.findViewById(R.id.ctvSeatTotalPrice), root.findViewById(R.id.infantName));
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void setViewModel(@Nullable AncillaryConfirmationProductItemViewModel viewModel) {
    mViewModel = viewModel;
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // 2 is the id of the viewModel variable
    if (variableId != 2) return false;
    setViewModel((AncillaryConfirmationProductItemViewModel) variable);
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    mDirty = true;
    return true;
  }

  @Override
  public boolean hasPendingBindings() {
    return mDirty;
  }

  @Override
  public void invalidateAll() {
    mDirty = true;
    requestRebind();
  }

  /**
   * Registers data in slot localFieldId, or clears that slot when data is null, then returns the
   * current value or null.
   */
  private <T> T value(int localFieldId, @Nullable LiveData<T> data) {
    updateLiveDataRegistration(localFieldId, data);
    return data == null ? null : data.getValue();
  }

  @Override
  protected void executeBindings() {
    mDirty = false;
    AncillaryConfirmationProductItemViewModel vm = mViewModel;
    // All six registrations run before the null check, so a null view model clears every observer
    // left from the previous one.
    String paxName = value(0, vm == null ? null : vm.getPaxName());
    String seatNum = value(1, vm == null ? null : vm.getDisplaySeatNum());
    String productInfo = value(2, vm == null ? null : vm.getProductInfo());
    String productPrice = value(3, vm == null ? null : vm.getProductPrice());
    Boolean showInfant = value(4, vm == null ? null : vm.getShowInfant());
    String infant = value(5, vm == null ? null : vm.getInfantName());
    if (vm == null) return;
    // For a SEAT item, the second text shows the display seat number. For any other type, baggage
    // among them, it shows productInfo.
    boolean seat = vm.getProductType() == AncillaryConfirmationProductItemViewModel.LayoutType.SEAT;
    ctvPaxName.setText(paxName);
    ctvSeatNumber.setText(seat ? seatNum : productInfo);
    // The price is rendered as HTML; a missing price is rendered as an empty string rather than
    // passed as null.
    new HtmlHyperlinkHandler(ctvSeatTotalPrice, productPrice == null ? "" : productPrice).render();
    infantName.setText(infant);
    // showInfant may be null. Only TRUE shows the infant's name; null or false hides it with GONE.
    infantName.setVisibility(Boolean.TRUE.equals(showInfant) ? View.VISIBLE : View.GONE);
  }
}
