/*
 * Models one skin element: edge offsets, size, padding, percentage sizes, alignment, background
 * asset, autohide delay and nested child widgets. Numeric values arrive as strings from the parsed
 * skin and are converted with Integer.parseInt; generate() then turns the alignment strings, or
 * failing those the offsets, into enum values. setViewProperties applies the background to an
 * Android view, either a color drawable at once or an image requested through the shared Volley
 * ImageLoader on the main looper, with the view hidden meanwhile. The base class reports the plain
 * WIDGET type and base type.
 */
package aero.panasonic.inflight.services.mediaplayer;

import com.android.volley.toolbox.ImageLoader;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;

@SuppressWarnings("unused")
class Widget {
    private String id;
    private int height;
    private int width;
    private int top;
    private int bottom;
    private int left;
    private int right;
    private String verticalAlign;
    private String horizontalAlign;
    private HORIZONTAL_ALIGNMENT horAlignment;
    private VERTICAL_ALIGNMENT verticalAlignment;
    protected Context mContext;
    protected ImageLoader imageLoader;
    private BaseAsset backgroundAsset;
    /**
     * Child widgets; starts empty, and setWidgets replaces the list reference rather than copying
     * it.
     */
    private ArrayList<Widget> widgets;
    private String playerId;
    private String accessibilityLabel;
    private int paddingLeft;
    private int paddingRight;
    private int paddingTop;
    private int paddingBottom;
    private int percentWidth;
    private int percentHeight;
    /**
     * Kept as the raw skin string; the getter turns an empty value into null.
     */
    private String widgetAutohideDelay;

    /**
     * Prefix for relative image URLs in getImageUrlScheme; this class never assigns it.
     */
    protected String baseUrl;
    private Handler mHandler;

    public enum HORIZONTAL_ALIGNMENT {
        LEFT,
        CENTRE,
        RIGHT
    }

    /**
     * generate maps both "center" and "middle" to CENTRE, so it never produces MIDDLE.
     */
    public enum VERTICAL_ALIGNMENT {
        TOP,
        CENTRE,
        BOTTOM,
        MIDDLE
    }

    protected enum WIDGET_BASE_TYPE {
        WIDGET_CLICKABLE,
        WIDGET_SCRUBBABLE,
        WIDGET,
        WIDGET_FONT
    }

    protected enum WIDGET_TYPE {
        WIDGET,
        AUTOHIDE,
        BUFFERING_OVERLAY,
        CURRENT_TIME_LABEL,
        REMAINING_TIME_LABEL,
        DURATION_LABEL,
        HYPERLINK_BUTTON,
        LABEL,
        NEXT_BUTTON,
        PAUSE_BUTTON,
        PLAYBUTTON,
        PLAY_BUTTON_OVERLAY,
        PREVIOUS_BUTTON,
        SCRUB_BAR,
        SOUND_INDICATOR,
        STOP_BUTTON,
        VOLUME_BAR,
        FULLSCREEN_ENTER_BUTTON,
        FULLSCREEN_EXIT_BUTTON,
        BORDER,
        SUBTITLE_BUTTON,
        SOUNDTRACK_BUTTON,
        SOUNDTRACK_SUBTITLE_BUTTON,
        PA_OVERLAY,
        SKIP_ADVERTISEMENT_BUTTON,
        CLOSED_CAPTION_BUTTON
    }


    /**
     * Integer.MIN_VALUE marks an edge offset as not given and -1 marks width or height as not
     * given. The empty alignment strings make generate fall back to the offsets, and LEFT/TOP stay
     * in place when no offset is given either.
     */
    public Widget(Context mContext, ImageLoader imageLoader) {
        top = Integer.MIN_VALUE;
        bottom = Integer.MIN_VALUE;
        left = Integer.MIN_VALUE;
        right = Integer.MIN_VALUE;
        width = -1;
        height = -1;
        horizontalAlign = "";
        verticalAlign = "";
        horAlignment = HORIZONTAL_ALIGNMENT.LEFT;
        verticalAlignment = VERTICAL_ALIGNMENT.TOP;
        this.mContext = mContext;
        this.imageLoader = imageLoader;
        widgets = new ArrayList<Widget>();
        if (mHandler == null) {
            mHandler = new Handler(Looper.getMainLooper());
        }
    }

    /**
     * Call after the setters. The string match is exact and case-sensitive. Without a match, left
     * takes priority over right and top over bottom, and zero counts as given. Example:
     * horizontalAlign "" with left unset and right 10 gives RIGHT; top unset and bottom 0 gives
     * BOTTOM. If neither offset is given, the previous value stays.
     */
    public void generate() {

        if (horizontalAlign.equals("left")) {
            horAlignment = HORIZONTAL_ALIGNMENT.LEFT;
        } else if (horizontalAlign.equals("center")) {
            horAlignment = HORIZONTAL_ALIGNMENT.CENTRE;
        } else if (horizontalAlign.equals("right")) {
            horAlignment = HORIZONTAL_ALIGNMENT.RIGHT;
        } else {
            if (left >= 0) {
                horAlignment = HORIZONTAL_ALIGNMENT.LEFT;
            } else if (right >= 0) {
                horAlignment = HORIZONTAL_ALIGNMENT.RIGHT;
            }
        }
        if (verticalAlign.equals("top")) {
            verticalAlignment = VERTICAL_ALIGNMENT.TOP;
        } else if (verticalAlign.equals("center")) {
            verticalAlignment = VERTICAL_ALIGNMENT.CENTRE;
        } else if (verticalAlign.equals("bottom")) {
            verticalAlignment = VERTICAL_ALIGNMENT.BOTTOM;
        } else if (verticalAlign.equals("middle")) {
            verticalAlignment = VERTICAL_ALIGNMENT.CENTRE;
        } else {
            if (top >= 0) {
                verticalAlignment = VERTICAL_ALIGNMENT.TOP;
            } else if (bottom >= 0) {
                verticalAlignment = VERTICAL_ALIGNMENT.BOTTOM;
            }
        }
    }

    public String getAccessibilityLabel() {
        return accessibilityLabel;
    }

    public BaseAsset getBackgroundAsset() {
        return backgroundAsset;
    }

    public WIDGET_BASE_TYPE getBaseType() {
        return WIDGET_BASE_TYPE.WIDGET;
    }

    public int getBottom() {
        return bottom;
    }

    public int getHeight() {
        return height;
    }

    public HORIZONTAL_ALIGNMENT getHorAlignment() {
        return horAlignment;
    }

    public String getHorizontalAlign() {
        return horizontalAlign;
    }

    public String getId() {
        return id;
    }

    /**
     * Posted to the main looper because Volley's ImageLoader.get must run on the main thread. The
     * result, or the error, is delivered to the given listener.
     */
    protected void getImageResources(
            final String url, final WidgetImageListener widgetImageListener) {

        mHandler.post(new Runnable() {
            @Override
            public void run() {
                Widget.this.imageLoader.get(url, widgetImageListener);
            }
        });

    }

    /**
     * Any URL containing "http" anywhere is kept as is, which also covers "https". Otherwise
     * baseUrl is prepended with no separator added, so "icons/play.png" becomes baseUrl followed
     * directly by that path.
     */
    protected String getImageUrlScheme(String url) {
        if (!url.contains("http") && !url.contains("https")) {
            url = this.baseUrl.concat(url);
        }
        return url;
    }

    public int getLeft() {
        return left;
    }

    public int getPaddingBottom() {
        return paddingBottom;
    }

    public int getPaddingLeft() {
        return paddingLeft;
    }

    public int getPaddingRight() {
        return paddingRight;
    }

    public int getPaddingTop() {
        return paddingTop;
    }

    public int getPercentHeight() {
        return percentHeight;
    }

    public int getPercentWidth() {
        return percentWidth;
    }

    public String getPlayerId() {
        return playerId;
    }

    public int getRight() {
        return right;
    }

    public int getTop() {
        return top;
    }

    public WIDGET_TYPE getType() {
        return WIDGET_TYPE.WIDGET;
    }

    public String getVerticalAlign() {
        return verticalAlign;
    }

    public VERTICAL_ALIGNMENT getVerticalAlignment() {
        return verticalAlignment;
    }


    /**
     * Both null and an empty string yield null, so callers only need a null check.
     */
    public String getWidgetAutohideDelay() {
        if (widgetAutohideDelay != null) {
            if (!widgetAutohideDelay.isEmpty()) {
                return widgetAutohideDelay;
            }
        }

        return null;
    }

    public ArrayList<Widget> getWidgets() {
        return widgets;
    }

    public int getWidth() {
        return width;
    }

    public void setAccessibilityLabel(String accessibilityLabel) {
        this.accessibilityLabel = accessibilityLabel;
    }

    public void setBackgroundAsset(BaseAsset backgroundAsset) {
        this.backgroundAsset = backgroundAsset;
    }

    /**
     * setBackground exists from API 16; older versions use the deprecated setBackgroundDrawable.
     */
    @SuppressLint("NewApi")
    protected void setBackDrawable(View view, Drawable drawable) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            view.setBackground(drawable);
        } else {
            view.setBackgroundDrawable(drawable);
        }

    }

    /**
     * Every numeric setter uses Integer.parseInt, so values such as "10px", "10.5" or null throw
     * NumberFormatException to the caller.
     */
    public void setBottom(String bottom) {
        this.bottom = Integer.parseInt(bottom);
    }

    public void setHeight(String height) {
        this.height = Integer.parseInt(height);
    }

    public void setHorizontalAlign(String horizontalAlign) {
        this.horizontalAlign = horizontalAlign;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLeft(String left) {
        this.left = Integer.parseInt(left);
    }

    public void setPaddingBottom(String paddingBottom) {
        this.paddingBottom = Integer.parseInt(paddingBottom);
    }

    public void setPaddingLeft(String paddingLeft) {
        this.paddingLeft = Integer.parseInt(paddingLeft);
    }

    public void setPaddingRight(String paddingRight) {
        this.paddingRight = Integer.parseInt(paddingRight);
    }

    public void setPaddingTop(String paddingTop) {
        this.paddingTop = Integer.parseInt(paddingTop);
    }

    public void setPercentHeight(String percentHeight) {
        this.percentHeight = Integer.parseInt(percentHeight);
    }

    public void setPercentWidth(String percentWidth) {
        this.percentWidth = Integer.parseInt(percentWidth);
    }

    public void setPlayerId(String playerId) {
        this.playerId = playerId;
    }

    public void setRight(String right) {
        this.right = Integer.parseInt(right);
    }

    public void setTop(String top) {
        this.top = Integer.parseInt(top);
    }

    public void setVerticalAlign(String verticalAlign) {
        this.verticalAlign = verticalAlign;
    }

    /**
     * For a bitmap asset, the view is hidden and a listener bound to the view and to this widget
     * is queued with the resolved URL. For a color asset, the drawable is applied at once. A null
     * or other asset type leaves the view untouched. The same view is always returned.
     */
    protected View setViewProperties(View widgetView) {
        if (backgroundAsset != null) {
            if (backgroundAsset instanceof AssetBitmapFile) {
                // Hidden until the background image has been loaded
                widgetView.setVisibility(View.GONE);
                final WidgetImageListener widgetImageListener = new WidgetImageListener(mContext);
                widgetImageListener.bindWidget(widgetView, this);
                String imageUrl = ((AssetBitmapFile) backgroundAsset).getUrl();

                imageUrl = getImageUrlScheme(imageUrl);

                getImageResources(imageUrl, widgetImageListener);

            } else if (backgroundAsset instanceof AssetColor) {
                ColorDrawable colorDrawable = new ColorDrawable(((AssetColor) backgroundAsset).getArgb());
                setBackDrawable(widgetView, colorDrawable);
            }
        }
        return widgetView;
    }


    public void setWidgetAutohideDelay(String widgetAutohideDelay) {
        this.widgetAutohideDelay = widgetAutohideDelay;
    }

    public void setWidgets(ArrayList<Widget> widgets) {
        this.widgets = widgets;
    }

    public void setWidth(String width) {
        this.width = Integer.parseInt(width);
    }

    /**
     * Prints the id and then the children, each through its own toString, so nested widgets are
     * listed recursively.
     */
    @Override
    public String toString() {
        String widgetString = "Widget: ";

        widgetString = widgetString + id + ", " + Arrays.toString(widgets.toArray());

        return widgetString;
    }
}
