/*
 * Runnable that passes a purchase-info result, meaning the payment-required flag and the bundle
 * list, to the owning request's listener. The listener is read from the request at run time rather
 * than when the callback is built.
 */
package aero.panasonic.inflight.services.payperview;

import java.util.List;

final class PurchaseInfoCallback implements Runnable {
    PurchaseInfoCallback(PurchaseInfoRequest purchaseInfoRequest, boolean paymentRequired,
                         List<PurchasableBundle> bundles) {
        super();
        this.owner = purchaseInfoRequest;
        this.paymentRequired = paymentRequired;
        this.bundles = bundles;
    }

    @Override
    public final void run() {
        this.owner.purchaseInfoListener.itemPurchaseInfo(this.paymentRequired, this.bundles);
    }

    private PurchaseInfoRequest owner;
    private boolean paymentRequired;
    private List bundles;
}
