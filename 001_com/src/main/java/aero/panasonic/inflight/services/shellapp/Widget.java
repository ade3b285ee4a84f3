/*
 * Base layout description for player-control widgets, filled from string attributes. The numeric
 * setters parse with Integer.parseInt. generate then turns the alignment keywords, or failing
 * those the edge offsets, into HORIZONTAL_ALIGNMENT and VERTICAL_ALIGNMENT values. Each widget may
 * own child widgets, forming a tree that toString prints recursively. Subclasses override
 * getBaseType and getType to identify themselves, and may override generate to resolve extra
 * attributes before calling this one.
 */
package aero.panasonic.inflight.services.shellapp;

import java.util.ArrayList;
import java.util.Arrays;

class Widget {

    /**
     * Coarse kind reported by getBaseType; plain widgets report WIDGET, and the clickable
     * subclasses here report WIDGET_CLICKABLE.
     */
    protected enum WIDGET_BASE_TYPE {
        WIDGET_CLICKABLE, WIDGET_SCRUBBABLE, WIDGET, WIDGET_FONT
    }

    /**
     * Exact kind reported by getType; plain widgets report WIDGET.
     */
    protected enum WIDGET_TYPE {
        WIDGET, AUTOHIDE, BUFFERING_OVERLAY, CURRENT_TIME_LABEL, REMAINING_TIME_LABEL, DURATION_LABEL, HYPERLINK_BUTTON, LABEL, NEXT_BUTTON, PAUSE_BUTTON, PLAYBUTTON, PLAY_BUTTON_OVERLAY, PREVIOUS_BUTTON, SCRUB_BAR, SOUND_INDICATOR, STOP_BUTTON, VOLUME_BAR, FULLSCREEN_ENTER_BUTTON, FULLSCREEN_EXIT_BUTTON, BORDER, SUBTITLE_BUTTON, SOUNDTRACK_BUTTON, SOUNDTRACK_SUBTITLE_BUTTON, PA_OVERLAY
    }

    /**
     * Anchoring values
     */
    public enum HORIZONTAL_ALIGNMENT {
        LEFT, CENTRE, RIGHT
    }

    public enum VERTICAL_ALIGNMENT {
        TOP, CENTRE, BOTTOM, MIDDLE
    }

    private int percentHeight;
    private int percentWidth;
    /**
     * Width and height are -1 until setWidth or setHeight is called, while the other numeric
     * fields start at 0.
     */
    private int width = -1;
    private int height = -1;
    private String id;
    /**
     * Edge offsets start at 0, so generate's fallback picks LEFT and TOP unless left or top is set
     * negative.
     */
    private int left;
    private int top;
    private int right;
    private int bottom;
    private int paddingTop;
    private int paddingLeft;
    private int paddingRight;
    private int paddingBottom;
    private String accessibilityLabel;
    private String widgetAutohideDelay;
    private BaseAsset backgroundAsset;
    /**
     * Empty until set, which matches no keyword in generate and sends it straight to the offset
     * fallback.
     */
    private String verticalAlign = "";
    private String horizontalAlign = "";
    private String playerId;

    /**
     * These defaults stay in place when generate finds neither a keyword nor a non-negative
     * offset.
     */
    private HORIZONTAL_ALIGNMENT horAlignment = HORIZONTAL_ALIGNMENT.LEFT;
    private VERTICAL_ALIGNMENT verticalAlignment = VERTICAL_ALIGNMENT.TOP;

    /**
     * getWidgets returns this list itself, so callers add children to it directly; setWidgets
     * swaps in the caller's list.
     */
    private ArrayList<Widget> widgets = new ArrayList<>();

    public Widget() {

    }

    /**
     * Matching is case-sensitive, so "Left" is not a keyword here, unlike WidgetFont's align
     * handling. Call this after the setters, since it reads only the current field values; it may
     * be called again to recompute.
     */
    public void generate() {
        //Horizontal alignment

        if (horizontalAlign.equals("left")) {
            horAlignment = HORIZONTAL_ALIGNMENT.LEFT;
        } else if (horizontalAlign.equals("center")) {
            horAlignment = HORIZONTAL_ALIGNMENT.CENTRE;
        } else if (horizontalAlign.equals("right")) {
            horAlignment = HORIZONTAL_ALIGNMENT.RIGHT;
        } else {
            // Example: with no keyword, left -5 and right 20 give RIGHT; if left and right are
            // both negative, the previous value is kept.
            if (left >= 0) {
                horAlignment = HORIZONTAL_ALIGNMENT.LEFT;
            } else if (right >= 0) {
                horAlignment = HORIZONTAL_ALIGNMENT.RIGHT;
            }
        }

        //Vertical alignment
        if (verticalAlign.equals("top")) {
            verticalAlignment = VERTICAL_ALIGNMENT.TOP;
        } else if (verticalAlign.equals("center")) {
            verticalAlignment = VERTICAL_ALIGNMENT.CENTRE;
        } else if (verticalAlign.equals("bottom")) {
            verticalAlignment = VERTICAL_ALIGNMENT.BOTTOM;
        } else if (verticalAlign.equals("middle")) {
            // The keyword "middle" also resolves to CENTRE.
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

    public String getWidgetAutohideDelay() {
        // Null and an empty string are both returned as null, so callers need to test only for
        // null.
        if ((widgetAutohideDelay == null) || (widgetAutohideDelay.isEmpty())) {
            return null;
        } else {
            return widgetAutohideDelay;
        }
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

    public void setBottom(String bottom) {
        // Integer.parseInt throws NumberFormatException for null or non-numeric text, leaving the
        // field unchanged; the same holds for every numeric setter below.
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

    public void setWidgetAutohideDelay(String widgetAutohideDelay) {
        this.widgetAutohideDelay = widgetAutohideDelay;
    }

    public void setWidgets(ArrayList<Widget> widgets) {
        this.widgets = widgets;
    }

    public void setWidth(String width) {
        this.width = Integer.parseInt(width);
    }

    @Override
    public String toString() {
        // Each child's toString runs too, so nested widgets print as a nested list.
        return "Widget: " + id + ", " + Arrays.toString(widgets.toArray()) + "";
    }
}
