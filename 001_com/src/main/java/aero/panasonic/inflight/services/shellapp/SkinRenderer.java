/*
 * Builds a RelativeLayout from a tree of skin Widget descriptions by turning each direct child
 * into a View and placing it from its size, margin, padding and alignment fields. Player controls
 * such as the seek bars, buttons and time labels are taken from PlayerControlsView and restyled,
 * while container widgets recurse into renderWidgets for their own children. Bitmap assets are
 * fetched later: each request is wrapped in an ImageLoadTask and posted to a main-looper Handler,
 * and the task reads the static imageLoader only when it runs. Colour and gradient assets become
 * ShapeDrawable, GradientDrawable, LayerDrawable, InsetDrawable and ClipDrawable objects built
 * inline. The static context, loader, base URL and handler are written on each call under one
 * lock, so a later render replaces the loader that still-queued ImageLoadTasks will use.
 */
package aero.panasonic.inflight.services.shellapp;

import aero.panasonic.inflight.services.utils.DeviceInfo;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.Utils;
import com.android.volley.toolbox.ImageLoader;

import android.content.Context;
import android.graphics.CornerPathEffect;
import android.graphics.Typeface;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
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
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * Has only static members, so all of its state is shared by every render call and by the
 * ImageLoadTasks those calls post.
 */
class SkinRenderer {

    private static final String TAG = "d";
    /**
     * Context of the most recent call; the track inset step near the end of the widget loop reads
     * screen density through this field rather than through the context parameter, and both hold
     * the same object during a call.
     */
    private static Context mContext;
    /**
     * Loader of the most recent call. ImageLoadTask reads this field when it runs, not when it is
     * posted, so a render that passes a different loader redirects every load still waiting in the
     * handler queue.
     */
    static ImageLoader imageLoader;
    /**
     * Prefix for asset URLs that do not contain the text http. It is replaced on every call,
     * including the recursive ones, which pass the same value straight back in.
     */
    private static String baseUrl;
    /**
     * Created once, on the first call, and bound to the main looper. Volley's ImageLoader.get must
     * run on the main thread, so every image request goes through this handler whichever thread is
     * rendering.
     */
    private static Handler mHandler;
    /**
     * Guards the static assignments and the whole widget loop. The method is also synchronized on
     * the class, and both locks are reentrant, so the recursive calls made for nested containers
     * do not block on themselves.
     */
    private static volatile Object renderLock = new Object();

    /**
     * Renders the direct children of root into a new full-size RelativeLayout and returns it;
     * deeper levels come from recursion in the WIDGET, AUTOHIDE and PA_OVERLAY cases. Many views
     * come from playerParams and have their drawables replaced, so calling this again restyles and
     * re-parents the same controls. Any exception, such as a NumberFormatException from the many
     * Integer.parseInt calls on string sizes and timeouts, ends the loop, and the layout is
     * returned holding only the children added before the failure.
     */
    protected synchronized static ViewGroup renderWidgets(final String id, final Widget root, final IAvod mediaPlayer, final Context context, final PlayerControlsView playerParams, final IJsCallbacks jsCallbacks, final ImageLoader loader, String baseUrlToUse) {
        // Created before the try so the catch path still has a layout to return, empty if the very
        // first widget fails.
        final RelativeLayout skinLayout = new RelativeLayout(context);
        skinLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        try {
            synchronized (renderLock) {

                Log.v(TAG, "Rendering skin.." + root);
                long start = System.currentTimeMillis();
                // These statics are replaced before any child is rendered, and nested calls
                // replace them again with the same values.
                mContext = context;
                imageLoader = loader;
                baseUrl = baseUrlToUse;
                if (mHandler == null){
                    Looper mainLooper=Looper.getMainLooper();
                    mHandler = new Handler(mainLooper);
                }
                // root.getWidgets() must be non-null: a null list throws here, the catch below
                // absorbs it, and the caller gets an empty layout back.
                Log.e(TAG, " widget: " + root + ", size: " + root.getWidgets().size());
                // Children are rendered in list order. RelativeLayout draws later children over
                // earlier ones, so a widget listed later overlaps those before it, and settings
                // several cases push into playerParams end with the value from the last widget
                // that sets them.
                for (int i = 0; i < root.getWidgets().size(); i++) {

                    View rootView = null;

                    // Declared final so the hyperlink click listener below can capture it.
                    final Widget rootWidget = root.getWidgets().get(i);
                    final ImageButton playButton;
                    final TextView currentTimeView;
                    final RelativeLayout autoHideView;

                    // Each case leaves rootView holding the view for this widget or null; after
                    // the switch a null view is only logged and skipped, so nothing is sized or
                    // added for it.
                    switch (rootWidget.getType()) {

                        case VOLUME_BAR:

                            // The bar is owned by playerParams and reused; this case only replaces
                            // its thumb, while its track and progress drawables are built in the
                            // background step after the switch.
                            SeekBar volumebar = playerParams.getVolumeBar();

                            rootView = volumebar;

                            // setSplitTrack exists only from API 21; turning it off keeps the
                            // thumb from cutting a gap in the track drawn beneath it.
                            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                volumebar.setSplitTrack(false);
                            }

                            RectShape volumeThumbShape = new RectShape();
                            ShapeDrawable volumeThumbBase = new ShapeDrawable(volumeThumbShape);

                            // The thumb look is chosen from the scrubber's disabled asset: a
                            // gradient, a bitmap fetched later, or a flat colour shape. Any other
                            // asset type, or null, leaves the bar's existing thumb untouched.
                            if((((WidgetScrubbable) rootWidget).getScrubber().getDisabledAsset() instanceof GradientAsset)){

                                // Slots the asset does not fill stay 0.
                                int[] colors = new int[Math.max(2, ((GradientAsset) ((WidgetScrubbable) rootWidget).getScrubber().getDisabledAsset()).getColorValues().size())];
                                // GradientDrawable needs at least two colours, hence the minimum
                                // length of 2: a single colour c gives {c, 0}, a gradient from c
                                // at the top to fully transparent at the bottom.
                                for(int j = 0; j < ((GradientAsset) ((WidgetScrubbable) rootWidget).getScrubber().getDisabledAsset()).getColorValues().size(); j ++){
                                    colors[j] = ((GradientAsset) ((WidgetScrubbable) rootWidget).getScrubber().getDisabledAsset()).getColorValues().get(j);
                                }

                                GradientDrawable thumbGradient = new GradientDrawable(
                                        GradientDrawable.Orientation.TOP_BOTTOM,
                                        colors);

                                thumbGradient.setGradientType(((GradientAsset) ((WidgetScrubbable) rootWidget).getScrubber().getDisabledAsset()).getGradientType());
                                thumbGradient.setShape(GradientDrawable.RECTANGLE);

                                    // Scrubber width and height are strings parsed here; the
                                    // results pass through Utils.convertSizeToDeviceDependent and
                                    // become the gradient's intrinsic size, which the SeekBar uses
                                    // when it measures the thumb.
                                    thumbGradient.setSize(Utils.convertSizeToDeviceDependent(Integer.parseInt(((WidgetScrubbable) rootWidget).getScrubber().getWidth()), context),
                                            Utils.convertSizeToDeviceDependent(Integer.parseInt(((WidgetScrubbable) rootWidget).getScrubber().getHeight()), context));

                                // Only the first stop is used, converted the same way and applied
                                // as the corner radius, so a non-null list must hold at least one
                                // entry.
                                if(((GradientAsset) ((WidgetScrubbable) rootWidget).getScrubber().getDisabledAsset()).getStops() != null) {
                                    float[] stops = new float[((GradientAsset) ((WidgetScrubbable) rootWidget).getScrubber().getDisabledAsset()).getStops().size()];
                                    for (int j = 0; j < ((GradientAsset) ((WidgetScrubbable) rootWidget).getScrubber().getDisabledAsset()).getStops().size(); j++) {
                                        stops[j] = Utils.convertSizeToDeviceDependent(((GradientAsset) ((WidgetScrubbable) rootWidget).getScrubber().getDisabledAsset()).getStops().get(j), context);
                                    }

                                    thumbGradient.setCornerRadius(stops[0]);
                                }

                                Drawable[] layerDrawables2 = {volumeThumbBase, thumbGradient };
                                LayerDrawable layer2= new LayerDrawable(layerDrawables2);
                                StateListDrawable thumb = new StateListDrawable();
                                thumb.addState(new int[]{android.R.attr.state_enabled}, layer2);
                                thumb.addState(new int[]{android.R.attr.state_pressed}, layer2);
                                thumb.addState(new int[]{-android.R.attr.state_enabled}, layer2);
                                // The thumb offset is set to 0, so the thumb is not allowed to
                                // extend past the ends of the track.
                                volumebar.setThumb(thumbGradient);
                                volumebar.setThumbOffset(0);
                            }
                            else
                                if (((WidgetScrubbable) rootWidget).getScrubber().getDisabledAsset() instanceof BitmapFileAsset) {

                                // The binder is tied to the bar and widget here, while the fetch
                                // itself runs later on the main thread through the posted
                                // ImageLoadTask.
                                final WidgetImageBinder volumeBarTarget = new WidgetImageBinder(context);
                                volumeBarTarget.bind(volumebar, rootWidget);
                                if (((VolumeBarWidget) rootWidget).getScrubber().getDisabledAsset() != null && ((VolumeBarWidget) rootWidget).getScrubber().getDisabledAsset() instanceof BitmapFileAsset) {

                                    String urlToUse = ((BitmapFileAsset) ((VolumeBarWidget) rootWidget).getScrubber().getDisabledAsset()).getUrl();
                                    // Any URL that contains the text http is used as is; anything
                                    // else is treated as relative and appended to baseUrl with no
                                    // separator, so a value of icons/thumb.png becomes baseUrl
                                    // immediately followed by icons/thumb.png.
                                    if (!urlToUse.contains("http") && !urlToUse.contains("https"))
                                        urlToUse = baseUrl.concat(urlToUse);
                                    // The task runs after the current main-thread message
                                    // finishes, so if renderWidgets itself runs on the main thread
                                    // no image is fetched until this render has returned.
                                    mHandler.post(new ImageLoadTask(urlToUse, volumeBarTarget));
                                }

                            }else if (((WidgetScrubbable) rootWidget).getScrubber().getDisabledAsset() instanceof ColorAsset) {

                                ShapeDrawable mDrawable;
                                // A positive gradientStart selects a circle and zero or less a
                                // rectangle; in the background and track steps the same field is
                                // read as a corner radius instead.
                                if(((ColorAsset) ((WidgetScrubbable) rootWidget).getScrubber().getDisabledAsset()).getGradientStart() > 0) {
                                    OvalShape circle = new OvalShape();
                                    mDrawable = new ShapeDrawable(circle);
                                } else {
                                    RectShape shape = new RectShape();
                                    mDrawable = new ShapeDrawable(shape);
                                }
                                mDrawable.getPaint().setColor(((ColorAsset) ((WidgetScrubbable) rootWidget).getScrubber().getDisabledAsset()).getColorWithAlpha());

                                // A width or height of 0 or less leaves that intrinsic dimension
                                // unset, but both strings must still parse as integers or the
                                // whole render stops at this widget.
                                if(Integer.parseInt(((WidgetScrubbable) rootWidget).getScrubber().getWidth()) > 0)
                                    mDrawable.setIntrinsicWidth(Utils.convertSizeToDeviceDependent(Integer.parseInt(((WidgetScrubbable) rootWidget).getScrubber().getWidth()), context));
                                if(Integer.parseInt(((WidgetScrubbable) rootWidget).getScrubber().getHeight()) > 0)
                                    mDrawable.setIntrinsicHeight(Utils.convertSizeToDeviceDependent(Integer.parseInt(((WidgetScrubbable) rootWidget).getScrubber().getHeight()), context));

                                volumebar.setThumb(mDrawable);
                                volumebar.setThumbOffset(0);

                                }

                            break;

                        // Same thumb handling as VOLUME_BAR, applied to the seek bar from
                        // playerParams; the track and progress drawables of both bars are built
                        // after the switch.
                        case SCRUB_BAR:

                            SeekBar scrubbar = playerParams.getSeekBar();

                            rootView = scrubbar;


                            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                scrubbar.setSplitTrack(false);
                            }

                            RectShape scrubThumbShape = new RectShape();
                            ShapeDrawable scrubThumbBase = new ShapeDrawable(scrubThumbShape);

                            if((((WidgetScrubbable) rootWidget).getScrubber().getDisabledAsset() instanceof GradientAsset)){


                                // Same at-least-two colour array as the volume thumb, filled from
                                // the scrub thumb's gradient asset.
                                int[] colors = new int[Math.max(2, ((GradientAsset) ((WidgetScrubbable) rootWidget).getScrubber().getDisabledAsset()).getColorValues().size())];
                                for(int j = 0; j < ((GradientAsset) ((WidgetScrubbable) rootWidget).getScrubber().getDisabledAsset()).getColorValues().size(); j ++){
                                    colors[j] = ((GradientAsset) ((WidgetScrubbable) rootWidget).getScrubber().getDisabledAsset()).getColorValues().get(j);
                                }

                                GradientDrawable thumbGradient = new GradientDrawable(
                                        GradientDrawable.Orientation.TOP_BOTTOM,
                                        colors);

                                thumbGradient.setGradientType(((GradientAsset) ((WidgetScrubbable) rootWidget).getScrubber().getDisabledAsset()).getGradientType());
                                thumbGradient.setShape(GradientDrawable.RECTANGLE);

                                    thumbGradient.setSize(Utils.convertSizeToDeviceDependent(Integer.parseInt(((WidgetScrubbable) rootWidget).getScrubber().getWidth()), context),
                                            Utils.convertSizeToDeviceDependent(Integer.parseInt(((WidgetScrubbable) rootWidget).getScrubber().getHeight()), context));

                                if(((GradientAsset) ((WidgetScrubbable) rootWidget).getScrubber().getDisabledAsset()).getStops() != null) {
                                    float[] stops = new float[((GradientAsset) ((WidgetScrubbable) rootWidget).getScrubber().getDisabledAsset()).getStops().size()];
                                    for (int j = 0; j < ((GradientAsset) ((WidgetScrubbable) rootWidget).getScrubber().getDisabledAsset()).getStops().size(); j++) {
                                        stops[j] = Utils.convertSizeToDeviceDependent(((GradientAsset) ((WidgetScrubbable) rootWidget).getScrubber().getDisabledAsset()).getStops().get(j), context);
                                    }

                                    thumbGradient.setCornerRadius(stops[0]);
                                }

                                Drawable[] layerDrawables2 = {scrubThumbBase, thumbGradient };
                                LayerDrawable layer2= new LayerDrawable(layerDrawables2);
                                StateListDrawable thumb = new StateListDrawable();
                                thumb.addState(new int[]{android.R.attr.state_enabled}, layer2);
                                thumb.addState(new int[]{android.R.attr.state_pressed}, layer2);
                                thumb.addState(new int[]{-android.R.attr.state_enabled}, layer2);
                                scrubbar.setThumb(thumbGradient);
                                scrubbar.setThumbOffset(0);

                            }
                            else
                            if (((WidgetScrubbable) rootWidget).getScrubber().getDisabledAsset() instanceof BitmapFileAsset) {


                                final WidgetImageBinder scrubbarTarget = new WidgetImageBinder(context);
                                scrubbarTarget.bind(scrubbar, rootWidget);
                                if (((ScrubBarWidget) rootWidget).getScrubber().getDisabledAsset() != null && ((ScrubBarWidget) rootWidget).getScrubber().getDisabledAsset() instanceof BitmapFileAsset) {

                                    // Resolved with the same relative-or-absolute URL rule as the
                                    // volume bar thumb, then posted to the main-looper handler.
                                    String urlToUse = ((BitmapFileAsset) ((ScrubBarWidget) rootWidget).getScrubber().getDisabledAsset()).getUrl();
                                    if (!urlToUse.contains("http") && !urlToUse.contains("https"))
                                        urlToUse = baseUrl.concat(urlToUse);
                                    mHandler.post(new ImageLoadTask(urlToUse,  scrubbarTarget));
                                }


                                }else if (((WidgetScrubbable) rootWidget).getScrubber().getDisabledAsset() instanceof ColorAsset) {

                                ShapeDrawable mDrawable;
                                if(((ColorAsset) ((WidgetScrubbable) rootWidget).getScrubber().getDisabledAsset()).getGradientStart() > 0) {
                                    OvalShape circle = new OvalShape();
                                    mDrawable = new ShapeDrawable(circle);
                                } else {
                                    RectShape shape = new RectShape();
                                    mDrawable = new ShapeDrawable(shape);
                                }
                                mDrawable.getPaint().setColor(((ColorAsset) ((WidgetScrubbable) rootWidget).getScrubber().getDisabledAsset()).getColorWithAlpha());

                                if(Integer.parseInt(((WidgetScrubbable) rootWidget).getScrubber().getWidth()) > 0)
                                    mDrawable.setIntrinsicWidth(Utils.convertSizeToDeviceDependent(Integer.parseInt(((WidgetScrubbable) rootWidget).getScrubber().getWidth()), context));
                                if(Integer.parseInt(((WidgetScrubbable) rootWidget).getScrubber().getHeight()) > 0)
                                    mDrawable.setIntrinsicHeight(Utils.convertSizeToDeviceDependent(Integer.parseInt(((WidgetScrubbable) rootWidget).getScrubber().getHeight()), context));

                                scrubbar.setThumb(mDrawable);
                                scrubbar.setThumbOffset(0);

                            }



                            break;
                        // A widget with children becomes a wrapper RelativeLayout around the
                        // layout built recursively for them. The recursive call passes the static
                        // imageLoader and baseUrl, which equal this call's arguments because they
                        // were assigned at the top, and any exception inside it is caught there,
                        // so the wrapper may hold a partly built subtree.
                        case WIDGET:
                            if (rootWidget.getWidgets().size() > 0) {
                                RelativeLayout tempLayout = new RelativeLayout(context);
                                tempLayout.addView(renderWidgets(id, rootWidget, mediaPlayer, context, playerParams, jsCallbacks, imageLoader, baseUrl));
                                rootView = tempLayout;
                            } else if (rootWidget.getWidgets().size() == 0) {

                                // A leaf widget is a plain View that serves only to show a
                                // background.
                                rootView = new View(context);
                                if (rootWidget.getBackgroundAsset() != null && rootWidget.getBackgroundAsset() instanceof BitmapFileAsset) {

                                    // A leaf with a bitmap background starts GONE before its image
                                    // is requested.
                                    rootView.setVisibility(View.GONE);

                                    final WidgetImageBinder widgetTarget = new WidgetImageBinder(context);
                                    widgetTarget.bind(rootView, rootWidget);
                                    if (rootWidget.getBackgroundAsset() != null && rootWidget.getBackgroundAsset() instanceof BitmapFileAsset) {

                                        String urlToUse = ((BitmapFileAsset) rootWidget.getBackgroundAsset()).getUrl();
                                        if (!urlToUse.contains("http") && !urlToUse.contains("https"))
                                            urlToUse = baseUrl.concat(urlToUse);
                                        mHandler.post(new ImageLoadTask(urlToUse, widgetTarget));
                                    }
                                } else if (rootWidget.getBackgroundAsset() != null && rootWidget.getBackgroundAsset() instanceof ColorAsset) {

                                    int colorToUse = ((ColorAsset) rootWidget.getBackgroundAsset()).getColorWithAlpha();
                                    // Set the background color for this widget
                                    ColorDrawable background = new ColorDrawable(colorToUse);

                                    // setBackground exists only from API 16, so older versions
                                    // fall back to setBackgroundDrawable.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                        rootView.setBackground(background);
                                    } else {
                                        rootView.setBackgroundDrawable(background);
                                    }
                                }

                                // The delay string must parse as an int; a non-numeric value
                                // throws and ends the render, while null simply skips the call.
                                if (rootWidget.getWidgetAutohideDelay() != null)
                                    playerParams.showWithoutAutoHide(Integer.parseInt(rootWidget.getWidgetAutohideDelay()));
                            }
                            break;
                        // A border is a TextView with no text; only a bitmap background is
                        // requested in this case.
                        case BORDER:
                            rootView = new TextView(context);
                            if (rootWidget.getBackgroundAsset() instanceof BitmapFileAsset) {

                                final WidgetImageBinder widgetTarget = new WidgetImageBinder(context);
                                widgetTarget.bind(rootView, rootWidget);
                                if (rootWidget.getBackgroundAsset() != null && rootWidget.getBackgroundAsset() instanceof BitmapFileAsset) {

                                    String urlToUse = ((BitmapFileAsset) rootWidget.getBackgroundAsset()).getUrl();
                                    if (!urlToUse.contains("http") && !urlToUse.contains("https"))
                                        urlToUse = baseUrl.concat(urlToUse);
                                    mHandler.post(new ImageLoadTask(urlToUse, widgetTarget));
                                }
                            }
                            break;
                        // The only button created here rather than taken from playerParams. Its
                        // URL is read from the widget on every click and passed to
                        // jsCallbacks.loadHyperlinkUrl, so the widget object stays reachable
                        // through the listener.
                        case HYPERLINK_BUTTON:
                            playButton = new ImageButton(context);
                            rootView = playButton;

                            rootView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    jsCallbacks.loadHyperlinkUrl(((HyperlinkButtonWidget)rootWidget).getUrl());
                                }
                            });
                            ((HyperlinkButtonWidget)rootWidget).setImageDrawable(playButton);

                            break;
                        case LABEL:
                            rootView = new TextView(context);
                            ((TextView)rootView).setGravity(((WidgetFont) rootWidget).getGravity());
                            ((TextView)rootView).setText(((LabelWidget) rootWidget).getText());

                            // Text size is the font asset size minus 2, in the sp units
                            // TextView.setTextSize takes: a size of 16 gives 14. The typeface is
                            // fixed to plain serif, and without a font asset the TextView keeps
                            // its default colour, size and typeface.
                            if(((LabelWidget) rootWidget).getFontAsset() != null && ((LabelWidget) rootWidget).getFontAsset() instanceof FontAsset){
                                ((TextView)rootView).setTextColor(((LabelWidget) rootWidget).getFontAsset().getColorValue());
                                ((TextView)rootView).setTextSize(((LabelWidget) rootWidget).getFontAsset().getSize() -2);

                                Typeface typeface = Typeface.create(Typeface.SERIF,Typeface.NORMAL);
                                ((TextView) rootView).setTypeface(typeface);
                            }

                            break;

                        // Play, next and previous buttons reuse views owned by playerParams; each
                        // widget object applies its own images to the button it is given.
                        case PLAYBUTTON:
                            playButton = playerParams.getPlayButton();
                            rootView = playButton;
                             ((PlayButtonWidget) rootWidget).setImageDrawable(playButton);
                            break;
                        case NEXT_BUTTON:
                            ImageButton nextButton = playerParams.getNextButton();
                             ((NextButtonWidget)rootWidget).setImageDrawable(nextButton);
                            rootView = nextButton;
                            break;
                        case PREVIOUS_BUTTON:
                            ImageButton prevButton = playerParams.getPrevButton();
                            rootView = prevButton;
                            ((PreviousButton)rootWidget).setImageDrawable(prevButton);
                            break;

                        // The auto-hide text is parsed as the show timeout, and the wrapper is
                        // registered as the secondary view; a container with no children still
                        // yields an empty RelativeLayout.
                        case AUTOHIDE:
                            autoHideView = new RelativeLayout(context);

                            if (rootWidget.getWidgets() != null && rootWidget.getWidgets().size() > 0) {

                                autoHideView.addView(renderWidgets(id, rootWidget, mediaPlayer, context, playerParams, jsCallbacks, imageLoader, baseUrl));
                            }

                            // getAutoHideText must hold an integer string, or the render stops
                            // here after the children have already been built.
                            playerParams.setShowTimeout(Integer.parseInt(((WidgetAutoHide) rootWidget).getAutoHideText()));
                            playerParams.setPaSecondaryView(autoHideView);
                            rootView = autoHideView;
                            break;

                        // Built like AUTOHIDE, but with no timeout; it starts GONE and is handed
                        // to playerParams as the overlay view.
                        case PA_OVERLAY:
                            autoHideView = new RelativeLayout(context);

                            if (rootWidget.getWidgets() != null && rootWidget.getWidgets().size() > 0) {

                                autoHideView.addView(renderWidgets(id, rootWidget, mediaPlayer, context, playerParams, jsCallbacks, imageLoader, baseUrl));
                            }
                            autoHideView.setVisibility(View.GONE);
                            playerParams.setPaOverlay(autoHideView);

                            rootView = autoHideView;

                            break;

                        // A bitmap background takes precedence; the click-state image path is
                        // tried only when there is none and the down asset is a bitmap.
                        case FULLSCREEN_ENTER_BUTTON:
                            final ImageButton fullscreenEnterButton = playerParams.getFullScreenButton();
                            rootView = fullscreenEnterButton;

                            // The binder is bound to the button even when no load is posted for it
                            // in this case.
                            WidgetImageBinder enterButtonTarget = new WidgetImageBinder(context);
                            enterButtonTarget.bind(fullscreenEnterButton, rootWidget);
                            if (rootWidget.getBackgroundAsset() != null && (rootWidget.getBackgroundAsset() instanceof BitmapFileAsset)) {


                                String urlToUse = ((BitmapFileAsset) rootWidget.getBackgroundAsset()).getUrl();
                                if (!urlToUse.contains("http") && !urlToUse.contains("https"))
                                    urlToUse = baseUrl.concat(urlToUse);

                                mHandler.post(new ImageLoadTask(urlToUse, enterButtonTarget));
                            }else if (((WidgetFullscreenEnter) rootWidget).getClickStates() != null && (((WidgetFullscreenEnter) rootWidget).getClickStates().getDownAsset() instanceof BitmapFileAsset)) {
                                ((WidgetFullscreenEnter) rootWidget).setImageDrawable(fullscreenEnterButton);

                            }

                            break;

                        // Mirrors FULLSCREEN_ENTER_BUTTON with the exit button and the
                        // FullscreenExitButton widget class.
                        case FULLSCREEN_EXIT_BUTTON:
                            final ImageButton fullscreenExitButton = playerParams.getExitFullScreenButton();
                            rootView = fullscreenExitButton;
                            WidgetImageBinder exitButtonTarget = new WidgetImageBinder(context);
                            exitButtonTarget.bind(fullscreenExitButton, rootWidget);
                            if (rootWidget.getBackgroundAsset() != null && (rootWidget.getBackgroundAsset() instanceof BitmapFileAsset)) {

                                String urlToUse = ((BitmapFileAsset) rootWidget.getBackgroundAsset()).getUrl();
                                if (!urlToUse.contains("http") && !urlToUse.contains("https"))
                                    urlToUse = baseUrl.concat(urlToUse);
                                mHandler.post(new ImageLoadTask(urlToUse, exitButtonTarget));
                            }else if(((FullscreenExitButton) rootWidget).getClickStates() != null && (((FullscreenExitButton) rootWidget).getClickStates().getDownAsset() instanceof BitmapFileAsset)) {
                                   ((FullscreenExitButton) rootWidget).setImageDrawable(fullscreenExitButton);
                            }
                            break;

                        case SOUND_INDICATOR:

                            // setViewListener both registers the widget with playerParams and
                            // returns the indicator view that is added to the layout.
                            SoundIndicatorView soundIndicator = playerParams.setViewListener((SoundIndicatorWidget) rootWidget);

                            rootView = soundIndicator;

                            WidgetImageBinder soundIndicatorTarget = new WidgetImageBinder(context);
                            soundIndicatorTarget.bind(soundIndicator, rootWidget);

                            // setup receives the same loader, binder and baseUrl, and whether a
                            // load is posted below depends on what getAssetBitmapFile returns
                            // afterwards.
                            soundIndicator.setup((SoundIndicatorWidget) rootWidget, imageLoader, soundIndicatorTarget, baseUrl);

                            if (soundIndicator.getAssetBitmapFile() != null) {
                                soundIndicator.getAssetBitmapFile();

                                String urlToUse = soundIndicator.getAssetBitmapFile().getUrl();
                                if (!urlToUse.contains("http") && !urlToUse.contains("https"))
                                    urlToUse = baseUrl.concat(urlToUse);

                                mHandler.post(new ImageLoadTask(urlToUse,soundIndicatorTarget));
                            }

                            break;

                        // The overlay's label string is parsed as the hide timeout.
                        // PLAY_BUTTON_OVERLAY writes the same setting, so when both appear the one
                        // later in the list wins.
                        case BUFFERING_OVERLAY:

                            View bufferingOverlay = playerParams.getBufferingIndicator();

                            playerParams.setHideTimeout(Integer.parseInt(((WidgetBufferingOverlay) rootWidget).getLabel()));
                            playerParams.setPaSideView(bufferingOverlay);
                            rootView = bufferingOverlay;

                            break;

                        case PAUSE_BUTTON:
                            final ImageButton pauseButton = playerParams.getPauseButton();
                            rootView = pauseButton;
                            ((PauseButtonWidget)rootWidget).setImageDrawable(pauseButton);


                            break;
                        case STOP_BUTTON:
                            final ImageButton stopButton = playerParams.getStopButton();
                            rootView = stopButton;
                            ((StopButtonWidget)rootWidget).setImageDrawable(stopButton);
                            break;

                        case PLAY_BUTTON_OVERLAY:
                            final ImageButton pauseIndicator = playerParams.getPauseIndicator();
                            rootView = pauseIndicator;
                            // Shares setHideTimeout with BUFFERING_OVERLAY, so list order decides
                            // which label string sets the final value.
                            playerParams.setHideTimeout(Integer.parseInt(((PlayButtonOverlay) rootWidget).getLabel()));
                            ((PlayButtonOverlay)rootWidget).setImageDrawable(pauseIndicator);
                            playerParams.setPaTopView(pauseIndicator);
                            break;

                        // Soundtrack, soundtrack-subtitle and subtitle buttons set combined tracks
                        // mode to false, true and false, so the last of them in the list decides
                        // the mode.
                        case SOUNDTRACK_BUTTON:
                            final ImageButton soundtrackButton = playerParams.getSoundtrackButton();
                            rootView = soundtrackButton;
                            playerParams.setCombinedTracksMode(false);

                            if(((SoundtrackButtonWidget)rootWidget).getLanguageAsset() != null) {

                                Log.v(TAG, "Soundtrack: " + ((SoundtrackButtonWidget) rootWidget).getLanguageAsset());
                                // The language asset is used only for its URL string, which
                                // becomes the audio-subtitle label.
                                playerParams.setAudioSubtitleLabel(((SoundtrackButtonWidget)rootWidget).getLanguageAsset().getUrl());
                            }

                            if(((SoundtrackButtonWidget)rootWidget).getTitle() != null && !((SoundtrackButtonWidget)rootWidget).getTitle().isEmpty()) {

                                Log.v(TAG, "Soundtrack title: " + ((SoundtrackButtonWidget) rootWidget).getTitle());
                                playerParams.setSoundtrackLabel(((SoundtrackButtonWidget)rootWidget).getTitle());
                            }

                            ((SoundtrackButtonWidget)rootWidget).setImageDrawable(soundtrackButton);

                            break;

                        case SOUNDTRACK_SUBTITLE_BUTTON:
                            final ImageButton soundtrackSubtitleButton = playerParams.getAudioSubtitleButton();
                            rootView = soundtrackSubtitleButton;
                            playerParams.setCombinedTracksMode(true);

                            // The state URL fills both the audio-subtitle and soundtrack labels; a
                            // non-empty title then overwrites both, the soundtrack label with the
                            // language, and also sets the subtitle label and the default subtitle.
                            if(((SoundtrackSubtitleButtonWidget)rootWidget).getState() != null) {

                                Log.v(TAG, "Soundtrack Subtitle: " + ((SoundtrackSubtitleButtonWidget) rootWidget).getState());
                                playerParams.setAudioSubtitleLabel(((SoundtrackSubtitleButtonWidget)rootWidget).getState().getUrl());
                                playerParams.setSoundtrackLabel(((SoundtrackSubtitleButtonWidget)rootWidget).getState().getUrl());
                            }

                            if(((SoundtrackSubtitleButtonWidget)rootWidget).getTitle() != null && !((SoundtrackSubtitleButtonWidget)rootWidget).getTitle().isEmpty()) {

                                Log.v(TAG, "Soundtrack title: " + ((SoundtrackSubtitleButtonWidget) rootWidget).getTitle());
                                playerParams.setAudioSubtitleLabel(((SoundtrackSubtitleButtonWidget)rootWidget).getTitle());
                                playerParams.setSoundtrackLabel(((SoundtrackSubtitleButtonWidget)rootWidget).getLanguage());
                                playerParams.setSubtitleLabel(((SoundtrackSubtitleButtonWidget)rootWidget).getLanguageCode());
                                playerParams.setDefaultSubtitle(((SoundtrackSubtitleButtonWidget)rootWidget).getSubtitle());
                            }

                            ((SoundtrackSubtitleButtonWidget)rootWidget).setImageDrawable(soundtrackSubtitleButton);

                            break;

                        case SUBTITLE_BUTTON:
                            final ImageButton subtitleButton = playerParams.getSubtitleButton();
                            rootView = subtitleButton;
                            playerParams.setCombinedTracksMode(false);

                            // The language asset's URL goes into the soundtrack label; a non-empty
                            // title becomes the subtitle label and a non-null off label becomes
                            // the default subtitle.
                            if(((SubtitleButtonWidget)rootWidget).getLanguageAsset() != null) {

                                Log.v(TAG, "Subtitle: " + ((SubtitleButtonWidget) rootWidget).getLanguageAsset());

                                playerParams.setSoundtrackLabel(((SubtitleButtonWidget)rootWidget).getLanguageAsset().getUrl());
                            }

                            if(((SubtitleButtonWidget)rootWidget).getTitle() != null && !((SubtitleButtonWidget)rootWidget).getTitle().isEmpty()) {

                                Log.v(TAG, "Subtitle title: " + ((SubtitleButtonWidget) rootWidget).getTitle());

                                playerParams.setSubtitleLabel(((SubtitleButtonWidget)rootWidget).getTitle());
                            }

                            if(((SubtitleButtonWidget)rootWidget).getOffLabel() != null) {

                                Log.v(TAG, "Subtitle offLabel: " + ((SubtitleButtonWidget) rootWidget).getOffLabel());

                                playerParams.setDefaultSubtitle(((SubtitleButtonWidget)rootWidget).getOffLabel());
                            }
                            ((SubtitleButtonWidget)rootWidget).setImageDrawable(subtitleButton);
                            break;


                        // Time labels reuse playerParams text views and take the font size
                        // unchanged, unlike LABEL, which subtracts 2.
                        case CURRENT_TIME_LABEL:
                            currentTimeView = playerParams.getCurrentTimeView();
                            rootView = currentTimeView;
                            currentTimeView.setGravity(((WidgetFont) rootWidget).getGravity());

                            if(((CurrentTimeLabelWidget)rootWidget).getFontAsset() != null && ((CurrentTimeLabelWidget)rootWidget).getFontAsset() instanceof FontAsset){
                                currentTimeView.setTextColor(((CurrentTimeLabelWidget)rootWidget).getFontAsset().getColorValue());
                                currentTimeView.setTextSize(((CurrentTimeLabelWidget)rootWidget).getFontAsset().getSize());

                            }

                            break;

                        case REMAINING_TIME_LABEL:
                            final TextView remainingTimeView = playerParams.getRemainingTimeView();
                            rootView = remainingTimeView;
                            remainingTimeView.setGravity(((WidgetFont) rootWidget).getGravity());

                            if(((RemainingTimeLabelWidget)rootWidget).getFontAsset() != null && ((RemainingTimeLabelWidget)rootWidget).getFontAsset() instanceof FontAsset){
                                remainingTimeView.setTextColor(((RemainingTimeLabelWidget)rootWidget).getFontAsset().getColorValue());
                                remainingTimeView.setTextSize(((RemainingTimeLabelWidget)rootWidget).getFontAsset().getSize());
                            }

                            break;

                        case DURATION_LABEL:

                            final TextView totalTimeView = playerParams.getTotalTimeView();

                            rootView = totalTimeView;

                            totalTimeView.setGravity(((WidgetFont) rootWidget).getGravity());
                            if(((DurationLabelWidget)rootWidget).getFontAsset() != null && ((DurationLabelWidget)rootWidget).getFontAsset() instanceof FontAsset){
                                totalTimeView.setTextColor(((DurationLabelWidget)rootWidget).getFontAsset().getColorValue());
                                totalTimeView.setTextSize(((DurationLabelWidget)rootWidget).getFontAsset().getSize());
                            }

                            break;

                        // Types without a case produce no view and are skipped with a warning
                        // after the switch.
                        default:
                            rootView = null;
                            break;
                    }

                    if (rootView != null) {

                        // Both values are replaced by the width and height rules further down.
                        int width = RelativeLayout.LayoutParams.MATCH_PARENT;

                        if(rootWidget.getWidth() >= 0)
                            width = Utils.convertSizeToDeviceDependent(rootWidget.getWidth(), context);

                        int height = RelativeLayout.LayoutParams.MATCH_PARENT;

                        if(rootWidget.getHeight() >= 0)
                            height = Utils.convertSizeToDeviceDependent(rootWidget.getHeight(), context);

                        // lp starts from those provisional sizes; margins, alignment rules and the
                        // final width and height are added before it is passed to addView.
                        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(width, height);

                        Log.i(TAG, "Widget:" + rootWidget.getType() + " Before Setting layout height: " + rootWidget.getHeight() + ", width: " + rootWidget.getWidth()
                                + ", Top: " + rootWidget.getTop() + ", Left: " + rootWidget.getLeft() +", Right: " + rootWidget.getRight()+", Bottom: " + rootWidget.getBottom() +
                                ", percent width" + rootWidget.getPercentWidth() + ", percent height: " + rootWidget.getPercentHeight() +
                        ", paddingTop" + rootWidget.getPaddingTop() +", paddingLeft: " + rootWidget.getPaddingLeft() +
                                ", paddingRight: " + rootWidget.getPaddingRight() +", paddingBottom: " + rootWidget.getPaddingBottom() +
                                ", Background Asset: " + rootWidget.getBackgroundAsset()
                                + " , accessibilityLabel " + rootWidget.getAccessibilityLabel() +" horizontal alignment "+ rootWidget.getHorAlignment() + " Vertical alignment " +rootWidget.getVerticalAlignment());

                        // Margins and padding treat 0 and negative values as 0, and positive
                        // values go through the converter. For example, left 10 and right 10 with
                        // no width give equal converted margins on both sides.
                        lp.setMargins(rootWidget.getLeft() > 0 ? Utils.convertSizeToDeviceDependent(rootWidget.getLeft(), context) : 0,
                                rootWidget.getTop() > 0 ? Utils.convertSizeToDeviceDependent(rootWidget.getTop(), context) : 0,
                                rootWidget.getRight() > 0 ? Utils.convertSizeToDeviceDependent(rootWidget.getRight(), context) : 0,
                                rootWidget.getBottom() > 0 ? Utils.convertSizeToDeviceDependent(rootWidget.getBottom(), context) : 0);
                                rootView.setPadding(rootWidget.getPaddingLeft() > 0 ? Utils.convertSizeToDeviceDependent(rootWidget.getPaddingLeft(), context) : 0,
                                rootWidget.getPaddingTop() > 0 ? Utils.convertSizeToDeviceDependent(rootWidget.getPaddingTop(), context) : 0,
                                rootWidget.getPaddingRight() > 0 ? Utils.convertSizeToDeviceDependent(rootWidget.getPaddingRight(), context) : 0,
                                rootWidget.getPaddingBottom() > 0 ? Utils.convertSizeToDeviceDependent(rootWidget.getPaddingBottom(), context) : 0);

                       // The accessibility label becomes the view's content description, which
                       // screen readers announce.
                       rootView.setContentDescription(rootWidget.getAccessibilityLabel());

                        // Horizontal alignment adds one parent rule for LEFT, RIGHT or CENTRE; any
                        // other value, null included, adds none, so RelativeLayout keeps the view
                        // at the left edge.
                        if(rootWidget.getHorAlignment() == Widget.HORIZONTAL_ALIGNMENT.LEFT){
                            lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                        }
                        else if(rootWidget.getHorAlignment() == Widget.HORIZONTAL_ALIGNMENT.RIGHT){
                            lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                        }
                        else if(rootWidget.getHorAlignment() == Widget.HORIZONTAL_ALIGNMENT.CENTRE){
                            lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
                        }

                        // Vertical alignment falls back to centring for any value other than TOP
                        // or BOTTOM, null included.
                        if(rootWidget.getVerticalAlignment() == Widget.VERTICAL_ALIGNMENT.TOP){
                            lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                        }
                        else if(rootWidget.getVerticalAlignment() == Widget.VERTICAL_ALIGNMENT.BOTTOM){
                            lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                        }
                        else {
                            lp.addRule(RelativeLayout.CENTER_VERTICAL);
                        }

                        // Final width, in order: a positive percent width gives MATCH_PARENT;
                        // otherwise a positive width is converted; otherwise, when left and right
                        // are both positive, MATCH_PARENT stretches the view between those
                        // margins; otherwise WRAP_CONTENT. For width 0, left 10 and right 10, the
                        // view spans the parent minus both margins.
                        lp.width =rootWidget.getPercentWidth() > 0 ? ViewGroup.LayoutParams.MATCH_PARENT : rootWidget.getWidth() > 0 ? Utils.convertSizeToDeviceDependent(rootWidget.getWidth(), context) : (rootWidget.getLeft() > 0 && rootWidget.getRight() > 0) ? RelativeLayout.LayoutParams.MATCH_PARENT : RelativeLayout.LayoutParams.WRAP_CONTENT;

                        // Height follows the same order with percent height, height, and the top
                        // and bottom margins.
                        lp.height =rootWidget.getPercentHeight() > 0 ? ViewGroup.LayoutParams.MATCH_PARENT : rootWidget.getHeight() > 0 ? Utils.convertSizeToDeviceDependent(rootWidget.getHeight(), context) : (rootWidget.getTop() > 0 && rootWidget.getBottom() > 0) ? RelativeLayout.LayoutParams.MATCH_PARENT : RelativeLayout.LayoutParams.WRAP_CONTENT;


                        // Backgrounds are applied after sizing. For WIDGET leaves, BORDER views
                        // and fullscreen buttons with a bitmap background, this step binds and
                        // posts a second load for the same asset their case already requested.
                        if (rootWidget.getBackgroundAsset() != null) {
                            if (rootWidget.getBackgroundAsset() instanceof BitmapFileAsset) {

                                final WidgetImageBinder widgetTarget = new WidgetImageBinder(context);
                                widgetTarget.bind(rootView, rootWidget);
                                if (rootWidget.getBackgroundAsset() != null && rootWidget.getBackgroundAsset() instanceof BitmapFileAsset) {

                                    String urlToUse = ((BitmapFileAsset) rootWidget.getBackgroundAsset()).getUrl();
                                    if (!urlToUse.contains("http") && !urlToUse.contains("https"))
                                        urlToUse = baseUrl.concat(urlToUse);
                                    mHandler.post(new ImageLoadTask(urlToUse, widgetTarget));
                                }
                            } else if (rootWidget.getBackgroundAsset() instanceof ColorAsset) {

                                // The background is a rectangle in getColorWithAlpha's colour; the
                                // track and progress below use getParsedColor instead.
                                RectShape shape = new RectShape();

                                ShapeDrawable mDrawable = new ShapeDrawable(shape);
                                mDrawable.getPaint().setColor(((ColorAsset) rootWidget.getBackgroundAsset()).getColorWithAlpha());

                                // A positive gradientStart rounds the painted corners through a
                                // CornerPathEffect whose radius is the converted value.
                                if(((ColorAsset) rootWidget.getBackgroundAsset()).getGradientStart() > 0) {
                                    int radius = ((ColorAsset) rootWidget.getBackgroundAsset()).getGradientStart();
                                    mDrawable.getPaint().setPathEffect(new CornerPathEffect(Utils.convertSizeToDeviceDependent(radius, context)));
                                }

                                if(((ColorAsset) rootWidget.getBackgroundAsset()).getWidth() > 0)
                                    mDrawable.setIntrinsicWidth(Utils.convertSizeToDeviceDependent(((ColorAsset) rootWidget.getBackgroundAsset()).getWidth(), context));
                                if(((ColorAsset) rootWidget.getBackgroundAsset()).getHeight() > 0)
                                    mDrawable.setIntrinsicHeight(Utils.convertSizeToDeviceDependent(((ColorAsset) rootWidget.getBackgroundAsset()).getHeight(), context));

                                int width1 = Utils.convertSizeToDeviceDependent(((ColorAsset) rootWidget.getBackgroundAsset()).getWidth(), context);
                                int height1 = Utils.convertSizeToDeviceDependent(((ColorAsset) rootWidget.getBackgroundAsset()).getHeight(), context);
                                rootView.setLayoutParams(new ViewGroup.LayoutParams(width1, height1));

                                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                    rootView.setBackground(mDrawable);
                                } else {
                                    rootView.setBackgroundDrawable(mDrawable);
                                }
                            }else if(rootWidget.getBackgroundAsset() instanceof GradientAsset){

                                // The same color slot rule applies: unfilled slots stay 0.
                                int[] colors = new int[Math.max(2, ((GradientAsset) rootWidget.getBackgroundAsset()).getColorValues().size())];
                                Log.e(TAG, " widget: " + rootWidget.getType() + ", background asset: " + ((GradientAsset) rootWidget.getBackgroundAsset()).getColorValues().size());
                                for(int k = 0; k < ((GradientAsset) rootWidget.getBackgroundAsset()).getColorValues().size(); k ++){
                                    Log.e(TAG, " widget: " + rootWidget.getType() + ",k: " + k);
                                    colors[k] = ((GradientAsset) rootWidget.getBackgroundAsset()).getColorValues().get(k);
                                }

                                GradientDrawable gradient = new GradientDrawable(
                                        GradientDrawable.Orientation.TOP_BOTTOM,
                                        colors);

                                // No shape is set, so the gradient keeps GradientDrawable's
                                // default rectangle.
                                gradient.setGradientType(((GradientAsset) rootWidget.getBackgroundAsset()).getGradientType());
                                  // Here the first stop becomes the corner radius as is, without
                                  // the conversion the thumb and track gradients apply.
                                  if(((GradientAsset) rootWidget.getBackgroundAsset()).getStops() != null) {
                                    float[] stops = new float[((GradientAsset) rootWidget.getBackgroundAsset()).getStops().size()];
                                    for (int k = 0; k < ((GradientAsset) rootWidget.getBackgroundAsset()).getStops().size(); k++) {
                                        stops[k] = ((GradientAsset) rootWidget.getBackgroundAsset()).getStops().get(k);
                                    }

                                    gradient.setCornerRadius(stops[0]);
                                }


                                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                    rootView.setBackground(gradient);
                                } else {
                                    rootView.setBackgroundDrawable(gradient);
                                }

                            }

                            // Both bars also get track and progress drawables, but only when the
                            // widget has a background asset, because this block sits inside that
                            // null check.
                            if(rootWidget.getType() == Widget.WIDGET_TYPE.VOLUME_BAR || rootWidget.getType() == Widget.WIDGET_TYPE.SCRUB_BAR){

                                Drawable trackDrawable = null;

                                // A ColorAsset track is a rectangle in the parsed colour, with
                                // gradientStart used unconverted as the corner radius and the
                                // converted track height string as its intrinsic height.
                                if(((WidgetScrubbable) rootWidget).getTrackAsset() instanceof ColorAsset){

                                    RectShape shape = new RectShape();

                                    ShapeDrawable mDrawable = new ShapeDrawable(shape);
                                    trackDrawable = mDrawable;
                                    mDrawable.getPaint().setColor(((ColorAsset) ((WidgetScrubbable) rootWidget).getTrackAsset()).getParsedColor());
                                    int radius = ((ColorAsset) ((WidgetScrubbable) rootWidget).getTrackAsset()).getGradientStart();
                                    mDrawable.getPaint().setPathEffect(new CornerPathEffect(radius));
                                    mDrawable.setIntrinsicHeight(Utils.convertSizeToDeviceDependent(Integer.parseInt(((WidgetScrubbable) rootWidget).getTrackHeight()), context));
                                }

                                else if(((WidgetScrubbable) rootWidget).getTrackAsset() instanceof GradientAsset){

                                    // A GradientAsset track layers the gradient below a rectangle
                                    // painted with the first colour, so the colour list must not
                                    // be empty because get(0) is read first.
                                    RectShape shape = new RectShape();

                                    ShapeDrawable mDrawable = new ShapeDrawable(shape);
                                    mDrawable.getPaint().setColor(((GradientAsset) ((WidgetScrubbable) rootWidget).getTrackAsset()).getColorValues().get(0));
                                    mDrawable.setIntrinsicHeight(Utils.convertSizeToDeviceDependent(Integer.parseInt(((WidgetScrubbable) rootWidget).getTrackHeight()), context));

                                    int[] colors = new int[Math.max(2, ((GradientAsset) ((WidgetScrubbable) rootWidget).getTrackAsset()).getColorValues().size())];
                                    for(int j = 0; j < ((GradientAsset) ((WidgetScrubbable) rootWidget).getTrackAsset()).getColorValues().size(); j ++){
                                        colors[j] = ((GradientAsset) ((WidgetScrubbable) rootWidget).getTrackAsset()).getColorValues().get(j);
                                    }

                                    GradientDrawable gradient = new GradientDrawable(
                                            GradientDrawable.Orientation.TOP_BOTTOM,
                                            colors);
                                    gradient.setShape(GradientDrawable.RECTANGLE);
                                    gradient.setGradientType(((GradientAsset) ((WidgetScrubbable) rootWidget).getTrackAsset()).getGradientType());

                                    if(((GradientAsset) ((WidgetScrubbable) rootWidget).getTrackAsset()).getStops() != null) {
                                        float[] stops = new float[((GradientAsset) ((WidgetScrubbable) rootWidget).getTrackAsset()).getStops().size()];
                                        for (int j = 0; j < ((GradientAsset) ((WidgetScrubbable) rootWidget).getTrackAsset()).getStops().size(); j++) {
                                            stops[j] = ((GradientAsset) ((WidgetScrubbable) rootWidget).getTrackAsset()).getStops().get(j);
                                        }

                                        // The first stop is truncated to an int before conversion,
                                        // so a stop of 4.7 is converted as 4.
                                        gradient.setCornerRadius(Utils.convertSizeToDeviceDependent((int)stops[0], context));
                                    }
                                    Drawable[] LayerDrawableArray = { gradient, mDrawable };
                                    trackDrawable = new LayerDrawable(LayerDrawableArray);
                                }

                                // Only a ColorAsset progress asset is handled; otherwise
                                // mDrawable2 stays null and the SeekBar keeps its current progress
                                // drawable.
                                ShapeDrawable mDrawable2=null;
                                if(((WidgetScrubbable) rootWidget).getProgressAsset() instanceof ColorAsset){

                                    RectShape shape = new RectShape();
                                    mDrawable2 = new ShapeDrawable(shape);
                                    mDrawable2.getPaint().setColor(((ColorAsset) ((WidgetScrubbable) rootWidget).getProgressAsset()).getParsedColor());
                                    int radius1 = ((ColorAsset) ((WidgetScrubbable) rootWidget).getProgressAsset()).getGradientStart();
                                    // Progress corners use the converted gradientStart, while the
                                    // ColorAsset track above uses it unconverted.
                                    mDrawable2.getPaint().setPathEffect(new CornerPathEffect(Utils.convertSizeToDeviceDependent(radius1, context)));
                                }

                                if(mDrawable2 != null && trackDrawable != null) {

                                    // The ClipDrawable shows the left part of the progress shape
                                    // in proportion to its level, which runs from 0 to 10000:
                                    // level 3000 shows the left 30 percent.
                                    ClipDrawable mClip = new ClipDrawable(mDrawable2, Gravity.LEFT, ClipDrawable.HORIZONTAL);

                                    // The track inset depends on the screen density and the platform version
                                    int densityDpi = DeviceInfo.getDisplayMetrics(mContext).densityDpi;
                                    int insetPixelDps = 1;

                                    // Density bands: below 120 dpi keeps 1; 120 up to 320 gives 1
                                    // before API 21 and 10 from it; 320 and above gives 8 before
                                    // API 21 and 20 from it. A 480 dpi screen on API 21 or later
                                    // therefore takes 20.
                                    if(densityDpi >= DisplayMetrics.DENSITY_LOW && densityDpi < DisplayMetrics.DENSITY_MEDIUM){
                                        Log.v(TAG,"LOW - MEDIUM");
                                        insetPixelDps = Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP ? 1 : 10;
                                    }
                                    else if (densityDpi >= DisplayMetrics.DENSITY_MEDIUM && densityDpi < DisplayMetrics.DENSITY_HIGH) {
                                        Log.v(TAG,"MEDIUM - HIGH");
                                        insetPixelDps = Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP ? 1 : 10;
                                    }
                                    else if (densityDpi >= DisplayMetrics.DENSITY_HIGH && densityDpi < DisplayMetrics.DENSITY_XHIGH) {
                                        Log.v(TAG,"HIGH - XHDPI");
                                        insetPixelDps = Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP ? 1 : 10;
                                    }
                                    else if (densityDpi >= DisplayMetrics.DENSITY_XHIGH && densityDpi < DisplayMetrics.DENSITY_XXHIGH) {
                                        Log.v(TAG,"XHDPI - XXHDPI");
                                        insetPixelDps = Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP ? 8 : 20;
                                    }
                                    else if (densityDpi >= DisplayMetrics.DENSITY_XXHIGH && densityDpi < DisplayMetrics.DENSITY_XXXHIGH) {
                                        Log.v(TAG,"XXHDPI - XXXHDPI");
                                        insetPixelDps = Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP ? 8 : 20;
                                    }
                                    else if(densityDpi >= DisplayMetrics.DENSITY_XXXHIGH){
                                        Log.v(TAG,"XXXHDPI and more");
                                        insetPixelDps = Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP ? 8 : 20;
                                    }
                                    else{
                                        Log.v(TAG,"default");
                                        insetPixelDps = 1;
                                    }


                                    // The chosen number goes through Utils.convertPixelsToDp and
                                    // becomes the inset on all four sides of the track, so the
                                    // track is drawn inside bounds smaller than those of the
                                    // clipped progress layer.
                                    int insetPixels = Utils.convertPixelsToDp(insetPixelDps, context);

                                    // Layer order draws the inset track first and the clipped
                                    // progress over it.
                                    Drawable[] progressDrawables = { new InsetDrawable(trackDrawable, insetPixels), mClip };
                                    LayerDrawable progressLayerDrawable = new LayerDrawable(progressDrawables);
                                    ((SeekBar) rootView).setProgressDrawable(progressLayerDrawable);
                                }
                            }
                        }

                        Log.v(TAG, "Adding to parent... "  + rootWidget.getType() + ", with children.." + skinLayout.getChildCount());

                        // Views from playerParams may still sit in an earlier skin layout, and
                        // addView throws IllegalStateException for a child that already has a
                        // parent, so the view is detached first.
                        if(rootView.getParent() != null)
                            ((ViewGroup)rootView.getParent()).removeView(rootView);

                        skinLayout.addView(rootView, lp);
                        // Each added view requests focus in turn, so a later successful request
                        // takes focus from an earlier one.
                        rootView.requestFocus();
                    } else
                    Log.w(TAG, "View to add was null, an error has occured");
                }

                Log.v(TAG, "Rendering returning view... " + skinLayout + ", with children.." + skinLayout.getChildCount());
                // Elapsed wall-clock milliseconds for this level only; nested calls log their own
                // times, which are included in their parent's.
                Log.i(TAG, "Rendering view time... " + (System.currentTimeMillis()-start));
            }
        } catch (Exception e) {
            // Catches anything thrown in the loop and logs only its message; both locks are
            // released on the way out, and the partly filled layout is returned.
            Log.e(TAG, "Error occurred while rendering. " + e.getMessage());
        }

        return skinLayout;
    }
}
