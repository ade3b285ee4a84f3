/*
 * Implements IPlaylistManagerController without behavior. Each query, including playlist lookup,
 * conflicts and remote contents, returns null, and each command, such as synchronize, conflict
 * resolution or listener registration, returns without effect. The class keeps no state, so any
 * two instances behave identically.
 */
package aero.panasonic.inflight.services.user.v2.playlist;

import aero.panasonic.inflight.services.user.v2.ConflictResolution;
import aero.panasonic.inflight.services.user.v2.ConflictStrategy;
import aero.panasonic.inflight.services.user.v2.Sync;

import java.util.List;
import java.util.Map;

final class NoOpPlaylistManagerController implements IPlaylistManagerController {
    protected static NoOpPlaylistManagerController getInstance() {
        return null;
    }

    @Override
    public final Playlist createPlaylist(String playlistName) throws Exception {
        return null;
    }

    @Override
    public final List<PlaylistConflictItem> getConflicts() {
        return null;
    }

    @Override
    public final Playlist getFavoritesList() {
        return null;
    }

    @Override
    public final Playlist getPlaylistByName(String playlistName) {
        return null;
    }

    @Override
    public final Map<String, List<PlaylistItem>> getRemotePlaylist(String playlistName) {
        return null;
    }

    @Override
    public final List<Playlist> getPlaylists() {
        return null;
    }

    @Override
    public final void resolveConflict(ConflictResolution resolution) {
    }

    @Override
    public final void removePlaylist(String playlistName) {
    }

    @Override
    public final void setConflictStrategy(ConflictStrategy strategy) {
    }

    @Override
    public final void setSyncListener(Sync.SyncListener listener) {
    }

    @Override
    public final void synchronize() {
    }
}
