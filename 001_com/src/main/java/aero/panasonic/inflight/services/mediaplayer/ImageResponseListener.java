/*
 * Receives the Volley image result for one ImageRequest2 and turns it into a drawable for the
 * requesting widget. When a bitmap arrives, it may be cropped to the asset's region. It is then
 * scaled to the widget size and wrapped as a BitmapDrawable. The drawable is stored in the owner's
 * field for the request state, and the owner's updateDrawable adds it to the state list and
 * refreshes the view. Errors are only logged, so the widget keeps whatever drawable it already
 * had.
 */
package aero.panasonic.inflight.services.mediaplayer;

import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.Utils;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

final class ImageResponseListener implements ImageLoader.ImageListener {

    private ImageRequest2 request;

    ImageResponseListener(ImageRequest2 request) {
        this.request = request;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e(WidgetClickable.getTag(), "onErrorResponse: " + error.getMessage());
    }

    @Override
    public void onResponse(ImageLoader.ImageContainer imageContainer, boolean isImmediate) {
        Log.v(WidgetClickable.getTag(), "imageContainer: " + imageContainer);
        Log.v(WidgetClickable.getTag(), "imageContainer requesturl: " + imageContainer.getRequestUrl());
        Bitmap bitmap = imageContainer.getBitmap();
        Log.v(WidgetClickable.getTag(), "Bitmap: " + bitmap);
        // Volley's ImageLoader can call this first with isImmediate true and a null bitmap when
        // the image is not cached, then again once it has loaded; the null check ignores that
        // empty call.
        if (bitmap != null) {
            Bitmap newBitmap = bitmap;
            // Crops only when layer and clip are both positive and the region fits. Layer is the crop
            // width and clip its height, starting at x = positionY, y = positionX. Example: layer
            // 100, positionY 20, clip 50, positionX 10 on a 200x80 bitmap gives a 100x50 crop from
            // (20, 10), since 120 <= 200 and 60 <= 80.
            if ((request.asset.getLayer() > 0 && request.asset.getClip() > 0) &&
                ((request.asset.getLayer() + request.asset.getPositionY()) <= bitmap.getWidth()) &&
                    ((request.asset.getClip() + request.asset.getPositionX()) <= bitmap.getHeight())) {
                newBitmap = Bitmap.createBitmap(bitmap, request.asset.getPositionY(),
                        request.asset.getPositionX(), request.asset.getLayer(), request.asset.getClip());
            }
            if (newBitmap != null && request.owner.mContext != null) {
                int width;
                int height;
                // Each axis prefers the widget's own size and falls back to the bitmap's. For
                // example, a 0x40 widget with a 100x50 crop gives width 100 and height 40, each
                // passed through convertSizeToDeviceDependent before a filtered scale.
                if (request.owner.getWidth() > 0) {
                    width = request.owner.getWidth();
                } else {
                    width = newBitmap.getWidth();
                }
                if (request.owner.getHeight() > 0) {
                    height = request.owner.getHeight();
                } else {
                    height = newBitmap.getHeight();
                }
                newBitmap = Bitmap.createScaledBitmap(newBitmap,
                        Utils.convertSizeToDeviceDependent(width, request.owner.mContext),
                        Utils.convertSizeToDeviceDependent(height, request.owner.mContext),
                        true);
            }
            request.owner.currentDrawable = new BitmapDrawable(
                    request.owner.mContext.getResources(), newBitmap);
            Log.v(WidgetClickable.getTag(), "Bitmap drawable: " + request.owner.currentDrawable);

            // state: 0 = down, 1 = up, 2 = disabled
            if (request.state == 0) {
                request.owner.downDrawable = request.owner.currentDrawable;
            } else if (request.state == 1) {
                request.owner.upDrawable = request.owner.currentDrawable;
            } else if (request.state == 2) {
                request.owner.disabledDrawable = request.owner.currentDrawable;
            }
            // Passing the request state makes updateDrawable add only the entry for that one
            // state.
            request.owner.updateDrawable(request.state);
        }
    }
}
