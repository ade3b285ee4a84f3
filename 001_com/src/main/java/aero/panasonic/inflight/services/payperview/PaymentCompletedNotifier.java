/*
 * Runnable that hands a parsed PurchasableBundle to the completion listener of its
 * CompletePaymentRequest, reading that listener only when run.
 */
package aero.panasonic.inflight.services.payperview;

final class PaymentCompletedNotifier implements Runnable
{
    private CompletePaymentRequest outer;
    private PurchasableBundle bundle;
    
    PaymentCompletedNotifier(final CompletePaymentRequest outer, final PurchasableBundle bundle) {
        this.outer = outer;
        this.bundle = bundle;
    }
    
    @Override
    public final void run() {
        this.outer.completeListener.onPaymentCompleted(this.bundle);
    }
}
