/*
 * Holds one seat pairing listener: its reference id, its remote seat event callback and its
 * subscribed event codes. The event list starts empty and belongs to this object. subscribeEvents
 * appends only codes not already present, so [4] plus [4, 7] gives [4, 7].
 */
package aero.panasonic.inflight.services.ifeservice;

import aero.panasonic.inflight.services.ifeservice.aidl.ISeatEventCallback;

import java.util.ArrayList;
import java.util.List;

public class SeatPairingEventListenerDetails {

	private int refId;
	private ISeatEventCallback callback;
	private List<Integer> subscribedEvents = new ArrayList<Integer>();
	
	protected SeatPairingEventListenerDetails(int refId,	
			ISeatEventCallback callback) {
		this.refId = refId;
		this.callback = callback;
	}

	protected void addCallback(ISeatEventCallback callback) {
		this.callback = callback;
	}

	protected ISeatEventCallback getCallback() {
		return this.callback;
	}

	protected int getRefId() {
		return this.refId;
	}

	/**
	 * Returns the live list, so changes callers make to it change this listener's subscriptions.
	 */
	protected List<Integer> getSubscribedEvents() {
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
