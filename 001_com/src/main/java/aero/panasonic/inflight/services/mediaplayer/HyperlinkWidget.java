/*
 * Clickable widget that identifies itself as a hyperlink button within the clickable base type,
 * holding a URL and an accessibility label supplied through setters. Its view setup applies the
 * superclass properties first and then installs its own click listener on the same view.
 */
package aero.panasonic.inflight.services.mediaplayer;

import com.android.volley.toolbox.ImageLoader;

import android.content.Context;
import android.view.View;

final class HyperlinkWidget extends WidgetClickable {
    /* constructors ------------------------------------------------------- */

    HyperlinkWidget(Context context, ImageLoader imageLoader) {
        super(context, imageLoader);
    }

    /* getters and setters ------------------------------------------------ */

    public final void setUrl(String url) {
        this.url = url;
    }

    /* overridden methods ------------------------------------------------- */

    @Override
    public final String getAccessibilityLabel() {
        return accessibilityLabel;
    }

    @Override
    public final WIDGET_BASE_TYPE getBaseType() {
        // The base type places this widget in the clickable family, while getType below gives its
        // specific kind.
        return WIDGET_BASE_TYPE.WIDGET_CLICKABLE;
    }

    @Override
    public final WIDGET_TYPE getType() {
        return WIDGET_TYPE.HYPERLINK_BUTTON;
    }

    @Override
    public final void setAccessibilityLabel(String accessibilityLabel) {
        this.accessibilityLabel = accessibilityLabel;
    }

    /* protected methods -------------------------------------------------- */

    @Override
    protected final View setViewProperties(View view) {
        // call super first
        super.setViewProperties(view);
        // A View keeps only one OnClickListener, so setting it after the super call replaces any
        // listener the superclass may have attached.
        view.setOnClickListener(new android.view.View.OnClickListener() {

            @Override
            public final void onClick(View v) {
            }
        });
        // Returns the same view it was given, already configured.
        return view;
    }

    private String url;
    private String accessibilityLabel;
}
