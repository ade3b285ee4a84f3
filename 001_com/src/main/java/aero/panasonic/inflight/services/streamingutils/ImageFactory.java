package aero.panasonic.inflight.services.streamingutils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

/**
 * Loads the SDK's bundled images (the app's assets) into image views for the player and shell app
 * skins (NativeSkinView, PlayerControlsView). Written from those callers.
 */
public class ImageFactory {
    private final Context context;

    public ImageFactory(Context context) {
        this.context = context;
    }

    /**
     * Decodes the asset, halved until neither side is above maxSize, and shows it in the view; with
     * async the decoding runs off the calling thread and the view gets the image through its queue.
     * An asset that isn't there leaves the view as it is.
     */
    public void loadBitmap(final String assetName, final ImageView view, final int maxSize, boolean async) {
        if (!async) {
            Bitmap bitmap = decode(assetName, maxSize);
            if (bitmap != null) view.setImageBitmap(bitmap);
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = decode(assetName, maxSize);
                if (bitmap != null) {
                    view.post(new Runnable() {
                        @Override
                        public void run() {
                            view.setImageBitmap(bitmap);
                        }
                    });
                }
            }
        }).start();
    }

    private Bitmap decode(String assetName, int maxSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = context.getAssets().open(assetName)) {
            BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            return null;
        }
        options.inSampleSize = 1;
        while (options.outWidth / options.inSampleSize > maxSize || options.outHeight / options.inSampleSize > maxSize) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        try (InputStream in = context.getAssets().open(assetName)) {
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            return null;
        }
    }
}
