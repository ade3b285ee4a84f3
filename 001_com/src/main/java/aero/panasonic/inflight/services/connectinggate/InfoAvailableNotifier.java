/*
 * Delivers a parsed current flight and its connecting flights to the owner's listener, reading
 * listener3 only when run, so a listener cleared beforehand receives nothing.
 */
package aero.panasonic.inflight.services.connectinggate;

import java.util.List;

final class InfoAvailableNotifier implements Runnable {

	private CurrentFlight flight;
	
	private List connectingFlights;
	
	private RealmObjectContext owner;

	InfoAvailableNotifier(RealmObjectContext owner, CurrentFlight flight, List connectingFlights) {

		this.owner = owner;

		this.flight = flight;

		this.connectingFlights = connectingFlights;

	}


	@Override
	public final void run() {

		if (this.owner.listener3 != null) {
			this.owner.listener3.onConnectingGateInfoAvailable(this.flight, this.connectingFlights);
		}

	}

}
