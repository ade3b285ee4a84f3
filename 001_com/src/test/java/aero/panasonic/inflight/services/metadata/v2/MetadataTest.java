/*
 * Checks which seat class a metadata v2 field search is sent with. The service is initialized
 * against the stub seat services and given a service-wide seat class. It is then asked for the
 * same search twice, once before and once after the attributes get their own seat class. Both
 * requests are read back through their parcelled filters rather than by waiting for an answer.
 */
package aero.panasonic.inflight.services.metadata.v2;

import static org.junit.Assert.assertEquals;

import aero.panasonic.inflight.services.IInFlightCallback;
import aero.panasonic.inflight.services.InFlight;
import aero.panasonic.inflight.services.metadata.SearchFieldAttrs;

import android.content.Context;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.inflight.SeatServices;

/** A caller's metadata v2 search is sent with the seat class it gives, else with the one set on the service. */
@RunWith(RobolectricTestRunner.class)
public class MetadataTest {

    @Test
    public void aSearchKeepsItsOwnSeatClassAndTakesTheServicesOtherwise() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SeatServices.start(context);
        AtomicReference<Metadata> service = new AtomicReference<>();
        Metadata.initService(context, new IInFlightCallback() {
            @Override
            public void onInitServiceComplete(Object initialized, String serviceName) {
                service.set((Metadata) initialized);
            }

            @Override
            public void onInitServiceFailed(String serviceName, InFlight.Error error) {
            }
        }, new InFlight());
        // Service-wide default. It must be set before the searches, because the first request is
        // expected to carry it.
        service.get().setSeatClass("ECO");

        Metadata.OnMediaItemListReceivedListener listener = new Metadata.OnMediaItemListReceivedListener() {
            @Override
            public void onMediaItemListReceived(List<MediaItem> mediaItemList, Request mediaRequest) {
            }

            @Override
            public void onMetadataError(Metadata.Error metadataError) {
            }
        };
        SearchFieldAttrs attrs = new SearchFieldAttrs();
        attrs.setTitle("Harbour");
        // The attributes have no seat class yet, so this request should fall back to "ECO".
        RequestMediaSearchByField plain = service.get().searchMediaByField(attrs, null, listener);
        // The same attrs object is changed after the first request is built. Plain is only checked
        // after this change, so its "ECO" must not come from reading attrs later.
        attrs.setSeatClass("BUS");
        RequestMediaSearchByField business = service.get().searchMediaByField(attrs, null, listener);

        assertEquals("ECO", plain.toParcelable().getMetadataFilterParcelable().getSeatClass());
        assertEquals("BUS", business.toParcelable().getMetadataFilterParcelable().getSeatClass());
    }
}
