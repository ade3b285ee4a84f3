/*
 * Drives the in-flight SDK under Robolectric, as a program through main or as JUnit tests. One
 * test starts the seat services, inits the flight data service and waits for its callback, then
 * prints the flight's fields. The other routes the AOD service bind through Robolectric's shadow
 * application, inits a media player and a shell app in an activity, and loads the portal page into
 * a container. Both tests start SeatServices before any initService call, and each then reads the
 * callback's results only after waiting or idling the main looper.
 */
package com.ixtafen.cxmobile.run;

import aero.panasonic.inflight.services.IInFlightCallback;
import aero.panasonic.inflight.services.InFlight;
import aero.panasonic.inflight.services.flightdata.v2.FlightData;

import aero.panasonic.inflight.services.ifeaodservice.IfeAodService;
import aero.panasonic.inflight.services.mediaplayer.MediaPlayerV1;
import aero.panasonic.inflight.services.shellapp.ShellAppV1;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.AppBackend;
import stubs.inflight.AircraftServer;
import stubs.inflight.SeatServices;

/**
 * A caller of the in-flight SDK (mvn -q -pl 001_com -am -Prun-inflight -DskipTests test): with the
 * aircraft server stand-in running, it creates InFlight, inits the flight data service, asks it for
 * the flight and prints the answer.
 */
@RunWith(RobolectricTestRunner.class)
public class InFlightExample {
    /**
     * Runs every test in this class and exits with 0 only if all of them pass.
     */
    public static void main(String[] args) {
        System.exit(new JUnitCore().run(InFlightExample.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void printTheFlight() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SeatServices.start(context);
        // Holds either the service or a failure message, so a non-null value means one of the two
        // callbacks has run. The atomic reference keeps the value visible to the waiting thread.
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
        // Blocks until one of the callbacks has stored something.
        AppBackend.await(() -> answer.get() != null);
        // A failure message, or any object that is not FlightData, ends the test with that value
        // as its text.
        if (!(answer.get() instanceof FlightData)) {
            throw new AssertionError(String.valueOf(answer.get()));
        }
        FlightData flight = (FlightData) answer.get();
        // Each measure is read in one unit: feet, knots, kilometres, and minutes for the time
        // left.
        System.out.println("Flight " + flight.getFlightNumber() + " " + flight.getDepartureIata() + " -> "
                + flight.getDestinationIata() + ": " + flight.getFlightPhase() + " at " + flight.getAltitude().getFeet()
                + " ft, " + flight.getGroundSpeed().getKnots() + " kt, " + flight.getDistanceToDestination().getKilometers()
                + " km to go, " + flight.getTimeToDestination() + " min left");
    }

    /** An activity hosts the media player and the shell app, the portal of the aircraft in its container. */
    @Test
    public void printWhatAnActivityHosts() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AircraftServer aircraft = SeatServices.start(activity);
        // The app's own AOD service answers the player's bind, as Android would start it from the manifest.
        IfeAodService aod = Robolectric.setupService(IfeAodService.class);
        // The intent is limited to this app's package, so it matches the registration below.
        Intent intent = new Intent(IfeAodService.AOD_SERVICE_ACTION).setPackage(activity.getPackageName());
        // The binder returned by onBind is registered for this intent, so a bindService call with
        // it connects to the AOD service.
        org.robolectric.Shadows.shadowOf(activity.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                intent, new ComponentName(activity, IfeAodService.class), aod.onBind(intent));
        FrameLayout container = new FrameLayout(activity);
        // The container is given a unique id, as a fragment container needs one.
        container.setId(View.generateViewId());
        activity.setContentView(container);
        // Slot 0 receives the media player and slot 1 receives anything else, which here can only
        // be the shell app.
        Object[] ready = new Object[2];
        IInFlightCallback callback = new IInFlightCallback() {
            @Override public void onInitServiceComplete(Object service, String name) {
                ready[service instanceof MediaPlayerV1 ? 0 : 1] = service;
            }
            @Override public void onInitServiceFailed(String name, InFlight.Error error) {
                // Any failed init aborts the test with the service's name and error.
                throw new AssertionError(name + " failed: " + error);
            }
        };
        MediaPlayerV1.initService(activity, "player", callback, new InFlight());
        ShellAppV1.initService(activity, "portal", callback, new InFlight());
        // Idling runs the init work queued on the main looper; without this, the callbacks may not
        // have filled ready yet.
        org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idle();
        ShellAppV1 shellApp = (ShellAppV1) ready[1];
        // The portal address is built from the host the seat services report.
        shellApp.load("https://" + aircraft.host() + "/portal/index.html", container);
        // A second idle lets the load's queued work add its views before the container's children
        // are counted.
        org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Media player hosted as fragment \"" + ((MediaPlayerV1) ready[0]).getTag() + "\" in "
                + activity.getClass().getSimpleName());
        System.out.println("Shell app hosted as fragment \"" + shellApp.getTag() + "\", " + container.getChildCount()
                + " view(s) in the caller's container");
    }
}
