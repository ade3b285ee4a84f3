package aero.panasonic.inflight.services.data.listener;

import aero.panasonic.inflight.services.data.listener.Servicelights.ServiceLightEventListener;
import aero.panasonic.inflight.services.data.listener.settings.SettingsEventListener;

/**
 * Watches one source of the seat's events and hands them to the listeners set on it.
 */
public interface IfeEventObserver {

    void setSystemEventListener(SystemEventListener listener);

    void setFlightDataEventListener(FlightDataEventListener listener);

    void setMetadataListener(MetadataListener listener);

    void setServiceLightsEventListener(ServiceLightEventListener listener);

    void setSettingsEventListener(SettingsEventListener listener);

    void onDestroy();
}
