/*
 * Base for widgets whose look changes with press and enabled state. Assets given to ClickStates
 * become drawables. Bitmap and Base64 assets load later on the main looper, arriving through
 * ImageResponseListener or the Base64 runnable, while color and gradient assets are built at once.
 * Each finished drawable is stored in the field for its state, added to the shared
 * StateListDrawable by updateDrawable, and shown by applyDrawable on the view bound in
 * setViewProperties. Until a view is bound nothing is drawn, and binding later applies whatever
 * has already loaded.
 */
package aero.panasonic.inflight.services.mediaplayer;

import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.Utils;
import com.android.volley.toolbox.ImageLoader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.CornerPathEffect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.widget.ImageButton;

abstract class WidgetClickable extends Widget {

    private static String TAG = WidgetClickable.class
            .getSimpleName();
    /**
     * Created once on the main looper and shared by every instance; loading, decoding and view
     * updates are all posted through it so they run on the UI thread.
     */
    private static Handler mHandler;
    /**
     * Stays null until getClickStates is first called; while it is null, applyDrawable shows
     * currentDrawable instead of the state list.
     */
    private ClickStates clickStates;
    /**
     * Set by setViewProperties; while null, drawables are stored and added to the state list but
     * not shown.
     */
    private View boundView;
    protected StateListDrawable stateDrawable;
    protected Drawable upDrawable;
    protected Drawable downDrawable;
    protected Drawable disabledDrawable;
    /**
     * Last bitmap drawable built, whatever its state, used as the single image when no ClickStates
     * exists; color and gradient assets never update it.
     */
    protected Drawable currentDrawable;

    /**
     * Constructor.
     * @param context context
     * @param loader   image loader
     */
    public WidgetClickable(Context context, ImageLoader loader) {
        super(context, loader);
        // Resources are later read from the application context, not from the context passed in.
        mContext = context.getApplicationContext();
        imageLoader = loader;
        if (stateDrawable == null) {
            stateDrawable = new StateListDrawable();
        }
        if (mHandler == null) {
            mHandler = new Handler(Looper.getMainLooper());
        }
    }

    static String getTag() {
        return TAG;
    }

    /**
     * @return ClickStates
     */
    public ClickStates getClickStates() {
        // Created at most once per widget; this first call is what switches applyDrawable into
        // state-list mode.
        if (clickStates == null) {
            clickStates = new ClickStates();
        }
        return clickStates;
    }

    /**
     * @param asset bitmap asset loaded through the image loader
     * @param state 0 down, 1 up, 2 disabled
     */
    protected void getImageResources(final AssetBitmapFile asset, final int state) {
        // Volley's ImageLoader.get must be called on the main thread, so the request is posted to
        // the main-looper handler instead of running here; the result arrives later in
        // ImageResponseListener.
        mHandler.post(new ImageRequest2(this, asset, state));
    }

    @Override
    protected View setViewProperties(View view) {
        super.setViewProperties(view);
        boundView = view;
        // Loads may finish before a view is bound, and applyDrawable skips them then, so binding
        // reapplies what the state list and currentDrawable already hold.
        applyDrawable();


        return view;
    }

    // state: 0 = down (pressed), 1 = up, 2 = disabled
    protected void updateDrawable(int state) {
        // StateListDrawable uses the first added entry whose spec matches the current state. The
        // up entry (state_enabled) also matches an enabled pressed view, so the down drawable must
        // be added before it to show on press. Setting a state again appends an entry that the
        // earlier one shadows. Without a context nothing is added, but the view is still
        // refreshed.
        if (mContext != null) {
            if (state == 0 && downDrawable != null) {
                stateDrawable.addState(new int[]{android.R.attr.state_pressed}, downDrawable);
            } else if (state == 1 && upDrawable != null) {
                stateDrawable.addState(new int[]{android.R.attr.state_enabled}, upDrawable);
            } else if (state == 2 && disabledDrawable != null) {
                stateDrawable.addState(new int[]{-android.R.attr.state_enabled}, disabledDrawable);
            }
        }
        // The view is refreshed even when the state is out of range or its drawable is still null.
        applyDrawable();
    }
    /**
     * Posts the update to the main looper so callers on any thread can use it; it does nothing
     * until a view is bound.
     */
    final void applyDrawable() {
        Log.v(TAG, "setImageDrawable: " + boundView + ", States: " + clickStates);
        if (boundView != null) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    // Image buttons get the drawable as their image and lose their default
                    // background; every other view gets it as its background.
                    if (boundView instanceof ImageButton) {
                        Log.v(TAG, "setImageDrawable: ImageButton: ");
                        if (clickStates != null) {
                            ((ImageButton) boundView).setImageDrawable(stateDrawable);
                        } else {
                            ((ImageButton) boundView).setImageDrawable(currentDrawable);
                        }
                        // setBackground exists only from API 16 (Jelly Bean); older versions use
                        // the deprecated setBackgroundDrawable.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            boundView.setBackground(null);
                        } else {
                            boundView.setBackgroundDrawable(null);
                        }
                    } else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            if (clickStates != null) {
                                boundView.setBackground(stateDrawable);
                            } else {
                                boundView.setBackground(currentDrawable);
                            }

                        } else {
                            // On these older versions the state list is set as background even
                            // when no ClickStates exists.
                            boundView.setBackgroundDrawable(stateDrawable);
                        }
                    }
                }
            });
        }
    }

    /**
     * @param asset Base64 encoded bitmap asset
     * @param state 0 down, 1 up, 2 disabled
     */
    protected void getImageResources(final AssetBitmapBase64File asset, final int state) {
        // Decoding runs on the main looper. Text that is not valid Base64 (IllegalArgumentException)
        // or an undecodable image gives no bitmap and leaves all drawables unchanged.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                byte[] decodedString;
                try {
                    decodedString = Base64.decode(asset.getUrl(), Base64.DEFAULT);
                } catch (IllegalArgumentException e) {
                    return;
                }
                Bitmap bitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                Log.v(TAG, "Bitmap: " + bitmap);
                if (bitmap != null) {
                    // Unlike file assets, the decoded bitmap is used at its decoded size, with no
                    // crop or scaling to the widget.
                    currentDrawable = new BitmapDrawable(mContext.getResources(), bitmap);
                    if (state == 0) {
                        downDrawable = currentDrawable;
                    } else if (state == 1) {
                        upDrawable = currentDrawable;
                    } else if (state == 2) {
                        disabledDrawable = currentDrawable;
                    }
                    updateDrawable(state);
                }
            }
        });
    }

    /**
     * Holds the up, down and disabled assets and turns each into a drawable as it is set. Bitmap
     * assets finish asynchronously, so the order of their state-list entries follows load
     * completion, not setter call order. That order decides which entry wins for an enabled,
     * pressed view. Setting null only clears the stored asset; the drawable already built and its
     * state-list entry stay.
     */
    public class ClickStates {
        private WidgetClickable owner;
        private BaseAsset upAsset;
        private BaseAsset downAsset;
        private BaseAsset disabledAsset;

        /**
         * Constructor.
         */
        public ClickStates() {
            owner = WidgetClickable.this;
        }

        /**
         * @return disabledAsset BaseAsset
         */
        public BaseAsset getDisabledAsset() {
            return disabledAsset;
        }

        /**
         * @return downAsset BaseAsset
         */
        public BaseAsset getDownAsset() {
            return downAsset;
        }

        /**
         * @return upAsset BaseAsset
         */

        public BaseAsset getUpAsset() {
            return upAsset;
        }

        /**
         * @param asset BaseAsset
         */
        public void setDisabledAsset(BaseAsset asset) {
            // Asset types other than the four handled below are stored but produce no drawable.
            disabledAsset = asset;
            if (disabledAsset != null) {
                if (disabledAsset instanceof AssetBitmapFile) {
                    owner.getImageResources((AssetBitmapFile) disabledAsset, 2);
                } else if (disabledAsset instanceof AssetBitmapBase64File) {
                    owner.getImageResources((AssetBitmapBase64File) disabledAsset, 2);
                } else if (disabledAsset instanceof AssetColor) {
                    // A color asset becomes a rectangle filled with its ARGB value, built
                    // synchronously, so updateDrawable runs before this setter returns.
                    ShapeDrawable shape = new ShapeDrawable(new RectShape());
                    shape.getPaint().setColor(((AssetColor) asset).getArgb());
                    // getRed, when positive, becomes the CornerPathEffect radius after device
                    // conversion. Width and height, when positive, set the intrinsic size;
                    // otherwise the shape has none and fills whatever bounds it gets.
                    if (((AssetColor) asset).getRed() > 0) {
                        shape.getPaint().setPathEffect(new CornerPathEffect(
                                Utils.convertSizeToDeviceDependent(((AssetColor) asset).getRed(), mContext)));
                    }
                    if (((AssetColor) asset).getWidth() > 0) {
                        shape.setIntrinsicWidth(
                                Utils.convertSizeToDeviceDependent(((AssetColor) asset).getWidth(), mContext));
                    }
                    if (((AssetColor) asset).getHeight() > 0) {
                        shape.setIntrinsicHeight(
                                Utils.convertSizeToDeviceDependent(((AssetColor) asset).getHeight(), mContext));
                    }
                    disabledDrawable = shape;
                    owner.updateDrawable(2);
                } else if (asset instanceof GradientAsset) {
                    // Room for at least two colors; if the list has fewer, the remaining slots stay
                    // 0.
                    int[] colors = new int[Math.max(2, ((GradientAsset) asset).getColorValues().size())];
                    for (int i = 0; i < ((GradientAsset) asset).getColorValues().size(); i++) {
                        colors[i] = ((GradientAsset) asset).getColorValues().get(i);
                    }
                    GradientDrawable drawable;
                    // Colors run top to bottom. The asset's direction code goes straight to
                    // setGradientType, which takes GradientDrawable's linear, radial or sweep type
                    // codes.
                    drawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
                    drawable.setGradientType(((GradientAsset) asset).getDirectionCode());
                    // Only the first positions entry is used, as one radius for all corners; for
                    // positions [8, 4] the radius is 8. A null list leaves square corners.
                    if (((GradientAsset) asset).getPositions() != null) {
                        float[] radii = new float[((GradientAsset) asset).getPositions().size()];
                        for (int i = 0;
                             i < ((GradientAsset) asset).getPositions().size(); i++) {
                            radii[i] = ((GradientAsset) asset).getPositions().get(i);
                        }
                        drawable.setCornerRadius(radii[0]);
                    }
                    disabledDrawable = drawable;
                    owner.updateDrawable(2);
                }
            }
        }

        /**
         * @param asset BaseAsset
         */
        public void setDownAsset(BaseAsset asset) {
            // Same steps as setDisabledAsset, but the result goes into downDrawable and is added
            // under state 0, keyed on state_pressed.
            downAsset = asset;
            if (downAsset != null) {
                if (downAsset instanceof AssetBitmapFile) {
                    owner.getImageResources((AssetBitmapFile) downAsset, 0);
                } else if (downAsset instanceof AssetBitmapBase64File) {
                    owner.getImageResources((AssetBitmapBase64File) downAsset, 0);
                } else if (downAsset instanceof AssetColor) {
                    ShapeDrawable shape = new ShapeDrawable(new RectShape());
                    shape.getPaint().setColor(((AssetColor) asset).getArgb());
                    if (((AssetColor) asset).getRed() > 0) {
                        shape.getPaint().setPathEffect(new CornerPathEffect(
                                Utils.convertSizeToDeviceDependent(((AssetColor) asset).getRed(), mContext)));
                    }
                    if (((AssetColor) asset).getWidth() > 0) {
                        shape.setIntrinsicWidth(
                                Utils.convertSizeToDeviceDependent(((AssetColor) asset).getWidth(), mContext));
                    }
                    if (((AssetColor) asset).getHeight() > 0) {
                        shape.setIntrinsicHeight(
                                Utils.convertSizeToDeviceDependent(((AssetColor) asset).getHeight(), mContext));
                    }
                    downDrawable = shape;
                    owner.updateDrawable(0);
                } else if (asset instanceof GradientAsset) {
                    // For one color, say 0xFFFF0000, colors becomes [0xFFFF0000, 0], a gradient
                    // from opaque red to fully transparent.
                    int[] colors = new int[Math.max(2, ((GradientAsset) asset).getColorValues().size())];
                    for (int i = 0; i < ((GradientAsset) asset).getColorValues().size(); i++) {
                        colors[i] = ((GradientAsset) asset).getColorValues().get(i);
                    }
                    GradientDrawable drawable;
                    drawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
                    drawable.setGradientType(((GradientAsset) asset).getDirectionCode());
                    if (((GradientAsset) asset).getPositions() != null) {
                        float[] radii = new float[((GradientAsset) asset).getPositions().size()];
                        for (int i = 0;
                             i < ((GradientAsset) asset).getPositions().size(); i++) {
                            radii[i] = ((GradientAsset) asset).getPositions().get(i);
                        }
                        drawable.setCornerRadius(radii[0]);
                    }
                    downDrawable = drawable;
                    owner.updateDrawable(0);
                }
            }
        }

        /**
         * @param asset BaseAsset
         */
        public void setUpAsset(BaseAsset asset) {
            // Same steps for the up state (1), whose entry is keyed on state_enabled.
            upAsset = asset;
            if (upAsset != null) {
                if (upAsset instanceof AssetBitmapFile) {
                    owner.getImageResources((AssetBitmapFile) upAsset, 1);
                } else if (upAsset instanceof AssetBitmapBase64File) {
                    owner.getImageResources((AssetBitmapBase64File) upAsset, 1);
                } else if (upAsset instanceof AssetColor) {
                    ShapeDrawable shape = new ShapeDrawable(new RectShape());
                    shape.getPaint().setColor(((AssetColor) asset).getArgb());
                    if (((AssetColor) asset).getRed() > 0) {
                        shape.getPaint().setPathEffect(new CornerPathEffect(
                                Utils.convertSizeToDeviceDependent(((AssetColor) asset).getRed(), mContext)));
                    }
                    if (((AssetColor) asset).getWidth() > 0) {
                        shape.setIntrinsicWidth(
                                Utils.convertSizeToDeviceDependent(((AssetColor) asset).getWidth(), mContext));
                    }
                    if (((AssetColor) asset).getHeight() > 0) {
                        shape.setIntrinsicHeight(
                                Utils.convertSizeToDeviceDependent(((AssetColor) asset).getHeight(), mContext));
                    }
                    upDrawable = shape;
                    owner.updateDrawable(1);
                } else if (asset instanceof GradientAsset) {
                    int[] colors = new int[Math.max(2, ((GradientAsset) asset).getColorValues().size())];
                    for (int i = 0; i < ((GradientAsset) asset).getColorValues().size(); i++) {
                        colors[i] = ((GradientAsset) asset).getColorValues().get(i);
                    }
                    GradientDrawable drawable;
                    drawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
                    drawable.setGradientType(((GradientAsset) asset).getDirectionCode());
                    if (((GradientAsset) asset).getPositions() != null) {
                        float[] radii = new float[((GradientAsset) asset).getPositions().size()];
                        for (int i = 0;
                             i < ((GradientAsset) asset).getPositions().size(); i++) {
                            radii[i] = ((GradientAsset) asset).getPositions().get(i);
                        }
                        drawable.setCornerRadius(radii[0]);
                    }
                    upDrawable = drawable;
                    owner.updateDrawable(1);
                }
            }
        }
    }
}
