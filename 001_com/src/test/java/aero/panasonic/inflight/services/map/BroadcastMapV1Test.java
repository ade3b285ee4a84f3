package aero.panasonic.inflight.services.map;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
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

import stubs.inflight.SeatServices;

/**
 * The moving map takes its resolutions from the seat's map events; with no seat event service here none
 * is announced, so the map has no image and a resolution that the seat never announced is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class BroadcastMapV1Test {

    @Test
    public void withoutAnnouncedResolutionsThereIsNoImageAndNoResolutionToPick() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SeatServices.start(context);
        AtomicReference<BroadcastMapV1> service = new AtomicReference<>();
        BroadcastMapV1.initService(context, new IInFlightCallback() {
            @Override
            public void onInitServiceComplete(Object initialized, String serviceName) {
                service.set((BroadcastMapV1) initialized);
            }

            @Override
            public void onInitServiceFailed(String serviceName, InFlight.Error error) {
            }
        }, new InFlight());

        BroadcastMapV1.FlightMapImageResolution resolution = BroadcastMapV1.generateFlightMapImageResolution(
                new JSONObject().put("width", 800).put("height", 600).put("src", "/map/800x600.png"));
        assertFalse(service.get().setFlightMapImageCurrentResolution(resolution));
        assertNull(service.get().getFlightMapImage());
        assertTrue(service.get().getFlightMapImageAvailableResolutions().isEmpty());
    }
}
