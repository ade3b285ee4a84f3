/*
 * Models one media entry of a playlist, identified by its media URI, and turns it into two JSON
 * shapes. Identity rests on the URI alone: equals compares it without regard to case and hashCode
 * folds case the same way, so items whose URIs differ only in case meet in hash sets and maps.
 * toJson writes descriptive fields under long key names, while toPaxProfileJson writes a compact
 * record with short keys and the timestamp. Both skip null or empty strings and the
 * Integer.MIN_VALUE markers for rating and view count, so a sparse item yields a small object.
 */
package aero.panasonic.inflight.services.user.v2.playlist;

import aero.panasonic.inflight.services.media.MediaItemBase;
import aero.panasonic.inflight.services.user.v2.utils.Utils;

import org.json.JSONException;
import org.json.JSONObject;

public class PlaylistItem extends MediaItemBase {
    public enum AvailabilityStatus {
        UNKNOWN,
        AVAILABLE,
        TRAILER
    }

    protected String mMediaUri;

    protected String mContentType;

    protected String mDuration;

    protected String mTitle;

    protected String mParentMediaUri;

    protected AvailabilityStatus mAvailabilityStatus;

    protected String mSynopsisUrl;

    protected String mTag;

    protected String mQueueId;

    protected long mElapsedTime = 0L;

    /**
     * Starts at the Integer.MIN_VALUE marker, and no setter in this class changes it, so it stays
     * unset unless a subclass or a class in this package assigns it.
     */
    protected int mViewCount = Integer.MIN_VALUE;

    /**
     * A double holding an int marker; the comparison with Integer.MIN_VALUE is exact because that
     * int converts to double without loss, and setRating stores whole numbers only.
     */
    protected double mRating = Integer.MIN_VALUE;

    /**
     * Creation time from Utils.getTimeStamp, set by the String and JSON constructors; the
     * no-argument constructor leaves it 0.
     */
    private long timestamp;

    /**
     * Key read by the JSON constructor; toJson writes the same literal, so its output can be fed
     * back into that constructor.
     */
    protected static final String MEDIA_URI = "media_uri";

    public PlaylistItem() {
    }

    @Override
    public boolean equals(Object object) {
        if (object instanceof PlaylistItem) {
            PlaylistItem item = (PlaylistItem) object;
            // Compares with this item's URI ignoring case; the argument item's URI must be
            // non-null, while a null URI on this item just gives false.
            return item.mMediaUri.equalsIgnoreCase(mMediaUri);
        } else {
            return false;
        }
    }

    @Override
    public String getContentType() {
        return mContentType;
    }

    public float getElapsedTime() {
        return mElapsedTime;
    }

    public String getId() {
        return mQueueId;
    }

    @Override
    public String getMediaUri() {
        return mMediaUri;
    }

    @Override
    public String getParentMediaUri() {
        return mParentMediaUri;
    }

    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        try {
            // A purely numeric URI hashes to its own int value, e.g. "42" gives 42; "042" also
            // gives 42, which is an allowed collision because equals still tells the two apart.
            hash = Integer.parseInt(mMediaUri);
        } catch (NumberFormatException e) {
            // Otherwise a base-31 rolling hash from seed 7 over case-folded characters, e.g. "ab":
            // 7*31+97=314, then 314*31+98=9832, and "AB" hashes the same, matching equals.
            for (int i = 0; i < mMediaUri.length(); ++i) {
                hash = hash * 31 + Character.toLowerCase(Character.toUpperCase(mMediaUri.charAt(i)));
            }
        }
        return hash;
    }

    protected void setContentType(String contentType) {
        mContentType = contentType;
    }

    protected void setElapsedTime(long elapsedTime) {
        mElapsedTime = elapsedTime;
    }

    protected void setMediaUri(String mediaUri) { mMediaUri = mediaUri; }

    protected void setParentMediaUri(String parentMediaUri) {
        mParentMediaUri = parentMediaUri;
    }

    protected void setRating(int rating) { mRating = rating; }

    protected void setSynopsisUrl(String synopsisUrl) {
        mSynopsisUrl = synopsisUrl;
    }

    protected void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    protected void setTitle(String title) {
        mTitle = title;
    }

    protected JSONObject toJson() {
        JSONObject object = new JSONObject();

        if (mMediaUri != null && !mMediaUri.isEmpty()) {
            try {
                object.put("media_uri", mMediaUri);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        if (mParentMediaUri != null && !mParentMediaUri.isEmpty()) {
            try {
                object.put("parent_media_uri", mParentMediaUri);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        if (mContentType != null && !mContentType.isEmpty()) {
            try {
                object.put("content_type", mContentType);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        if (mSynopsisUrl != null && !mSynopsisUrl.isEmpty()) {
            try {
                object.put("synopsis_url", mSynopsisUrl);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        if (mTitle != null && !mTitle.isEmpty()) {
            try {
                object.put("title", mTitle);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        if (mDuration != null && !mDuration.isEmpty()) {
            try {
                object.put("duration", mDuration);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        if (mTag != null && !mTag.isEmpty()) {
            try {
                object.put("tag", mTag);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        if (mQueueId != null && !mQueueId.isEmpty()) {
            try {
                object.put("id", mQueueId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Integer.MIN_VALUE marks an unset rating or view count
        try {
            if (mRating != Integer.MIN_VALUE) {
                object.put("userRating", mRating);
            }

            if (mViewCount != Integer.MIN_VALUE) {
                object.put("viewCount", mViewCount);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return object;
    }

    protected JSONObject toPaxProfileJson() {
        JSONObject object = new JSONObject();

        if (mContentType != null && !mContentType.isEmpty()) {
            try {
                object.put("ct", mContentType);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        if (mQueueId != null && !mQueueId.isEmpty()) {
            try {
                object.put("id", mQueueId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        if (mMediaUri != null && !mMediaUri.isEmpty()) {
            try {
                object.put("mid", mMediaUri);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Long.toString never yields null or empty, so the ts key is always written, as a string,
        // and is "0" for items built with the no-argument constructor.
        String ts = Long.toString(timestamp);
        if (ts != null && !ts.isEmpty()) {
            try {
                object.put("ts", ts);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        try {
            if (mRating != Integer.MIN_VALUE) {
                object.put("userRating", mRating);
            }

            if (mViewCount != Integer.MIN_VALUE) {
                object.put("viewCount", mViewCount);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return object;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PlaylistItem: ");
        sb.append("MediaUri: ");
        sb.append(mMediaUri);
        return sb.toString();
    }

    public PlaylistItem(String mediaUri) {
        mMediaUri = mediaUri;
        timestamp = Utils.getTimeStamp();
    }

    public PlaylistItem(JSONObject jsonObject) {
        try {
            // Set first so the timestamp survives if the media_uri lookup below fails.
            timestamp = Utils.getTimeStamp();
            // Throws when media_uri is missing, and the catch then leaves both mMediaUri and
            // mContentType null.
            mMediaUri = jsonObject.getString(MEDIA_URI);
            // An absent content_type becomes an empty string, which toJson and toPaxProfileJson
            // then skip.
            mContentType = jsonObject.optString("content_type", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
