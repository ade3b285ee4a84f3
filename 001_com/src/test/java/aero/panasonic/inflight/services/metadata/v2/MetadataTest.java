package aero.panasonic.inflight.services.metadata.v2;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import aero.panasonic.inflight.services.IInFlightCallback;
import aero.panasonic.inflight.services.InFlight;

import android.content.Context;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.AppBackend;
import stubs.inflight.SeatServices;

/**
 * A caller's blocking category call through Metadata v2 goes out through the data service's metadata
 * service; the SDK hides the category path (not decoded here), so no answer can be served, and the
 * caller gets a MetadataException instead of waiting on.
 */
@RunWith(RobolectricTestRunner.class)
public class MetadataTest {

    @Test
    public void aBlockingCategoryCallThatCannotBeServedThrows() throws Exception {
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
        service.get().setLanguage("en");

        CompletableFuture<Object> call = CompletableFuture.supplyAsync(() -> {
            try {
                return service.get().getCategories("movies");
            } catch (Metadata.MetadataException e) {
                return e;
            }
        });
        AppBackend.await(call::isDone);

        Object answer = call.get();
        assertTrue(answer instanceof Metadata.MetadataException);
        assertNotNull(((Metadata.MetadataException) answer).getError());
    }
}
