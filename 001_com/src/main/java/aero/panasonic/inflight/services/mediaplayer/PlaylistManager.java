package aero.panasonic.inflight.services.mediaplayer;

import aero.panasonic.inflight.services.utils.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Vector;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * This Class Manages Playlist. It also works with arrays for shuffling items. It also searches for containing the media Ids etc.
 * 
 *
 */
class PlaylistManager {
    /**
     * Tag for Log
     */
    private static final String TAG = PlaylistManager.class.getSimpleName();
    /**
     *  Regular expression for retrieve key locale.
     */
   public static final Pattern PAREN_TAG_PATTERN = Pattern.compile("\\([a-z,A-Z]{3}_\\p{Print}*\\)");

    /**
     * Index at which added media is inserted
     */
    private int indexPositionToAddMedia;
    /**
     * Null value for Index
     */
    private static int NO_INDEX = -1;
    /**
     * Index to play
     */
    private int currentItemIndex;
    /**
     * Previous Index 
     */
    private int previousItemIndex;
    /**
     * Repeat mode of the playlist.
     */
    private int mRepeatMode;
    /**
     * Uri of the media item at the insertion position
     */
    private String currentMediaUri;
    /**
     * shuffle mode
     */
    private boolean shuffleEnabled;
    /**
     * Playlist event listeners
     */
    private ArrayList<IPlayListEventListener> listeners = new ArrayList<IPlayListEventListener>();
    /**
     * Contains media information
     */
    private Vector<MediaItem> mediaItems = new Vector<MediaItem>();
    /**
     * Current position in the shuffled index list
     */
    private int shuffleCursor = NO_INDEX;
    /**
     * Saving shuffled indexes
     */
    private Vector<Integer> shuffledIndices;
    /**
     * Closed caption entries; the values carry the locale tag
     */
    private Map<String, String> mediaUrlMap = new HashMap<String, String>();
    /**
     * Soundtrack entries; the values carry the locale tag
     */
    private Map<String, String> mediaParentUriMap = new HashMap<String, String>();
  
    /**
     * locale value for the closed caption 
     */
    private String mediaUrlKey;
    /**
     * key value for the soundtrack
     */
    private String altMediaKey;
    
    
    /**
     * Contructor
     */
    protected PlaylistManager() {

    }

   
    /**
     * This Method shuffle arrays
     */
    private void shuffleIndices() {
        shuffledIndices.clear();
        // The current item is placed first, so shuffle order starts from what is playing and
        // cursor 0 names it. Requires shuffledIndices to be non-null.
        if (currentItemIndex >= 0) {
            shuffledIndices.add(currentItemIndex);
        }
        shuffleCursor = 0;
        Random rand = new Random();
        while (shuffledIndices.size() < mediaItems.size()) {
            int val = -1;

            // Rejection sampling draws again until an unused index comes up, so the draws per slot
            // grow as the list fills. A one-item list needs no check because only 0 can be drawn.
            do {
                val = rand.nextInt(mediaItems.size());
            } while (mediaItems.size() > 1 && shuffledIndices.contains(val));

            shuffledIndices.add(val);
        }
        Log.i(TAG, "length of mediaList: " + mediaItems.size() + " length of Shuffled list: " + shuffledIndices);
    }

    /**
     * initialize the media list information.
     */
    protected final void initialize() {
        Log.v(TAG, "initialize");
        // -1 marks no current item; repeat mode 0 means no repeat.
        currentItemIndex = -1;
        previousItemIndex = -1;
        mRepeatMode = 0;
        shuffleEnabled = false;
        // Reseting the index position to which media will be added
        indexPositionToAddMedia = 0;
    }

    /**
     * This method returns the current Item index value.
     * 
     * @return value of the current item index value.
     */
    protected final int getCurrentItemIndex() {
        Log.v(TAG, "Returning mCurrentItemIndex: " + currentItemIndex + ", previous item index: " + previousItemIndex);
        return currentItemIndex;
    }

    /**
     * This Method returns the media values
     * @param key, this is the key for which we want the value.
     *         possible values are mediaURL, mediaParentURI and mediaURI
     * @return List of values for the "mediaurl" or "mediaparenturi"
     */
    protected final ArrayList<String> getMediaValues(String key) {
        ArrayList<String> values = new ArrayList<String>();
        Log.v(TAG, "Key is: " + key);
        // Keys are case-sensitive; an unknown key gives an empty list, and a null key throws.
        if (key.equals("mediaURL")) {
            for (MediaItem mediaItem : this.mediaItems) {
                if (mediaItem != null) {
                    values.add(mediaItem.getMediaLocation());
                }
            }
        } else if (key.equals("mediaURI")) {
            for (MediaItem mediaItem : this.mediaItems) {
                if (mediaItem != null) {
                    values.add(mediaItem.getMediaId());
                }
            }
        } else if (key.equals("mediaParentURI")) {
            for (MediaItem mediaItem : this.mediaItems) {
                if (mediaItem != null) {
                    values.add(mediaItem.getContentType());
                }
            }
        }
        Log.v(TAG, "ArrayList is:");
        for (String value : values) {
            Log.v(TAG, "value  is:" + value);
        }
        return values;
    }

    /**
     * Get the media item at given index
     * @param index The index of the object to retrieve, An integer
     * @return MediaItem if index exists, null otherwise
     */
    protected final MediaItem getMediaItem(final int index) {
        Log.v(TAG, "Index for which to get mediaURI: " + index);
        boolean exists = index >= 0 && index < mediaItems.size();

        if (exists) {
            MediaItem mediaItem = mediaItems.get(index);
            if (mediaItem != null) {
                Log.v(TAG, "Returning Media Item for uri " + mediaItem.getMediaId());
                return mediaItem;
            }
        }
        return null;
    }

    /**
     * Resolves the closed caption key and applies the value to the current item.
     * @param value closed caption value
     */
    protected final void updateCurrentItemUrl(String value) {
        resolveMediaUrlKey(value);
        // Applies only if the value is a key or matches an entry by tag; the non-empty guard
        // assumes currentItemIndex names an existing item.
        if (mediaUrlMap.containsKey(findMapKey(value, mediaUrlMap))) {
            if (mediaItems.size() > 0) {
                getMediaItem(currentItemIndex).setSubtitle(value);
            }
        }
    }

    
    /**
     * Resolves the soundtrack key and applies the value to the current item.
     * @param value soundtrack value
     */
    protected final void updateCurrentItemParentUri(String value) {
        resolveMediaParentUriKey(value);
        // Same rule as updateCurrentItemUrl, for the soundtrack map.
        if (mediaParentUriMap.containsKey(findMapKey(value, mediaParentUriMap))) {
            if (mediaItems.size() > 0) {
                getMediaItem(currentItemIndex).setSoundTrack(value);
            }
        }
    }
    /**
     *  This clear all the Maps and Arrays.
     */
    protected final void release() {
        currentMediaUri = null;
        this.listeners.clear();
        // DRM sessions are closed before the items are dropped. Afterwards both maps are null
        // while the listener list stays empty but usable.
        for (MediaItem mediaItem : mediaItems) {
            mediaItem.closeDrm();
        }
        this.mediaItems.clear();
        if (this.shuffledIndices != null) {
            this.shuffledIndices.clear();
            this.shuffledIndices = null;
        }
        if (this.mediaUrlMap != null) {
            this.mediaUrlMap.clear();
            this.mediaUrlMap = null;
        }
        if (this.mediaParentUriMap != null) {
            this.mediaParentUriMap.clear();
            this.mediaParentUriMap = null;
        }

    }

    /**
     * get the list of media items.
     * @return The list of media uri values.
     */
    protected final List<MediaItem> getMediaItems() {
        Log.v(TAG, "ArrayList is:");
        for (MediaItem value : mediaItems) {
            Log.v(TAG, "value  is:" + value.getMediaId());
        }
        // Returns the live Vector, so changes made by callers change the playlist.
        return mediaItems;
    }

    /**
     * To get previous item index by adjusting current index.
     * 
     * @return previous media item index.
     */
    protected final int decreaseCurrentItemIndex2() {
        // Returns the index to play without storing the wrap. Example: five items at index 0
        // leaves currentItemIndex at -1 and returns 4.
        int index;
        if (!shuffleEnabled) {
            previousItemIndex = currentItemIndex;
            currentItemIndex--;
            if (currentItemIndex < 0) {
                index = mediaItems.size() - 1;
            } else {
                index = currentItemIndex;
            }
        } else {
            // Shuffle mode moves only the cursor, wrapping to the last entry; the current and
            // previous indices are left unchanged.
            shuffleCursor--;
            if (shuffleCursor < 0) {
                shuffleCursor = shuffledIndices.size() - 1;
            }

            index = shuffledIndices.get(shuffleCursor);
        }

        Log.v(TAG, "decreaseCurrentItemIndex() currentItemIndex = " + index);
        return index;
    }

 
    /**
     * This clears the List.
     */
    protected final void flushPlaylist() {
        // Indices reset only if the list held items; the last current index is kept as the
        // previous one, and the shuffle cursor is not reset.
        if (mediaItems != null && !mediaItems.isEmpty()) {
            mediaItems.clear();
            Log.v(TAG, "In flush playlist");

            Log.v(TAG, "Reseting the item index");
            this.previousItemIndex = currentItemIndex;
            currentItemIndex = NO_INDEX;

        }
        if (shuffledIndices != null) {
            shuffledIndices.clear();
        }

        // Keys are reset to empty strings, not null.
        this.mediaUrlKey = "";
        this.altMediaKey = "";
    }

    /**
     * This return the current indexed media.
     * @return The MedaItem at the current Index
     */
    protected final MediaItem getCurrentMediaItem() {
        MediaItem mediaItem = null;
        Log.v(TAG, "Returning mCurrentItem: index= " + currentItemIndex);
        // An out-of-range index falls back to the first item; null only when the list is empty.
        boolean exists = currentItemIndex >= 0 && currentItemIndex < mediaItems.size();
        if (exists) {
            mediaItem = mediaItems.get(currentItemIndex);
        } else if (mediaItems.size() > 0) {
            mediaItem = mediaItems.get(0);
        }
        return mediaItem;
    }

    /**
     * get the Previous media index.
     * @return the integer index of previous media.
     */
    protected final int getPreviousItemIndex() {
        Log.v(TAG, "Returning mPreviousItemIndex: " + previousItemIndex);
        return previousItemIndex;
    }

  
    /**
     * set shuffle mode.
     * @param val if true shuffle mode activated,
     *              if false,deactivated.
     */
    protected final void setShuffleEnabled(boolean val) {
        shuffleEnabled = val;
        if (shuffleEnabled) {
            // Enabling reshuffles every time, even if already enabled, putting the current item
            // first.
            if (shuffledIndices == null) {
                shuffledIndices = new Vector<Integer>();
            }
            shuffleIndices();
        } else if (shuffledIndices != null) {
            shuffledIndices.clear();
        }
    }

    /**
     * To check for Next Items.
     * @return true if repeat is on or the current item is not the last one,
     *         otherwise false.
     */
    protected final boolean hasNextItem() {
        if (mRepeatMode != 0) {
            return true;
        } else if (shuffleEnabled) {
            // With repeat off, there is no next only at the last shuffled slot or the last list
            // index.
            if (shuffleCursor != shuffledIndices.size() - 1) {
                return true;
            } else {
                return false;
            }
        } else {
            if (currentItemIndex == mediaItems.size() - 1) {
                return false;
            } else {
                return true;
            }
        }

    }
    /**
     * To check for Previous Items.
     * @return true if repeat is on or the current item is not the first one,
     *         otherwise false.
     */
    protected final boolean hasPreviousItem() {
        if (mRepeatMode != 0) {
            return true;
        } else if (shuffleEnabled) {
            if (shuffleCursor != 0) {
                return true;
            } else {
                return false;
            }
        } else {
            // In list order, index -1 also counts as having a previous item.
            if (currentItemIndex != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * To retrieve the Index position if the media is exists or else null value.
     * @param currentMediaUri mediaValue to be retrieved.
     * @return the integer value of mediaUri retieved,
     *         otherwise, null value -1.
     */
    protected final int indexOfMediaUri(String currentMediaUri) {
        int mediaUriIndex = 0;
        int exists = -1;
        Log.v(TAG, "mediaURI is:" + currentMediaUri);
        // Returns the last match. Null entries are skipped without counting, so the result counts
        // only non-null items.
        for (MediaItem value : mediaItems) {
            if (value != null) {
                if (value.getMediaId().equals(currentMediaUri)) {
                    exists = mediaUriIndex;
                }
                mediaUriIndex++;
            }
        }
        Log.v(TAG, "Exists is:" + exists);
        return exists;
    }

    /**
     * To check for Shuffle condition.
     * @return true if shuffle condition is enabled.
     *         otherwise, false.
     */
    protected final boolean isShuffleEnabled() {
        return shuffleEnabled;
    }

    /**
     * Set the url locale key
     * @param mediaUrl url value to be set.
     */
   public final void resolveMediaUrlKey(String mediaUrl) {
        String newKey = null;

        // A value that is itself a map key resolves through its mapped value's tag. Otherwise the
        // value's own tag is used, or the whole value if it has none. Example: "Track (eng_abc)"
        // gives "(eng_abc)". The greedy match runs to the last closing parenthesis.
        if (mediaUrlMap.containsKey(mediaUrl)) {
            newKey = mediaUrlMap.get(mediaUrl);
            if (newKey != null) {
                Matcher matcher = PAREN_TAG_PATTERN.matcher(newKey);
                if (matcher.find()) {
                    newKey = matcher.group();
                }
            }
        } else {
            // extract the locale tag from the value itself, otherwise keep the value
            if (mediaUrl != null) {
                newKey = mediaUrl;
                Matcher matcher = PAREN_TAG_PATTERN.matcher(mediaUrl);
                if (matcher.find()) {
                    newKey = matcher.group();
                }
            }
        }

        mediaUrlKey = newKey;
    }

    /**
     * Set the repeat mode on media.
     * @param val the repeat mode, 0 for no repetition.
     */
    protected final void setRepeatMode(int val) {
        mRepeatMode = val;
    }

    /**
     * To set the current Index value
     * @param currentIndex value to be set.
     * @param playNaturallyEnd whether the previous media reached its natural end.
     * @return true if media is continuing to play.
     */
    protected final boolean setCurrentItemIndex(int currentIndex, boolean playNaturallyEnd) {

        boolean result = false;
        // Modes handled here: 0 no repeat, 1 repeat the item, 2 repeat the list. Any other value
        // leaves the index unchanged and returns false, although hasNextItem and hasPreviousItem
        // treat it as repeating.
        if (mRepeatMode == 1) {
            // On a natural end the same item plays again; a user jump goes to currentIndex. Modes
            // 1 and 2 do not bounds-check the index or update previousItemIndex.
            currentItemIndex = playNaturallyEnd ? currentItemIndex : currentIndex;
            result = true;
        } else if (mRepeatMode == 2) {
            currentItemIndex = currentIndex;
            result = true;
        } else if (mRepeatMode == 0) {
            int size = mediaItems.size();
            boolean exists = currentIndex >= 0 && currentIndex < size;
            if (exists) {
                if (currentIndex != currentItemIndex) {
                    previousItemIndex = currentItemIndex;
                }
                currentItemIndex = currentIndex;
                if (!shuffleEnabled) {
                    // Reaching index 0 by a natural end means the list wrapped, so playback stops
                    // (false) in no-repeat mode.
                    if (currentItemIndex == 0 && playNaturallyEnd) {
                        result = false;
                    } else {
                        result = true;
                    }
                } else {
                    // In shuffle mode the wrap point is the first shuffled entry, which requires a
                    // non-empty shuffle list.
                    int index = shuffledIndices.get(0);
                    if (currentItemIndex == index && playNaturallyEnd) {
                        result = false;
                    } else {
                        result = true;
                    }
                }
            } else {
                result = false;
            }
        }
        Log.v(TAG, "playlistSetCurrentItemIndex() playNaturallyEnd = " + playNaturallyEnd + ", currentIndex = "
                + currentIndex + ", result = " + result);
        Log.v(TAG, "playlistSetCurrentItemIndex(), mCurrentItemIndex = " + currentItemIndex + ", PreviousItemIndex = "
                + previousItemIndex);
        // Listeners hear of every call, even when the index did not change or the result is false.
        if (listeners != null) {
            for (IPlayListEventListener listener : listeners) {
                if (listener != null) {
                    listener.onPlayListIndexChange();
                }
            }
        }
        return result;
    }

    /**
     * compares String having key and closed caption.
     * 
     * @param query
     *            the query String that needs matching
     * @param map
     *            the Map that has key and closed caption pairs
     * @return the best matching String key
     */
    private static String findMapKey(String query, Map<String, String> map) {
        // assign default key
        String newKey = query;

        String matchString = null;
        if (query != null) {
            Matcher matcher = PAREN_TAG_PATTERN.matcher(query);
            if (matcher.find()) {
                matchString = matcher.group();
            } else {
                matchString = query;
            }
        }
        if (matchString != null && matchString.length() > 0) {
            // The first entry whose value contains the tag wins; HashMap iteration order is
            // unspecified, so ties resolve arbitrarily.
            for (Map.Entry<String, String> entry : map.entrySet()) {
                if (entry.getValue().contains(matchString)) {
                    return entry.getKey();
                }
            }
            // Falls back to the three characters after the opening parenthesis. Example:
            // "(eng_abc)" searches for "eng". The fallback also runs for queries with no tag, such
            // as "abcdef", which searches for "bcd".
            if (matchString.length() > 5) {
                // try a longer search by extracting 3 letter String as search
                // criteria, given format"(<locale>_<brand>)"
                matchString = matchString.substring(1, 4).trim();
                if (matchString != null && matchString.length() > 0) {
                    for (Map.Entry<String, String> entry : map.entrySet()) {
                        if (entry.getValue().contains(matchString)) {
                            return entry.getKey();
                        }
                    }
                }
            }
        }
        // With no match the query comes back unchanged, null for a null query.
        return newKey;
    }

    /**
     * This set the closed caption Map and its query string.
     * @param captions Map containing list of closed captions
     * @return updated new key or original key
     */
    public final String setMediaUrlMap(final Map<String, String> captions) {
        // A null map keeps the previous entries; the result is resolved from the last stored key
        // and is null if none was resolved.
        if (captions != null) {
            mediaUrlMap.clear();
            for (Map.Entry<String, String> entry : captions.entrySet()) {
                mediaUrlMap.put(entry.getKey(), entry.getValue());
            }
        }

        return findMapKey(mediaUrlKey, mediaUrlMap);
    }

   /**
    * Set the media key for search from soundTrack Map
    * @param sModePrevUri currently active uri
    */
    public final void resolveMediaParentUriKey(String sModePrevUri) {
        String newKey = null;

        // Same resolution as resolveMediaUrlKey, stored for setMediaParentUriMap.
        if (mediaParentUriMap.containsKey(sModePrevUri)) {
            newKey = mediaParentUriMap.get(sModePrevUri);
            if (newKey != null) {
                Matcher matcher = PAREN_TAG_PATTERN.matcher(newKey);
                if (matcher.find()) {
                    newKey = matcher.group();
                }
            }
        } else {
            // extract the locale tag from the value itself, otherwise keep the value
            if (sModePrevUri != null) {
                newKey = sModePrevUri;
                Matcher matcher = PAREN_TAG_PATTERN.matcher(sModePrevUri);
                if (matcher.find()) {
                    newKey = matcher.group();
                }
            }
        }
        altMediaKey = newKey;
    }

    /**
     * retrieve the mRepeatMode
     * @return mRepeatMode,
     *         the value of the repeat mode.
     */
    protected final int getRepeatMode() {
        return mRepeatMode;
    }

    /**
     * set the index position and the uri list index position.
     * @param index of media list to set the value.
     */
    protected final void setIndexPositionToAddMedia(int index) {
        Log.v(TAG, "Setting the index position to: " + index);
        // No bounds check here; addMediaItems throws if this exceeds the list size.
        indexPositionToAddMedia = index;
    }

    /**
     * Logs the closed caption setting.
     * @param val whether closed captions are enabled
     */
    public static void setClosedCaptionEnabled(boolean val) {
        Log.v(TAG, "PlaylistManager enableClosedCaption=" + val);
    }

    /**
     * add media items values to list alongwith the current uri.
     * @param mediaListToSet,
     *          to set the current uri.
     */
    protected final void addMediaItems(ArrayList<MediaItem> mediaListToSet) {
        Log.v(TAG, "PlaylistMgr playlistSetInfo: " + mediaItems.size() + " mCurrentItemIndex: " + currentItemIndex
                + " mPreviousItemIndex: " + previousItemIndex + " mIndexPositionToAddMedia: " + indexPositionToAddMedia);
        // If current mediaUri list is empty, then set the current item index as
        // 0
        if (mediaItems.size() == 0) {
            Log.v(TAG, "Setting the current index to first item");
            previousItemIndex = 0;
            currentItemIndex = 0;
            indexPositionToAddMedia = 0;
        }
        // At least one item must end up at indexPositionToAddMedia, because the current uri is
        // read from that position afterwards.
        if (mediaListToSet != null) {
            int indexToAdd = indexPositionToAddMedia;
            Log.v(TAG, "Index position to add media: " + indexToAdd);

            // Items go in consecutively, so their order is kept; currentItemIndex is not shifted
            // by items inserted before it.
            for (MediaItem inflightMediaItem : mediaListToSet) {
                Log.d(TAG, "Media ITem added: ");
                mediaItems.add(indexToAdd, inflightMediaItem);
                indexToAdd++;
            }
        }
        // Update the current media uri
        currentMediaUri = mediaItems.get(indexPositionToAddMedia).getMediaId();

        // The next batch appends at the end unless the position is set again.
        indexPositionToAddMedia = mediaItems.size();
        Log.v(TAG, "After addition mMediaListInfo.size();: " + mediaItems.size());
        Log.v(TAG, "After addition mIndexPositionToAddMedia: " + indexPositionToAddMedia);
        if (shuffleEnabled) {
            shuffleIndices();
        }
        if (listeners != null) {
            for (IPlayListEventListener listener : listeners) {
                listener.onPlayListChange();
            }
        }
    }

    /**
     * update the current media Item with the given value.
     * 
     * @param updated MdeiaItem that needs to be updated in the currentIndex
     */
    protected final synchronized void updateCurrentMediaItem(final MediaItem updated) {
        Log.v(TAG, "MediaItem updated in playlist at index: " + currentItemIndex);
        // Mutual exclusion comes from synchronized; this lock is created per call and shared with
        // no other code. Remove-then-add keeps the position, and a bad index is only logged.
        ReentrantLock lock = new ReentrantLock();
        try {
            lock.lock();
            mediaItems.remove(currentItemIndex);
            mediaItems.add(currentItemIndex, updated);
        } catch (Exception e) {
            Log.exception(e);
        } finally {
            lock.unlock();
        }
    }

    /**
     * set index for the media list and removing the item basically on the index position.
     * @param index of media to set the value by removing the item based on the index position.
     * @return removed status true if the media is removed from the playlist,
     *          otherwise, false.
     */
    protected final boolean removeMediaItem(final int index) {
        boolean removed = false;
        if (mediaItems != null) {
            boolean exists = index >= 0 && index < mediaItems.size();
            if (exists) {
                Log.v(TAG, "Removing the item at: " + index);
                removed = true;
                if (shuffleEnabled) {
                    if (index == currentItemIndex) {
                        previousItemIndex = currentItemIndex;
                        // All of this runs before the removal, on the old indices. If the current
                        // item is last in shuffle order, repeat-all (mode 2) wraps the cursor to
                        // 0; otherwise it steps back one. Else the cursor moves on to the next
                        // shuffled item.
                        if (shuffledIndices.get(shuffledIndices.size() - 1) == index) {
                            if (mRepeatMode == 2) {
                                shuffleCursor = 0;
                            } else {
                                shuffleCursor = shuffledIndices.size() - 2;
                            }
                            Log.v(TAG, "playlistRemoveItemByIndex(): mShuffleCurrentIndex = " + shuffleCursor);
                            currentItemIndex = shuffleCursor >= 0 ? shuffledIndices.get(shuffleCursor) : NO_INDEX;
                        } else {
                            shuffleCursor += 1;
                            currentItemIndex = shuffledIndices.get(shuffleCursor);
                        }
                    }
                }
                if (!shuffleEnabled) {
                    // Without shuffle, removing a current item that is not last leaves the index
                    // unchanged, so it names the following item. Removing the current last item
                    // wraps to 0 in repeat-all, otherwise steps back one.
                    if (currentItemIndex == index && currentItemIndex == mediaItems.size() - 1) {
                        if (mRepeatMode == 2) {
                            currentItemIndex = 0;
                        } else {
                            currentItemIndex -= 1;
                        }
                    }
                }
                // Items after the removed one shift left by one. Example: current 3, remove 1,
                // current becomes 2.
                if (index < currentItemIndex) {
                    currentItemIndex -= 1;
                }
                Log.v(TAG, "playlistRemoveItemByIndex(): after removing mCurrentItemIndex = " + currentItemIndex
                        + ", PreviousItemIndex: " + previousItemIndex);

                mediaItems.remove(index);
                // Later additions append at the end unless setIndexPositionToAddMedia is called
                // again.
                indexPositionToAddMedia = mediaItems.size();
                Log.v(TAG, "Setting the index position to add media to: " + indexPositionToAddMedia);
                if (listeners != null) {
                    for (IPlayListEventListener listener : listeners) {
                        listener.onPlayListChange();
                    }
                }
            }
            // The shuffle order is rebuilt even when nothing was removed, with the current item
            // first.
            if (shuffleEnabled) {
                shuffleIndices();
            }
        }
        return removed;
    }

    /**
     * To the send the event listeners into list.
     * @param listener the event listener to be called under the event changing on the list.
     */
    protected final void addListener(IPlayListEventListener listener) {
        if (this.listeners != null) {
            this.listeners.add(listener);
        }
    }

    /**
     * get the current index for the adavanced mode.
     * @param validIndex, whether the index value is valid or not.
     * @return the value of current index.
     */
    protected final int advanceCurrentItemIndex(final boolean validIndex) {
        int currentIndex;
        if (!shuffleEnabled) {
            // return the repeated item
            if (validIndex && mRepeatMode == 1) {
                currentIndex = currentItemIndex;
                Log.v(TAG, "advanceCurrentItemIndex..1: " + currentIndex + ", " + currentItemIndex + ", "
                        + previousItemIndex);
            } else {
                // The stored index may pass the end while the returned one wraps. Example: three
                // items at index 2 stores 3 and returns 0.
                previousItemIndex = currentItemIndex;
                currentItemIndex += 1;
                currentIndex = currentItemIndex;
                if (currentIndex >= mediaItems.size()) {
                    currentIndex = 0;
                }
                Log.v(TAG, "advanceCurrentItemIndex..2: " + currentIndex + ", " + currentItemIndex + ", "
                        + previousItemIndex);
            }
        } else {
            // return the repeated item
            if (validIndex && mRepeatMode == 1) {
                currentIndex = shuffledIndices.get(shuffleCursor);
                if (currentIndex != currentItemIndex) {
                    previousItemIndex = currentItemIndex;
                }
                Log.v(TAG, "advanceCurrentItemIndex..3: " + currentIndex + ", " + currentItemIndex + ", "
                        + previousItemIndex);
            } else {
                // The cursor wraps to the start; currentItemIndex is not changed here, only
                // previousItemIndex is recorded.
                shuffleCursor += 1;
                if (shuffleCursor >= shuffledIndices.size()) {
                    shuffleCursor = 0;
                }
                currentIndex = shuffledIndices.get(shuffleCursor);
                if (currentIndex != currentItemIndex) {
                    previousItemIndex = currentItemIndex;
                }
                Log.v(TAG, "advanceCurrentItemIndex..4: " + currentIndex + ", " + currentItemIndex + ", "
                        + previousItemIndex);
            }
        }
        return currentIndex;
    }

    /**
     * Set the soundtrack Map and resolve its query string.
     * @param captions Map containing the soundtrack entries
     * @return updated new key or original key
     */
    public final String setMediaParentUriMap(final Map<String, String> captions) {
        if (captions != null) {
            mediaParentUriMap.clear();
            for (Map.Entry<String, String> entry : captions.entrySet()) {
                mediaParentUriMap.put(entry.getKey(), entry.getValue());
            }
        }
        return findMapKey(altMediaKey, mediaParentUriMap);
    }
    
    /**
     * this method reorder the media.
     * @param startIndex
     * @param length,
     *          for the total no of items.
     * @param insertBefore,
     *          it is used to find the insert before.
     * @return the reorder status.
     */
    public final boolean reorderMediaItems(final int startIndex, final int length, final int insertBefore) {
        Log.v(TAG, "playlistItemReorderByIndex() startIndex = " + startIndex + ", length = " + length + ", insertBefore "
                + insertBefore);
        Log.v(TAG, "playlistItemReorderByIndex() mMediaListInfo.size() = " + mediaItems.size());

        int size = mediaItems.size();
        // For a later target the insertion point is insertBefore - length, the target position
        // measured before the block is removed, so length > insertBefore is rejected to keep it
        // non-negative; an earlier target is used as it is. Example:
        // six items, startIndex 1, length 2, insertBefore 5 moves the block to index 3, just
        // before the item that was at 5. insertBefore is not checked against size; addAll throws
        // if the adjusted point passes the end.
        if (startIndex < 0 || length <= 0 || (startIndex + length > size) || insertBefore < 0
                || (insertBefore > startIndex && length > insertBefore)) {
            Log.v(TAG, "playlistItemReorderByIndex() invalid params");
            return false;
        }
        // Needs a valid currentItemIndex; the current item is captured before the move so its new
        // position can be found afterwards.
        MediaItem mediaItem = mediaItems.get(currentItemIndex);
        ArrayList<MediaItem> mediaItemList = new ArrayList<MediaItem>(mediaItems.subList(startIndex, startIndex + length));
        // removeAll matches by equals, so any other item equal to one in the block is removed too.
        mediaItems.removeAll(mediaItemList);
        mediaItems.addAll(insertBefore > startIndex ? insertBefore - length : insertBefore, mediaItemList);

        previousItemIndex = currentItemIndex;
        // Found by equals after the move, so the current item stays current; the old position
        // becomes the previous index.
        currentItemIndex = mediaItems.indexOf(mediaItem);

        if (listeners != null) {
            for (IPlayListEventListener listener : listeners) {
                if (listener != null) {
                    listener.onPlayListIndexChange();
                }
            }
        }
        return true;
    }

    /**
     * Check for the given is the same as current media
     * @param otherMediaItem Item to check if it is the current item
     * @return boolean value true is item is equal to current active MediaItem
     *         , otherwise false
     */
    protected final boolean isCurrentMediaItem(MediaItem otherMediaItem) {
        boolean result;
        MediaItem currentMediaItem = getCurrentMediaItem();
        Log.v(TAG, "Current Media item: " + currentMediaItem);
        // Requires a non-empty list, since getCurrentMediaItem returns null otherwise.
        if (currentMediaItem.equals(otherMediaItem)) {
            Log.v(TAG, "MediaItem is in playlist at index: " + otherMediaItem);
            result = true;
        } else {
            Log.v(TAG, "MediaItem is not in playlist at index: " + otherMediaItem);
            result = false;
        }
        return result;
    }
}
