package aero.panasonic.inflight.services.user.v2.bookmark;

import aero.panasonic.inflight.services.common.v2.Bookmark;
import aero.panasonic.inflight.services.user.v2.ConflictItem;
import aero.panasonic.inflight.services.user.v2.ConflictResolution;
import aero.panasonic.inflight.services.utils.Log;

import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * {@link ConflictItem} implementation returned from the {@link Bookmarks} service.
 */
public class BookmarkConflictItem extends ConflictItem {

    private static final String TAG = BookmarkConflictItem.class.getSimpleName();

    /**
     * The conflicting key with any group prefix removed; "bookmarks" when the
     * conflict data has no key.
     */
    private String conflictingKey;
    
    private Map<String, List<Bookmark>> localBookmarks;
    
    /** The controller that has resolve rights to this conflict. */
    private WeakReference<IBookmarkController> controller;
    
    /** The timestamp of the local bookmarks in this conflict, zero if it isn't set in the conflict data. */
    protected long mLocalTimestamp;

    /** The remote bookmarks in this conflict item. */
    private Map<String, List<Bookmark>> remoteBookmarks;
    
    /** The timestamp of the remote bookmarks in this conflict, zero if it isn't set in the conflict data. */
    protected long mRemoteTimestamp;

    /**
     * Used when the controller passes a JSON formatted string representation of a conflict 
     * item.
     *
     * @param controller The controller object has the ability to get the local 
     *                   and remote bookmark items.
     * @param conflict A JSON object that represents a conflict item.
     */
    BookmarkConflictItem(IBookmarkController controller,
                         JSONObject conflict) {
        Log.v(TAG, "BookmarkConflictItem() " + conflict);

        // The controller is held weakly so this item does not keep it alive. Once it has been
        // collected, the getters fall back to the stored maps and resolveConflict does nothing.
        this.controller = new WeakReference<>(controller);
        this.mConflictJsonItem = conflict.toString();

        // optString returns an empty string rather than null for a missing field, so an absent key
        // reaches the empty-key branch below. optLong likewise yields zero for missing timestamps.
        this.key = conflict.optString("conflict_key");
        this.mLocalJsonItem = conflict.optString("local_value");
        this.mRemoteJsonItem = conflict.optString("remote_value");
        this.mLocalTimestamp = conflict.optLong("local_timestamp");
        this.mRemoteTimestamp = conflict.optLong("remote_timestamp");
        String conflictingKey = this.key;
        
        // An empty key becomes the generic bookmarks constant. Otherwise everything up to and
        // including the first "~" is dropped, e.g. "group~favorites" becomes "favorites" and
        // "a~b~c" becomes "b~c"; a key without "~" is kept as is.
        if (conflictingKey == null || conflictingKey.isEmpty()) {
            conflictingKey = Bookmarks.ConflictKeys.BOOKMARKS;
        }
        else if (conflictingKey.contains("~")) {
        	// Strip out a group name, if present
            conflictingKey = conflictingKey.substring(conflictingKey.indexOf("~") + 1,
                    conflictingKey.length());
         }

        // key keeps the raw conflict_key value; only conflictingKey is normalized.
        this.conflictingKey = conflictingKey;
    }
    
    final String getRemoteJsonItem2() {
       return mRemoteJsonItem;
    }
    
    final String getConflictJsonItem2() {
        return mConflictJsonItem;
    }
    
    final String getLocalJsonItem2() {
        return mLocalJsonItem;
    }
    
    /**
     * Returns a constant for a conflicting key.
     * 
     * @see {@link Bookmarks.ConflictKeys}
     * 
     * @return A string value representing a key.
     */
    public String getConflictingKey() {
    	return this.conflictingKey;
    }
    
    /**
     * Returns a map of local {@link Bookmark} that are in conflict.
     * @return A map of local bookmarks in conflict.
     */
    public Map<String, List<Bookmark>> getLocalBookmarks() {
        // A map passed to setLocalBookmarks takes precedence. Without one, every call asks the
        // controller again, because its result is not stored here.
        if (this.localBookmarks != null) {
            return this.localBookmarks;
        }
        
        if (this.controller.get() != null) {
            return this.controller.get().getBookmarkItems();
        }
        
        // Reached only when no map was set and the controller is gone, so this returns null.
        return this.localBookmarks;
    }
    
    /**
     * Returns the date of the last modified local bookmark.
     *
     * @return A date, or null if no timestamp is set.
     */
    protected Date getLocalTimestamp() {
        // Zero or negative values, including a missing field, give null instead of a date at the
        // epoch.
        if (this.mLocalTimestamp > 0) {
            return new Date(this.mLocalTimestamp);
        }
        
        return null;
    }

    /**
     * Returns a map of remote bookmarks that are in conflict.
     *
     * @return A map of remote bookmarks in conflict.
     */
    public Map<String, List<Bookmark>> getRemoteBookmarks() {
        // Same precedence as getLocalBookmarks: a set map first, then the controller, otherwise
        // null.
        if (this.remoteBookmarks != null) {
            return this.remoteBookmarks;
        }
        
        if (this.controller.get() != null) {
            // The remote side is built from the full conflict JSON captured in the constructor.
            return this.controller.get().getRemoteBookmarks(this.mConflictJsonItem);
        }
        
        return this.remoteBookmarks;
    }

    /**
     * Returns the date of the last modified remote bookmark.
     *
     * @return A date, or null if no timestamp is set.
     */
    protected Date getRemoteTimestamp() {
        if (this.mRemoteTimestamp > 0) {
            return new Date(this.mRemoteTimestamp);
        }
        
        return null;
    }
    
    /**
     * Resolves this conflict through the controller with the given resolution.
     * @param resolution The conflict resolution.
     */
    @Override
    public void resolveConflict(ConflictResolution resolution) {
        // Once the controller has been collected, the resolution is dropped without any error or
        // callback.
        if (this.controller.get() != null) {
            this.controller.get().resolveConflict(this, resolution);
        }
    }

    /**
     * Sets a constant for the conflicting key.
     * 
     * @see Bookmarks.ConflictKeys
     * @param key A string value representing a key.
     */
    protected void setConflictingKey(String key) {
        this.conflictingKey = key;
    }

    /**
     * Sets the local bookmarks in this conflict item.
     * @param localBookmarks The local bookmarks in this conflict item.
     */
    protected void setLocalBookmarks(Map<String, List<Bookmark>> localBookmarks) {
        this.localBookmarks = localBookmarks;
    }

    /**
     * Sets the timestamp of the last modified local bookmark.
     *
     * @param timestamp The timestamp in milliseconds.
     */
    protected void setLocalTimestamp(long timestamp) {
        this.mLocalTimestamp = timestamp;
    }

    /**
     * Sets the remote bookmarks in this conflict item.
     * @param remoteBookmarks The remote bookmarks in this conflict item.
     */
    protected void setRemoteBookmarks(Map<String, List<Bookmark>> remoteBookmarks) {
        this.remoteBookmarks = remoteBookmarks;
    }

    /**
     * Sets the timestamp of the last modified remote bookmark.
     *
     * @param timestamp The timestamp in milliseconds.
     */
    protected void setRemoteTimestamp(long timestamp) {
        this.mRemoteTimestamp = timestamp;
    }
}
