/*
 * Declares the operations behind PlaylistManager: creating, finding by name, listing and removing
 * playlists, the favourites list, and sync with conflicts, strategy, one resolution choice and a
 * listener.
 */
package aero.panasonic.inflight.services.user.v2.playlist;

import aero.panasonic.inflight.services.user.v2.ConflictResolution;
import aero.panasonic.inflight.services.user.v2.ConflictStrategy;
import aero.panasonic.inflight.services.user.v2.Sync;

import java.util.List;
import java.util.Map;

/**
 * What PlaylistManager forwards its calls to: the passenger's playlists.
 */
interface IPlaylistManagerController {

    /**
     * Declared to throw a plain Exception, so callers have to catch it broadly.
     */
    Playlist createPlaylist(String playlistName) throws Exception;

    List<PlaylistConflictItem> getConflicts();

    Playlist getFavoritesList();

    Playlist getPlaylistByName(String playlistName);

    /**
     * Remote playlist contents are looked up by playlist name and grouped in a map keyed by
     * string.
     */
    Map<String, List<PlaylistItem>> getRemotePlaylist(String playlistName);

    List<Playlist> getPlaylists();

    void resolveConflict(ConflictResolution resolution);

    void removePlaylist(String playlistName);

    void setConflictStrategy(ConflictStrategy strategy);

    void setSyncListener(Sync.SyncListener listener);

    void synchronize();
}
