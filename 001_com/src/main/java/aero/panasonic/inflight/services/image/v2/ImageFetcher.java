/*
 * Entry point for fetching images. initService checks the image service's compatibility and hands
 * a new fetcher to the callback. getImageByImageInfo wraps an image URL in a RequestImage tied to
 * the fetcher's controller. All requests from one fetcher share that controller.
 */
package aero.panasonic.inflight.services.image.v2;

import aero.panasonic.inflight.services.IInFlightCallback;
import aero.panasonic.inflight.services.InFlight;
import aero.panasonic.inflight.services.InFlightServices;

import android.content.Context;
import android.graphics.Bitmap;

public class ImageFetcher {
    protected ImageFetcherController mController;

    public enum Error {
        ERROR_SERVER_ERROR,
        ERROR_SERVICE_NOT_FOUND,
        ERROR_IMAGE_NOT_FOUND;

        /**
         * Ids are ordinals: 0 server error, 1 service not found, 2 image not found; any other
         * value throws ArrayIndexOutOfBoundsException from the array access.
         */
        public static Error getMetadataErrorById(int codeValue) {
            return values()[codeValue];
        }

        public static String getErrorMessage(Error code) {
            switch (code) {
                case ERROR_SERVICE_NOT_FOUND:
                    return "Service not found";
                case ERROR_IMAGE_NOT_FOUND:
                    return "Metadata resource is not found, please check your request.";
                case ERROR_SERVER_ERROR:
                    return "General server side error.";
                default:
                    return "Error code not found.";
            }
        }

        /**
         * Inverse of getMetadataErrorById, so reordering the constants changes the ids on both
         * sides.
         */
        public final int getErrorId() {
            return ordinal();
        }
    }

    public interface Listener {
        void onImageError(Error error);
    }

    public interface onImageReceivedListener extends Listener {
        void onImageReceived(Bitmap bitmap, RequestImage requestImage);
    }

    public static void initService(Context service, IInFlightCallback callback, InFlight instance) {
        String serviceName = InFlightServices.IMAGE_FETCHER_SERVICE.getServiceName();
        InFlight inFlight = instance;
        // A null instance is replaced by a fresh InFlight, so callers may pass null.
        if (inFlight == null) {
            inFlight = new InFlight();
        }
        // The fetcher is built only when checkCompatibility returns true; otherwise this method
        // creates nothing and does not call the callback itself. The fetcher receives the
        // application context, not the passed one.
        if (inFlight.checkCompatibility(service, serviceName, "03.97.00.1", callback)) {
            Context context = service.getApplicationContext();
            ImageFetcher imageFetcher = new ImageFetcher(context);
            if (callback != null) {
                callback.onInitServiceComplete(imageFetcher, serviceName);
            }
        }
    }

    private ImageFetcher(Context context) {
        this.mController = new ImageFetcherController(context);
    }

    /**
     * The returned request has not started; the caller must call executeAsync, which picks the
     * controller or local-file path from the URL. Flight identifier attributes are cleared to
     * null.
     */
    public RequestImage getImageByImageInfo(ImageInfo imageInfo, onImageReceivedListener listener) {
        ImageFetcherController imageFetcherController = this.mController;
        String url = imageInfo.getUrl();
        RequestImage requestImage = new RequestImage(imageFetcherController, listener);
        requestImage.setImageUri(url);
        requestImage.setFlightIdentifierAttris(null);
        return requestImage;
    }
}
