/*
 * Records one flight map image listener: its reference id, its remote callback and whether it is
 * the active map. active starts false and changes only through setActive. The manager's
 * updateFlightMapImageState calls setActive when the handler activates one listener and
 * deactivates the others.
 */
package aero.panasonic.inflight.services.ifeservice;

import aero.panasonic.inflight.services.ifeservice.aidl.IFlightMapImageEventCallback;

public class FlightMapImageEventListenerDetails {

	private int refId;
	private boolean active;
	private IFlightMapImageEventCallback callback;
	
	protected FlightMapImageEventListenerDetails(int refID,	
			IFlightMapImageEventCallback callback) {
		this.refId = refID;
		this.callback = callback;
	}
	
	protected void addCallback(IFlightMapImageEventCallback callback) {
		this.callback = callback;
	}

	protected IFlightMapImageEventCallback getCallback() {
		return this.callback;
	}

	protected int getRefId() {
		return this.refId;
	}
	
	protected boolean isActive() {
		return this.active;
	}
	
	protected void setActive(boolean isActive) {		
		this.active = isActive;
	}
	
}
