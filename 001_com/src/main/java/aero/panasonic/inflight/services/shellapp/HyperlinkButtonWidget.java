/*
 * A clickable widget that carries a target URL and its own accessibility label, and reports itself
 * as clickable base type and hyperlink button type.
 */
package aero.panasonic.inflight.services.shellapp;

import com.android.volley.toolbox.ImageLoader;

final class HyperlinkButtonWidget extends WidgetClickable {

    private String url;
    private String accessibilityLabel;

    public HyperlinkButtonWidget(ImageLoader imageLoader) {
        super(imageLoader);
    }

    /**
     * @param url Target URL associated with this Hyperlink
     */
    public final void setUrl(String url) {
        this.url = url;
    }

    /**
     * @return Target URL associated with this Hyperlink
     */
    public final String getUrl() {
        return url;
    }

    @Override
    public final String getAccessibilityLabel() {
        return accessibilityLabel;
    }

    @Override
    public final WIDGET_BASE_TYPE getBaseType() {
        return WIDGET_BASE_TYPE.WIDGET_CLICKABLE;
    }

    @Override
    public final WIDGET_TYPE getType() {
        return WIDGET_TYPE.HYPERLINK_BUTTON;
    }

    /**
     * Keeps the label in this class's own field, separate from Widget's, and getAccessibilityLabel
     * reads it from here as well.
     */
    @Override
    public final void setAccessibilityLabel(String accessibilityLabel) {
        this.accessibilityLabel = accessibilityLabel;
    }
}
