/*
 * Describes one conflict between local and remote playlists: the conflicting key, both sides as
 * maps from playlist name to its items, and both timestamps. Values given through the protected
 * setters take priority. Otherwise the getters ask the playlist manager controller held by a weak
 * reference, and resolveConflict forwards to it, doing nothing once that controller is gone.
 */
package aero.panasonic.inflight.services.user.v2.playlist;

import aero.panasonic.inflight.services.user.v2.ConflictItem;
import aero.panasonic.inflight.services.user.v2.ConflictResolution;

import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PlaylistConflictItem extends ConflictItem
{

    protected long mLocalTimestamp;
    protected long mRemoteTimestamp;

    private String conflictingKey;
    private Map<String, List<PlaylistItem>> localPlaylists;
    private Map<String, List<PlaylistItem>> remotePlaylists;


    private WeakReference<IPlaylistManagerController> playlistController;


    public String getConflictingKey()
    {
        return conflictingKey;
    }

    /**
     * When no local map was set, builds one from the controller's current playlists and caches it,
     * so later calls return that snapshot even if the playlists change. If two playlists share a
     * name, only the items of the one iterated last are kept. With no live controller the result
     * is null.
     */
    public Map<String, List<PlaylistItem>> getLocalPlaylist ()
    {
        if (localPlaylists != null) {
            return localPlaylists;
        }
        if (playlistController != null && playlistController.get() != null) {
            Map<String, List<PlaylistItem>> playlistItemMap = new HashMap<>();
            for (Playlist playlist: playlistController.get().getPlaylists()) {
                playlistItemMap.put(playlist.getPlaylistName(), playlist.getItems());
            }
            localPlaylists = playlistItemMap;
        }
        return localPlaylists;

    }

    protected Date getLocalTimestamp()
    {
        if (mLocalTimestamp > 0) {
            return new Date(mLocalTimestamp);
        }
        return null;
    }

    /**
     * Unlike the local side, the controller's answer is not stored, so each call asks it again
     * with the inherited conflict JSON item.
     */
    public Map<String, List<PlaylistItem>> getRemotePlaylist()
    {
        if (remotePlaylists != null) {
            return remotePlaylists;
        }
        if (playlistController != null && playlistController.get() != null) {
            return playlistController.get().getRemotePlaylist(this.mConflictJsonItem);
        }
        return remotePlaylists;

    }

    /**
     * Zero or a negative value means unset and gives null; otherwise the value is read as
     * milliseconds since the epoch.
     */
    protected Date getRemoteTimestamp()
    {
        if (mRemoteTimestamp > 0) {
            return new Date(mRemoteTimestamp);
        }
        return null;
    }



    /**
     Resolve the playlist's conflict.

     @param conflictResolution  The conflict resolution to resolve the conflict.
     */
    @Override
    public void resolveConflict (ConflictResolution conflictResolution)
    {
        if (playlistController != null && playlistController.get() != null) {
            playlistController.get().resolveConflict(conflictResolution);
        }
    }

    protected void setConflictingKey(String itemId)
    {
        this.conflictingKey = itemId;
    }

    protected void setLocalPlaylist (Map<String, List<PlaylistItem>> localPlaylists)
    {
        this.localPlaylists = localPlaylists;
    }

    protected void setLocalTimestamp(long localTime)
    {
        mLocalTimestamp = localTime;
    }

    protected void setRemotePlaylist(Map<String, List<PlaylistItem>> remotePlaylists)
    {
        this.remotePlaylists = remotePlaylists;
    }

    protected void setRemoteTimestamp(long remoteTimestamp)
    {
        mRemoteTimestamp = remoteTimestamp;
    }

}
