package aero.panasonic.inflight.services.servicecontrol;

import aero.panasonic.inflight.services.utils.Log;

/**
 * Represents an exception evoked by an unknown service code. This exception
 * might be thrown in building a service info object when paring a json string.
 * 
 */
public class SystemServiceInvalidServiceCodeException extends Exception {
	
	private static String TAG = SystemServiceInvalidServiceCodeException.class.getSimpleName();

	/**
	 * The constructor is package-private, so only this package can create instances.
	 */
	SystemServiceInvalidServiceCodeException(String message) {
		super(message);
	}

	/**
	 * Logs the message, then creates a new instance of an exception and throws it.
	 * The constructor is package-private to avoid new instances generated outside
	 * of this framework
	 * 
	 * @param pMessage
	 *            a String containing information about the exception
	 * @throws Exception
	 *             always
	 */
	protected static void Throw(final String pMessage) throws Exception {
		Log.e(TAG, pMessage);
		throw new SystemServiceInvalidServiceCodeException(pMessage);
	}
}
