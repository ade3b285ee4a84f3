/*
 * Base for buttons whose look changes with press and enabled state. Setting a bitmap file asset on
 * ClickStates posts a ClickableImageLoader to a main-thread handler. When its image arrives, the
 * loader fills pressedBitmap, enabledBitmap or disabledBitmap and calls addStateDrawable, which
 * adds the bitmap to stateDrawable and re-applies it to imageButton. Because of that re-apply
 * step, setImageDrawable can be called before or after the images arrive. The image loader and
 * handler are static and shared by all instances.
 */
package aero.panasonic.inflight.services.shellapp;

import aero.panasonic.inflight.services.utils.Log;
import com.android.volley.toolbox.ImageLoader;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageButton;

abstract class WidgetClickable extends Widget {

    /**
     * Inner class tied to the enclosing widget, which owner captures so that posted loaders write
     * into that widget's fields.
     */
    public class ClickStates {

        private BaseAsset disabledAsset;
        private BaseAsset downAsset;
        private BaseAsset upAsset;
        private WidgetClickable owner;

        public ClickStates() {
            owner = WidgetClickable.this;
        }

        public BaseAsset getDisabledAsset() {
            return disabledAsset;
        }

        public BaseAsset getDownAsset() {
            return downAsset;
        }

        public BaseAsset getUpAsset() {
            return upAsset;
        }

        public void setDisabledAsset(BaseAsset disabledAsset) {
            this.disabledAsset = disabledAsset;
            // Only a BitmapFileAsset starts a load; other asset kinds, and null, are just stored.
            // The same holds for the two setters below.
            if (this.disabledAsset != null) {
                if (this.disabledAsset instanceof BitmapFileAsset) {
                    // state 2: disabled
                    mHandler.post(new ClickableImageLoader(owner, (BitmapFileAsset) this.disabledAsset, 2));
                }
            }
        }

        public void setDownAsset(BaseAsset downAsset) {
            this.downAsset = downAsset;
            if (this.downAsset != null) {
                if (this.downAsset instanceof BitmapFileAsset) {
                    // state 0: pressed
                    mHandler.post(new ClickableImageLoader(owner, (BitmapFileAsset) this.downAsset, 0));
                }
            }
        }

        public void setUpAsset(BaseAsset upAsset) {
            this.upAsset = upAsset;
            if (this.upAsset != null) {
                if (this.upAsset instanceof BitmapFileAsset) {
                    // state 1: enabled
                    mHandler.post(new ClickableImageLoader(owner, (BitmapFileAsset) this.upAsset, 1));
                }
            }

        }
    }

    /**
     * Static and reassigned by every constructor, so all widgets share the loader passed to the
     * most recently constructed one.
     */
    static ImageLoader imageLoader;

    /**
     * Scratch slot that ClickableImageLoader overwrites with each fetched, clipped and scaled
     * image before copying it to a state field.
     */
    Bitmap bitmap;
    Bitmap pressedBitmap;
    Bitmap enabledBitmap;
    Bitmap disabledBitmap;
    /**
     * Created by ClickableImageLoader when its first bitmap arrives. It is null until then, which
     * makes setImageDrawable skip applying it.
     */
    StateListDrawable stateDrawable;
    ImageButton imageButton;

    static final String TAG = "WidgetClickable";
    static String getTag() {
        return TAG;
    }
    /**
     * Created once, on the main looper, so posted loaders and button updates run on the UI thread.
     */
    private static Handler mHandler;
    private ClickStates clickStates;

    public WidgetClickable(ImageLoader imageLoader2) {
        imageLoader = imageLoader2;
        if (mHandler == null) {
            mHandler = new Handler(Looper.getMainLooper());
        }

    }

    /**
     * Created on the first call and reused, so assets set through it stay attached to this widget.
     */
    public ClickStates getClickStates() {
        if (clickStates == null) {
            clickStates = new ClickStates();
        }

        return clickStates;
    }

    /**
     * Set the state drawable to this view
     *
     * @param ib button that receives the state drawable
     */
    @SuppressLint("NewApi")
    public void setImageDrawable(final ImageButton ib) {
        // Stored even when no drawable exists yet, so addStateDrawable can apply the drawable once
        // an image loads.
        imageButton = ib;
        if (stateDrawable != null) {
            mHandler.post(new Runnable() {
                public final void run() {
                    ib.setImageDrawable(stateDrawable);
                    // setBackground exists from API 16, and older versions use
                    // setBackgroundDrawable. Clearing the background leaves only the state images
                    // visible.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        ib.setBackground(null);
                    } else {
                        ib.setBackgroundDrawable(null);
                    }
                }
            });
        }
    }

    /**
     * Cuts the asset's clip rectangle out of the bitmap. The bitmap is returned unchanged
     * when no clip size is set or the rectangle does not fit into the bitmap.
     */
    static Bitmap clipBitmap(Bitmap bitmap, BitmapFileAsset asset) {
        if (bitmap != null) {
            Log.v(TAG, "Clipping the Bitmap: " + asset.getName() + ", " + bitmap
                    + " bitmaptop " + asset.getClipTop() + " left " + asset.getClipLeft()
                    + " width " + asset.getClipWidth() + " height " + asset.getClipHeight());
            // Clipping is skipped when either clip size is non-positive. Example: clipLeft 10
            // and clipWidth 30 on a 40-pixel-wide bitmap gives 10 + 30 = 40, which fits; clipWidth
            // 31 returns the bitmap unclipped.
            if (asset.getClipWidth() <= 0 || asset.getClipHeight() <= 0) {
                return bitmap;
            }
            if (asset.getClipWidth() + asset.getClipLeft() > bitmap.getWidth()) {
                return bitmap;
            }
            if (asset.getClipHeight() + asset.getClipTop() > bitmap.getHeight()) {
                return bitmap;
            }
            return Bitmap.createBitmap(bitmap, asset.getClipLeft(), asset.getClipTop(),
                    asset.getClipWidth(), asset.getClipHeight());
        }
        // A null bitmap yields null, which ClickableImageLoader checks for before scaling.
        return null;
    }

    /**
     * Adds the loaded bitmap for the given state (0 pressed, 1 enabled, 2 disabled) to the
     * state drawable and refreshes the button, if one is set.
     */
    static void addStateDrawable(WidgetClickable clickable, int state) {
        // Without an application context, nothing is added and the button is not refreshed.
        if (ShellAppV1.getApplicationContext() != null) {
            if (state == 0 && clickable.pressedBitmap != null) {
                clickable.stateDrawable.addState(new int[]{android.R.attr.state_pressed},
                        new BitmapDrawable(ShellAppV1.getApplicationContext().getResources(), clickable.pressedBitmap));
            } else if (state == 1 && clickable.enabledBitmap != null) {
                clickable.stateDrawable.addState(new int[]{android.R.attr.state_enabled},
                        new BitmapDrawable(ShellAppV1.getApplicationContext().getResources(), clickable.enabledBitmap));
            } else if (state == 2 && clickable.disabledBitmap != null) {
                // The negated attribute matches the not-enabled state in StateListDrawable.
                clickable.stateDrawable.addState(new int[]{-android.R.attr.state_enabled},
                        new BitmapDrawable(ShellAppV1.getApplicationContext().getResources(), clickable.disabledBitmap));
            }
            // setImageDrawable posts the update, so the button changes on a later turn of the main
            // loop.
            ImageButton button = clickable.imageButton;
            if (button != null) {
                clickable.setImageDrawable(button);
            }
        }
    }

}
