/*
 * Runs ContentDiscovery against the stub seat services started by SeatServices, and also runs its
 * media-database controller on its own. Each request passes its answer, a data list or an error,
 * to a listener that stores it in an AtomicReference. AppBackend.await then holds the test until
 * that reference is set, so the assertions see the asynchronous reply. A last test checks the
 * lookup from a numeric metadata error code to its enum constant.
 */
package aero.panasonic.inflight.services.contentdiscovery.v1;

import static org.junit.Assert.assertEquals;

import aero.panasonic.inflight.services.IInFlightCallback;
import aero.panasonic.inflight.services.InFlight;
import aero.panasonic.inflight.services.contentdiscovery.v1.data.Item;
import aero.panasonic.inflight.services.contentdiscovery.v1.data.SortOrder;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.AppBackend;
import stubs.inflight.SeatServices;

/** A caller discovers the movies of a genre, most watched first, in its language, through the data service. */
@RunWith(RobolectricTestRunner.class)
public class ContentDiscoveryTest {

    @Test
    public void dramaMoviesComeMostWatchedFirst() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Brings up the stub seat services that this test's ContentDiscovery works against.
        SeatServices.start(context);
        // Nothing waits between initService and the service.get() calls below. The test therefore
        // relies on onInitServiceComplete having run by the time initService returns; a failure
        // leaves this reference null.
        AtomicReference<ContentDiscovery> service = new AtomicReference<>();
        ContentDiscovery.initService(context, new IInFlightCallback() {
            @Override
            public void onInitServiceComplete(Object initialized, String serviceName) {
                service.set((ContentDiscovery) initialized);
            }

            @Override
            public void onInitServiceFailed(String serviceName, InFlight.Error error) {
            }
        }, new InFlight());
        // The language is set before the request is built, so the request is made in English.
        service.get().setLanguage("eng");

        // Asks for items of type movie with the genre tag drama. Ordering by views, descending,
        // then puts the most watched first.
        RequestItem request = service.get().getItemsByTagValueRequest("movie", Map.of("genre", "drama"));
        request.setOrderBy("views");
        request.setSortOrder(SortOrder.DESCENDING);
        AtomicReference<Object> answer = new AtomicReference<>();
        request.executeAsync(new ContentDiscovery.Listener<Item>() {
            @Override
            public void onError(ContentDiscovery.Error error, RequestBase request) {
                answer.set(error);
            }

            @Override
            public void onDataReceived(List<Item> items, RequestBase request) {
                answer.set(items);
            }
        });
        // Waits until either listener method has stored an answer.
        AppBackend.await(() -> answer.get() != null);

        List<String> titles = new ArrayList<>();
        // If the answer was an error rather than a list, castItems throws ClassCastException here
        // instead of the assertion failing.
        for (Item item : castItems(answer.get())) {
            // Joining title and media URI with " / " lets one string check both fields, and the
            // list checks their order.
            titles.add(item.getTitle() + " / " + item.getMediaUri());
        }
        // The Long Haul before Harbour Lights is the expected most-watched-first order of the two
        // drama movies.
        assertEquals(List.of("The Long Haul / /movies/the-long-haul", "Harbour Lights / /movies/harbour-lights"), titles);
    }

    @Test
    public void seatItemsFromTheMediaDatabaseReachTheListener() throws Exception {
        // No media database is on this machine, so the answer is an error; before, no answer came at all.
        RequestItem request = new RequestItem(new SeatContentdiscoveryController(RuntimeEnvironment.getApplication()), "db", Map.of());
        AtomicReference<Object> answer = new AtomicReference<>();
        request.executeAsync(new ContentDiscovery.Listener<Item>() {
            @Override
            public void onError(ContentDiscovery.Error error, RequestBase request) {
                answer.set(error);
            }

            @Override
            public void onDataReceived(List<Item> items, RequestBase request) {
                answer.set(items);
            }
        });
        AppBackend.await(() -> answer.get() != null);

        // The listener gets ERROR_BAD_RESPONSE and no data list.
        assertEquals(ContentDiscovery.Error.ERROR_BAD_RESPONSE, answer.get());
    }

    @Test
    public void anErrorCodeFindsItsError() {
        // getMetadataErrorById maps code 1003 to ERROR_INTERNAL_ERROR.
        assertEquals(ContentDiscovery.Error.ERROR_INTERNAL_ERROR, ContentDiscovery.Error.getMetadataErrorById(1003));
    }

    /**
     * The reference is typed Object, so the cast can check only that the answer is a List, not the
     * type of its elements.
     */
    @SuppressWarnings("unchecked")
    private static List<Item> castItems(Object answer) {
        return (List<Item>) answer;
    }
}
