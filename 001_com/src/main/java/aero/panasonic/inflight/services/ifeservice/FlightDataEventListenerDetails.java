/*
 * Holds one registered flight data listener: its reference id, its remote callback and the event
 * codes it subscribes to. subscribeEvents merges new codes into that list without duplicates. For
 * example, an existing [1, 2] plus [2, 3] becomes [1, 2, 3].
 */
package aero.panasonic.inflight.services.ifeservice;

import aero.panasonic.inflight.services.ifeservice.aidl.IFlightDataEventCallback;

import java.util.ArrayList;
import java.util.List;

public class FlightDataEventListenerDetails {

	private int refId;
	private IFlightDataEventCallback callback;
	private ArrayList<Integer> subscribedEvents;
	
	protected FlightDataEventListenerDetails(int refId,	
			IFlightDataEventCallback callback, List<Integer> subscribedEvents) {
		this.refId = refId;
		this.callback = callback;
		// The given List is cast to ArrayList, so callers must pass an ArrayList or a
		// ClassCastException is thrown. The list is kept by reference, and later subscribe and
		// remove calls change the caller's list.
		this.subscribedEvents = (ArrayList<Integer>) subscribedEvents;
	}

	protected void addCallback(IFlightDataEventCallback callback) {
		this.callback = callback;
	}

	protected IFlightDataEventCallback getCallback() {
		return this.callback;
	}
	
	protected int getRefId() {
		return this.refId;
	}

	protected ArrayList<Integer> getSubscribedEvents() {
		return this.subscribedEvents;
	}

	protected void subscribeEvents(ArrayList<Integer> events) {
		for(Integer event : events)
		{
			if(!subscribedEvents.contains(event))
				subscribedEvents.add(event);
		}
	}
}
