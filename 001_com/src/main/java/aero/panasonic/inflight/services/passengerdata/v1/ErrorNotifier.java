package aero.panasonic.inflight.services.passengerdata.v1;

/**
 * Class for notifying listener about response error
 */
final class ErrorNotifier implements Runnable {

    /**
     * The request object for which handler will be executed
     */
    private RequestBase request;

    /**
     * Error which is passed to the listener-handler
     */
    private PassengerData.Error error;

    ErrorNotifier(RequestBase request, PassengerData.Error error) {
        this.request = request;
        this.error = error;
    }

    /**
     * Runs on the request's mHandler thread. A request without a listener drops the error.
     */
    public final void run() {
        if (request.listener != null) {
            request.listener.onPassengerDataError(error);
        }
    }
}
