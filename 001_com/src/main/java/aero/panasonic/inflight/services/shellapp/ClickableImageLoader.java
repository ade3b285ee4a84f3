/*
 * Loads one state image of a clickable widget and installs it in that widget's state drawable.
 * WidgetClickable.ClickStates posts an instance to the main-thread handler. run asks the shared
 * Volley ImageLoader for the asset URL. The listener then clips the returned bitmap to the asset's
 * rectangle, scales it to a device-dependent size, stores it in the pressed, enabled or disabled
 * slot chosen by stateIndex, and calls WidgetClickable.addStateDrawable. The widget's bitmap field
 * serves as scratch space during these steps.
 */
package aero.panasonic.inflight.services.shellapp;

import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.Utils;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;

import android.graphics.Bitmap;
import android.graphics.drawable.StateListDrawable;

final class ClickableImageLoader implements Runnable {

    final WidgetClickable clickable;

    final BitmapFileAsset asset;

    /**
     * 0 stores the result as pressed, 1 as enabled and 2 as disabled; any other value runs the
     * clip and scale but stores nothing.
     */
    final int stateIndex;

    ClickableImageLoader(WidgetClickable clickable, BitmapFileAsset asset, int stateIndex) {
        this.clickable = clickable;
        this.asset = asset;
        this.stateIndex = stateIndex;
    }

    @Override
    public final void run() {
        WidgetClickable.imageLoader.get(asset.getUrl(), new ImageLoader.ImageListener() {
            @Override
            public final void onErrorResponse(VolleyError error) {
                // A failed load is only logged, and the widget keeps whatever state images it
                // already has.
                Log.e(WidgetClickable.getTag(), "onErrorResponse: " + error.getMessage());
            }

            @Override
            public final void onResponse(ImageLoader.ImageContainer imageContainer, boolean isImmediate) {
                Log.v(WidgetClickable.getTag(), "imageContainer: " + imageContainer);
                Log.v(WidgetClickable.getTag(),
                        "imageContainer requesturl: " + imageContainer.getRequestUrl());

                clickable.bitmap = imageContainer.getBitmap();

                Log.v(WidgetClickable.getTag(), "Bitmap: " + clickable.bitmap);

                // Volley's ImageLoader can call onResponse with a null bitmap while the request is
                // still in flight, so such a call only clears the scratch bitmap and changes
                // nothing else.
                if (clickable.bitmap != null) {

                    if (clickable.stateDrawable == null) {
                        clickable.stateDrawable = new StateListDrawable();
                    }

                    clickable.bitmap = WidgetClickable.clipBitmap(clickable.bitmap, asset);

                    // Without an application context, scaling is skipped and the clipped size is
                    // kept.
                    if ((clickable.bitmap != null) && (ShellAppV1.getApplicationContext() != null)) {
                        clickable.bitmap = Bitmap.createScaledBitmap(clickable.bitmap,
                                Utils.convertSizeToDeviceDependent(clickable.bitmap.getWidth(), ShellAppV1.getApplicationContext()),
                                Utils.convertSizeToDeviceDependent(clickable.bitmap.getHeight(), ShellAppV1.getApplicationContext()), true);
                    }

                    if (stateIndex == 0) {
                        clickable.pressedBitmap = clickable.bitmap;
                        Log.v(WidgetClickable.getTag(),
                                "Pressed Bitmap: " + clickable.pressedBitmap);
                        WidgetClickable.addStateDrawable(clickable, 0);
                    } else if (stateIndex == 1) {
                        clickable.enabledBitmap = clickable.bitmap;
                        Log.v(WidgetClickable.getTag(),
                                "Enabled Bitmap: " + clickable.enabledBitmap);
                        WidgetClickable.addStateDrawable(clickable, 1);
                    } else if (stateIndex == 2) {
                        clickable.disabledBitmap = clickable.bitmap;
                        Log.v(WidgetClickable.getTag(),
                                "Disabled Bitmap: " + clickable.disabledBitmap);
                        WidgetClickable.addStateDrawable(clickable, 2);
                    }
                }
            }
        });
    }
}
