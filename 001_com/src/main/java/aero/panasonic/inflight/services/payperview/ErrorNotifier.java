/*
 * Runnable that reports its stored error to the start-payment listener of its StartPaymentRequest,
 * reading that listener only when run.
 */
package aero.panasonic.inflight.services.payperview;

final class ErrorNotifier implements Runnable
{
    private StartPaymentRequest request;
    private PayPerViewV1.Error error;
    
    ErrorNotifier(final StartPaymentRequest request, final PayPerViewV1.Error error) {
        this.request = request;
        this.error = error;
    }
    
    @Override
    public final void run() {
        this.request.startListener.onPayPerViewError(this.error);
    }
}
