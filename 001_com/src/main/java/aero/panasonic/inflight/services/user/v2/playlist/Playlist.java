package aero.panasonic.inflight.services.user.v2.playlist;

import aero.panasonic.inflight.services.utils.Log;

import java.util.Arrays;
import java.util.List;

/**
 *
 * Playlist is the API that represents a list of playlist items.  All
 * operations are delegated to an IPlaylistController.
 *
 */
public class Playlist {
    private static final String TAG = "Playlist";


    /**
     * Chosen once at construction. mProperty is final and cannot change afterwards.
     */
    enum DuplicateMode {
        DEFAULT,
        NO_DUPLICATE
    }

    protected final DuplicateMode mProperty;
    protected IPlaylistController mPlaylistController;

    /**
     * Constructor
     */
    protected Playlist() {
        Log.d(TAG, "Playlist constructor 1");

        mPlaylistController = new NoOpPlaylistController();
        mProperty = DuplicateMode.DEFAULT;
    }

    /**
     * Constructor
     */
    protected Playlist(DuplicateMode property) {
        Log.d(TAG, "Playlist constructor 2");
        mPlaylistController = new NoOpPlaylistController();
        mProperty = property;
    }

    /**
     * Adds items to Playlist.
     *
     * @param playlistItems Items to add to the playlist
     * @return Number of items added
     */
    public int add(List<PlaylistItem> playlistItems) {
        return mPlaylistController.add(playlistItems);
    }

    /**
     * Adds a playlist item to the playlist.  Convenience method to
     * add(List<PlaylistItem> playlistItems)
     *
     * @param playlistItem Item to add to the playlist
     * @return true if the playlist item is added to the playlist
     */
    public boolean add(PlaylistItem playlistItem) {
        // Wraps the item in a one-element list. It returns true only if the controller reports
        // exactly 1 added, so a count of 0 gives false. Arrays.asList gives a fixed-size list, so
        // the controller must not add to it or remove from it.
        return add(Arrays.asList(playlistItem)) == 1;
    }

    /**
     * Clears all items from a playlist
     */
    public void clear() {
        mPlaylistController.clear(true);
    }

    /**
     * Gets a list of all playlist items
     *
     * @return List of playlist items
     */
    public List<PlaylistItem> getItems() {
        return mPlaylistController.getItems();
    }

    /**
     * Gets a list of playlist items with matching content type.
     *
     * @param contentType Content type to match
     * @return List of matching playlist items
     */
    public List<PlaylistItem> getItemsByContentType(String contentType) {
        return mPlaylistController.getItemsByContentType(contentType);
    }

    /**
     * Gets the IPlaylistController.
     *
     * @return Returns the IPlaylistController
     */
    protected IPlaylistController getPlaylistController() {
        return mPlaylistController;
    }

    /**
     * Gets the name of the playlist
     *
     * @return Return the name of the playlist
     */
    public String getPlaylistName() {
        return mPlaylistController.getPlaylistName();
    }

    /**
     * Removes a playlist item from the playlist.
     *
     * @param playlistItem Item to remove from the playlist
     * @return true if the playlist item is removed from the playlist
     */
    public boolean remove(PlaylistItem playlistItem) {
        Log.v(TAG, "remove");
        return mPlaylistController.remove(playlistItem);
    }

    /**
     * Removes a playlist item with the specified id.
     *
     * @param id The id of the playlist item to remove
     * @return the result reported by the controller
     */
    public boolean remove(String id) {
        Log.v(TAG, "remove:" + id);
        return mPlaylistController.remove(id);
    }

    /**
     * Removes the list of playlist items with the specified id.
     *
     * @param ids The list of ids of the playlist items to remove
     * @return The number of items removed
     */
    public int remove(List<String> ids) {
        // A null list is logged as size 0 but is still passed on to the controller.
        Log.v(TAG, "remove:" + ((ids != null) ? ids.size() : 0));
        return mPlaylistController.remove(ids);
    }

    /**
     * Sets the playlist name
     *
     * @param name The new name of the playlist
     */
    protected void setPlaylistName(String name) {
        mPlaylistController.setPlaylistName(name);
    }

    /**
     * Converts the playlist items to a string
     *
     * @return List of playlist item(s) as a string
     */
    @Override
    public String toString() {
        // String concatenation, so a null name or a null item list prints as "null".
        return getPlaylistName() + " " + getItems();
    }
}
