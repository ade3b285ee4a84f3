/*
 * Runs off the main thread to ask ServiceDiscoveryClient whether the air server host is reachable,
 * then posts the boolean result through the given Handler. ServerStatusNotifier carries that
 * result and reads this checker's callback field.
 */
package aero.panasonic.inflight.services.servicediscovery;

import aero.panasonic.inflight.services.utils.HostNameManager;

import android.os.Handler;

final class ServerAvailabilityChecker implements Runnable
{
	private Handler handler;
	
	private static int lastStep = 1;
	private static int stepState = 0;
	private static long decodeKey = 3433888513046397104L;
	
	final ServiceDiscoveryV1.ServerStatusCallback callback;
	
	ServerAvailabilityChecker(Handler handler, ServiceDiscoveryV1.ServerStatusCallback callback)
	{
		this.handler = handler;
		this.callback = callback;
	}

	@Override
	public void run()
	{
		boolean available = ServiceDiscoveryClient.checkServer(HostNameManager.getAirServerHostName(), decodeString("").intern());
		
		// Posting instead of calling the callback directly makes the callback run on the Handler's
		// thread.
		handler.post(new ServerStatusNotifier(this, available));
		
		int step = stepState + 21;
		lastStep = step % 128;
		if (step % 2 == 0)
		{
			int unused = 24 / 0;
		}
	}

	/* Decodes an obfuscated string: the first char is the key, the rest are XOR-encoded */
	private static String decodeString(String encoded)
	{
		char[] c = null;
		
		if (encoded != null)
		{
			int step = stepState + 41;
			lastStep = step % 128;
			
			if (step % 2 == 0)
			{
				c = encoded.toCharArray();
				int unused = 26 / 0;
			}
			else
			{
				c = encoded.toCharArray();
			}

			int next = lastStep + 101;
			stepState = next % 128;
		}
		
		char e1 = c[0];
		char[] e2 = new char[c.length - 1];
		
		for (int i = 1; i < c.length; i++) 
		{
			// Multiplication binds tighter than XOR, so each char is XORed with the key times its
			// 1-based position, then with decodeKey, and the cast keeps the low 16 bits.
			e2[i - 1] = (char)(c[i] ^ e1 * i ^ decodeKey);
		}
		
		return new String(e2);
	}
}
