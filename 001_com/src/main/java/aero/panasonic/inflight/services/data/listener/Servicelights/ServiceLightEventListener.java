package aero.panasonic.inflight.services.data.listener.Servicelights;

import java.util.List;

/**
 * Receives the seat's attendant call and reading light states.
 */
public interface ServiceLightEventListener {

    void onPesAttendantCallChanged(int value);

    void onPesReadingLightChanged(List<Integer> value);

    void onError(String message);
}
