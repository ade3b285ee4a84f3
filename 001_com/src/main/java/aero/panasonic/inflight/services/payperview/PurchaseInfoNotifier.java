/*
 * Carries one purchase-check result to the request's listener when posted. run reads the listener
 * from the request when it executes, not when it is built.
 */
package aero.panasonic.inflight.services.payperview;

import java.util.List;

final class PurchaseInfoNotifier implements Runnable {
  private CheckPurchaseRequiredRequest request;
  private boolean purchaseRequired;
  private List purchasableBundles;

  PurchaseInfoNotifier(CheckPurchaseRequiredRequest request, boolean purchaseRequired, List purchasableBundles) {
    this.request = request;
    this.purchaseRequired = purchaseRequired;
    this.purchasableBundles = purchasableBundles;
  }

  @Override
  public final void run() {
    request.purchaseInfoListener.itemPurchaseInfo(purchaseRequired, purchasableBundles);
  }
}
