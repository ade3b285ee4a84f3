/*
 * Drives MetadataV1 against the stubbed seat services under Robolectric. Each test starts the
 * stubs, calls initService and captures the instance handed to onInitServiceComplete, then builds
 * one request and checks either the callback it triggers or the filter it carries. The first test
 * counts the aircraft stub's recorded requests before and after, so a request that reached the
 * server would show as a larger count. The other two never wait for an answer; they only read the
 * request object's filter as it would be parcelled.
 */
package aero.panasonic.inflight.services.metadata;

import static org.junit.Assert.assertEquals;

import aero.panasonic.inflight.services.IInFlightCallback;
import aero.panasonic.inflight.services.InFlight;

import android.content.Context;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.AppBackend;
import stubs.inflight.AircraftServer;
import stubs.inflight.SeatServices;

/**
 * A caller's media metadata request through MetadataV1 without media never leaves the SDK: the caller
 * hears that a required field is missing.
 */
@RunWith(RobolectricTestRunner.class)
public class MetadataV1Test {

    @Test
    public void aListWithoutMediaIsNotSent() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AircraftServer aircraft = SeatServices.start(context);
        // Holds the instance from onInitServiceComplete. The test reads it straight after
        // initService returns, so the callback must already have run, or service.get() is null.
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
        // Baseline count, taken after initialization so that traffic from init is not counted
        // against the empty list.
        int sent = aircraft.requests().size();

        AtomicReference<MetadataV1.Error> noMedia = new AtomicReference<>();
        // An empty media URI list. The expected outcome is ERROR_REQUIRED_FIELD_MISSING through
        // onMetadataError, never a list.
        service.get().getMediaMetadataByMediaUris(List.of(), new MetadataV1.MediaMetadataListResponseListener() {
            @Override
            public void onMediaMetadataListReceived(org.json.JSONObject list) {
            }

            @Override
            public void onMetadataError(MetadataV1.Error error) {
                noMedia.set(error);
            }
        });
        // Waits until the listener has stored an error, since it may not be delivered on this
        // call.
        AppBackend.await(() -> noMedia.get() != null);
        assertEquals(MetadataV1.Error.ERROR_REQUIRED_FIELD_MISSING, noMedia.get());
        // An unchanged count shows that the empty request was refused inside the SDK and never
        // reached the aircraft stub.
        assertEquals(sent, aircraft.requests().size());
    }

    @Test
    public void aSearchByFieldForMoviesIsSentForMovies() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SeatServices.start(context);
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

        SearchFieldAttrs attrs = new SearchFieldAttrs();
        attrs.setTitle("Harbour");
        // MediaType.MOVIE set here must surface as the lowercase string "movie" in the parcelled
        // filter checked below.
        attrs.setMediaType(MediaType.MOVIE);
        RequestMediaSearchByField search = service.get().searchMediaByField(attrs, new MetadataV1.MediaSearchByFieldResponseListener() {
            @Override
            public void onMediaSearchByFieldResponseReceived(org.json.JSONObject found) {
            }

            @Override
            public void onMetadataError(MetadataV1.Error error) {
            }
        });
        assertEquals("movie", search.getFilter().toParcelable().getMediaType());
    }

    /** A group category media request scoped to a flight sends that flight, as the other requests do. */
    @Test
    public void aGroupCategoryMediaRequestIsSentForItsFlight() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SeatServices.start(context);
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

        // Asks for two category ids with both optional arguments null. The returned request is
        // kept only so its filter can be inspected.
        RequestGroupCategoryMedia group = service.get().getAdvancedMetadata().getCategoryMediaByCategoryIds(List.of("movies", "tv"), null, null,
                new MetadataV1.AdvancedMetadata.OnCategoryMediaItemListReceivedListener() {
            @Override
            public void onCategoryMediaItemListReceived(org.json.JSONArray items) {
            }

            @Override
            public void onCategoryMediaReceived(org.json.JSONArray items) {
            }

            @Override
            public void onMetadataError(MetadataV1.Error error) {
            }
        });
        // The flight identity is set after the request is built. Its fifth argument, "00712", is
        // what the parcelled filter must report as the ground flight number.
        group.getFilter().setFlightIdentifierAttris(new FlightIdentifierAttrs("20120101", "SFO", "HND", "N663220", "00712", "777"));
        assertEquals("00712", group.getFilter().toParcelable().getGrdFlightNumber());
    }
}
