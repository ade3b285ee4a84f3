package aero.panasonic.inflight.services.mediaplayer;

/**
 * What a caller asks of a load besides the media: whether it plays at once, the pay-per-view token
 * (param1), the soundtrack and subtitle codes to start with, a bookmark to start from, and whether the
 * caller handles the system events (PA, decompression) itself.
 */
public class MediaPlayerV1CustomAttrib {
    public boolean mAutoPlay;
    public String param1;
    public String mSoundTrack;
    public String mSubtitle;
    public MediaPlayerV1.Bookmark mBookmark;
    public boolean handleSystemEvents;
}
