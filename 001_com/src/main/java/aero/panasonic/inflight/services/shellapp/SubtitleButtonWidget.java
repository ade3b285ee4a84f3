/*
 * Clickable widget for the subtitle language button. It stores a language-names asset, a title and
 * an offLabel text, and reports the clickable base type and the SUBTITLE_BUTTON type. All three
 * setters ignore null, so a set field can be replaced but never cleared. Each setter logs the
 * value it accepts.
 */
package aero.panasonic.inflight.services.shellapp;

import aero.panasonic.inflight.services.utils.Log;
import com.android.volley.toolbox.ImageLoader;

/**
 * Subtitle button widget display the subtitle language button
 *
 * 
 */
class SubtitleButtonWidget extends WidgetClickable {
    private AssetLanguageNames languageAsset;
    private String offLabel;
    private String title;

    public SubtitleButtonWidget(ImageLoader loader) {
        super(loader);
    }

    @Override
    public Widget.WIDGET_BASE_TYPE getBaseType(){
        return Widget.WIDGET_BASE_TYPE.WIDGET_CLICKABLE;
    }

    @Override
    public WIDGET_TYPE getType() {
        return WIDGET_TYPE.SUBTITLE_BUTTON;
    }

    /**
     * Sets the languageAsset field; null is ignored
     */
    protected final void setLanguageAsset(AssetLanguageNames languageAsset)
    {
        if (languageAsset != null)
        {
            String loggable = String.valueOf(languageAsset);

            Log.v(TAG, "Language asset: " + loggable);
            this.languageAsset = languageAsset;
        }
    }

    public final void setOffLabel(String offLabel)
    {
        // A null argument keeps the current offLabel, so getOffLabel returns null only until a
        // non-null value has been set.
        if (offLabel != null)
        {
            String loggable = String.valueOf(offLabel);

            Log.v(TAG, "Language asset offLabel : " + loggable);
            this.offLabel = offLabel;
        }
    }

    public final String getOffLabel() {
        return offLabel;
    }

    /**
     * Accessor for the languageAsset field
     *
     * @return An AssetLanguageNames
     */
    protected final AssetLanguageNames getLanguageAsset()
    {
        return languageAsset;
    }

    private static final String TAG = "j0";
    protected final String getTitle()
    {
        return title;
    }

    protected final void setTitle(String title)
    {
        // Follows the same null rule as the other setters; the title is logged before it is
        // stored.
        if (title != null)
        {
            Log.v(TAG, "Language asset Title : " + title);
            this.title = title;
        }
    }
}
