/*
 * Moves the stub aircraft's clock 330 minutes ahead, starts FlightDataV1, and checks its phase,
 * time left, altitude and origin at that point. The finally block moves the clock back by the same
 * 330 minutes even when an assertion fails, so the aircraft server is left as it was found.
 */
package aero.panasonic.inflight.services.flightdata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import aero.panasonic.inflight.services.IInFlightCallback;
import aero.panasonic.inflight.services.InFlight;

import android.content.Context;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.AppBackend;
import stubs.inflight.AircraftServer;
import stubs.inflight.SeatServices;

/** Flight data v1 later in the flight: the aircraft has begun its descent an hour out. */
@RunWith(RobolectricTestRunner.class)
public class FlightDataV1Test {

    @Test
    public void laterInTheFlightTheAircraftDescends() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AircraftServer aircraft = SeatServices.start(context);
        // The v2 test expects about 390 of 780 minutes left at the start. Moving 330 minutes on
        // leaves about 60, the hour checked below.
        aircraft.advance(Duration.ofMinutes(330));
        try {
            AtomicReference<Object> ready = new AtomicReference<>();
            FlightDataV1.initService(context, new IInFlightCallback() {
                @Override
                public void onInitServiceComplete(Object service, String serviceName) {
                    ready.set(service);
                }

                @Override
                public void onInitServiceFailed(String serviceName, InFlight.Error error) {
                    ready.set(error);
                }
            }, new InFlight());
            // Waits for either callback. A failure stores the Error, and the cast below then
            // throws.
            AppBackend.await(() -> ready.get() != null);

            FlightDataV1 flightData = (FlightDataV1) ready.get();
            assertEquals(FlightDataV1.FlightPhase.DESCENDING, flightData.getFlightPhase());
            int left = flightData.getTimeToDestination();
            // The range 59 to 61 allows a minute either side of the hour.
            assertTrue("an hour left: " + left, left >= 59 && left <= 61);
            int altitude = flightData.getAltitude();
            // The altitude must lie strictly between 20000 feet and the 39000-foot cruise altitude
            // that the v2 test reads.
            assertTrue("below cruise: " + altitude, altitude > 20000 && altitude < 39000);
            assertEquals("HKG", flightData.getOriginIata());
        } finally {
            aircraft.advance(Duration.ofMinutes(-330));
        }
    }
}
