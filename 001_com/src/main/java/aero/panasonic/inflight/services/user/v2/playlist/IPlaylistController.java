/*
 * Declares the operations behind Playlist: adding and removing items singly or in lists, by item
 * or by media URI, each with an overload taking a timeout, plus clearing, naming, ordering and
 * reading.
 */
package aero.panasonic.inflight.services.user.v2.playlist;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

/**
 * What Playlist forwards its calls to: the items of one playlist, kept in sync with the seat.
 */
interface IPlaylistController {

    /**
     * List overloads return an int and single-item overloads a boolean.
     */
    int add(List<? extends PlaylistItem> items, int timeout);

    int add(List<? extends PlaylistItem> items);

    boolean add(PlaylistItem item, int timeout);

    boolean add(PlaylistItem item);

    void clear(boolean saveChanges);

    void clear(int timeout, boolean saveChanges);

    /**
     * Builds the JSON payload for saving a playlist from its items by key, the new order of keys
     * and the name.
     */
    JSONObject formSavePlaylistPayload(Map<String, PlaylistItem> playlistMap, Set<String> newPlaylistOrder, String name);

    List<PlaylistItem> getItemsByContentType(String contentType);

    List<PlaylistItem> getItems();

    String getPlaylistName();

    List<String> getPlaylistOrders();

    int remove(List<String> mediaUris);

    int remove(List<String> mediaUris, int timeout);

    boolean remove(String mediaUri);

    boolean remove(String mediaUri, int timeout);

    boolean remove(PlaylistItem item);

    boolean remove(PlaylistItem item, int timeout);

    void setPlaylistName(String playlistName);
}
