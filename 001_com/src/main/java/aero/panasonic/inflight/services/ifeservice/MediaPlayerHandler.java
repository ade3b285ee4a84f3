/*
 * Runs media player registration and activation on the Handler's thread, dispatching on msg.what
 * codes 4001 to 4005 and leaving storage to the owner's list object. Registering adds a client and
 * sets its bandwidth state to 1. The deactivate-others message sends deactivatePlayer to every
 * other client in state 1, and only when none was notified does it send activatePlayerDone to the
 * requesting player. activePlayerId, set while that message scans the clients, names the player
 * that message 4004 later activates, so 4002 must be handled before 4004 for the intended player.
 * A RemoteException from any callback removes that client from the list returned by
 * getListenerDetails.
 */
package aero.panasonic.inflight.services.ifeservice;

import aero.panasonic.inflight.services.ifeservice.aidl.IMediaPlayerCallback;
import aero.panasonic.inflight.services.utils.Log;

import android.os.Handler;
import android.os.Message;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Iterator;

class MediaPlayerHandler extends Handler {

    private static final String TAG = MediaPlayerHandler.class.getName();
    /**
     * Refetched from getListenerDetails at the start of messages 4002 and 4004; each of those
     * handlers skips its scan when the result is null.
     */
    private ArrayList<MediaPlayerClient> mediaPlayers;
    /**
     * Stays 0 until a 4002 message sets it, so a 4004 that arrives earlier matches only a player
     * whose id is 0.
     */
    private int activePlayerId;
    private MultiPlayerListManager owner = null;

    MediaPlayerHandler(MultiPlayerListManager status) {
        this.owner = status;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 4001: // MSG_REGISTER_MEDIAPLAYER_CLIENT
                Log.v(TAG, "Received MSG_REGISTER_MEDIAPLAYER_CLIENT");
                IMediaPlayerCallback callback = (IMediaPlayerCallback) msg.obj;
                Log.v(TAG, "Callback received is: " + callback);
                Log.v(TAG, "Registering Mediacontroller: " + msg.arg1);

                // arg1 is the player id and arg2 is passed through as the listener's second
                // argument; the new player's bandwidth state is then set to 1.
                owner.list.addMediaPlayerListener(msg.arg1, msg.arg2, callback);
                owner.list.updateBandwidthState(msg.arg1, 1);

                break;

           case 4002: // MSG_DEACTIVATE_OTHER_MEDIAPLAYER_CLIENT
               Log.d(TAG, "Received MSG_DEACTIVATE_OTHER_MEDIAPLAYER_CLIENT");

               // After register the first thing to do is to go ahead
               // and deactivate all the other player chances.
               // Find this player on the some list.

               mediaPlayers = owner.list.getListenerDetails();
               // Becomes true only when a deactivatePlayer callback is actually invoked; an active
               // player with a null callback is still set to state 0 but leaves this false.
               boolean sendActivate = false;
               if (mediaPlayers != null) {
                   Iterator<MediaPlayerClient> i = mediaPlayers.iterator();
                   while (i.hasNext()) {
                       MediaPlayerClient mediaplayer = i.next();

                       Log.v(TAG, "mediaplayer.getRefId(): " + mediaplayer.getId());
                       Log.v(TAG, "msg.arg1: " + msg.arg1);
                       Log.v(TAG, "mediaplayer.getPlayerState(): "
                               + mediaplayer.getPlayerState());

                       // We only care about other mediaplayers that are active (state 1)
                       if (mediaplayer.getId() != msg.arg1
                               && mediaplayer.getPlayerState() == 1) {
                           // We know that we should send MSG_DEACTIVATE_PLAYER
                           Log.d(TAG, "Send deactivate player ");
                           try {
                               // The state is written before the remote call, so the player stays
                               // at 0 even if the callback then throws.
                               owner.list.updatePlayerState(mediaplayer.getId(), 0);
                               Log.v(TAG, "VIEWPORT: Deactivate sent to: "
                                       + mediaplayer.getCallback());
                               Log.d(TAG, "VIEWPORT: Deactivate sent to: " + mediaplayer.getId());
                               Log.d(TAG, "VIEWPORT: Deactivate sent to: " + mediaplayer.getViewport());
                               if (mediaplayer.getCallback() != null) {
                                   mediaplayer.getCallback().deactivatePlayer();
                                   sendActivate = true;
                               }
                           } catch (RemoteException ex) {
                               Log.exception(ex);
                               // The other player is dead remove it from the list.
                               Log.v(TAG, "Removing MediaPlayer " + mediaplayer.getId());
                               // Removal goes through the iterator; removing through the list
                               // while iterating would make the next call to next() throw
                               // ConcurrentModificationException.
                               i.remove();
                           }
                       }
                       else {
                           // Also reached for other players that are not in state 1, but every
                           // path stores the same value, the requester's id.
                           activePlayerId = msg.arg1 ;
                       }
                   }
               }
               // Now we also know that we need to send
               // the non active MSG_ACTIVATE_PLAYER_DONE
               // if there is no active players.
               if (sendActivate == false && mediaPlayers != null) {
                   // Runs only when no other player was told to deactivate; the requester is then
                   // set to state 1 and notified at once.
                   Iterator<MediaPlayerClient> i = mediaPlayers.iterator();
                   while (i.hasNext()) {
                       MediaPlayerClient mediaplayer = i.next();

                       Log.v(TAG, "mediaplayer.getRefId(): " + mediaplayer.getId());
                       Log.v(TAG, "msg.arg1: " + msg.arg1);

                       if (mediaplayer.getId() == msg.arg1) {
                           Log.d(TAG, "Send activate player done");
                           try {

                               owner.list.updatePlayerState(mediaplayer.getId(), 1);
                               Log.v(TAG, "VIEWPORT: activate sent to: "
                                       + mediaplayer.getCallback());
                               Log.d(TAG, "VIEWPORT: activate sent to: " + mediaplayer.getId());
                               Log.d(TAG, "VIEWPORT: activate sent to: " + mediaplayer.getViewport());
                               if (mediaplayer.getCallback() != null) {
                                   mediaplayer.getCallback().activatePlayerDone();
                               }
                           } catch (RemoteException ex) {
                               Log.v(TAG, "Removing MediaPlayer " + mediaplayer.getId());
                               i.remove();
                               Log.exception(ex);
                           }
                       }
                   }
               }
               break;
           case 4003: // MSG_UNREGISTER_MEDIAPLAYER_CLIENT
               Log.v(TAG, "Received MSG_UNREGISTER_MEDIAPLAYER_CLIENT: " + msg.arg1);
               // Only the listener is removed here; no other player is activated or notified.
               owner.list.removeMediaPlayerListener(msg.arg1);
               break;
           case 4004: // MSG_ACTIVATE_CURRENT_MEDIAPLAYER_CLIENT
               Log.d(TAG, "Received MSG_ACTIVATE_CURRENT_MEDIAPLAYER_CLIENT");
               mediaPlayers = owner.list.getListenerDetails();
               if (mediaPlayers != null) {
                   Iterator<MediaPlayerClient> i = mediaPlayers.iterator();
                   while (i.hasNext()) {
                       MediaPlayerClient mediaplayer = i.next();

                       // Uses the id saved by the most recent 4002. This is how a requester held
                       // back because another player was deactivated gets its activatePlayerDone.
                       if (mediaplayer.getId() == activePlayerId) {
                           Log.v(TAG, "Send activate player done");
                           try {
                               owner.list.updatePlayerState(mediaplayer.getId(), 1);
                               Log.v(TAG, "VIEWPORT: activate done sent to: "
                                       + mediaplayer.getCallback());
                               Log.d(TAG, "VIEWPORT: activate done sent to: " + mediaplayer.getId());
                               Log.d(TAG, "VIEWPORT: activate done sent to: " + mediaplayer.getViewport());
                               if (mediaplayer.getCallback() != null) {
                                   mediaplayer.getCallback().activatePlayerDone();
                               }
                           } catch (RemoteException ex) {
                               Log.exception(ex);
                               Log.v(TAG, "Removing MediaPlayer " + mediaplayer.getId());
                               i.remove();
                           }
                       }
                   }
               }
               break;
           case 4005: // MSG_UPDATE_MEDIAPLAYER_CLIENT_BW
               Log.v(TAG, "Received MSG_UPDATE_MEDIAPLAYER_CLIENT_BW for: " + msg.arg1);
               // Sets bandwidth state 0 for the player in arg1, the opposite of the 1 set at
               // registration.
               owner.list.updateBandwidthState(msg.arg1, 0);
               break;
           default:
               // Unknown codes are only logged; no state changes.
               Log.d(TAG, "Received Unknown msg");
               break;
        }
    }
}
