/*
 * Checked exception for bad service names. Its Throw helper logs the message under the simple
 * class name, then throws a plain Exception with that message.
 */
package aero.panasonic.inflight.services.servicediscovery;

import aero.panasonic.inflight.services.utils.Log;

public class ServiceDiscoveryInvalidServiceNameException extends Exception
{
	private static final long serialVersionUID = 1L;
	
	private static String TAG = ServiceDiscoveryInvalidServiceNameException.class.getSimpleName();
	
	ServiceDiscoveryInvalidServiceNameException(String msg)
	{
		super(msg);
	}

	protected static void Throw(String msg) throws Exception 
	{
		Log.e(TAG, msg);
		throw new Exception(msg);
	}
}
