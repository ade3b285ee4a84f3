/*
 * Runnable that, when posted, delivers one error to its request's listener, or does nothing if
 * that request has no listener.
 */
package aero.panasonic.inflight.services.recommendation.v1;

final class ErrorReporter implements Runnable
{
	private RequestBase request;
	private Recommendation.Error error;

	ErrorReporter(RequestBase request, Recommendation.Error error)
	{
		this.request = request;
		this.error = error;
	}

	@Override
	public final void run()
	{
		if(request.listener != null)
		{
			request.listener.onError(error);
		}
	}
}
