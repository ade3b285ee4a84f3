/*
 * A clickable widget, reported as a subtitle button, that holds a subtitle language code, its
 * AssetLanguageNames, a title and the label for the off choice.
 */
package aero.panasonic.inflight.services.mediaplayer;

import aero.panasonic.inflight.services.utils.Log;
import com.android.volley.toolbox.ImageLoader;

import android.content.Context;

class SubtitleButtonWidget extends WidgetClickable {
    private static final String TAG = "y0";

    private String languageCode;
    private AssetLanguageNames languageAsset;
    private String title;
    private String offLabel;

    public SubtitleButtonWidget(Context context, ImageLoader imageLoader) {
        super(context, imageLoader);
    }

    /**
     * Null is ignored here, as in setOffLabel and setTitle, so once set these three values cannot
     * be cleared back to null. setLanguageCode is the only setter that accepts null.
     */
    protected final void setLanguageAsset(AssetLanguageNames languageAsset) {
        if (languageAsset != null) {
            Log.v(TAG, "Language asset: ".concat(String.valueOf(languageAsset)));
            this.languageAsset = languageAsset;
        }
    }

    public final void setOffLabel(String label) {
        if (label != null) {
            Log.v(TAG, "Language asset offLabel : " + label);
            this.offLabel = label;
        }
    }

    protected final String getTitle() {
        return title;
    }

    protected final AssetLanguageNames getLanguageAsset() {
        return languageAsset;
    }

    public final String getOffLabel() {
        return offLabel;
    }

    public final String getLanguageCode() {
        return languageCode;
    }

    /**
     * The base type and widget type are fixed, so every instance reports itself as a clickable
     * subtitle button.
     */
    @Override
    public WIDGET_BASE_TYPE getBaseType() {
        return WIDGET_BASE_TYPE.WIDGET_CLICKABLE;
    }

    @Override
    public WIDGET_TYPE getType() {
        return WIDGET_TYPE.SUBTITLE_BUTTON;
    }

    public final void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    protected final void setTitle(String title) {
        if (title != null) {
            Log.v(TAG, "Language asset Title : ".concat(String.valueOf(title)));
            this.title = title;
        }
    }
}
