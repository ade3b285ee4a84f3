/*
 * Implements IPlaylistController as an inert placeholder: every method ignores its arguments and
 * touches no state. Methods returning a count give 0 and boolean ones give false. Ones returning a
 * list, string or JSONObject give null, and void ones return at once. Callers therefore see an
 * empty, unnamed playlist to which nothing can be added and from which nothing is removed, and
 * they must handle null from the getters.
 */
package aero.panasonic.inflight.services.user.v2.playlist;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

final class NoOpPlaylistController implements IPlaylistController {
    @Override
    public final int add(List<? extends PlaylistItem> items, int timeout) {
        return 0;
    }

    @Override
    public final int add(List<? extends PlaylistItem> items) {
        return 0;
    }

    @Override
    public final boolean add(PlaylistItem item, int timeout) {
        return false;
    }

    @Override
    public final boolean add(PlaylistItem item) {
        return false;
    }

    @Override
    public final void clear(boolean saveChanges) {}

    @Override
    public final void clear(int timeout, boolean saveChanges) {}

    @Override
    public final JSONObject formSavePlaylistPayload(Map<String, PlaylistItem> playlistMap, Set<String> newPlaylistOrder, String name) {
        return null;
    }

    @Override
    public final List<PlaylistItem> getItemsByContentType(String contentType) {
        return null;
    }

    @Override
    public final List<PlaylistItem> getItems() {
        return null;
    }

    @Override
    public final String getPlaylistName() {
        return null;
    }

    @Override
    public final List<String> getPlaylistOrders() {
        return null;
    }

    @Override
    public final int remove(List<String> mediaUris) {
        return 0;
    }

    @Override
    public final int remove(List<String> mediaUris, int timeout) {
        return 0;
    }

    @Override
    public final boolean remove(String mediaUri) {
        return false;
    }

    @Override
    public final boolean remove(String mediaUri, int timeout) {
        return false;
    }

    @Override
    public final boolean remove(PlaylistItem item) {
        return false;
    }

    @Override
    public final boolean remove(PlaylistItem item, int timeout) {
        return false;
    }

    @Override
    public final void setPlaylistName(String playlistName) {}
}
