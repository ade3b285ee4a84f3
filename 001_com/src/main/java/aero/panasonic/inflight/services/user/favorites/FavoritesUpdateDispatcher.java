package aero.panasonic.inflight.services.user.favorites;

import aero.panasonic.inflight.services.utils.RemoteSyncIntentExtras;

import java.util.List;

/**
  * Dispatcher task for notifying the favorites lists event updates on client context.
  * 
  */
final class FavoritesUpdateDispatcher implements Runnable {

    /* favorites list instance */
    private FavoritesRemoteSyncController controller;

    /* items (single or list) updated to list */
    private List items;

    /* remote sync event type */
    private RemoteSyncIntentExtras remoteSyncIntentExtrasEvent;

    FavoritesUpdateDispatcher(FavoritesRemoteSyncController controller, RemoteSyncIntentExtras remoteSyncIntentExtrasEvent,
            List data) {
        this.controller = controller;
        this.remoteSyncIntentExtrasEvent = remoteSyncIntentExtrasEvent;
        // Holds the same list the controller parsed from the message, not a copy.
        items = data;

    }

    /**
     * Runs on the client thread. The listener is checked here rather than when posting because it
     * can change in between. ADD and ADD_ALL go to onFavoriteItemsAdded, REMOVE and REMOVE_ALL go
     * to onFavoriteItemsRemoved, and any other event is dropped.
     */
    @Override
    public final void run() {

        if (controller.updateListener != null) {
            if ((remoteSyncIntentExtrasEvent == RemoteSyncIntentExtras.REQUEST_ADD) || (remoteSyncIntentExtrasEvent == RemoteSyncIntentExtras.REQUEST_ADD_ALL)) {
                /* Items added remotely */
                controller.updateListener.onFavoriteItemsAdded(items);
            }

            if ((remoteSyncIntentExtrasEvent == RemoteSyncIntentExtras.REQUEST_REMOVE) || (remoteSyncIntentExtrasEvent == RemoteSyncIntentExtras.REQUEST_REMOVE_ALL)) {
                /* Items removed remotely */
                controller.updateListener.onFavoriteItemsRemoved(items);
            }
        }
    }
}
