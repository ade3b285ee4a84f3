/*
 * A Runnable that hosts a looper thread for MultiMapListManagerHandler and holds the shared
 * FlightMapImageEventManager the handler reads. The singleton is created through initInstance.
 * getHandler returns null until run has executed on its own thread. The handler then processes
 * posted messages one at a time in order. stopLooper quits the loop, which lets run return.
 */
package aero.panasonic.inflight.services.ifeservice;

import aero.panasonic.inflight.services.utils.Log;

import android.os.Handler;
import android.os.Looper;

public class MultiMapListManagerThread implements Runnable {

	private static final String tag = MultiMapListManagerThread.class.getName();

	private static MultiMapListManagerThread instance = null;

	protected FlightMapImageEventManager mFlightMapImageEventManager = null;

	private Handler baseHandler = null;

	private MultiMapListManagerHandler messageHandler = null;

	private MultiMapListManagerThread(Handler baseHandler){
		this.baseHandler = baseHandler;
		// Creates the map image manager singleton when none exists yet, so the handler always gets
		// a non-null manager.
		mFlightMapImageEventManager = FlightMapImageEventManager.getInstance();
		if(mFlightMapImageEventManager == null){
			FlightMapImageEventManager.initInstance();
			mFlightMapImageEventManager = FlightMapImageEventManager.getInstance(); 
		}
	}

	public synchronized static MultiMapListManagerThread getInstance()
	{
		return instance;
	}

	protected synchronized static void initInstance(Handler baseHandler)
	{
		if(instance == null)
		{
			instance = new MultiMapListManagerThread(baseHandler);
		}
	}

	/**
	 * Only clears the static reference; a running looper keeps running.
	 */
	public static void deleteInstance()
	{
		instance = null;
	}

	@Override
	public void run() {
		Log.v(tag,"MultiMapListManager Thread started");
		// Looper.prepare must come before the handler is created, because the handler binds to the
		// current thread's looper. Looper.loop then blocks until the looper quits.
		Looper.prepare();

		messageHandler = new MultiMapListManagerHandler(this);
		Log.v(tag,"MultiMapListManager Handler :" + messageHandler);

		Looper.loop();
	}

	protected Handler getHandler()
	{
		Log.v(tag,"Getting MultiMapListManager Handler :" + messageHandler);
		return messageHandler;
	}

	protected Looper getLooper()
	{
		// Throws NullPointerException if called before run has created the handler.
		return messageHandler.getLooper();
	}

	protected void stopLooper()
	{
		if(messageHandler != null && messageHandler.getLooper() != null){
			messageHandler.getLooper().quit();
		}
	}

}
