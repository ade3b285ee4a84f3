/*
 * A Volley image listener that turns one downloaded image into the look of a widget's view. bind
 * must be called first to set the target view and widget, since both response callbacks use them.
 * On success, clipBitmap cuts the image into sub-rectangles set by each BitmapFileAsset. Clickable
 * and scrubbable widgets get a pressed, enabled and disabled state drawable on their ImageButton
 * or SeekBar thumb, a sound indicator gets one scaled bitmap, and plain, label and border widgets
 * get an unscaled background. A failed load hides the view.
 */
package aero.panasonic.inflight.services.shellapp;

import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.Utils;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.view.View;
import android.widget.ImageButton;
import android.widget.SeekBar;

/**
 * 
 * Binds a view with a url
 * 
 * 
 */
class WidgetImageBinder implements ImageLoader.ImageListener {

    private static String TAG = "p";
    private View targetView;
    private Widget widget;
    private Context mContext;
    /**
     * Last bitmaps built by onResponse; each one is replaced on the next response.
     */
    private Bitmap pressedBitmap;
    private Bitmap enabledBitmap;
    private Bitmap disabledBitmap;
    private Bitmap backgroundBitmap;
    private Bitmap soundIndicatorBitmap;
    private Bitmap sourceBitmap;

    public WidgetImageBinder(Context context) {

        mContext = context;

    }

    public final void bind(View view, Widget w) {
        Log.v(TAG, "view: " + view);

        Log.i(TAG, "Widget type: " + w.getType());
        targetView = view;
        widget = w;

    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e(TAG, "onErrorResponse: " + error.getMessage());
        // INVISIBLE keeps the view's space in the layout while drawing nothing.
        targetView.setVisibility(View.INVISIBLE);
    }

    /**
     * Volley's ImageLoader may first call this with a null bitmap when the image is not cached and
     * call again once it loads; a null bitmap leaves the view as it was.
     */
    @Override
    public void onResponse(ImageLoader.ImageContainer imageContainer, boolean arg1) {

        Log.v(TAG, "imageContainer: " + imageContainer);
        Log.v(TAG, "imageContainer requesturl: " + imageContainer.getRequestUrl());
        sourceBitmap = imageContainer.getBitmap();
        Log.v(TAG, "mBitmap: " + sourceBitmap);

        if (sourceBitmap != null) {
            targetView.setVisibility(View.VISIBLE);

            // Branches are tried in order: clickable base type, then the sound indicator type,
            // then scrubbable base type, then the plain types; a widget that matches none is only
            // made visible.
            if (widget.getBaseType() == Widget.WIDGET_BASE_TYPE.WIDGET_CLICKABLE) {

                // Pressed is added first because a StateListDrawable uses the first entry that
                // matches, and a pressed button is also enabled, so it would otherwise show the
                // enabled image; the negative state_enabled entry matches only a disabled view.
                StateListDrawable states = new StateListDrawable();

                BitmapFileAsset downAsset = (BitmapFileAsset) ((WidgetClickable) widget).getClickStates().getDownAsset();
                pressedBitmap = clipBitmap(sourceBitmap, downAsset);
                Log.v(TAG, "URL: " + downAsset.getUrl() + ",PressedBitmap: " + pressedBitmap);
                if (pressedBitmap != null) {
                    // Each clipped image is scaled from its own pixel size to a device-dependent
                    // size through Utils.convertSizeToDeviceDependent.
                    pressedBitmap = Bitmap.createScaledBitmap(pressedBitmap, Utils.convertSizeToDeviceDependent(pressedBitmap.getWidth(), mContext), Utils.convertSizeToDeviceDependent(
                            pressedBitmap.getHeight(), mContext), true);

                    states.addState(new int[] { android.R.attr.state_pressed }, new BitmapDrawable(mContext.getResources(), pressedBitmap));
                }

                BitmapFileAsset upAsset = (BitmapFileAsset) ((WidgetClickable) widget).getClickStates().getUpAsset();
                enabledBitmap = clipBitmap(sourceBitmap, upAsset);
                Log.v(TAG, "URL: " + upAsset.getUrl() + ",EnabledBitmap: " + enabledBitmap);
                if (enabledBitmap != null) {
                    enabledBitmap = Bitmap.createScaledBitmap(enabledBitmap, Utils.convertSizeToDeviceDependent(enabledBitmap.getWidth(), mContext), Utils.convertSizeToDeviceDependent(
                            enabledBitmap.getHeight(), mContext), true);

                    states.addState(new int[] { android.R.attr.state_enabled }, new BitmapDrawable(mContext.getResources(), enabledBitmap));
                }

                BitmapFileAsset disabledAsset = (BitmapFileAsset) ((WidgetClickable) widget).getClickStates().getDisabledAsset();
                disabledBitmap = clipBitmap(sourceBitmap, disabledAsset);
                Log.v(TAG, "URL: " + disabledAsset.getUrl() + ",mDisabledBitmap: " + disabledBitmap);
                if (disabledBitmap != null) {
                    disabledBitmap = Bitmap.createScaledBitmap(disabledBitmap, Utils.convertSizeToDeviceDependent(disabledBitmap.getWidth(), mContext), Utils.convertSizeToDeviceDependent(
                            disabledBitmap.getHeight(), mContext), true);

                    states.addState(new int[] { -android.R.attr.state_enabled }, new BitmapDrawable(mContext.getResources(), disabledBitmap));
                }

                // The background is cleared so only the state drawable shows; setBackground exists
                // from Jelly Bean on, and older versions use setBackgroundDrawable.
                ImageButton v = (ImageButton) targetView;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    v.setBackground(null);
                } else {
                    v.setBackgroundDrawable(null);
                }
                ((ImageButton) targetView).setImageDrawable(states);
            } else if (widget.getType() == Widget.WIDGET_TYPE.SOUND_INDICATOR) {

                // The clip rectangle comes from the view's own asset, not from the widget.
                BitmapFileAsset asset = ((SoundIndicatorView) targetView).getAssetBitmapFile();

                soundIndicatorBitmap = clipBitmap(sourceBitmap, asset);
                // A positive widget width or height wins over the clipped size. Example: widget
                // width 0 with a 40-pixel-wide clip uses 40, while widget width 60 uses 60, each
                // then converted for the device.
                soundIndicatorBitmap = Bitmap.createScaledBitmap(soundIndicatorBitmap,
                        Utils.convertSizeToDeviceDependent(widget.getWidth() > 0 ? widget.getWidth() : soundIndicatorBitmap.getWidth(), mContext),
                        Utils.convertSizeToDeviceDependent(widget.getHeight() > 0 ? widget.getHeight() : soundIndicatorBitmap.getHeight(), mContext), true);
                ((SoundIndicatorView) targetView).setImageBitmap(soundIndicatorBitmap);
            } else if (widget.getBaseType() == Widget.WIDGET_BASE_TYPE.WIDGET_SCRUBBABLE) {

                // Builds the same three states as the clickable branch, but applies them as the
                // SeekBar thumb.
                StateListDrawable states = new StateListDrawable();

                BitmapFileAsset downAsset = (BitmapFileAsset) ((WidgetScrubbable) widget).getScrubber().getDownAsset();

                Log.v(TAG, "URL: " + downAsset.getUrl());
                pressedBitmap = clipBitmap(sourceBitmap, downAsset);
                if (pressedBitmap != null) {
                    pressedBitmap = Bitmap.createScaledBitmap(pressedBitmap, Utils.convertSizeToDeviceDependent(pressedBitmap.getWidth(), mContext), Utils.convertSizeToDeviceDependent(
                            pressedBitmap.getHeight(), mContext), true);

                    states.addState(new int[] { android.R.attr.state_pressed }, new BitmapDrawable(mContext.getResources(), pressedBitmap));
                }

                BitmapFileAsset upAsset = (BitmapFileAsset) ((WidgetScrubbable) widget).getScrubber().getUpAsset();
                enabledBitmap = clipBitmap(sourceBitmap, upAsset);
                if (enabledBitmap != null) {
                    enabledBitmap = Bitmap.createScaledBitmap(enabledBitmap, Utils.convertSizeToDeviceDependent(enabledBitmap.getWidth(), mContext), Utils.convertSizeToDeviceDependent(
                            enabledBitmap.getHeight(), mContext), true);

                    states.addState(new int[] { android.R.attr.state_enabled }, new BitmapDrawable(mContext.getResources(), enabledBitmap));
                }

                BitmapFileAsset disabledAsset = (BitmapFileAsset) ((WidgetScrubbable) widget).getScrubber().getDisabledAsset();
                disabledBitmap = clipBitmap(sourceBitmap, disabledAsset);
                if (disabledBitmap != null) {
                    disabledBitmap = Bitmap.createScaledBitmap(disabledBitmap, Utils.convertSizeToDeviceDependent(disabledBitmap.getWidth(), mContext), Utils.convertSizeToDeviceDependent(
                            disabledBitmap.getHeight(), mContext), true);

                    states.addState(new int[] { -android.R.attr.state_enabled }, new BitmapDrawable(mContext.getResources(), disabledBitmap));
                }
                ((SeekBar) targetView).setThumb(states);

            } else if (widget.getType() == Widget.WIDGET_TYPE.WIDGET || widget.getType() == Widget.WIDGET_TYPE.LABEL || widget.getType() == Widget.WIDGET_TYPE.BORDER) {

                // The background is clipped but, unlike the state images, not scaled for the
                // device.
                BitmapFileAsset asset = (BitmapFileAsset) widget.getBackgroundAsset();
                backgroundBitmap = clipBitmap(sourceBitmap, asset);
                BitmapDrawable background = new BitmapDrawable(mContext.getResources(), backgroundBitmap);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    targetView.setBackground(background);
                } else {
                    targetView.setBackgroundDrawable(background);
                }
                targetView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Returns the asset's sub-rectangle when both clip sizes are set and the rectangle fits the bitmap;
     * otherwise returns the input unchanged. Example: on a 200x100 bitmap, left 50, top 0, width
     * 100, height 50 gives a 100x50 crop, while left 150, width 100 exceeds 200 and gives no crop.
     */
    private static Bitmap clipBitmap(Bitmap bitmap, BitmapFileAsset asset) {

        final String CLIP_TOP = "Clipping the Bitmap " + asset.getName() + " bitmaptop " + asset.getClipTop() + " left " + asset.getClipLeft() + " width " + asset.getClipWidth() + " height "
                + asset.getClipHeight();
        Log.v(TAG, CLIP_TOP);
        if ((asset.getClipWidth() > 0 && asset.getClipHeight() > 0) && asset.getClipWidth() + asset.getClipLeft() <= bitmap.getWidth() && asset.getClipHeight() + asset.getClipTop() <= bitmap.getHeight()) {
            bitmap = Bitmap.createBitmap(bitmap, asset.getClipLeft(), asset.getClipTop(), asset.getClipWidth(), asset.getClipHeight());
        }
        return bitmap;
    }
}
