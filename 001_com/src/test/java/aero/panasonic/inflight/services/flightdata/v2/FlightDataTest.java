/*
 * Starts FlightData against the stub aircraft server and checks three things: the flight it
 * reports, that a server outage fails the init, and that a partial JSON snapshot keeps earlier
 * values. The first two tests wait on an AtomicReference that either init callback fills, so
 * success and failure both end the wait. The outage test clears the outage in a finally block so
 * that later tests see a working server. The third test skips the server, feeding two snapshots
 * straight to FlightDataCallback.parseJson and then reading the controller.
 */
package aero.panasonic.inflight.services.flightdata.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import aero.panasonic.inflight.services.IInFlightCallback;
import aero.panasonic.inflight.services.InFlight;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.AppBackend;
import stubs.inflight.AircraftServer;
import stubs.inflight.SeatServices;

/** A caller's flight data: the service comes up with the aircraft server's flight of the moment. */
@RunWith(RobolectricTestRunner.class)
public class FlightDataTest {

    @Test
    public void initServiceDeliversTheFlightOfTheMoment() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The server is kept so the test can check afterwards which requests it received.
        AircraftServer aircraft = SeatServices.start(context);
        AtomicReference<Object> ready = new AtomicReference<>();
        FlightData.initService(context, new IInFlightCallback() {
            @Override
            public void onInitServiceComplete(Object service, String serviceName) {
                ready.set(service);
            }

            @Override
            public void onInitServiceFailed(String serviceName, InFlight.Error error) {
                ready.set(error);
            }
        }, new InFlight());
        AppBackend.await(() -> ready.get() != null);

        FlightData flightData = (FlightData) ready.get();
        // Departure is checked by its ICAO code and destination by its IATA code.
        assertEquals("JX011", flightData.getFlightNumber());
        assertEquals("VHHH", flightData.getDepartureIcao());
        assertEquals("LHR", flightData.getDestinationIata());
        assertEquals(FlightData.FlightPhase.CRUISING, flightData.getFlightPhase());
        assertEquals(39000, flightData.getAltitude().getFeet());
        int left = flightData.getTimeToDestination();
        // Half of 780 is 390, and the range 388 to 390 allows up to two minutes to pass before the
        // read.
        assertTrue("half of 780 minutes left: " + left, left >= 388 && left <= 390);
        // The int cast truncates, so any percentage from 50 up to just under 51 passes.
        assertEquals(50, (int) flightData.getDistanceCoveredPercentage());
        // The recorded request line shows that the v2 flightdata path was fetched with GET.
        assertTrue(aircraft.requests().contains("GET /inflight/services/flightdata/v2/flightdata"));
    }

    @Test
    public void aFailingServerFailsTheInit() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AircraftServer aircraft = SeatServices.start(context);
        // Puts the server into an outage with 503; setting 0 in the finally block ends it.
        aircraft.setOutage(503);
        try {
            AtomicReference<Object> answer = new AtomicReference<>();
            FlightData.initService(context, new IInFlightCallback() {
                @Override
                public void onInitServiceComplete(Object service, String serviceName) {
                    answer.set(service);
                }

                @Override
                public void onInitServiceFailed(String serviceName, InFlight.Error error) {
                    answer.set(error);
                }
            }, new InFlight());
            AppBackend.await(() -> answer.get() != null);
            // The outage reaches onInitServiceFailed as ERROR_SERVICE_INTERNAL.
            assertEquals(InFlight.Error.ERROR_SERVICE_INTERNAL, answer.get());
        } finally {
            aircraft.setOutage(0);
        }
    }

    @Test
    public void aSnapshotWithoutTheAltitudeKeepsTheAltitude() throws Exception {
        // The controller is built with no server and a null second argument, because parseJson is
        // called directly.
        FlightDataController controller = new FlightDataController(RuntimeEnvironment.getApplication(), null);
        FlightDataCallback callback = new FlightDataCallback(null, controller);
        // The first snapshot sets the altitude to 41000 feet. The second carries only ground
        // speed, and the altitude must still read 41000 afterwards rather than be cleared.
        callback.parseJson(new JSONObject("{\"altitude_feet\":41000}"));
        callback.parseJson(new JSONObject("{\"ground_speed_knots\":480}"));
        assertEquals(Integer.valueOf(41000), controller.getAltitude());
    }
}
