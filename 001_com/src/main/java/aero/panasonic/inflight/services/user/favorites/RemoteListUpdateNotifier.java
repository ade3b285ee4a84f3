/*
 * A Runnable that FavoritesRemoteSyncRequestController posts to its client Handler. When it runs,
 * it passes the static favoriteItems as they stand at that moment to the remote-list listener, if
 * one is still set.
 */
package aero.panasonic.inflight.services.user.favorites;

import aero.panasonic.inflight.services.utils.Log;

final class RemoteListUpdateNotifier implements Runnable {
    private FavoritesRemoteSyncRequestController controller;

    RemoteListUpdateNotifier(final FavoritesRemoteSyncRequestController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        if (this.controller.remoteListUpdateListener != null) {
            Log.v(FavoritesRemoteSyncRequestController.TAG, "Posting Remote FavoritesList Update event:..1 ");
            controller.remoteListUpdateListener.onRemoteFavoritesListChanged(FavoritesRemoteSyncRequestController.favoriteItems);
        }
    }
}
