/*
 * Two screen modes, each carrying the text that getScreenType returns. FULL_SCREEN's text is
 * "FULLSCREEN", without the underscore in its name.
 */
package aero.panasonic.inflight.services.mediaplayer;

public enum MediaPlayerFullScreenType {
    FULL_SCREEN("FULLSCREEN"),
    NORMAL("NORMAL");

    private String mScreenType;

    MediaPlayerFullScreenType(String screenType){ this.mScreenType = screenType; }

    public final String getScreenType() {
        return mScreenType;
    }
}
