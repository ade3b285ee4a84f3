/*
 * Runnable that hands an already chosen NewsV1.Error to a request's listener. The request classes
 * post it through mHandler when a response cannot be used.
 */
package aero.panasonic.inflight.services.news;

final class ErrorResultNotifier implements Runnable {
    private RequestBase mRequest;
    private NewsV1.Error mError;

    ErrorResultNotifier(RequestBase request, NewsV1.Error error) {
        mRequest = request;
        mError = error;
    }

    @Override
    public final void run() {
        NewsV1.Listener listener = mRequest.listener;
        if (null != listener) {
            listener.onLiveTextNewsError(mError);
        }
    }
}
