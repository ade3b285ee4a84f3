package aero.panasonic.inflight.services.mediaplayer;

import aero.panasonic.inflight.services.utils.Log;
import com.android.volley.toolbox.ImageLoader;

import android.content.Context;

/**
 * <h1>A soundtrack button in a menu. </h1>
 * <p>
 * <b>Note:</b> Class {@link SoundTrackButton} represents a soundtrack button
 * in a menu. It's a derived class of {@link WidgetClickable} class.
 * It holds 2 values {@link #track} and {@link #title} associated with
 * a specific soundtrack button.
 * </p>
 *
 */
class SoundTrackButton extends WidgetClickable {
    /**
     * TAG for logging
     */
    private static final String TAG = "l0";

    /**
     * A {@link AssetLanguageNames} object which represents
     * the track (soundtrack) of this button.
     */
    private AssetLanguageNames track;

    /**
     * Stays null until setTitle receives a non-null value, so getTitle may return null.
     */
    private String title;

    public SoundTrackButton(Context context, ImageLoader imageLoader) {
        super(context,imageLoader);
    }

    /**
     * Sets the value of track instance variable.
     *
     * @param track A {@link AssetLanguageNames} object.
     */
    protected final void setTrack(AssetLanguageNames track) {
        // There is no null check here: unlike setTitle, a null track replaces the current one.
        this.track = track;
    }

    /**
     * Returns the title value.
     *
     * @return A string representing title
     */
    protected final String getTitle() {
        return title;
    }

    /**
     * Returns the track value.
     *
     * @return A {@link AssetLanguageNames} object.
     */
    protected final AssetLanguageNames getTrack() {
        return track;
    }


    /**
     * Returns the Widget class for this abstract class.
     *
     * @return {@link WIDGET_BASE_TYPE}.WIDGET_CLICKABLE
     */
    @Override
    public WIDGET_BASE_TYPE getBaseType() {
        return WIDGET_BASE_TYPE.WIDGET_CLICKABLE;
    }

    /**
     * Returns the widget type of this class.
     *
     * @return WIDGET_TYPE.SOUNDTRACK_BUTTON.
     */
    @Override
    public WIDGET_TYPE getType() {
        return WIDGET_TYPE.SOUNDTRACK_BUTTON;
    }

    /**
     * Sets the title variable; a null title is ignored.
     */
    protected final void setTitle(String title) {
        // A null title is ignored, so an earlier title is kept rather than cleared.
        if (title != null) {
            Log.v(TAG, "Language asset Title : " + (title != null ? title : ""));
            this.title = title;
        }
    }
}
