/*
 * Builds a styled seek bar: the outer widget turns a progress asset and a fill asset into the
 * track drawable, while the nested RealmObjectContext turns down, up and disabled assets into a
 * state-dependent thumb. setViewProperties first calls the helper's bindView, then layers an inset
 * progress drawable under a left-clipped fill. Thumb images may come from a colour, a gradient,
 * Base64 text or a URL fetched with Volley; the last two are posted to a main-looper Handler. Each
 * finished state reposts the helper itself, so the thumb and its side padding are refreshed on the
 * UI thread.
 */
package aero.panasonic.inflight.services.mediaplayer;

import aero.panasonic.inflight.services.utils.DeviceInfo;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.Utils;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.ImageLoader.ImageContainer;
import com.android.volley.toolbox.ImageLoader.ImageListener;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.CornerPathEffect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.graphics.drawable.shapes.RectShape;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.StateSet;
import android.view.Gravity;
import android.view.View;
import android.widget.SeekBar;

/**
 * The progress asset, fill asset and height, and the helper's thumb assets and sizes, must be set
 * before setViewProperties, which reads them once when the view is styled.
 */
abstract class WidgetScrubbable extends Widget {
    private static final String TAG = WidgetScrubbable.class.getSimpleName();
    private SeekBar seekBar;
    private BaseAsset fillAsset;
    /**
     * Track height as a decimal string before Utils.convertSizeToDeviceDependent is applied; it is
     * parsed with Integer.parseInt, so it must hold a number whenever the progress asset is a
     * colour or gradient.
     */
    private String height;
    private BaseAsset progressAsset;
    private Context mContext;
    /**
     * Handler shared with the thumb helper, so that thumb updates and image loads are posted to
     * it.
     */
    private Handler mHandler;
    private RealmObjectContext thumbUpdater;

    public WidgetScrubbable(final Context context, ImageLoader imageLoader) {
        super(context, imageLoader);
        this.mContext = context;

        this.imageLoader = imageLoader;

        // Bound to the main looper so posted thumb work runs on the UI thread whichever thread
        // builds the widget.
        if(mHandler == null)
            mHandler = new Handler(Looper.getMainLooper());

        if(thumbUpdater == null){
            // The helper shares this widget's handler and image loader.
            thumbUpdater = new RealmObjectContext(context, mHandler, imageLoader);
        }
    }

    @Override
    @SuppressWarnings("UnnecessaryAutoBoxing")
    protected View setViewProperties(View view) {

        // The base class's return value is not used; the same view object is styled further.
        super.setViewProperties(view);

        // The view must be a SeekBar; any other type fails here with ClassCastException.
        this.seekBar = (SeekBar)view;

        // From Lollipop on, setSplitTrack(false) draws the track continuously under the thumb
        // instead of leaving a gap around it.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            seekBar.setSplitTrack(false);
        }

        // The thumb is bound before the track is built; colour and gradient thumbs enter the state
        // list at once, while image thumbs arrive later through posted loaders.
        view = thumbUpdater.bindView(view);

        Drawable progressDrawable = null;
        Drawable bufferDrawable  = null;
        // A colour progress asset becomes a flat rectangle whose corners are rounded by a
        // CornerPathEffect that takes getRed() as its radius in raw pixels, with the converted
        // height string as its intrinsic height.
        if(progressAsset instanceof AssetColor){

            ShapeDrawable shapeDrawable = new ShapeDrawable(new RectShape());
            progressDrawable = shapeDrawable;
            shapeDrawable.getPaint().setColor(((AssetColor)progressAsset).getColor());
            shapeDrawable.getPaint().setPathEffect(new CornerPathEffect((float)((AssetColor)progressAsset).getRed()));
            shapeDrawable.setIntrinsicHeight(Utils.convertSizeToDeviceDependent(Integer.parseInt(height), mContext));
        }
        else if(progressAsset instanceof GradientAsset){

            // A gradient progress asset becomes two layers: the gradient, then a rectangle in the
            // first colour at the converted height drawn over it. The colour list must hold at
            // least one entry, because get(0) is read.
            RectShape curveRect = new RectShape();
            ShapeDrawable orSd = new ShapeDrawable (curveRect);
            orSd.getPaint().setColor(((GradientAsset)progressAsset).getColorValues().get(0));
            orSd.setIntrinsicHeight(Utils.convertSizeToDeviceDependent(Integer.parseInt(height), mContext));

            int i = 0;
            // Room for at least two colours: with one the second entry stays 0.
            int colors[] = new int[Math.max(2, ((GradientAsset)progressAsset).getColorValues().size())];

            for(i = 0; i < ((GradientAsset)progressAsset).getColorValues().size(); i++){
                colors[i] = ((GradientAsset)progressAsset).getColorValues().get(i);
            }

            GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
            gradientDrawable.setShape(GradientDrawable.RECTANGLE);

            // getDirectionCode() is used directly as GradientDrawable's gradient type (0 linear, 1
            // radial, 2 sweep).
            gradientDrawable.setGradientType(((GradientAsset) progressAsset).getDirectionCode());

            // Only the first position is used, truncated to int and converted to device size, as
            // the corner radius; a non-null positions list must therefore hold at least one entry.
            // Example: positions [6.7, 12] give a radius of convert(6).
            if(((GradientAsset)progressAsset).getPositions() != null) {
                float[] radii = new float[((GradientAsset) progressAsset).getPositions().size()];

                for (i = 0; i < ((GradientAsset) progressAsset).getPositions().size(); i++) {
                    radii[i] = ((GradientAsset) progressAsset).getPositions().get(i);
                }

                gradientDrawable.setCornerRadius(Utils.convertSizeToDeviceDependent((int)radii[0],mContext));
            }

            Drawable[] drawables =
                    {gradientDrawable, orSd};

            progressDrawable = new LayerDrawable(drawables);
        }

        // Only a colour fill is handled; any other fill type leaves bufferDrawable null and skips
        // the track step below. Unlike the progress colour, this corner radius is converted to
        // device size.
        if(fillAsset instanceof AssetColor){
            RectShape curveRect = new RectShape();
            ShapeDrawable orSd = new ShapeDrawable (curveRect);
            bufferDrawable = orSd;
            orSd.getPaint().setColor(((AssetColor)fillAsset).getColor());
            orSd.getPaint().setPathEffect(new CornerPathEffect(Utils.convertSizeToDeviceDependent(((AssetColor) fillAsset).getRed(),mContext)));
        }

        // The track is replaced only when both a progress and a fill drawable were built;
        // otherwise the SeekBar keeps the progress drawable it already had.
        if(bufferDrawable != null &&
                progressDrawable != null) {

            // The fill is clipped horizontally from the left, so only a share of it proportional
            // to the drawable level (0 to 10000) is drawn.
            ClipDrawable clipDrawable = new ClipDrawable(bufferDrawable, Gravity.LEFT, ClipDrawable.HORIZONTAL);

            // inset of the track depends on screen density and platform version
            int margin = 20;

            // Buckets use the DisplayMetrics constants LOW 120, MEDIUM 160, HIGH 240, XHIGH 320,
            // XXHIGH 480 and XXXHIGH 640. Below XHIGH the inset is 1 before Lollipop and 10 from
            // Lollipop on; from XHIGH up it is 8 before Lollipop and otherwise stays 20; under 120
            // it is 1. Example: 320 dpi on Lollipop gives 20, and 213 dpi on KitKat gives 1.
            int densityDpi = DeviceInfo.getDisplayMetrics(mContext).densityDpi;

            if(densityDpi >= DisplayMetrics.DENSITY_LOW
                    && densityDpi < DisplayMetrics.DENSITY_MEDIUM){
                Log.v(TAG, "LOW - MEDIUM");
                if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP ){
                    margin = 1;
                }else{
                    margin = 10;
                }
            }else
            if(densityDpi >= DisplayMetrics.DENSITY_MEDIUM
                    && densityDpi < DisplayMetrics.DENSITY_HIGH){
                Log.v(TAG, "MEDIUM - HIGH");
                if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP ){
                    margin = 1;
                }else{
                    margin = 10;
                }
            }else
            if(densityDpi >= DisplayMetrics.DENSITY_HIGH
                    && densityDpi < DisplayMetrics.DENSITY_XHIGH){
                Log.v(TAG, "HIGH - XHDPI");
                if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP ){
                    margin = 1;
                }else{
                    margin = 10;
                }
            }else
            if(densityDpi >= DisplayMetrics.DENSITY_XHIGH
                    && densityDpi < DisplayMetrics.DENSITY_XXHIGH){
                Log.v(TAG, "XHDPI - XXHDPI");
                if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP ){
                    margin = 8;
                }

            }else
            if(densityDpi >= DisplayMetrics.DENSITY_XXHIGH
                    && densityDpi < DisplayMetrics.DENSITY_XXXHIGH){
                Log.v(TAG, "XXHDPI - XXXHDPI");
                if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP ){
                    margin = 8;
                }

            }else
            if(densityDpi >= DisplayMetrics.DENSITY_XXXHIGH){
                Log.v(TAG, "XXXHDPI and more");
                if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP ){
                    margin = 8;
                }
            }else {
                Log.v(TAG, "default");
                margin = 1;
            }

            // The progress drawable, inset by margin pixels on all four sides, forms the lower
            // layer; the clipped fill is drawn over it without an inset.
            Drawable[] drawables = new Drawable[]{new InsetDrawable(progressDrawable, margin), clipDrawable};
            LayerDrawable layerDrawable = new LayerDrawable(drawables);

            ((SeekBar)view).setProgressDrawable(layerDrawable);
        }

        return view;
    }

    final void setProgressAsset(BaseAsset asset) {
        progressAsset = asset;
    }

    final void setFillAsset(BaseAsset asset) {
        fillAsset = asset;
    }

    /**
     * Sets the track height read in setViewProperties; the thumb's height is set separately on the
     * helper.
     */
    final void setHeight2(String height) {
        this.height = height;
    }

    static String getLogTag() {
        return TAG;
    }

    /**
     * Callers set thumb assets and sizes through this helper before setViewProperties calls its
     * bindView.
     */
    final RealmObjectContext getThumbUpdater() {
        return thumbUpdater;
    }
    
    /**
     * Owns the thumb's StateListDrawable and the pressed, enabled and disabled drawables; running
     * it applies the state list as the SeekBar thumb. The state list is created once, so each
     * bindView or later image load adds further entries rather than replacing earlier ones.
     */
    final static class RealmObjectContext implements Runnable {
        Context mContext;
        ImageLoader imageLoader;
        private BaseAsset upAsset;
        private BaseAsset disabledAsset;
        private BaseAsset downAsset;
        private SeekBar seekBar;
        private StateListDrawable stateDrawable;
        private Handler mHandler;
        /**
         * Thumb width and height as decimal strings, parsed whenever a colour asset or URL bitmap
         * becomes a drawable; a value of 0 or less keeps the drawable's own size.
         */
        String width;
        String height;
        Drawable upDrawable;
        Drawable disabledDrawable;
        /**
         * Each URL bitmap load replaces this with its image; updateState falls back to it as a
         * wildcard entry when the requested state has no drawable.
         */
        Drawable defaultDrawable;
        Drawable pressedDrawable;

        public RealmObjectContext(Context mContext, Handler mHandler, ImageLoader imageLoader) {
            super();

            this.mContext = mContext;
            this.mHandler = mHandler;
            this.imageLoader = imageLoader;

            if(stateDrawable == null)
                stateDrawable = new StateListDrawable();

        }


        @Override
        public final void run() {

            Log.v(getLogTag(), "setImageDrawable: " + seekBar + ", states: " + stateDrawable);

            if(seekBar != null) {
                seekBar.setThumb(stateDrawable);
                seekBar.setPadding(stateDrawable.getIntrinsicWidth()/2, seekBar.getPaddingTop(), stateDrawable.getIntrinsicWidth()/2, seekBar.getPaddingBottom());
            }
        }



        /**
         * Builds a gradient thumb: colours fill at least two slots, getDirectionCode() sets the
         * gradient type, and the first position, when a positions list exists, becomes the corner
         * radius. A non-null positions list must hold at least one entry.
         */
        private static Drawable createGradientDrawable(BaseAsset baseAsset) {
            int i;
            // Same colour slots as the progress track; here the corner radius is used in raw
            // pixels, not converted.
            int[] colors = new int[Math.max(2, ((GradientAsset) baseAsset).getColorValues().size())];

            for (i = 0; i < ((GradientAsset) baseAsset).getColorValues().size(); i++) {
                colors[i] = ((GradientAsset) baseAsset).getColorValues().get(i);
            }

            GradientDrawable drawable = new GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM, colors);

            drawable.setGradientType(((GradientAsset) baseAsset).getDirectionCode());

            if (((GradientAsset) baseAsset).getPositions() != null) {

                float[] radii = new float[((GradientAsset) baseAsset).getPositions().size()];

                for (int j = 0; j < ((GradientAsset) baseAsset).getPositions().size(); j++) {
                    radii[j] = ((GradientAsset) baseAsset).getPositions().get(j);
                }

                drawable.setCornerRadius(radii[0]);
            }

            return drawable;
        }

        /**
         * Builds a flat-colour thumb: an oval with a converted CornerPathEffect radius of getRed()
         * when that is above 0, otherwise a rectangle. Size comes first from the helper's width
         * and height strings, which must parse as integers, and then from the asset's own width
         * and height, which override them when above 0. Example: width "40" with asset width 24
         * gives convert(24), while asset width 0 keeps convert(40).
         */
        private ShapeDrawable createColorDrawable(BaseAsset baseAsset) {

            ShapeDrawable shapeDrawable = null;

            if(((AssetColor)baseAsset).getRed() > 0){
                shapeDrawable = new ShapeDrawable(new OvalShape());
            }
            else{
                shapeDrawable = new ShapeDrawable(new RectShape());
            }
            shapeDrawable.getPaint().setColor(((AssetColor)baseAsset).getArgb());

            Log.v(TAG, "Width: " + width + ", Height : "+ height);

            if(Integer.parseInt(width) > 0) {
                shapeDrawable.setIntrinsicWidth(Utils.convertSizeToDeviceDependent(Integer.parseInt(width), mContext));
            }

            if(Integer.parseInt(height) > 0) {
                shapeDrawable.setIntrinsicHeight(Utils.convertSizeToDeviceDependent(Integer.parseInt(height), mContext));
            }

            if(((AssetColor)baseAsset).getRed() > 0){
                shapeDrawable.getPaint().setPathEffect(new CornerPathEffect(
                        Utils.convertSizeToDeviceDependent(((AssetColor) baseAsset).getRed(), mContext)));
            }

            if(((AssetColor)baseAsset).getWidth() > 0){
                shapeDrawable.setIntrinsicWidth(Utils.convertSizeToDeviceDependent(((AssetColor)baseAsset).getWidth(), mContext));
            }

            if(((AssetColor)baseAsset).getHeight() > 0){
                shapeDrawable.setIntrinsicHeight(Utils.convertSizeToDeviceDependent(((AssetColor)baseAsset).getHeight(), mContext));
            }

            return shapeDrawable;

        }



        final BaseAsset getDownAsset() {
            return downAsset;
        }

        final BaseAsset getUpAsset() {
            return upAsset;
        }

        /**
         * Records the SeekBar and prepares each non-null asset in the order disabled, down, up.
         * Colour and gradient assets become drawables at once; URL and Base64 images are posted as
         * loaders and report back later through updateState. updateState runs for each asset
         * either way, and for a posted image whose drawable is still unset it adds only the
         * default fallback, if one exists.
         */
        final View bindView(View view) {

            this.seekBar = (SeekBar)view;

            seekBar.setThumbOffset(0);

            BaseAsset baseAsset;

            Handler handler = mHandler;



            // Add order matters: a StateListDrawable picks the first added entry that matches, so
            // with colour or gradient assets a pressed, enabled thumb matches the pressed entry
            // before the enabled one, and a disabled thumb matches only the disabled entry.
            baseAsset = disabledAsset;

            if (baseAsset != null) {

                if (baseAsset instanceof AssetBitmapFile) {

                    Log.e(getLogTag(), "diasbled asset is bitmap");
                    final AssetBitmapFile bitmapFile = (AssetBitmapFile) disabledAsset;

                    handler.post(new BitmapLoader(this, bitmapFile, 2));

                } else if (baseAsset instanceof AssetBitmapBase64File) {

                    Log.e(getLogTag(), "diasbled asset is base64");
                    final AssetBitmapBase64File base64File = (AssetBitmapBase64File) disabledAsset;


                    handler.post(new Base64Loader(this, base64File, 2));

                } else if (baseAsset instanceof AssetColor) {

                    Log.e(getLogTag(), "diasbled asset is color");

                    disabledDrawable = createColorDrawable(
                            disabledAsset);
                } else if (baseAsset instanceof GradientAsset) {
                    Log.e(getLogTag(), "diasbled asset is gradient");
                    disabledDrawable = createGradientDrawable(disabledAsset);
                }

                updateState(2);
            }

            // The down asset supplies the pressed-state drawable.
            baseAsset = downAsset;

            if (baseAsset != null) {

                if (baseAsset instanceof AssetBitmapFile) {

                    Log.e(getLogTag(), "down asset is bitmap");

                    final AssetBitmapFile bitmapFile = (AssetBitmapFile) downAsset;


                    handler.post(new BitmapLoader(this, bitmapFile, 0));

                } else if (baseAsset instanceof AssetBitmapBase64File) {

                    Log.e(getLogTag(), "down asset is base64");

                    final AssetBitmapBase64File base64File = (AssetBitmapBase64File) downAsset;


                    handler.post(new Base64Loader(this, base64File, 0));

                } else if (baseAsset instanceof AssetColor) {

                    Log.e(getLogTag(), "down asset is color");

                    pressedDrawable = createColorDrawable(
                            downAsset);
                } else if (baseAsset instanceof GradientAsset) {
                    Log.e(getLogTag(), "down asset is gradient");
                    pressedDrawable = createGradientDrawable(downAsset);
                }

                updateState(0);
            }

            // The up asset supplies the drawable for the enabled state.
            baseAsset = upAsset;

            if (baseAsset != null) {

                if (baseAsset instanceof AssetBitmapFile) {

                    Log.e(getLogTag(), "upasset asset is bitmap");

                    final AssetBitmapFile bitmapFile = (AssetBitmapFile) upAsset;

                    handler.post(new BitmapLoader(this, bitmapFile, 1));

                } else if (baseAsset instanceof AssetBitmapBase64File) {

                    Log.e(getLogTag(), "upasset asset is base64");

                    final AssetBitmapBase64File base64File = (AssetBitmapBase64File) upAsset;


                    handler.post(new Base64Loader(this, base64File, 1));


                } else if (baseAsset instanceof AssetColor) {

                    Log.e(getLogTag(), "upasset asset is color");
                    upDrawable = createColorDrawable(
                            upAsset);
                } else if (baseAsset instanceof GradientAsset) {

                    Log.e(getLogTag(), "upasset asset is gradient");
                    upDrawable = createGradientDrawable(upAsset);
                }

                updateState(1);
            }

            return seekBar;
        }

        final void setDownAsset(BaseAsset asset) {
            downAsset = asset;
        }

        final void setUpAsset(BaseAsset asset) {
            upAsset = asset;
        }

        public final void setWidth(String width) {
            this.width = width;
        }

        final BaseAsset getDisabledAsset() {
            return disabledAsset;
        }

        final void setDisabledAsset(BaseAsset asset) {
            disabledAsset = asset;
        }

        final void setHeight(String height) {
            this.height = height;
        }

        // which: 0 = pressed, 1 = enabled, 2 = disabled
        private void updateState(final int which) {
            // Adds at most one entry per call: the drawable for the requested state or, when that
            // is missing, defaultDrawable as a wildcard matching any state. Repeated calls add
            // repeated entries, with earlier ones keeping priority. The helper is then posted to
            // the main handler so run reapplies the thumb, even when nothing was added or mContext
            // is null.
            if (mContext != null) {

                Log.v(getLogTag(), "updateDrawable: " + which + ", pressed: " + pressedDrawable + ", enabled: " + upDrawable + ", disabled: " + disabledDrawable);

                if (which == 0 && pressedDrawable != null) {
                    stateDrawable.addState(new int[]{android.R.attr.state_pressed}, pressedDrawable);

                } else if (which == 1 && upDrawable != null) {

                    stateDrawable.addState(new int[]{android.R.attr.state_enabled}, upDrawable);

                } else if (which == 2 && disabledDrawable != null) {

                    stateDrawable.addState(new int[]{-android.R.attr.state_enabled}, disabledDrawable);

                } else if (defaultDrawable != null) {
                    stateDrawable.addState(StateSet.WILD_CARD, defaultDrawable);
                }
            }

            if (stateDrawable != null) {
                mHandler.post(this);
            }
        }
        /**
         * Fetches a thumb image by URL through Volley's ImageLoader, optionally crops and scales
         * it, and stores it for one state before calling updateState. ImageLoader.get must be
         * called on the main thread, which posting through the handler ensures.
         */
        final static class BitmapLoader implements Runnable {


            final AssetBitmapFile asset;
            final RealmObjectContext owner;
            final int state;

            BitmapLoader(RealmObjectContext owner,
                         AssetBitmapFile asset,
                         int state) {
                this.owner = owner;
                this.asset = asset;
                this.state = state;
            }

            @Override
            public final void run() {

                owner.imageLoader.get(asset.getUrl(), new ImageListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {

                        Log.e(TAG, "onErrorResponse: " + error.getMessage());
                    }

                    @Override
                    public void onResponse(ImageContainer imageContainer, boolean isImmediate) {

                        Log.v(TAG, "imageContainer: " + imageContainer);
                        Log.v(TAG, "imageContainer requesturl: " + imageContainer.getRequestUrl());

                        // ImageLoader answers at once with a null bitmap when the image is not
                        // cached, then again when it arrives; null answers are ignored, and errors
                        // are only logged, leaving the state unset.
                        Bitmap bitmap = imageContainer.getBitmap();
                        Log.v(TAG, "Bitmap: " + bitmap);

                        if(bitmap != null) {
                            final AssetBitmapFile bitmapFile = asset;
                            if (bitmap != null) {

                                Log.v(TAG, "Clipping the Bitmap: " + bitmapFile.getName() + ", "
                                        + bitmap + " bitmaptop " + bitmapFile.getPositionX() + " left " + bitmapFile.getPositionY()
                                        + " width " + bitmapFile.getLayer() + " height " + bitmapFile.getClip());

                                // clip only when the requested region fits inside the bitmap
                                if (bitmapFile.getLayer() > 0 && bitmapFile.getClip() > 0) {
                                    // getPositionY() is the left edge, getPositionX() the top,
                                    // getLayer() the width and getClip() the height of the crop.
                                    // Example: a 100×50 bitmap with positionY 10, positionX 5,
                                    // layer 40 and clip 20 passes both checks (50 ≤ 100, 25 ≤ 50)
                                    // and becomes a 40×20 crop from (10, 5).
                                    if(bitmapFile.getLayer() + bitmapFile.getPositionY() > bitmap.getWidth() ){

                                    }else {
                                        if (bitmapFile.getClip() + bitmapFile.getPositionX() > bitmap.getHeight()) {

                                        } else {

                                            bitmap = Bitmap.createBitmap(bitmap, bitmapFile.getPositionY(), bitmapFile.getPositionX(),
                                                    bitmapFile.getLayer(), bitmapFile.getClip());
                                        }
                                    }
                                }
                            }

                            // Scales to the helper's width and height when above 0, else to the
                            // bitmap's own size, both through device conversion; both strings must
                            // parse as integers. Example: width "0" and height "32" on a 40×20
                            // crop give convert(40) by convert(32).
                            if (bitmap != null && owner.mContext != null) {
                                bitmap = Bitmap.createScaledBitmap(bitmap,
                                        Utils.convertSizeToDeviceDependent(Integer.parseInt(owner.width) > 0 ? Integer.parseInt(owner.width) : bitmap.getWidth(),
                                                owner.mContext),
                                        Utils.convertSizeToDeviceDependent(Integer.parseInt(owner.height) > 0 ? Integer.parseInt(owner.height) : bitmap.getHeight(),
                                                owner.mContext), true);
                            }

                            // The image also becomes the wildcard fallback used by updateState, so
                            // the most recently finished load fills that role.
                            owner.defaultDrawable = new BitmapDrawable(owner.mContext.getResources(), bitmap);


                            if (state == 0) {

                                owner.pressedDrawable = owner.defaultDrawable;

                            } else if (state == 1) {
                                owner.upDrawable = owner.defaultDrawable;

                            } else if (state == 2) {

                                owner.disabledDrawable = owner.defaultDrawable;

                            }

                            owner.updateState(state);
                        }
                    }
                });


            }

        }

        /**
         * Decodes the asset's getUrl() text as Base64 image bytes and stores the bitmap for one
         * state. Unlike BitmapLoader it neither crops nor scales and leaves defaultDrawable
         * untouched; bytes that BitmapFactory cannot decode give a null bitmap, and nothing
         * changes.
         */
        final static class Base64Loader implements Runnable {

            private AssetBitmapBase64File asset;
            private RealmObjectContext updater;
            private int state;

            Base64Loader(RealmObjectContext updater,
                         AssetBitmapBase64File asset,
                         int state) {
                this.updater = updater;
                this.asset = asset;
                this.state = state;
            }

            @Override
            public final void run() {
                byte[] encodeByte;
                try {
                    encodeByte = Base64.decode(asset.getUrl(), Base64.DEFAULT);
                } catch (IllegalArgumentException e) {
                    // Text that is not valid Base64 leaves the state unchanged.
                    return;
                }

                Bitmap bitmap = BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.length);

                if(bitmap != null) {
                    Drawable drawable = new BitmapDrawable(updater.mContext.getResources(), bitmap);


                    if (state == 0) {

                        updater.pressedDrawable = drawable;

                    } else if (state == 1) {

                        updater.upDrawable = drawable;

                    } else if (state == 2) {

                        updater.disabledDrawable = drawable;

                    }

                    updater.updateState(state);
                }
            }



        }

    }

}
