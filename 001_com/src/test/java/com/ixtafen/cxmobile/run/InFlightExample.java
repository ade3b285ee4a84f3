package com.ixtafen.cxmobile.run;

import aero.panasonic.inflight.services.IInFlightCallback;
import aero.panasonic.inflight.services.InFlight;
import aero.panasonic.inflight.services.flightdata.v2.FlightData;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.AppBackend;
import stubs.inflight.SeatServices;

/**
 * A caller of the in-flight SDK (mvn -q -pl 001_com -am -Prun-inflight -DskipTests test): with the
 * aircraft server stand-in running, it creates InFlight, inits the flight data service, asks it for
 * the flight and prints the answer.
 */
@RunWith(RobolectricTestRunner.class)
public class InFlightExample {
    public static void main(String[] args) {
        System.exit(new JUnitCore().run(InFlightExample.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void printTheFlight() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SeatServices.start(context);
        AtomicReference<Object> answer = new AtomicReference<>();
        FlightData.initService(context, new IInFlightCallback() {
            @Override
            public void onInitServiceComplete(Object service, String serviceName) {
                answer.set(service);
            }

            @Override
            public void onInitServiceFailed(String serviceName, InFlight.Error error) {
                answer.set(serviceName + " failed: " + error);
            }
        }, new InFlight());
        AppBackend.await(() -> answer.get() != null);
        if (!(answer.get() instanceof FlightData)) {
            throw new AssertionError(String.valueOf(answer.get()));
        }
        FlightData flight = (FlightData) answer.get();
        System.out.println("Flight " + flight.getFlightNumber() + " " + flight.getDepartureIata() + " -> "
                + flight.getDestinationIata() + ": " + flight.getFlightPhase() + " at " + flight.getAltitude().getFeet()
                + " ft, " + flight.getGroundSpeed().getKnots() + " kt, " + flight.getDistanceToDestination().getKilometers()
                + " km to go, " + flight.getTimeToDestination() + " min left");
    }
}
