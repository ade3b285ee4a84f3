package aero.panasonic.inflight.services.shellapp;

/**
 * This enum class has 2 modes to set Screen Orientation
 */
public enum VideoFullScreenOrientationMode {
    /**
     * getScreenType returns "LANDSCAPE" or "PORTRAIT", not the constant name.
     */
    FULL_SCREEN_LANDSCAPE("LANDSCAPE"),
    FULL_SCREEN_PORTRAIT("PORTRAIT");

    private String mOrientationType;

    VideoFullScreenOrientationMode(String type) {
        this.mOrientationType = type;
    }


    /**
     * This method will return the screen type
     *
     * @return Screen type value.
     */
    public final String getScreenType() {
        return this.mOrientationType;
    }
}
