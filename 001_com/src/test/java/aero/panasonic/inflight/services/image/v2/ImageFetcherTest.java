/*
 * The tests get an ImageFetcher through initService's success callback and then fetch images with
 * a helper. That helper submits a request and waits for either a "WxH" string of the decoded
 * bitmap or an ImageFetcher.Error. Because both outcomes come back as a single Object, one
 * assertEquals can check a size or an error. Local file paths and https URLs on the aircraft
 * server go through the same getImageByImageInfo call.
 */
package aero.panasonic.inflight.services.image.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import aero.panasonic.inflight.services.IInFlightCallback;
import aero.panasonic.inflight.services.InFlight;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.AppBackend;
import stubs.inflight.AircraftServer;
import stubs.inflight.SeatServices;

/**
 * A caller fetches a poster through ImageFetcher: an image the seat holds as a file comes back decoded
 * at a sixteenth of its size, and one that is not there comes back as not found; an https one comes from
 * the aircraft server.
 */
@RunWith(RobolectricTestRunner.class)
public class ImageFetcherTest {

    @Test
    public void aPosterOnTheSeatIsDecodedSmallAndAMissingOneIsNotFound() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The seat services are started before initService, so the fetcher is created with them in
        // place.
        SeatServices.start(context);
        AtomicReference<ImageFetcher> service = new AtomicReference<>();
        // Only success is recorded, so a failed init leaves the reference null for the fetch calls
        // below.
        ImageFetcher.initService(context, new IInFlightCallback() {
            @Override
            public void onInitServiceComplete(Object initialized, String serviceName) {
                service.set((ImageFetcher) initialized);
            }

            @Override
            public void onInitServiceFailed(String serviceName, InFlight.Error error) {
            }
        }, new InFlight());
        File poster = new File(context.getCacheDir(), "poster.png");
        try (FileOutputStream out = new FileOutputStream(poster)) {
            // The poster is 320 by 480, written as a lossless PNG at quality 100.
            Bitmap.createBitmap(320, 480, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        // 320 / 16 = 20 and 480 / 16 = 30, so a sixteenth applies to each side, which gives
        // "20x30".
        assertEquals(20 + "x" + 30, fetch(service.get(), poster.getPath()));
        // A path with no file behind it yields the not-found error instead of a bitmap.
        assertEquals(ImageFetcher.Error.ERROR_IMAGE_NOT_FOUND, fetch(service.get(), new File(context.getCacheDir(), "none.png").getPath()));
    }

    @Test
    public void aPosterOnTheAircraftServerComesOverHttpsAtItsSize() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // start returns the server, whose host and request log the assertions below use.
        AircraftServer aircraft = SeatServices.start(context);
        AtomicReference<ImageFetcher> service = new AtomicReference<>();
        ImageFetcher.initService(context, new IInFlightCallback() {
            @Override
            public void onInitServiceComplete(Object initialized, String serviceName) {
                service.set((ImageFetcher) initialized);
            }

            @Override
            public void onInitServiceFailed(String serviceName, InFlight.Error error) {
            }
        }, new InFlight());
        String poster = "/inflight/images/movies/harbour-lights/poster.png";

        // The decoded size follows the query's width=40 and height=60, not the 320 and 480 that
        // the helper puts in ImageInfo.
        assertEquals("40x60", fetch(service.get(), "https://" + aircraft.host() + poster + "?width=40&height=60"));
        // The request log holds the method and path without the query string.
        assertTrue(aircraft.requests().contains("GET " + poster));
    }

    private static Object fetch(ImageFetcher service, String url) throws InterruptedException {
        AtomicReference<Object> answer = new AtomicReference<>();
        // Every fetch uses the same ImageInfo sizes and poster type; only the URL changes.
        RequestImage request = service.getImageByImageInfo(new ImageInfo(url, "320", "480", ImageInfo.IMAGE_TYPE_POSTER),
                new ImageFetcher.onImageReceivedListener() {
                    @Override
                    public void onImageReceived(Bitmap bitmap, RequestImage requestImage) {
                        // Success stores a string and failure stores the error enum, and both are
                        // non-null, so the wait ends on either.
                        answer.set(bitmap.getWidth() + "x" + bitmap.getHeight());
                    }

                    @Override
                    public void onImageError(ImageFetcher.Error error) {
                        answer.set(error);
                    }
                });
        // executeAsync returns at once, so the answer arrives later and the test has to poll for
        // it.
        request.executeAsync();
        AppBackend.await(() -> answer.get() != null);
        // Fails the test here if the wait ended with no answer.
        assertTrue(answer.get() != null);
        return answer.get();
    }
}
