package aero.panasonic.inflight.services.servicecontrol;

import static org.junit.Assert.assertEquals;

import aero.panasonic.inflight.services.IInFlightCallback;
import aero.panasonic.inflight.services.InFlight;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.AppBackend;
import stubs.inflight.SeatServices;

/**
 * The system services init asks the aircraft for its service lists through the data service; the SDK
 * hides those paths (not decoded here), so no list can be served and the init fails as unavailable.
 */
@RunWith(RobolectricTestRunner.class)
public class SystemServiceV1Test {

    @Test
    public void withoutItsServiceListsTheInitFailsAsUnavailable() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SeatServices.start(context);
        AtomicReference<Object> answer = new AtomicReference<>();
        SystemServiceV1.initService(context, new IInFlightCallback() {
            @Override
            public void onInitServiceComplete(Object initialized, String serviceName) {
                answer.set(initialized);
            }

            @Override
            public void onInitServiceFailed(String serviceName, InFlight.Error error) {
                answer.set(error);
            }
        }, new InFlight());
        AppBackend.await(() -> answer.get() != null);

        assertEquals(InFlight.Error.ERROR_SERVICE_UNAVAILABLE, answer.get());
    }
}
