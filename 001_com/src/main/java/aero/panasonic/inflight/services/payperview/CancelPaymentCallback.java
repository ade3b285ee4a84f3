/*
 * Runnable that delivers a cancel-payment result by passing the stored bundle to the owning
 * request's cancel listener, and does nothing if that listener has been cleared.
 */
package aero.panasonic.inflight.services.payperview;

final class CancelPaymentCallback implements Runnable {
    CancelPaymentCallback(CancelPaymentRequest cancelRequest, PurchasableBundle status) {
        super();
        this.owner = cancelRequest;
        this.bundle = status;
    }

    @Override
    public final void run() {
        if (this.owner.cancelListener != null) {
            this.owner.cancelListener.onPaymentCanceled(this.bundle);
        }
    }

    private CancelPaymentRequest owner;
    private PurchasableBundle bundle;
}
