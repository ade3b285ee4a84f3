package aero.panasonic.inflight.services.extvmetadata;

import java.util.ArrayList;

/**
 * Delivers the parsed stations to the listener on the client's handler thread.
 */
@SuppressWarnings("rawtypes")
final class AvailableStationsDelivery implements Runnable {
    
    private AvailableStationsRequest owner;
    private ArrayList stations;
    
    AvailableStationsDelivery(AvailableStationsRequest owner, ArrayList stations) {
        this.owner = owner;
        this.stations = stations;
    }
    
    @SuppressWarnings("unchecked")
    @Override
    public void run() {
        // Runs on the handler thread chosen in RequestBase. The raw list holds the StationInfo
        // objects built by parseStations.
        owner.stationListener.onAvailableStationInfoReceived(stations);
    }
}
