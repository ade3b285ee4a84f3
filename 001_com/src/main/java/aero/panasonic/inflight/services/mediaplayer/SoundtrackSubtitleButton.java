/*
 * A clickable widget identified as the soundtrack and subtitle button. It holds the audio and
 * subtitle track ids and URLs, a title, an enabled flag and a language asset for other code to
 * read. Most members only store and return values. setTitle falls back to a default label for a
 * blank title, and setEnabledFromProperty turns property text into the flag.
 */
package aero.panasonic.inflight.services.mediaplayer;

import aero.panasonic.inflight.services.utils.Log;
import com.android.volley.toolbox.ImageLoader;

import android.content.Context;

class SoundtrackSubtitleButton extends WidgetClickable {
    private static final String TAG = "k0";
    private String subtitleTrackUrl;
    private String audioTrackUrl;
    private String subtitleTrackId;
    private String audioTrackId;
    private String title;
    private boolean enabled;
    private AssetLanguageNames languageAsset;

    public SoundtrackSubtitleButton(Context context, ImageLoader imageLoader) {
        super(context, imageLoader);
    }

    protected final void setLanguageAsset(AssetLanguageNames languageAsset) {
        this.languageAsset = languageAsset;
    }

    public final void setAudioTrackId(String audioTrackId) {
        this.audioTrackId = audioTrackId;
    }

    protected final String getTitle() {
        return this.title;
    }

    protected final AssetLanguageNames getLanguageAsset() {
        return this.languageAsset;
    }

    public final String getAudioTrackId() {
        return this.audioTrackId;
    }

    public final void setSubtitleTrackId(String subtitleTrackId) {
        this.subtitleTrackId = subtitleTrackId;
    }

    public final String getAudioTrackUrl() {
        return this.audioTrackUrl;
    }

    @Override
    public WIDGET_BASE_TYPE getBaseType() {
        return WIDGET_BASE_TYPE.WIDGET_CLICKABLE;
    }

    @Override
    public WIDGET_TYPE getType() {
        return WIDGET_TYPE.SOUNDTRACK_SUBTITLE_BUTTON;
    }

    public final String getSubtitleTrackId() {
        return this.subtitleTrackId;
    }

    protected final void setTitle(String title) {
        // Only null or "" get the default, so a title of spaces is kept as given.
        if (title == null || title.isEmpty()) {
            title = "Audio & Subtitles";
        }

        this.title = title;
        Log.v(TAG, "Language asset Title : " + this.title);
    }

    protected final void setEnabledFromProperty(String enabled) {
        try {
            // Boolean.parseBoolean is true only for "true" in any case, so "TRUE" enables the
            // button while "yes", "1" or null disable it.
            this.enabled = Boolean.parseBoolean(enabled);
        } catch (Exception e) {
            this.enabled = false;
        }

    }

    public final void setSubtitleTrackUrl(String subtitleTrackUrl) {
        this.subtitleTrackUrl = subtitleTrackUrl;
    }

    public final void setAudioTrackUrl(String audioTrackUrl) {
        this.audioTrackUrl = audioTrackUrl;
    }

    public final String getSubtitleTrackUrl() {
        return this.subtitleTrackUrl;
    }
}
