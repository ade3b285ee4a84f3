/*
 * Receives Volley image results for one bound view and widget and turns the downloaded sprite
 * sheet into what that view shows. bindWidget must run first, since both callbacks use the bound
 * view and onResponse also reads the widget. onResponse clips each asset's region from the sheet
 * with clipBitmap, scales most of them through Utils.convertSizeToDeviceDependent, and installs
 * the result. That result is an image for a sound indicator, a pressed, enabled and disabled
 * StateListDrawable as an ImageButton's image or a SeekBar's thumb, or an unscaled background for
 * plain widgets, labels and borders. Produced bitmaps stay in fields until the next response
 * replaces them.
 */
package aero.panasonic.inflight.services.mediaplayer;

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

class WidgetImageListener implements ImageLoader.ImageListener {
    private static String TAG = "e1";
    private Context mContext;
    private View view;
    private Bitmap sourceBitmap;
    private Bitmap backgroundBitmap;
    private Bitmap soundIndicatorBitmap;
    private Bitmap disabledBitmap;
    private Bitmap pressedBitmap;
    private Bitmap enabledBitmap;
    private Widget widget;

    public WidgetImageListener(Context context) {
        this.mContext = context;
    }

    // Cuts the asset's region out of the sprite sheet; returns the whole bitmap if the region is empty or out of bounds.
    private static Bitmap clipBitmap(Bitmap bitmap, AssetBitmapFile assetBitmapFile) {
        Log.v(TAG, "Clipping the Bitmap " + assetBitmapFile.getName() + " bitmaptop " + assetBitmapFile.getPositionX() + " left " + assetBitmapFile.getPositionY() + " width " + assetBitmapFile.getLayer() + " height " + assetBitmapFile.getClip());
        // Offsets come from getPositionY as the left edge and getPositionX as the top, and size
        // from getLayer as width and getClip as height, matching the argument order of
        // Bitmap.createBitmap below.
        if (assetBitmapFile.getLayer() <= 0 || assetBitmapFile.getClip() <= 0) {
            return bitmap;
        }
        // Example: on a 200-pixel-wide sheet, getLayer 50 with getPositionY 160 needs 210 pixels,
        // so the whole sheet is returned unclipped.
        if (assetBitmapFile.getLayer() + assetBitmapFile.getPositionY() > bitmap.getWidth()) {
            return bitmap;
        }
        if (assetBitmapFile.getClip() + assetBitmapFile.getPositionX() > bitmap.getHeight()) {
            return bitmap;
        }
        return Bitmap.createBitmap(bitmap, assetBitmapFile.getPositionY(), assetBitmapFile.getPositionX(), assetBitmapFile.getLayer(), assetBitmapFile.getClip());
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        Log.e(TAG, "onErrorResponse: " + volleyError.getMessage());
        // INVISIBLE hides the view but keeps its layout space.
        this.view.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onResponse(ImageLoader.ImageContainer imageContainer, boolean isImmediate) {
        Log.v(TAG, "imageContainer: " + imageContainer);
        Log.v(TAG, "imageContainer requesturl: " + imageContainer.getRequestUrl());
        this.sourceBitmap = imageContainer.getBitmap();
        Log.v(TAG, "mBitmap: " + this.sourceBitmap);
        // Volley can call onResponse with a null bitmap before the image is ready; that call
        // changes nothing, and the real bitmap arrives in a later call.
        if (this.sourceBitmap != null) {
            this.view.setVisibility(View.VISIBLE);
            // Branches are tried in order: sound indicator by type, then clickable and scrubbable
            // by base type, then the plain types; a widget matching none is only made visible. The
            // view must have the class each branch casts to, or a ClassCastException is thrown.
            if (this.widget.getType() == Widget.WIDGET_TYPE.SOUND_INDICATOR) {
                AssetBitmapFile assetBitmapFile = (AssetBitmapFile) ((SoundIndicatorView) this.view).getCurrentAsset();
                // With no current asset the indicator keeps its previous image.
                if (assetBitmapFile != null) {
                    this.soundIndicatorBitmap = clipBitmap(this.sourceBitmap, assetBitmapFile);
                    // A widget width or height of 0 or less falls back to the clip's own size; for
                    // example, width 0 and a 40-pixel-wide clip converts 40.
                    this.soundIndicatorBitmap = Bitmap.createScaledBitmap(this.soundIndicatorBitmap, Utils.convertSizeToDeviceDependent(this.widget.getWidth() > 0 ? this.widget.getWidth() : this.soundIndicatorBitmap.getWidth(), this.mContext), Utils.convertSizeToDeviceDependent(this.widget.getHeight() > 0 ? this.widget.getHeight() : this.soundIndicatorBitmap.getHeight(), this.mContext), true);
                    ((SoundIndicatorView) this.view).setImageBitmap(this.soundIndicatorBitmap);
                }
            } else if (this.widget.getBaseType() == Widget.WIDGET_BASE_TYPE.WIDGET_CLICKABLE) {
                // Each state entry is added only when its asset exists, so a button missing one
                // asset has no image for that state.
                StateListDrawable stateListDrawable = new StateListDrawable();
                AssetBitmapFile downAsset = (AssetBitmapFile) ((WidgetClickable) this.widget).getClickStates().getDownAsset();
                if (downAsset != null) {
                    this.pressedBitmap = clipBitmap(this.sourceBitmap, downAsset);
                    Log.v(TAG, "URL: " + downAsset.getUrl() + ",PressedBitmap: " + this.pressedBitmap);
                    if (this.pressedBitmap != null) {
                        this.pressedBitmap = Bitmap.createScaledBitmap(this.pressedBitmap, Utils.convertSizeToDeviceDependent(this.pressedBitmap.getWidth(), this.mContext), Utils.convertSizeToDeviceDependent(this.pressedBitmap.getHeight(), this.mContext), true);
                        // Pressed is added before enabled because a StateListDrawable uses the
                        // first matching entry; in the other order a pressed, enabled button would
                        // show the enabled image.
                        stateListDrawable.addState(new int[]{16842919}, new BitmapDrawable(this.mContext.getResources(), this.pressedBitmap));
                    }
                }
                AssetBitmapFile upAsset = (AssetBitmapFile) ((WidgetClickable) this.widget).getClickStates().getUpAsset();
                if (upAsset != null) {
                    this.enabledBitmap = clipBitmap(this.sourceBitmap, upAsset);
                    Log.v(TAG, "URL: " + upAsset.getUrl() + ",EnabledBitmap: " + this.enabledBitmap);
                    if (this.enabledBitmap != null) {
                        this.enabledBitmap = Bitmap.createScaledBitmap(this.enabledBitmap, Utils.convertSizeToDeviceDependent(this.enabledBitmap.getWidth(), this.mContext), Utils.convertSizeToDeviceDependent(this.enabledBitmap.getHeight(), this.mContext), true);
                        stateListDrawable.addState(new int[]{16842910}, new BitmapDrawable(this.mContext.getResources(), this.enabledBitmap));
                    }
                }
                AssetBitmapFile disabledAsset = (AssetBitmapFile) ((WidgetClickable) this.widget).getClickStates().getDisabledAsset();
                if (disabledAsset != null) {
                    this.disabledBitmap = clipBitmap(this.sourceBitmap, disabledAsset);
                    Log.v(TAG, "URL: " + disabledAsset.getUrl() + ",mDisabledBitmap: " + this.disabledBitmap);
                    if (this.disabledBitmap != null) {
                        this.disabledBitmap = Bitmap.createScaledBitmap(this.disabledBitmap, Utils.convertSizeToDeviceDependent(this.disabledBitmap.getWidth(), this.mContext), Utils.convertSizeToDeviceDependent(this.disabledBitmap.getHeight(), this.mContext), true);
                        // The negated constant makes this entry match when that state is absent,
                        // covering the views the enabled entry does not match.
                        stateListDrawable.addState(new int[]{-16842910}, new BitmapDrawable(this.mContext.getResources(), this.disabledBitmap));
                    }
                }
                // The background is cleared so only the state images show; setBackground exists
                // from Jelly Bean on, and older versions use setBackgroundDrawable.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    ((ImageButton) this.view).setBackground(null);
                } else {
                    ((ImageButton) this.view).setBackgroundDrawable(null);
                }
                ((ImageButton) this.view).setImageDrawable(stateListDrawable);
            } else if (this.widget.getBaseType() == Widget.WIDGET_BASE_TYPE.WIDGET_SCRUBBABLE) {
                StateListDrawable stateListDrawable = new StateListDrawable();
                // Unlike the clickable branch, all three thumb assets must be present; each is
                // clipped, scaled and added in the same pressed, enabled, disabled order.
                AssetBitmapFile pressedAsset = (AssetBitmapFile) ((WidgetScrubbable) this.widget).getThumbUpdater().getDownAsset();
                Log.v(TAG, "URL: " + pressedAsset.getUrl());
                this.pressedBitmap = clipBitmap(this.sourceBitmap, pressedAsset);
                if (this.pressedBitmap != null) {
                    this.pressedBitmap = Bitmap.createScaledBitmap(this.pressedBitmap, Utils.convertSizeToDeviceDependent(this.pressedBitmap.getWidth(), this.mContext), Utils.convertSizeToDeviceDependent(this.pressedBitmap.getHeight(), this.mContext), true);
                    stateListDrawable.addState(new int[]{16842919}, new BitmapDrawable(this.mContext.getResources(), this.pressedBitmap));
                }
                AssetBitmapFile enabledAsset = (AssetBitmapFile) ((WidgetScrubbable) this.widget).getThumbUpdater().getUpAsset();
                this.enabledBitmap = clipBitmap(this.sourceBitmap, enabledAsset);
                if (this.enabledBitmap != null) {
                    this.enabledBitmap = Bitmap.createScaledBitmap(this.enabledBitmap, Utils.convertSizeToDeviceDependent(this.enabledBitmap.getWidth(), this.mContext), Utils.convertSizeToDeviceDependent(this.enabledBitmap.getHeight(), this.mContext), true);
                    stateListDrawable.addState(new int[]{16842910}, new BitmapDrawable(this.mContext.getResources(), this.enabledBitmap));
                }
                AssetBitmapFile disabledAsset = (AssetBitmapFile) ((WidgetScrubbable) this.widget).getThumbUpdater().getDisabledAsset();
                this.disabledBitmap = clipBitmap(this.sourceBitmap, disabledAsset);
                if (this.disabledBitmap != null) {
                    this.disabledBitmap = Bitmap.createScaledBitmap(this.disabledBitmap, Utils.convertSizeToDeviceDependent(this.disabledBitmap.getWidth(), this.mContext), Utils.convertSizeToDeviceDependent(this.disabledBitmap.getHeight(), this.mContext), true);
                    stateListDrawable.addState(new int[]{-16842910}, new BitmapDrawable(this.mContext.getResources(), this.disabledBitmap));
                }
                ((SeekBar) this.view).setThumb(stateListDrawable);
            } else if (this.widget.getType() == Widget.WIDGET_TYPE.WIDGET || this.widget.getType() == Widget.WIDGET_TYPE.LABEL || this.widget.getType() == Widget.WIDGET_TYPE.BORDER) {
                // Plain widgets, labels and borders get the clipped region as a background without
                // device-dependent scaling, so it is stretched to the view's bounds.
                AssetBitmapFile backgroundAsset = (AssetBitmapFile) this.widget.getBackgroundAsset();
                this.backgroundBitmap = clipBitmap(this.sourceBitmap, backgroundAsset);
                BitmapDrawable bitmapDrawable = new BitmapDrawable(this.mContext.getResources(), this.backgroundBitmap);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    this.view.setBackground(bitmapDrawable);
                } else {
                    this.view.setBackgroundDrawable(bitmapDrawable);
                }
                this.view.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Sets the view and widget that later callbacks update; calling it again redirects the
     * listener to the new pair.
     */
    public final void bindWidget(View view, Widget widget) {
        Log.v(TAG, "view: " + view);
        Log.i(TAG, "Widget type: " + widget.getType());
        this.view = view;
        this.widget = widget;
    }
}
