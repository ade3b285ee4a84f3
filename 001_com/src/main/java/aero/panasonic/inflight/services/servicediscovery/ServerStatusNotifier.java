/*
 * Runs on the Handler's thread to pass a finished availability result to the checker's callback,
 * and skips delivery when that callback is null.
 */
package aero.panasonic.inflight.services.servicediscovery;

final class ServerStatusNotifier implements Runnable
{
	private ServerAvailabilityChecker checker;
	private boolean available;
	
	ServerStatusNotifier(ServerAvailabilityChecker checker, boolean available)
	{
		this.checker = checker;
		this.available = available;
	}
	
	@Override
	public void run()
	{
		if (checker.callback != null)
			checker.callback.isServerAvailable(available);
	}
}
