package aero.panasonic.inflight.services.mediaplayer;

/**
 * The kinds of media a player is made for, each with the code the controller keeps (1 to 4).
 */
public enum MediaPlayerType {
    AOD(1),
    VOD(2),
    TV(3),
    RADIO(4);

    private final int code;

    MediaPlayerType(int code) {
        this.code = code;
    }

    public int getMediaPlayerType() {
        return code;
    }
}
