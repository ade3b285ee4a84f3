/*
 * Image request that sends an http URI through the controller or decodes a local file on its own
 * thread. Both paths end in onMetadataSuccess2 with a Bitmap under "data_response". The bitmap, or
 * a server error if it is null, is posted to the listener on the handler of the executing thread.
 */
package aero.panasonic.inflight.services.image.v2;

import aero.panasonic.inflight.services.utils.RequestType;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.io.File;

public class RequestImage extends Request<MediaFilter, ImageFetcher.onImageReceivedListener> {
    public RequestImage(ImageFetcherController controller, ImageFetcher.onImageReceivedListener listener) {
        // Fixed to the image request type with a fresh MediaFilter, so each request owns its
        // filter.
        super(controller, RequestType.REQUEST_MEDIA_META_IMAGE_V2, new MediaFilter(), listener);
    }

    public String getMediaUri() {
        return this.mFilter.getMediaUri();
    }

    public void setImageUri(String mediaUri) {
        this.mFilter.setMediaUri(mediaUri);
    }

    @Override
    final void onMetadataSuccess2(Bundle response) {
        super.onMetadataSuccess2(response);
        final Bitmap bitmap = (Bitmap) response.getParcelable("data_response");
        // A null bitmap, whether missing or from a failed decode, becomes ERROR_SERVER_ERROR
        // through onMetadataError2 rather than a callback with null.
        if (bitmap != null) {
            final RequestImage request = this;
            post(new Runnable() {
                @Override
                public final void run() {
                    ImageFetcher.onImageReceivedListener listener = request.mClientListener;
                    if (listener != null) {
                        listener.onImageReceived(bitmap, request);
                    }
                }
            });
            return;
        }
        onMetadataError2(ImageFetcher.Error.ERROR_SERVER_ERROR);
    }

    @Override
    public void cancel() {
        super.cancel();
    }

    @Override
    public void executeAsync() {
        final String mediaUri = this.mFilter.getMediaUri();
        // A null or empty URI returns without starting work or calling the listener.
        if (mediaUri != null && !mediaUri.isEmpty()) {
            if (mediaUri.startsWith("http")) {
                super.executeAsync();
                return;
            }
            // Repeats the base class's handler binding because this path skips super.executeAsync;
            // without it post would have no handler or one bound to an older thread.
            // mRequestInProgress stays false here, so cancel does not reach this thread.
            if (Thread.currentThread().getId() != this.mCurrentThreadId) {
                this.mClientHandler = new Handler(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper());
                this.mCurrentThreadId = Thread.currentThread().getId();
            }
            // Non-HTTP URIs are treated as local file paths and decoded on a worker thread.
            final RequestImage self = this;
            new Thread(new Runnable() {
                @Override
                public final void run() {
                    File imageFile = new File(mediaUri);
                    if (imageFile.exists()) {
                        BitmapFactory.Options ops = new BitmapFactory.Options();
                        // inSampleSize 16 keeps every 16th pixel on each axis: a 1600x1200 file
                        // decodes to 100x75, 1/256 of the memory.
                        ops.inSampleSize = 16;
                        // decodeFile returns null for an unreadable image, which
                        // onMetadataSuccess2 reports as a server error.
                        Bitmap bitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath(), ops);
                        Bundle data = new Bundle();
                        data.putParcelable("data_response", bitmap);
                        self.onMetadataSuccess2(data);
                        return;
                    }
                    // A path with no file behind it reports ERROR_IMAGE_NOT_FOUND on the client
                    // handler.
                    self.onMetadataError2(ImageFetcher.Error.ERROR_IMAGE_NOT_FOUND);
                }
            }).start();
        }
    }
}
