/*
 * Describes one playable entry, which may be a parent whose ordered children play in turn.
 * currentIndex starts at -1, so advanceToNext first yields child 0, hasNext tells whether another
 * child remains, and reset returns the index to -1. Equality and hashing use the media id and
 * category id, ignoring case. The DRM provider is created lazily from drmSource on the first
 * getDrmLocation call. releaseDrm frees the location it produced, and closeDrm closes the provider
 * and drops it. Children marked watched let findFirstUnwatchedIndex pick where playback resumes.
 */
package aero.panasonic.inflight.services.mediaplayer;

import aero.panasonic.inflight.services.advertisementlogger.v1.AdvertisementItem;
import aero.panasonic.inflight.services.utils.Log;

import java.util.ArrayList;

class MediaItem {
    /**
     * -1 means before the first child, and getCurrentChild needs it moved onto a valid child first
     * whenever children exist.
     */
    private int currentIndex = -1;
    private ArrayList<MediaItem> children;
    private String mediaId;
    private String contentType;
    private String mediaLocation;
    private String mSoundTrack = null;
    private String drmSource;
    private DRMProvider drmProvider = null;
    private AdvertisementItem advertisementItem;
    private String mSubtitle = null;
    /**
     * Instance tag used in log lines and as the toString prefix.
     */
    private String TAG = MediaItem.class.getSimpleName();
    private boolean watched = false;
    private int sequenceNumber;
    private String categoryId = "";
    private String description = "";
    private int startPosition;

    protected MediaItem(String mediaId, String mediaLocation,
                        String contentType, String drmSource,
                        String soundTrack, String categoryId) {
        this.mediaId = mediaId;
        this.mediaLocation = mediaLocation;
        this.contentType = contentType;
        this.drmSource = drmSource;
        this.mSoundTrack = soundTrack;
        this.categoryId = categoryId;
    }

    final void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    protected final void setSequenceNumber(int sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }

    protected final String getMediaId() {
        return mediaId;
    }

    protected final String getContentType() {
        return contentType;
    }

    final boolean isWatched() {
        return this.watched;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof MediaItem) {
            MediaItem mediaItem = (MediaItem) obj;
            // Both ids are compared ignoring case, so "ABC"/"news" equals "abc"/"NEWS".
            if (mediaItem.mediaId.equalsIgnoreCase(this.mediaId)
                    && mediaItem.categoryId.equalsIgnoreCase(this.categoryId)) {
                Log.v(TAG, "media item : " + mediaItem.mediaId + " is equal to current media: " + this.mediaId);
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Kept consistent with equals: ids that differ only in case give the same hash, combined
        // as 31 times the id hash plus the category hash.
        return 31 * caseFoldHash(this.mediaId) + caseFoldHash(this.categoryId);
    }

    private static int caseFoldHash(String s) {
        int h = 0;
        if (s != null) {
            for (int i = 0; i < s.length(); i++) {
                // Folding to upper and then lower matches the per-character rule of
                // equalsIgnoreCase. Example: "Ab" and "aB" both hash to 31*97+98 = 3105.
                h = 31 * h + Character.toLowerCase(Character.toUpperCase(s.charAt(i)));
            }
        }
        return h;
    }

    protected final int getCurrentIndex() {
        return this.currentIndex;
    }

    final boolean hasChildren() {
        return this.children != null && this.children.size() > 0;
    }

    protected final MediaItem getCurrentChild() {
        // Returns the item itself when it has no children.
        return (this.children != null && this.children.size() > 0) ? this.children.get(this.currentIndex) : this;
    }

    /**
     * Returns null once the last child is reached and leaves the index there. With 3 children,
     * calls from -1 give children 0, 1 and 2, then null.
     */
    protected final MediaItem advanceToNext() {
        MediaItem mediaItem = null;
        if (this.children != null
                && this.currentIndex < this.children.size() - 1) {
            ++this.currentIndex;
            mediaItem = this.children.get(this.currentIndex);
        }

        return mediaItem;
    }

    protected final String getDrmLocation() {
        if (this.drmProvider == null) {
            // If no provider is created, the field stays null and the next call tries again.
            this.drmProvider = DrmCapability.createDrmProvider(this.drmSource);
        }

        if (this.drmProvider != null) {
            return this.drmProvider.createMediLocation(this.mediaLocation);
        } else {
            Log.e(TAG, "Failed to get DRM provider object.");
            // Callers get an empty location, not null, when no provider is available.
            return "";
        }
    }

    protected final boolean hasNext() {
        return this.children != null
                && this.currentIndex < this.children.size() - 1;
    }

    protected final int getSequenceNumber() {
        return this.sequenceNumber;
    }

    /**
     * The provider is kept after this, and only closeDrm drops it so that a later getDrmLocation
     * builds a new one.
     */
    protected final void releaseDrm() {
        if (this.drmProvider != null) {
            this.drmProvider.destroyMediaLocation(this.mediaLocation);
        }

    }

    protected final String getMediaLocation() {
        return mediaLocation;
    }

    /**
     * Expects children to be set. Example: watched flags [true, false, true] give 1. All watched,
     * or an empty list, gives 0, which restarts from the first child.
     */
    protected final int findFirstUnwatchedIndex() {
        int i;
        for (i = 0; i < children.size(); i++) {
            MediaItem mediaItem = children.get(i);
            if (!mediaItem.watched) {
                return i;
            }
        }
        return 0;
    }

    protected final void closeDrm() {
        if (this.drmProvider != null) {
            this.drmProvider.close();
            this.drmProvider = null;
        }
    }

    protected final AdvertisementItem getAdvertisementItem() {
        AdvertisementItem advertisementItem;
        if (this.advertisementItem != null) {
            advertisementItem = this.advertisementItem;
        } else {
            // The fallback is new on each call and is never stored, so isAdvertisement stays
            // false.
            advertisementItem = new AdvertisementItem();
        }

        return advertisementItem;
    }

    protected final String getDescription() {
        return description;
    }

    @Override
    public String toString() {
        return this.TAG + ": MediaItem: " + this.mediaId + ", CategoryId: " + this.categoryId;
    }

    protected final void setChildren(ArrayList<MediaItem> children) {
        this.children = children;
    }

    protected final void setSubtitle(String s) {
        this.mSubtitle = s;
    }

    protected final void setDescription(String description) {
        this.description = description;
    }

    final void setWatched(boolean watched) {
        this.watched = watched;
    }

    protected final String getCategoryId() {
        return this.categoryId;
    }

    protected final String getDrmSource() {
        return this.drmSource;
    }

    protected final void setSoundTrack(String soundTrack) {
        this.mSoundTrack = soundTrack;
    }


    protected final void setAdvertisementItem(AdvertisementItem advertisementItem) {
        this.advertisementItem = advertisementItem;
    }

    /** An advertisement's sub item carries the advertisement it plays. */
    final boolean isAdvertisement() {
        return this.advertisementItem != null;
    }

    /** Back to before the first sub item, as a new item starts: the next advance plays the first. */
    protected final void reset() {
        this.currentIndex = -1;
    }

    final void setStartPosition(int startPosition) {
        this.startPosition = startPosition;
    }

    final int getStartPosition() {
        return this.startPosition;
    }

    /** Options for players that can't take the plain location; the items here carry none. */
    final java.util.Map<String, String> getSourceOptions() {
        // A new map on each call, so changes a caller makes to it are not kept.
        return new java.util.HashMap<>();
    }

    /** Played from a network location rather than a file on the device. */
    final boolean isStreaming() {
        return this.mediaLocation != null && this.mediaLocation.contains("://")
                && !this.mediaLocation.regionMatches(true, 0, "file:", 0, 5);
    }
}
