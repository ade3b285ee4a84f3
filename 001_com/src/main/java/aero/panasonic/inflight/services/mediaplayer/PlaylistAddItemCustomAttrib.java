package aero.panasonic.inflight.services.mediaplayer;

/**
 * Where in the playlist added items go.
 */
public class PlaylistAddItemCustomAttrib {
    private final int index;

    public PlaylistAddItemCustomAttrib(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
