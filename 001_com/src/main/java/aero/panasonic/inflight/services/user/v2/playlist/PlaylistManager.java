/*
 * Exposes playlist management as a lazily created process-wide singleton that forwards every
 * operation to an IPlaylistManagerController chosen at construction. initService is the entry
 * point: it checks the playlist service against a minimum version and builds or reuses the
 * singleton. It then loads the favorites list when running on a seatback and hands the manager to
 * the caller's callback. The static instance is cleared in finalize, so a later getInstance call
 * builds a fresh manager.
 */
package aero.panasonic.inflight.services.user.v2.playlist;

import aero.panasonic.inflight.services.IInFlightCallback;
import aero.panasonic.inflight.services.InFlight;
import aero.panasonic.inflight.services.InFlightServices;
import aero.panasonic.inflight.services.user.v2.ConflictStrategy;
import aero.panasonic.inflight.services.user.v2.Sync;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.ServiceUtil;
import com.android.volley.VolleyLog;

import android.content.Context;

import java.util.List;

/**
 * This service is used to manage playlists that contain lists of media uris.
 */

public class PlaylistManager extends Sync {

    /**
     * Keys used for conflict resolution payloads
     */
    public class ConflictKeys {
        public static final String PLAYLIST= "playlist";
    }

    private Context mContext;
    private static PlaylistManager instance = null;
    private IPlaylistManagerController controller = null;

    private PlaylistManager(Context context) {
        this.mContext = context;
        this.controller = NoOpPlaylistManagerController.getInstance();
    }

    protected static PlaylistManager getInstance(Context context) {
        // Only the first call's context is kept; later calls return the existing instance and
        // ignore their argument.
        if (instance == null) {
            Log.v(VolleyLog.TAG, "Initializing PlaylistManager");
            instance =  new PlaylistManager(context);
        }
        return instance;
    }

    public static void initService(Context context, IInFlightCallback service, InFlight controller) {
        String serviceName = InFlightServices.PLAYLIST_V2_SERVICE.getServiceName();

        // A null controller is replaced by a fresh InFlight so the compatibility check can still
        // run.
        if (controller == null) {
            controller = new InFlight();
        }

        // On failure the method returns without calling onInitServiceComplete, so the callback
        // never receives the manager.
        if (!controller.checkCompatibility(context, serviceName, "03.97.00.1", service)) {
            return;
        }

        PlaylistManager playlistManager = PlaylistManager.getInstance(context);
        if (ServiceUtil.isOnSeatback()) {
            // The returned playlist is discarded; the call runs before onInitServiceComplete, so
            // any loading it triggers in the controller happens first.
            playlistManager.getFavoritesList();
        }

        if (service != null) {
            Log.v(VolleyLog.TAG,"Call initServiceComplete");
            service.onInitServiceComplete(playlistManager, serviceName);
        }
    }

    /**
     * Creates a playlist.
     * @param name The name of the new playlist
     * @return An instance of the new playlist
     */
    public Playlist createPlaylist(String name) throws Exception {
        return controller.createPlaylist(name);
    }

    @Override
    public List<PlaylistConflictItem> getConflicts() {
        return controller.getConflicts();
    }

    public Playlist getFavoritesList() {
        return controller.getFavoritesList();
    }

    /**
     * Finds the playlist associated with the name.
     * @param name The name of the playlist
     * @return the playlist with that name
     */
    public Playlist getPlaylistByName(String name) {
        return controller.getPlaylistByName(name);
    }


    /**
     * @return a list of all playlists
     */
    public List<Playlist> getPlaylists() {
        return controller.getPlaylists();
    }

    public void removePlaylist(String playlistName) {
        controller.removePlaylist(playlistName);
    }

    @Override
    public void setConflictStrategy(ConflictStrategy strategy) {
        controller.setConflictStrategy(strategy);
    }

    @Override
    public void setSyncListener(Sync.SyncListener syncListener) {
        controller.setSyncListener(syncListener);
    }

    @Override
    public void synchronize() {
        controller.synchronize();
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        // Resets the static reference so getInstance creates a new manager instead of returning
        // this finalized one.
        instance = null;

    }
}
