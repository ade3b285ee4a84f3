/*
 * Clickable widget for the soundtrack language button. It stores a language-names asset and a
 * title, and reports the clickable base type and the SOUNDTRACK_BUTTON type.
 */
package aero.panasonic.inflight.services.shellapp;

import aero.panasonic.inflight.services.utils.Log;
import com.android.volley.toolbox.ImageLoader;

/**
 * Soundtrack button widget display the soundtrack language button
 *
 * 
 */
class SoundtrackButtonWidget extends WidgetClickable
{
    private AssetLanguageNames languageAsset;
    private String title;

    public SoundtrackButtonWidget(ImageLoader loader) {
        super(loader);
    }

    @Override
    public Widget.WIDGET_BASE_TYPE getBaseType(){
        return Widget.WIDGET_BASE_TYPE.WIDGET_CLICKABLE;
    }

    @Override
    public WIDGET_TYPE getType() {
        return WIDGET_TYPE.SOUNDTRACK_BUTTON;
    }

    /**
     * Sets the languageAsset field
     */
    protected final void setLanguageAsset(AssetLanguageNames languageAsset)
    {
        this.languageAsset = languageAsset;
    }

    private static final String TAG = "k0";
    protected final String getTitle()
    {
        return title;
    }

    protected final AssetLanguageNames getLanguageAsset() {
        return languageAsset;
    }

    protected final void setTitle(String title)
    {
        // A null title is ignored and the previous one is kept. setLanguageAsset in this class
        // does accept null.
        if (title != null)
        {
            Log.v(TAG, "Language asset Title : " + title);
            this.title = title;
        }
    }
}
