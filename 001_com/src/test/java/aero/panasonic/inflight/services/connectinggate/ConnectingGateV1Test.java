package aero.panasonic.inflight.services.connectinggate;

import static org.junit.Assert.assertTrue;

import aero.panasonic.inflight.services.IInFlightCallback;
import aero.panasonic.inflight.services.InFlight;

import android.app.Activity;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.AppBackend;
import stubs.inflight.SeatServices;

/**
 * A caller's connecting gate request goes out through the data service; the SDK hides the connecting
 * gate path (not decoded here), so the aircraft server cannot serve it and the caller hears an error.
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectingGateV1Test {

    @Test
    public void aConnectingGateRequestThatCannotBeServedComesBackAsAnError() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SeatServices.start(activity);
        AtomicReference<ConnectingGateV1> service = new AtomicReference<>();
        ConnectingGateV1.initService(activity, new IInFlightCallback() {
            @Override
            public void onInitServiceComplete(Object initialized, String serviceName) {
                service.set((ConnectingGateV1) initialized);
            }

            @Override
            public void onInitServiceFailed(String serviceName, InFlight.Error error) {
            }
        }, new InFlight());

        AtomicReference<Object> answer = new AtomicReference<>();
        service.get().requestConnectingGateInfo("LHR", ConnectingGateV1.SortOrder.ASC, "JX011",
                new ConnectingGateV1.ConnectingGateInfoListener() {
                    @Override
                    public void onConnectingGateInfoAvailable(CurrentFlight currentFlight, List<ConnectingFlight> connectingFlights) {
                        answer.set(connectingFlights);
                    }

                    @Override
                    public void onConnectingGateError(ConnectingGateV1.Error error) {
                        answer.set(error);
                    }
                });
        AppBackend.await(() -> answer.get() != null);

        assertTrue(answer.get() instanceof ConnectingGateV1.Error);
    }
}
