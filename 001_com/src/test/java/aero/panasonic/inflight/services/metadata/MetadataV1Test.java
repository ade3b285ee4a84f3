package aero.panasonic.inflight.services.metadata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import aero.panasonic.inflight.services.IInFlightCallback;
import aero.panasonic.inflight.services.InFlight;

import android.content.Context;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.AppBackend;
import stubs.inflight.AircraftServer;
import stubs.inflight.SeatServices;

/**
 * A caller's catalogue requests through MetadataV1 reach the aircraft server through the data service's
 * metadata service. The SDK hides the metadata paths (not decoded here), so no request of theirs can be
 * served: the caller hears a metadata error, and a request without media never leaves the SDK.
 */
@RunWith(RobolectricTestRunner.class)
public class MetadataV1Test {

    @Test
    public void categoriesOnAHiddenPathComeBackAsAnErrorAndAListWithoutMediaIsNotSent() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AircraftServer aircraft = SeatServices.start(context);
        AtomicReference<MetadataV1> service = new AtomicReference<>();
        MetadataV1.initService(context, new IInFlightCallback() {
            @Override
            public void onInitServiceComplete(Object initialized, String serviceName) {
                service.set((MetadataV1) initialized);
            }

            @Override
            public void onInitServiceFailed(String serviceName, InFlight.Error error) {
            }
        }, new InFlight());
        AtomicReference<Object> answer = new AtomicReference<>();
        service.get().getCategories(MetadataV1.RootCategory.MOVIES, new MetadataV1.CategoryResponseListener() {
            @Override
            public void onCategoryReceived(JSONArray categories) {
                answer.set(categories);
            }

            @Override
            public void onMetadataError(MetadataV1.Error error) {
                answer.set(error);
            }
        });
        AppBackend.await(() -> answer.get() != null);

        assertTrue(answer.get() instanceof MetadataV1.Error);
        int sent = aircraft.requests().size();

        AtomicReference<MetadataV1.Error> noMedia = new AtomicReference<>();
        service.get().getMediaMetadataByMediaUris(List.of(), new MetadataV1.MediaMetadataListResponseListener() {
            @Override
            public void onMediaMetadataListReceived(org.json.JSONObject list) {
            }

            @Override
            public void onMetadataError(MetadataV1.Error error) {
                noMedia.set(error);
            }
        });
        AppBackend.await(() -> noMedia.get() != null);
        assertEquals(MetadataV1.Error.ERROR_REQUIRED_FIELD_MISSING, noMedia.get());
        assertEquals(sent, aircraft.requests().size());
    }
}
