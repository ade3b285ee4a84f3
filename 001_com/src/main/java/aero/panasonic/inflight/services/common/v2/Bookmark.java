package aero.panasonic.inflight.services.common.v2;

import aero.panasonic.inflight.services.utils.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.io.StreamCorruptedException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A Bookmark identifies feature content that the user has previously started playing. It features a media URI, the
 * current time offset (measured in milliseconds) into the content, the URI that identifies the parent item, the index
 * of this feature within its parent (where applicable), the subtitle and soundtrack codes and a timestamp showing when
 * this Bookmark was last updated.
 */
public class Bookmark implements Serializable {

    private static final String ELAPSED_TIME_KEY = "elapsed_time";
    private static final String LAST_UPDATE_KEY = "last_updated";
    private static final String MEDIA_URI_KEY = "media_uri";
    private static final String PARENT_MEDIA_URI_KEY = "parent_media_uri";
    private static final String SOUNDTRACK_CODE_KEY = "soundtrack_language";
    private static final String SUB_ITEM_KEY = "sub_item";
    private static final String SUBTITLE_CODE_KEY = "subtitle_language";

    /**
     * writeObject writes this value as a header, but readObject checks it against the literal 1.
     * Changing this value without changing that check makes every saved file fail to load, old or
     * new.
     */
    protected static final long serialVersionUID = 1;

    /**
     * writeObject never stores this flag, so a deserialised instance holds false until the path
     * constructor sets it.
     */
    protected boolean isAvailable;

    protected long mElapsedTime;
    protected long mLastUpdated;
    protected String mMediaUri;
    protected String mParentMediaUri;
    protected String mSoundtrackCode;
    protected int mSubMediaItemIndex;
    protected String mSubtitleCode;

    /**
     * Restores Bookmark data from disk, or default to empty data if there is no saved Bookmark data to be found at path.
     * 
     * @param path The path to load the Bookmark from.
     */
    public Bookmark(String path) {
        super();

        mMediaUri = "";
        mParentMediaUri = "";
        mSubMediaItemIndex = 0;
        mElapsedTime = 0;
        mLastUpdated = 0;
        mSubtitleCode = "";
        mSoundtrackCode = "";

        File srcFile = new File(path);

        // If loading fails, the defaults above remain and this flag stays false.
        isAvailable = false;
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(srcFile);
            ObjectInputStream ois = new ObjectInputStream(fis);
            // reset(Bookmark) copies isAvailable from the loaded object, which is always false
            // because it is never written. The assignment below must therefore follow this call.
            reset((Bookmark) ois.readObject());
            isAvailable = true;
            ois.close();
        }
        catch (StreamCorruptedException sce) {
            reset();
            Log.exception(sce);
        }
        catch (FileNotFoundException fnfe) {
            reset();
            Log.exception(fnfe);
        }
        catch (IOException ioe) {
            reset();
            Log.exception(ioe);
        }
        catch (ClassNotFoundException cnfe) {
            reset();
            Log.exception(cnfe);
        }
        finally {
            if (fis != null) {
                try {
                    fis.close();
                }
                catch (IOException ioe) {
                    Log.exception(ioe);
                }
            }
        }
    }

    /**
     * Constructs a new Bookmark.
     */
    public Bookmark() {
        super();

        mMediaUri = "";
        mParentMediaUri = "";
        mSubMediaItemIndex = 0;
        mElapsedTime = 0;
        mLastUpdated = 0;
        mSubtitleCode = "";
        mSoundtrackCode = "";

        isAvailable = true;
        // Only this constructor stamps the current time. The path and JSON constructors leave 0
        // unless their source holds a value.
        setLastUpdated(System.currentTimeMillis());
    }

    /**
     * Constructs a new Bookmark object from a JSONObject serialised version.
     * 
     * @param bookmarkJsonObject The JSONObject to construct a bookmark from, including its media URI.
     */
    public Bookmark(JSONObject bookmarkJsonObject) {
        super();

        // Missing keys become "" for strings and 0 for numbers, because optString, optInt and
        // optLong fall back to those values.
        setMediaUri(bookmarkJsonObject.optString(MEDIA_URI_KEY));
        setParentMediaUri(bookmarkJsonObject.optString(PARENT_MEDIA_URI_KEY));
        setSubMediaItemIndex(bookmarkJsonObject.optInt(SUB_ITEM_KEY));
        setElapsedTime(bookmarkJsonObject.optLong(ELAPSED_TIME_KEY));
        setLastUpdated(bookmarkJsonObject.optLong(LAST_UPDATE_KEY));
        setSubtitleCode(bookmarkJsonObject.optString(SUBTITLE_CODE_KEY));
        setSoundtrackCode(bookmarkJsonObject.optString(SOUNDTRACK_CODE_KEY));

        isAvailable = true;
    }

    /**
     * Constructs a new Bookmark object from a JSONObject serialised version, with the media URI given separately.
     * 
     * @param bookmarkJsonObject The JSONObject to construct a bookmark from.
     * @param absolutePath The media URI of the bookmark.
     */
    public Bookmark(JSONObject bookmarkJsonObject, String absolutePath) {
        super();

        // The media URI comes from the argument, and any media_uri key in the JSON is ignored.
        setMediaUri(absolutePath);
        setParentMediaUri(bookmarkJsonObject.optString(PARENT_MEDIA_URI_KEY));
        setSubMediaItemIndex(bookmarkJsonObject.optInt(SUB_ITEM_KEY));
        setElapsedTime(bookmarkJsonObject.optLong(ELAPSED_TIME_KEY));
        setLastUpdated(bookmarkJsonObject.optLong(LAST_UPDATE_KEY));
        setSubtitleCode(bookmarkJsonObject.optString(SUBTITLE_CODE_KEY));
        setSoundtrackCode(bookmarkJsonObject.optString(SOUNDTRACK_CODE_KEY));

        isAvailable = true;
    }

    /**
     * Reads the layout produced by writeObject. A header whose name or version differs throws
     * ClassNotFoundException, which the path constructor treats as no saved bookmark.
     */
    private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
        if (!Bookmark.class.getSimpleName().equals(ois.readUTF()) || 1 != ois.readLong()) {
            throw new ClassNotFoundException();
        }

        // Each field is read only while the stream reports bytes left, in the same order
        // writeObject writes them. Reordering either method breaks every saved file.
        if (ois.available() > 0) {
            this.mMediaUri = ois.readUTF();
        }

        if (ois.available() > 0) {
            this.mParentMediaUri = ois.readUTF();
        }

        if (ois.available() > 0) {
            this.mSubMediaItemIndex = ois.readInt();
        }

        if (ois.available() > 0) {
            this.mElapsedTime = ois.readLong();
        }

        if (ois.available() > 0) {
            this.mLastUpdated = ois.readLong();
        }

        if (ois.available() > 0) {
            this.mSubtitleCode = ois.readUTF();
        }

        if (ois.available() > 0) {
            this.mSoundtrackCode = ois.readUTF();
        }
    }

    /**
     * The layout is the class simple name, the version, then seven fields. writeUTF rejects null
     * and strings longer than 65535 encoded bytes, so every string field must be non-null and
     * within that size here.
     */
    private void writeObject(ObjectOutputStream oos) throws IOException {
        oos.writeUTF(Bookmark.class.getSimpleName());
        oos.writeLong(serialVersionUID);

        oos.writeUTF(this.mMediaUri);
        oos.writeUTF(this.mParentMediaUri);
        oos.writeInt(this.mSubMediaItemIndex);
        oos.writeLong(this.mElapsedTime);
        oos.writeLong(this.mLastUpdated);
        oos.writeUTF(this.mSubtitleCode);
        oos.writeUTF(this.mSoundtrackCode);
    }

    /**
     * Compares this Bookmark instance to another.
     * 
     * @param otherObject The Bookmark to compare to this one.
     * @return boolean true if this Bookmark is equal to supplied otherObject Bookmark, false otherwise.
     */
    @Override
    public boolean equals(Object otherObject) {

        if (!(otherObject instanceof Bookmark)) {
            return false;
        }

        if (otherObject == this) {
            return true;
        }

        Bookmark otherBookmark = (Bookmark) otherObject;

        // Parent URI, sub item index and last-updated time are ignored, and the three strings
        // compare case-insensitively. Two bookmarks for one item at one position are therefore
        // equal even if saved at different times.
        return mMediaUri.equalsIgnoreCase(otherBookmark.mMediaUri) && mElapsedTime == otherBookmark.mElapsedTime
                && mSubtitleCode.equalsIgnoreCase(otherBookmark.mSubtitleCode)
                && mSoundtrackCode.equalsIgnoreCase(otherBookmark.mSoundtrackCode);
    }

    /**
     * Obtains the elapsed time offset held by this Bookmark.
     * 
     * @return long The elapsed time offset of this Bookmark.
     */
    public long getElapsedTime() {
        return mElapsedTime;
    }

    /**
     * Obtains the last updated timestamp of this Bookmark. This time is measured in milliseconds since the epoch and can
     * be used as input to Date().
     * 
     * @return long The timestamp associated with this Bookmark.
     */
    public long getLastUpdated() {
        return mLastUpdated;
    }

    /**
     * Obtains the media URI of this Bookmark.
     * 
     * @return String the media URI associated with this Bookmark
     */
    public String getMediaUri() {
        return mMediaUri;
    }

    /**
     * Obtains the parent media URI of this Bookmark.
     * 
     * @return String the parent media URI associated with this Bookmark
     */
    public String getParentMediaUri() {
        return mParentMediaUri;
    }

    /**
     * Obtains the soundtrack code of this Bookmark.
     * 
     * @return String the soundtrack code associated with this Bookmark
     */
    public String getSoundtrackCode() {
        return mSoundtrackCode;
    }

    /**
     * Obtains the sub media item index of this Bookmark.
     * 
     * @return int The sub media item index associated with this Bookmark.
     */
    protected int getSubMediaItemIndex() {
        return mSubMediaItemIndex;
    }

    /**
     * Obtains the subtitle code of this Bookmark.
     * 
     * @return String The subtitle code associated with this Bookmark.
     */
    public String getSubtitleCode() {
        return mSubtitleCode;
    }

    /**
     * Returns a hash code for this Bookmark.
     * 
     * @return int The hashcode associated with this Bookmark.
     */
    @Override
    public int hashCode() {
        // Uses the same four fields as equals. The cast keeps only the low 32 bits of the elapsed
        // time, so 4294967296 ms contributes the same as 0.
        int result = 0;
        result = 37 * result + caseInsensitiveHash(mMediaUri);
        result = 37 * result + (int) mElapsedTime;
        result = 37 * result + caseInsensitiveHash(mSubtitleCode);
        result = 37 * result + caseInsensitiveHash(mSoundtrackCode);
        return result;
    }

    private static int caseInsensitiveHash(String value) {
        int hash = 0;
        for (int i = 0; i < value.length(); i++) {
            hash = 31 * hash + Character.toLowerCase(Character.toUpperCase(value.charAt(i)));
        }
        return hash;
    }

    /**
     * Obtains if this Bookmark is available.
     * 
     * @return boolean true if this Bookmark is available
     */
    public boolean isAvailable() {
        return isAvailable;
    }

    /**
     * Resets this Bookmark to the default values.
     */
    protected void reset() {
        mElapsedTime = 0;
        mMediaUri = "";
        mParentMediaUri = "";
        mSubMediaItemIndex = 0;
        mLastUpdated = 0;
        mSubtitleCode = "";
        mSoundtrackCode = "";
    }

    /**
     * Saves this Bookmark to disk. Any previously saved data in path will be overwritten.
     * 
     * @param path the file to persist this Bookmark to
     */
    public void saveBookmark(String path) {
        // Errors are logged and not rethrown, so the caller cannot tell that a save failed.
        File dest = new File(path);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(dest);
            ObjectOutputStream oos = new ObjectOutputStream(fos);
            oos.writeObject(this);
            oos.close();
        }
        catch (FileNotFoundException fnfe) {
            Log.exception(fnfe);
        }
        catch (IOException ioe) {
            Log.exception(ioe);
        }
        finally {
            if (fos != null) {
                try {
                    fos.close();
                }
                catch (IOException ioe) {
                    Log.exception(ioe);
                }
            }
        }
    }

    /**
     * Sets the new elapsed time offset in milliseconds associated with this Bookmark.
     * 
     * @param elapsedTime The time offset into the feature's content where playback stopped, measured in milliseconds.
     */
    protected void setElapsedTime(long elapsedTime) {
        mElapsedTime = elapsedTime;
    }

    /**
     * Sets the last updated timestamp of this Bookmark.
     * 
     * @param lastUpdated as milliseconds since epoch.
     */
    protected void setLastUpdated(long lastUpdated) {
        mLastUpdated = lastUpdated;
    }

    /**
     * Sets the media URI of this Bookmark.
     * 
     * @param mediaUri The media URI associated with this bookmark.
     */
    protected void setMediaUri(String mediaUri) {
        mMediaUri = mediaUri;
    }

    /**
     * Sets the parent media URI of this Bookmark.
     * 
     * @param parentMediaUri The parent media URI associated with this bookmark.
     */
    protected void setParentMediaUri(String parentMediaUri) {
        mParentMediaUri = parentMediaUri;
    }

    /**
     * Sets the new soundtrack code associated with this Bookmark.
     * 
     * @param soundtrackCode The new soundtrack code associated with this bookmark.
     */
    public void setSoundtrackCode(String soundtrackCode) {
        // null is stored as "", so equals, hashCode and writeObject never meet null in this field.
        mSoundtrackCode = (soundtrackCode == null) ? "" : soundtrackCode;
    }

    /**
     * Sets the new sub media item index associated with this Bookmark.
     * 
     * @param subMediaItemIndex The sub media item index associated with this bookmark.
     */
    protected void setSubMediaItemIndex(int subMediaItemIndex) {
        mSubMediaItemIndex = subMediaItemIndex;
    }

    /**
     * Sets the new subtitle code associated with this Bookmark.
     * 
     * @param subtitleCode The new subtitle code associated with this bookmark.
     */
    public void setSubtitleCode(String subtitleCode) {
        // null is stored as "", so equals, hashCode and writeObject never meet null in this field.
        mSubtitleCode = (subtitleCode == null) ? "" : subtitleCode;
    }

    /**
     * Converts the Bookmark to a JSONObject.
     * 
     * @return JSONObject Bookmark
     */
    public JSONObject toJson() {
        JSONObject resultBookmark = new JSONObject();

        // If a JSONException occurs it is logged, and the object is returned with the keys added
        // so far.
        try {
            resultBookmark.put(MEDIA_URI_KEY, getMediaUri());
            resultBookmark.put(PARENT_MEDIA_URI_KEY, getParentMediaUri());
            resultBookmark.put(SUB_ITEM_KEY, getSubMediaItemIndex());
            resultBookmark.put(ELAPSED_TIME_KEY, getElapsedTime());
            resultBookmark.put(LAST_UPDATE_KEY, getLastUpdated());
            resultBookmark.put(SUBTITLE_CODE_KEY, getSubtitleCode());
            resultBookmark.put(SOUNDTRACK_CODE_KEY, getSoundtrackCode());
        }
        catch (JSONException jso) {
            Log.exception(jso);
        }

        return resultBookmark;
    }

    /**
     * Converts the Bookmark to a String representation of the JSONObject.
     * 
     * @return String Bookmark
     */
    public String toJsonString() {
        return toJson().toString();
    }

    /**
     * Returns a human-readable representation of this Bookmark.
     * 
     * @return String representation of this Bookmark.
     */
    @Override
    public String toString() {
        return "Bookmark {" + "uri = " + mMediaUri //
                + ", parentMediaUri = " + mParentMediaUri //
                + ", subMediaItemIndex = " + mSubMediaItemIndex //
                + ", elapsedTime = " + mElapsedTime //
                + ", lastUpdated = " + mLastUpdated //
                + ", subtitle_language = " + mSubtitleCode //
                + ", soundtrack_language = " + mSoundtrackCode + "}";
    }

    /**
     * Resets this Bookmark to the values from provided Bookmark.
     * 
     * @param otherBookmark the bookmark to reset from.
     */
    protected void reset(Bookmark otherBookmark) {
        // Copies every field, isAvailable included.
        mElapsedTime = otherBookmark.mElapsedTime;
        mMediaUri = otherBookmark.mMediaUri;
        mParentMediaUri = otherBookmark.mParentMediaUri;
        mSubMediaItemIndex = otherBookmark.mSubMediaItemIndex;
        isAvailable = otherBookmark.isAvailable;
        mLastUpdated = otherBookmark.mLastUpdated;
        mSubtitleCode = otherBookmark.mSubtitleCode;
        mSoundtrackCode = otherBookmark.mSoundtrackCode;
    }
}
