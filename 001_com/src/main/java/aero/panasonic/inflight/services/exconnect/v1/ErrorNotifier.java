/*
 * Runnable that passes an already mapped ExConnect error to a request's listener on the looper it
 * is posted to. RequestBase.notifyError posts it, and a null listener makes it do nothing.
 */
package aero.panasonic.inflight.services.exconnect.v1;

final class ErrorNotifier implements Runnable {
    private RequestBase request;
    private ExConnect.Error error;

    ErrorNotifier(RequestBase requestBase, ExConnect.Error error) {
        this.request = requestBase;
        this.error = error;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (this.request.listener != null) {
            this.request.listener.onExConnectError(this.error);
        }
    }
}
