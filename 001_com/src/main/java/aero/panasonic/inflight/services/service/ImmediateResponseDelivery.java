package aero.panasonic.inflight.services.service;

import aero.panasonic.inflight.services.utils.Log;
import com.android.volley.ExecutorDelivery;

import java.util.concurrent.Executor;

/**
 * Hands each delivery Runnable straight to run() on the thread that calls execute. Listeners
 * therefore finish before execute returns, and no other thread is involved.
 */
final class ImmediateResponseDelivery extends ExecutorDelivery {
	
	public ImmediateResponseDelivery() {
		super(new Executor() {
			@Override
			public final void execute(Runnable pRunnable) {
				Log.v("ImmediateResponseDelivery", "Executing DeliveryResponse");
				// After building our response, we immediate execute the Runnable that will do the actual delivery. 
				pRunnable.run();
			}
		});
	}

}
