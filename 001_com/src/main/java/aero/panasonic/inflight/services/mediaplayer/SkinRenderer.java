/*
 * Builds an Android view tree from a parsed skin: each child Widget of the given skin becomes a
 * view placed in a new full-size ConstraintLayout, which is returned. Control buttons, labels and
 * bars are taken from the NativeSkinView and styled through setViewProperties. Container types
 * (WIDGET with children, AUTOHIDE, PA_OVERLAY, SKIP_ADVERTISEMENT_BUTTON) recurse into renderSkin
 * for their own children. After the per-type step, a shared block applies the background asset,
 * size, margins, padding and alignment constraints. Bitmap backgrounds load later through
 * ImageLoadTask posted to the main thread, which reads the imageLoader static this method sets
 * before posting.
 */
package aero.panasonic.inflight.services.mediaplayer;

import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.Utils;
import com.android.volley.toolbox.ImageLoader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

class SkinRenderer {

    /**
     * Created once, on the first render, and bound to the main looper. Image loads are posted
     * through it because Volley's ImageLoader.get must be called on the main thread.
     */
    private static Handler mHandler;
    /**
     * Replaced on every call, nested ones included; used for device size conversion and for the
     * resources behind decoded Base64 bitmaps.
     */
    private static Context mContext;

    private static final String TAG = "m1";
    /**
     * Prefix for relative bitmap URLs. Nested calls pass this static back in as baseUrl, so a
     * whole tree renders with the top-level call's base.
     */
    private static String skinBaseUrl;
    /**
     * Package-visible so ImageLoadTask can read it. Tasks read it when they run, not when they are
     * posted, so they use whatever loader the latest render stored.
     */
    static ImageLoader imageLoader;

    /**
     * Guards the render together with the class monitor taken by the synchronized method. Both
     * locks are reentrant, so the recursive calls for container widgets do not block themselves.
     */
    private static volatile Object lock = new Object();

    /**
     * Only the children of skin are rendered. The skin widget's own size, margins and background
     * are applied by the caller's pass, when that skin is itself a child of another widget. A null
     * skin or widget list throws inside the try; the exception is logged and an empty layout is
     * returned.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    protected static synchronized ViewGroup renderSkin(String skinUUID, Widget skin, Context context, NativeSkinView mediaControlsView, ImageLoader imageLoader, String baseUrl) {
        // Created before the try so that a layout, empty or partly filled, can always be returned.
        ConstraintLayout viewGroup1 = new ConstraintLayout(context);
        viewGroup1.setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT));
        try {
            synchronized (lock) {
                Log.v(TAG, "Rendering skin.." + skin);
                // Taken once before the loop, so the time logged at the end of each iteration is
                // cumulative: after the third widget it covers all three.
                long startTime = System.currentTimeMillis();
                SkinRenderer.mContext = context;
                SkinRenderer.imageLoader = imageLoader;
                skinBaseUrl = baseUrl;
                if (mHandler == null) {
                    mHandler = new Handler(Looper.getMainLooper());
                }
                Log.e(TAG, " widget: " + skin + ", size: " + skin.getWidgets().size() );
                // Widgets are handled in list order. Each added view is drawn above its earlier
                // siblings. For any mediaControlsView setter that several widget types call, the
                // widget that comes later in the list makes the later call.
                for (int widgetNumber = 0; widgetNumber < skin.getWidgets().size(); widgetNumber++) {
                    Widget widget = skin.getWidgets().get(widgetNumber);
                    // Each widget gets the skin base before any of its own methods below are
                    // called.
                    widget.baseUrl = skinBaseUrl;
                    Log.v(TAG, "Rendering skin invoked.." + widget.getId() + ", " + widget.getWidgets().size());
                    View view;
                    // Each case yields the view to place, or null to skip the shared layout block.
                    // Types without a case fall to default and render nothing.
                    switch (widget.getType()) {
                        case PAUSE_BUTTON:
                            // Control widgets reuse the views already held by mediaControlsView
                            // instead of creating new ones. Such a view may still have a parent,
                            // which the removal just before addView handles.
                            view = widget.setViewProperties(mediaControlsView.getPauseButton());
                            break;
                        case PLAYBUTTON:
                            view = widget.setViewProperties(mediaControlsView.getPlayButton());
                            break;
                        case STOP_BUTTON:
                            view = widget.setViewProperties(mediaControlsView.getStopButton());
                            break;
                        case NEXT_BUTTON:
                            view = widget.setViewProperties(mediaControlsView.getNextButton());
                            break;
                        case PREVIOUS_BUTTON:
                            view = widget.setViewProperties(mediaControlsView.getPreviousButton());
                            break;
                        case SCRUB_BAR:
                            view = widget.setViewProperties(mediaControlsView.getSeekBar());
                            break;
                        // Each of the three time labels also hands its format string to an aux
                        // text setter: current time goes to A, remaining time to B and duration to
                        // C.
                        case CURRENT_TIME_LABEL:
                            view = widget.setViewProperties(mediaControlsView.getCurrentTimeText());
                            mediaControlsView.setAuxTextA(((CurrentTimeLabel) widget).getFormat());
                            break;
                        case DURATION_LABEL:
                            view = widget.setViewProperties(mediaControlsView.getTotalTimeText());
                            mediaControlsView.setAuxTextC(((DurationLabelWidget) widget).getFormat());
                            break;
                        case REMAINING_TIME_LABEL:
                            view = widget.setViewProperties(mediaControlsView.getRemainingTimeText());
                            mediaControlsView.setAuxTextB(((RemainingTimeLabel) widget).getFormat());
                            break;
                        case VOLUME_BAR:
                            view = widget.setViewProperties(mediaControlsView.getVolumeBar());
                            break;
                        case SOUND_INDICATOR:
                            // The widget is first passed to attachListener, and the view that call
                            // returns is the one styled.
                            view = widget.setViewProperties(mediaControlsView.attachListener((SoundIndicatorWidget) widget));
                            break;
                        // The closed caption label is first set from the language asset's label.
                        // It is then replaced by the language code when that is non-null, so the
                        // code wins when both exist.
                        case SUBTITLE_BUTTON:
                            ImageButton subtitleImageButton = mediaControlsView.getSubtitleButton();
                            // The separate subtitle and soundtrack buttons pass false here; the
                            // combined soundtrack-subtitle button passes true.
                            mediaControlsView.setCompactLayout(false);
                            SubtitleButtonWidget subtitleButton = (SubtitleButtonWidget) widget;
                            if (subtitleButton.getLanguageAsset() != null) {
                                Log.v(TAG, "Subtitle: " + subtitleButton.getLanguageAsset());
                                mediaControlsView.setClosedCaptionLabel(subtitleButton.getLanguageAsset().getLabel());
                            }
                            if (subtitleButton.getTitle() != null && !subtitleButton.getTitle().isEmpty()) {
                                Log.v(TAG, "Subtitle title: " + subtitleButton.getTitle());
                                mediaControlsView.setSubtitleTitle(subtitleButton.getTitle());
                            }
                            if (subtitleButton.getOffLabel() != null) {
                                Log.v(TAG, "Subtitle offLabel: " + subtitleButton.getOffLabel());
                                mediaControlsView.setSubtitleSelection(subtitleButton.getOffLabel());
                            }
                            if (subtitleButton.getLanguageCode() != null) {
                                Log.v(TAG, "Subtitle ccLabel: " + subtitleButton.getLanguageCode());
                                mediaControlsView.setClosedCaptionLabel(subtitleButton.getLanguageCode());
                            }
                            view = widget.setViewProperties(subtitleImageButton);
                            break;
                        case SOUNDTRACK_BUTTON:
                            ImageButton soundtrackImageButton = mediaControlsView.getSoundtrackButton();
                            mediaControlsView.setCompactLayout(false);
                            SoundTrackButton soundTrackButton = (SoundTrackButton) widget;
                            // The track label goes to aux text A, the same setter the current time
                            // label and the combined button use.
                            if (soundTrackButton.getTrack() != null) {
                                Log.v(TAG, "Soundtrack: " + soundTrackButton.getTrack());
                                mediaControlsView.setAuxTextA(soundTrackButton.getTrack().getLabel());
                            }
                            if (soundTrackButton.getTitle() != null && !soundTrackButton.getTitle().isEmpty()) {
                                Log.v(TAG, "Soundtrack title: " + soundTrackButton.getTitle());
                                mediaControlsView.setSoundtrackTitle(soundTrackButton.getTitle());
                            }
                            view = widget.setViewProperties(soundtrackImageButton);
                            break;
                        case SOUNDTRACK_SUBTITLE_BUTTON:
                            ImageButton audiosubtitleImageButton = mediaControlsView.getAudioSubtitleButton();
                            mediaControlsView.setCompactLayout(true);
                            SoundtrackSubtitleButton soundtrackSubtitleButton = (SoundtrackSubtitleButton) widget;
                            // When a language asset is present, its label feeds both aux text A
                            // and the closed caption label.
                            if (soundtrackSubtitleButton.getLanguageAsset() != null) {
                                Log.v(TAG, "Soundtrack Subtitle: " + soundtrackSubtitleButton.getLanguageAsset());
                                mediaControlsView.setAuxTextA(soundtrackSubtitleButton.getLanguageAsset().getLabel());
                                mediaControlsView.setClosedCaptionLabel(soundtrackSubtitleButton.getLanguageAsset().getLabel());
                            }
                            // A non-empty title also pushes the track ids and URLs into the
                            // soundtrack, subtitle and caption setters. The audio track URL then
                            // replaces the caption label that was set just above.
                            if (soundtrackSubtitleButton.getTitle() != null && !soundtrackSubtitleButton.getTitle().isEmpty()) {
                                Log.v(TAG, "Soundtrack title: " + soundtrackSubtitleButton.getTitle());
                                mediaControlsView.setAudioSubtitleTitle(soundtrackSubtitleButton.getTitle());
                                mediaControlsView.setSoundtrackTitle(soundtrackSubtitleButton.getAudioTrackId());
                                mediaControlsView.setSubtitleTitle(soundtrackSubtitleButton.getSubtitleTrackId());
                                mediaControlsView.setSubtitleSelection(soundtrackSubtitleButton.getSubtitleTrackUrl());
                                mediaControlsView.setClosedCaptionLabel(soundtrackSubtitleButton.getAudioTrackUrl());
                            }
                            view = widget.setViewProperties(audiosubtitleImageButton);
                            break;
                        case CLOSED_CAPTION_BUTTON:
                            view = widget.setViewProperties(mediaControlsView.getClosedCaptionButton());
                            break;
                        case FULLSCREEN_ENTER_BUTTON:
                            view = widget.setViewProperties(mediaControlsView.getFullScreenButton());
                            break;
                        case FULLSCREEN_EXIT_BUTTON:
                            view = widget.setViewProperties(mediaControlsView.getExitFullScreenButton());
                            break;
                        // The ad overlay from mediaControlsView is styled. If the widget has
                        // children, a nested layout of them is added inside the overlay, which is
                        // why the styled view is cast to ViewGroup.
                        case SKIP_ADVERTISEMENT_BUTTON:
                            ViewGroup advtOverlay = mediaControlsView.getAdOverlay();
                            view = widget.setViewProperties(advtOverlay);
                            if (widget.getWidgets().size() > 0) {
                                ((ViewGroup) view).addView(renderSkin(skinUUID, widget, context, mediaControlsView, imageLoader, skinBaseUrl));
                            }
                            break;
                        // A fresh ImageButton is created on every render, unlike the reused
                        // control views.
                        case HYPERLINK_BUTTON:
                            ImageButton imageButton = new ImageButton(context);
                            view = widget.setViewProperties(imageButton);
                            break;
                        // The label's text is set after setViewProperties, so the label's own text
                        // is applied last.
                        case LABEL:
                            Log.v(TAG, "rendering PA overlay: " + widget.getId() + ", text: " + ((LabelWidget) widget).getText());
                            TextView textView = new TextView(context);
                            view = widget.setViewProperties(textView);
                            ((TextView) view).setText(((LabelWidget) widget).getText());
                            break;
                        // Children render into a new layout that is handed to setSecondaryView;
                        // this layout is not passed to setViewProperties. The delay string is
                        // parsed with Integer.parseInt, so "5" gives 5. A null or non-numeric
                        // delay throws NumberFormatException, which ends this level of rendering
                        // through the catch.
                        case AUTOHIDE:
                            ConstraintLayout autoHideLayout = new ConstraintLayout(context);
                            if (widget.getWidgets() != null && widget.getWidgets().size() > 0) {
                                autoHideLayout.addView(renderSkin(skinUUID, widget, context, mediaControlsView, imageLoader, skinBaseUrl));
                            }
                            mediaControlsView.setAutoHideSeconds(Integer.parseInt(((AutoHideWidget) widget).getAutohideDelay()));
                            mediaControlsView.setSecondaryView(autoHideLayout);
                            view = autoHideLayout;
                            break;
                        // A widget with children becomes a plain container wrapping their nested
                        // layout. It is not styled by setViewProperties, but the shared block
                        // still sizes and places it. A leaf widget becomes a styled empty View,
                        // and a non-null getWidgetAutohideDelay is parsed as an int and passed to
                        // show.
                        case WIDGET:
                            if (widget.getWidgets().size() > 0) {
                                ConstraintLayout viewGroup = new ConstraintLayout(context);
                                viewGroup.addView(renderSkin(skinUUID, widget, context, mediaControlsView, imageLoader, skinBaseUrl));
                                view = viewGroup;
                            } else if (widget.getWidgets().size() == 0) {
                                view = new View(context);
                                view = widget.setViewProperties(view);
                                if (widget.getWidgetAutohideDelay() != null) {
                                    mediaControlsView.show(Integer.parseInt(widget.getWidgetAutohideDelay()));
                                }
                            } else
                                view = null;
                            break;
                        // The loading view is used as it is, without setViewProperties, and
                        // becomes the top view. A non-empty getText is parsed as an int for
                        // setAltAutoHideSeconds, so "3" gives 3; non-numeric text ends the render
                        // through the catch.
                        case BUFFERING_OVERLAY:
                            view = mediaControlsView.getLoadingView();
                            if (((BufferingOverlayWidget) widget).getText() != null && !((BufferingOverlayWidget) widget).getText().isEmpty()) {
                                mediaControlsView.setAltAutoHideSeconds(Integer.parseInt(((BufferingOverlayWidget) widget).getText()));
                            }
                            mediaControlsView.setTopView(view);
                            break;
                        // Uses the same parsing as the buffering overlay, but with getLabel. Both
                        // overlay types feed setAltAutoHideSeconds.
                        case PLAY_BUTTON_OVERLAY:
                            ImageView playOverlayButton = mediaControlsView.getPausedIndicator();
                            if (((PlayButtonOverlay) widget).getLabel() != null && !((PlayButtonOverlay) widget).getLabel().isEmpty()) {
                                mediaControlsView.setAltAutoHideSeconds(Integer.parseInt(((PlayButtonOverlay) widget).getLabel()));
                            }
                            view = widget.setViewProperties(playOverlayButton);
                            mediaControlsView.setOverlayView(view);
                            break;
                        // The overlay's children render into a container that starts GONE. The
                        // container is passed to setOverlayView, the same setter the play button
                        // overlay uses.
                        case PA_OVERLAY:
                            ConstraintLayout viewGroup = new ConstraintLayout(context);
                            Log.v(TAG, "rendering PA overlay: " + widget.getId() + ", size: " + widget.getWidgets().size());
                            if (widget.getWidgets() != null && widget.getWidgets().size() > 0) {
                                viewGroup.addView(renderSkin(skinUUID, widget, context, mediaControlsView, imageLoader, skinBaseUrl));
                            }
                            viewGroup.setVisibility(View.GONE);
                            mediaControlsView.setOverlayView(viewGroup);
                            view = viewGroup;
                            break;
                        // A new TextView receives its bitmap background here: URL assets are
                        // fetched asynchronously, while Base64 assets are decoded at once.
                        case BORDER:
                            view = new TextView(context);
                            if (widget.getBackgroundAsset() != null && widget.getBackgroundAsset() instanceof AssetBitmapFile) {
                                WidgetImageListener widgetImageListener = new WidgetImageListener(context);
                                widgetImageListener.bindWidget(view, widget);
                                String s = ((AssetBitmapFile) widget.getBackgroundAsset()).getUrl();
                                // Any URL without "http" in it is treated as relative and appended
                                // directly to skinBaseUrl, with no separator added between them.
                                if (!s.contains("http") && !s.contains("https")) {
                                s = skinBaseUrl.concat(s);
                                }
                                // Posted instead of called directly, so that the load request runs
                                // on the main thread.
                                mHandler.post(new ImageLoadTask(s, widgetImageListener));
                            } else if (widget.getBackgroundAsset() != null && widget.getBackgroundAsset() instanceof AssetBitmapBase64File) {
                                // Invalid Base64 throws IllegalArgumentException, which the catch
                                // handles. Bytes that are not a decodable image make
                                // decodeByteArray return null, which leaves the background unset.
                                byte[] b = Base64.decode(((AssetBitmapBase64File) widget.getBackgroundAsset()).getUrl(), Base64.DEFAULT);
                                Bitmap bitmap = BitmapFactory.decodeByteArray(b, 0, b.length);
                                if (bitmap != null) {
                                    view.setBackground(new BitmapDrawable(mContext.getResources(), bitmap));
                                }
                            }
                            break;
                        default:
                            view = null;
                            break;
                    }
                    // Runs for every non-null view, in this order: id, background, size, margins,
                    // padding, accessibility label, then alignment constraints.
                    if (view != null) {
                        // ConstraintSet refers to views by id, and clone needs every child of the
                        // layout to have one, so the id is assigned before the view is added.
                        view.setId(SequenceCounter.nextId());
                        // URL bitmap backgrounds load asynchronously, in the same way as in the
                        // BORDER case, with relative URLs joined to skinBaseUrl.
                        if (widget.getBackgroundAsset() != null && widget.getBackgroundAsset() instanceof AssetBitmapFile) {
                            WidgetImageListener widgetImageListener = new WidgetImageListener(context);
                            widgetImageListener.bindWidget(view, widget);
                            String s = ((AssetBitmapFile) widget.getBackgroundAsset()).getUrl();
                            if (!s.contains("http") && !s.contains("https")) {
                                s = skinBaseUrl.concat(s);
                            }
                            mHandler.post(new ImageLoadTask(s, widgetImageListener));
                        } else if (widget.getBackgroundAsset() == null || !(widget.getBackgroundAsset() instanceof AssetBitmapBase64File)) {
                            // Fills a rectangle with getArgb(). A positive getRed() becomes the
                            // radius of a rounded-corner path effect, and a positive width or
                            // height becomes the drawable's intrinsic size. All these values are
                            // converted to device units.
                            if (widget.getBackgroundAsset() instanceof AssetColor) {
                                ShapeDrawable shapeDrawable = new ShapeDrawable(new RectShape());
                                shapeDrawable.getPaint().setColor(((AssetColor) widget.getBackgroundAsset()).getArgb());
                                if(((AssetColor) widget.getBackgroundAsset()).getRed() > 0) {
                                    shapeDrawable.getPaint().setPathEffect(new CornerPathEffect(Utils.convertSizeToDeviceDependent(((AssetColor) widget.getBackgroundAsset()).getRed(), context)));
                                }
                                if(((AssetColor) widget.getBackgroundAsset()).getWidth() > 0) {
                                    shapeDrawable.setIntrinsicWidth(Utils.convertSizeToDeviceDependent(((AssetColor) widget.getBackgroundAsset()).getWidth(), context));
                                }

                                if(((AssetColor) widget.getBackgroundAsset()).getHeight() > 0) {
                                    shapeDrawable.setIntrinsicHeight(Utils.convertSizeToDeviceDependent(((AssetColor) widget.getBackgroundAsset()).getHeight(), context));
                                }

                                view.setLayoutParams(new ViewGroup.LayoutParams(Utils.convertSizeToDeviceDependent(((AssetColor) widget.getBackgroundAsset()).getWidth(), context), Utils.convertSizeToDeviceDependent(((AssetColor) widget.getBackgroundAsset()).getHeight(), context)));
                                widget.setBackDrawable(view, shapeDrawable);
                            } else if (widget.getBackgroundAsset() instanceof GradientAsset) {
                                // Has room for at least two colours. If fewer are supplied, the unfilled
                                // slots stay 0, which is fully transparent.
                                int colorInt[] = new int[Math.max(2, ((GradientAsset) widget.getBackgroundAsset()).getColorValues().size())];
                                for (int index = 0; index < ((GradientAsset) widget.getBackgroundAsset()).getColorValues().size(); index++) {
                                    colorInt[index] = ((GradientAsset) widget.getBackgroundAsset()).getColorValues().get(index);
                                }
                                // The colours run from top to bottom, and getDirectionCode() is
                                // passed as the GradientDrawable type.
                                GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colorInt);
                                gradientDrawable.setGradientType(((GradientAsset) widget.getBackgroundAsset()).getDirectionCode());
                                // Only the first position is used, as a single radius for all
                                // corners. An empty positions list makes radii[0] throw, and the
                                // catch logs it.
                                if (((GradientAsset) widget.getBackgroundAsset()).getPositions() != null) {
                                    float radii[] = new float[((GradientAsset) widget.getBackgroundAsset()).getPositions().size()];
                                    for (int index = 0; index < ((GradientAsset) widget.getBackgroundAsset()).getPositions().size(); index++) {
                                        radii[index] = ((GradientAsset) widget.getBackgroundAsset()).getPositions().get(index);
                                    }
                                    gradientDrawable.setCornerRadius(radii[0]);
                                }
                                widget.setBackDrawable(view, gradientDrawable);
                            }
                        }

                        // A non-negative skin size is converted to device units; a negative one
                        // fills the parent. Percent sizing below takes effect only when the
                        // resulting dimension is 0, which ConstraintLayout treats as
                        // match-constraint.
                        int width = widget.getWidth() >= 0 ? Utils.convertSizeToDeviceDependent(widget.getWidth(), mContext) : ConstraintLayout.LayoutParams.MATCH_PARENT;
                        int height = widget.getHeight() >= 0 ? Utils.convertSizeToDeviceDependent(widget.getHeight(), mContext) : ConstraintLayout.LayoutParams.MATCH_PARENT;

                        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(width, height);

                        Log.i(TAG, "Widget:" + widget.getType() + " Before Setting layout height: " + widget.getHeight() + ", width: " + widget.getWidth() + ", Top: " + widget.getTop() + ", Left: " + widget.getLeft() + ", Right: " + widget.getRight() + ", Bottom: " + widget.getBottom() +  ", percent width" + widget.getPercentWidth() + ", percent height: " + widget.getPercentHeight() + ", paddingTop" + widget.getPaddingTop() + ", paddingLeft: " + widget.getPaddingLeft() + ", paddingRight: " + widget.getPaddingRight() + ", paddingBottom: " + widget.getPaddingBottom() + ", Background Asset: " + widget.getBackgroundAsset() + " , accessibilityLabel " + widget.getAccessibilityLabel() + " horizontal alignment " + widget.getHorAlignment() + " Vertical alignment " + widget.getVerticalAlignment());

                        // Non-negative margins are converted to device units; negative ones are
                        // kept as raw values. A negative margin can also switch that axis to
                        // wrap-content further below.
                        layoutParams.leftMargin = widget.getLeft() >= 0 ? Utils.convertSizeToDeviceDependent(widget.getLeft(), mContext) : widget.getLeft();
                        layoutParams.topMargin = widget.getTop() >= 0 ? Utils.convertSizeToDeviceDependent(widget.getTop(), mContext) : widget.getTop();
                        layoutParams.rightMargin = widget.getRight() >= 0 ? Utils.convertSizeToDeviceDependent(widget.getRight(), mContext) : widget.getRight();
                        layoutParams.bottomMargin = widget.getBottom() >= 0 ? Utils.convertSizeToDeviceDependent(widget.getBottom(), mContext) : widget.getBottom();

                        // A positive skin padding is added to the view's existing padding on that
                        // side. Zero or negative sets that side to 0 and discards the existing
                        // padding. Example: an existing left padding of 8 px plus a skin value
                        // that converts to 12 px gives 20 px.
                        int paddingLeft = widget.getPaddingLeft() > 0 ? view.getPaddingLeft() + Utils.convertSizeToDeviceDependent(widget.getPaddingLeft(), mContext) : 0;
                        int paddingTop = widget.getPaddingTop() > 0 ? view.getPaddingTop() + Utils.convertSizeToDeviceDependent(widget.getPaddingTop(), mContext) : 0;
                        int paddingRight = widget.getPaddingRight() > 0 ? view.getPaddingRight() + Utils.convertSizeToDeviceDependent(widget.getPaddingRight(), mContext) : 0;
                        int paddingBottom = widget.getPaddingBottom() > 0 ? view.getPaddingBottom() + Utils.convertSizeToDeviceDependent(widget.getPaddingBottom(), mContext) : 0;

                        view.setPadding(paddingLeft,paddingTop,paddingRight,paddingBottom);

                        // The skin's accessibility label becomes the view's content description.
                        view.setContentDescription(widget.getAccessibilityLabel());

                        // A percent width takes precedence: 50 becomes 0.5f of the parent.
                        // Otherwise a positive width is also written to
                        // matchConstraintDefaultWidth. With neither, a negative left or right
                        // margin makes the width wrap its content instead of filling the parent.
                        if (widget.getPercentWidth() > 0) {
                            layoutParams.matchConstraintPercentWidth = widget.getPercentWidth() / 100f;
                        } else if (widget.getWidth() > 0) {
                            layoutParams.matchConstraintDefaultWidth = Utils.convertSizeToDeviceDependent(widget.getWidth(), mContext);
                        } else if (widget.getLeft() < 0 || widget.getRight() < 0) {
                            layoutParams.width =  ConstraintLayout.LayoutParams.WRAP_CONTENT;
                        }

                        Log.v(TAG, "% Width: " + layoutParams.matchConstraintPercentWidth + ", width" + layoutParams.matchConstraintDefaultWidth);
                        // Height uses the same precedence, except that a positive height is set
                        // directly as the layout height.
                        if (widget.getPercentHeight() > 0) {
                            layoutParams.matchConstraintPercentHeight = widget.getPercentHeight() / 100f;
                        } else if (widget.getHeight() > 0) {
                            layoutParams.height = Utils.convertSizeToDeviceDependent(widget.getHeight(), mContext);
                        } else if (widget.getTop() < 0 || widget.getBottom() < 0) {
                            layoutParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT;
                        }


                        Log.v(TAG, "% Height: " + layoutParams.matchConstraintPercentHeight + ", height" + layoutParams.matchConstraintDefaultHeight);

                        // validate() resolves the ConstraintLayout fields set above into the form
                        // the layout uses, before the view is added.
                        layoutParams.validate();
                        Log.v(TAG, "Adding to parent... " + widget.getType() + ", with children.." + viewGroup1.getChildCount());
                        // A view taken from mediaControlsView may still be attached from an
                        // earlier render. addView throws IllegalStateException for a view that
                        // already has a parent, so the view is detached first.
                        if (view.getParent() != null) {
                            ((ViewGroup) view.getParent()).removeView(view);
                        }
                        viewGroup1.addView(view, layoutParams);
                        // Clones the constraints of all current children and reapplies them after
                        // this view is connected, so each added view rebuilds the set for the
                        // whole layout.
                        ConstraintSet constraintSet = new ConstraintSet();
                        constraintSet.clone(viewGroup1);

                        // LEFT or RIGHT pins that edge to the parent using that side's margin.
                        // CENTRE pins both edges, which centres the view between them. Any other
                        // alignment adds no horizontal constraint.
                        if (widget.getHorAlignment() == Widget.HORIZONTAL_ALIGNMENT.LEFT) {
                            constraintSet.connect(view.getId(), ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT, layoutParams.leftMargin);
                        } else if (widget.getHorAlignment() == Widget.HORIZONTAL_ALIGNMENT.RIGHT) {
                            constraintSet.connect(view.getId(), ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT, layoutParams.rightMargin);
                        } else if (widget.getHorAlignment() == Widget.HORIZONTAL_ALIGNMENT.CENTRE) {
                            constraintSet.connect(view.getId(), ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT, layoutParams.leftMargin);
                            constraintSet.connect(view.getId(), ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT, layoutParams.rightMargin);
                        }
                        // TOP, BOTTOM and CENTRE work the same way on the vertical axis, using the
                        // top and bottom margins.
                        if (widget.getVerticalAlignment() == Widget.VERTICAL_ALIGNMENT.TOP) {
                            constraintSet.connect(view.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, layoutParams.topMargin);
                        } else if (widget.getVerticalAlignment() == Widget.VERTICAL_ALIGNMENT.BOTTOM) {
                            constraintSet.connect(view.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, layoutParams.bottomMargin);
                        } else if (widget.getVerticalAlignment() == Widget.VERTICAL_ALIGNMENT.CENTRE) {
                            constraintSet.connect(view.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, layoutParams.topMargin);
                            constraintSet.connect(view.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, layoutParams.bottomMargin);
                        }
                        constraintSet.applyTo(viewGroup1);
                        view.requestFocus();
                    }
                    Log.v(TAG, "Rendering returning view... " + viewGroup1 + ", with children.." + viewGroup1.getChildCount());
                    Log.i(TAG, "Rendering view time... " + (System.currentTimeMillis() - startTime));
                }
            }
        }  catch (Exception e) {
            // Any failure stops the loop, and the layout returned holds only the views added
            // before it. A nested call catches its own failures, so its parent adds the partial
            // child layout and goes on with the remaining siblings.
            Log.exception(e);
            Log.e(TAG, "Error occurred while rendering. " + e.getMessage());
        }
        return viewGroup1;
    }
}
