package aero.panasonic.inflight.services.surveys.v1;

/**
 * Posted to the client handler to notify a request's listener when an error has occurred.
 */

final class ErrorNotifier implements Runnable {

	/**
	 * The request that has experienced an error.
	 */
	private RequestBase request;
	
	/**
	 * The error that has occurred.
	 */
	private SurveyManager.Error error;
		
	/**
	 * The constructor.
	 * @param request The request which has experienced an error.
	 * @param error The error that has occurred.
	 */
	ErrorNotifier(RequestBase request, SurveyManager.Error error) {
		this.request = request;
		this.error = error;
	}
	
	@Override
    public final void run() {
		// Runs on the request's client handler. The listener is read at run time, so one cleared
		// after posting receives nothing.
		if (request.listener != null) request.listener.onSurveyError(error);
	}
}
