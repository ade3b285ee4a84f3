/*
 * Keeps an in-memory favorites list and, after each add, remove, clear or replace, serializes the
 * whole list to a JSON array string and hands it to a background handler thread, which broadcasts
 * it as a pending intent. The constructor starts that thread and subscribes this instance to the
 * sync notification manager, so remote add and remove bundles arrive in onRemoteMessageReceived.
 * Those bundles are applied through the same add and remove methods, which send the list again,
 * and are then posted to the seat listener on the thread that built the controller. Sends made
 * before the background looper is ready are queued and flushed, in order, once it is. onStop ends
 * the thread and drops the context, so later edits still change the list but send nothing.
 */
package aero.panasonic.inflight.services.user.favorites;

import aero.panasonic.inflight.services.user.utils.RemoteMessageReceivedListener;
import aero.panasonic.inflight.services.user.utils.syncfavoritescallbackmanager.FavoritesSyncNotificationManager;
import aero.panasonic.inflight.services.utils.FileUtil;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RemoteSyncIntentExtras;
import aero.panasonic.inflight.services.utils.RemoteSyncOperationType;

import android.annotation.TargetApi;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Implements the remote message listener so the notification manager can call
 * onRemoteMessageReceived with add and remove requests from the other side.
 */
class FavoritesRemoteSyncController extends FavoritesSyncController implements RemoteMessageReceivedListener {

    private static final String TAG = FavoritesRemoteSyncController.class.getSimpleName();

    /**
     * Package-private because FavoritesUpdateDispatcher reads it when it runs on the client
     * thread; only the seat listener is kept, and the remote listener setter ignores its argument.
     */
    FavoritesListV1.SeatFavoritesListUpdateListener updateListener;
    private Context mContext;
    private CancelPaymentRequest requestThread;
    private ArrayList<FavoriteItem> items;
    /**
     * Computed once from hashCode in the constructor and used as the subscription key with the
     * notification manager.
     */
    private final int ownerId;

    /**
     * Bound to the Looper of the constructing thread, so dispatched updates run on that thread and
     * not on whatever thread delivered the remote message.
     */
    private Handler mClientHandler;
    private long mCurrentThreadId;

    /**
     * Must be called on a thread that has a Looper, because the no-argument Handler constructor
     * binds to it. The request thread is started before the subscription so that a remote message
     * arriving at once already has somewhere to send the updated list.
     */
    FavoritesRemoteSyncController(Context context) {
        // Keeps the application context, so the controller and its thread do not hold on to the
        // caller's own context.
        mContext = context.getApplicationContext();
        ownerId = this.hashCode();
        items = new ArrayList<FavoriteItem>();

        // Create internal handler to post events on client context
        mCurrentThreadId = -1;
        // Remember the context thread id
        if (Thread.currentThread().getId() != mCurrentThreadId) {
            // Create and cache a handler for use to post asynch updates
            mClientHandler = new Handler();
            // Remember the updated context thread id
            mCurrentThreadId = Thread.currentThread().getId();
        }

        // Thread to deliver the serialized list to the IFE core service
        requestThread = new CancelPaymentRequest(mContext);
        // start the thread
        requestThread.start();

        // Register for updates
        FavoritesSyncNotificationManager.getInstance().subscribe(ownerId, this);
    }

    /**
     * Remote list updates are not forwarded here; only setSeatFavoritesListUpdateListener stores a
     * listener.
     */
    @Override
    protected void setRemoteFavoritesListUpdateListener(
            FavoritesListV1.RemoteFavoritesListUpdateListener updateListener) {
        // nop
    }

    @Override
    protected void setSeatFavoritesListUpdateListener(FavoritesListV1.SeatFavoritesListUpdateListener updateListener) {
        this.updateListener = updateListener;
    }

    @Override
    protected boolean add(FavoriteItem item) {
        // Duplicates are detected with contains, which uses FavoriteItem.equals; a duplicate
        // returns false and sends nothing.
        if (!items.contains(item)) {
            items.add(item);
            if (requestThread != null) {
                // send to IFE Core
                requestThread.sendRequest(toSerializedData().toString());
            }
            return true;
        }
        return false;
    }

    @Override
    protected int add(List<FavoriteItem> itemsToAdd) {

        // The full list is sent even if every item was already present. The return value is the
        // number of items that were added.
        int added = 0;
        // Example: with [A] stored and [A, B, B] passed in, A is skipped, the first B is added,
        // and the second B is then found by contains; the method returns 1 and sends once.
        for (FavoriteItem favoriteItem : itemsToAdd) {
            if (!items.contains(favoriteItem)) {
                items.add(favoriteItem);
                added++;
            }
        }

        if (requestThread != null) {
            // send to IFE Core
            requestThread.sendRequest(toSerializedData().toString());
        }
        return added;
    }

    @Override
    protected boolean remove(FavoriteItem item) {
        // The list is sent even when the item was not present. The result tells whether it was.
        boolean removed = items.remove(item);
        if (requestThread != null) {
            // send to IFE Core
            requestThread.sendRequest(toSerializedData().toString());
        }
        return removed;
    }

    @Override
    protected boolean remove(String mediaUri) {
        // Builds a FavoriteItem from the URI alone, so whether a stored item matches depends on
        // how FavoriteItem.equals compares items.
        boolean removed = items.remove(new FavoriteItem(mediaUri));
        if (requestThread != null) {
            // send to IFE Core
            requestThread.sendRequest(toSerializedData().toString());
        }
        return removed;
    }

    @Override
    protected void remove(int position) {
        // An index outside 0..size-1 throws IndexOutOfBoundsException before anything is sent.
        items.remove(position);
        if (requestThread != null) {
            // send to IFE Core
            requestThread.sendRequest(toSerializedData().toString());
        }
    }

    @Override
    protected void clear() {
        items.clear();
        if (requestThread != null) {
            // send to IFE Core
            requestThread.sendRequest(toSerializedData().toString());
        }
    }

    @Override
    public List<FavoriteItem> getItems() {
        // Returns the live list, not a copy; changes made through it are not sent until some later
        // method sends the whole list.
        return items;
    }

    @Override
    protected ArrayList<FavoriteItem> getItemsByContentType(String contentType) {
        ArrayList<FavoriteItem> items = new ArrayList<FavoriteItem>();
        Iterator<FavoriteItem> iterator = this.items.iterator();
        while (iterator.hasNext()) {
            FavoriteItem item = iterator.next();
            // Compares case-insensitively, so a stored type of "Movie" matches a query of "movie".
            // The result is a new list that holds the same item objects.
            if (item.getContentType().equalsIgnoreCase(contentType)) {
                items.add(item);
            }
        }
        return items;
    }

    @Override
    protected JSONArray toSerializedData() {
        // Keeps insertion order; an empty list serializes to "[]", and that is what clear sends.
        JSONArray array = new JSONArray();
        for (FavoriteItem item : items) {
            array.put(item.toJson());
        }
        return array;
    }

    @Override
    protected String toSerializedData(FavoriteItem item) {
        // Serializes only the given item or list, not the stored list, and returns the text rather
        // than a JSONArray.
        JSONArray array = new JSONArray();
        array.put(item.toJson());
        return array.toString();
    }

    @Override
    protected String toSerializedData(List<FavoriteItem> items) {
        JSONArray array = new JSONArray();
        for (FavoriteItem item : items) {
            array.put(item.toJson());
        }
        return array.toString();
    }

    @Override
    protected void saveToDisk() {
        try {
            // MODE_PRIVATE replaces the whole file. The name must stay identical to the one read
            // in restoreFromDisk. Write errors are logged. Needs
            // mContext, so it must not run after onStop.
            OutputStream fos = mContext.openFileOutput("PACFavortiesList.json", Context.MODE_PRIVATE);
            try {
                // getBytes uses the platform default charset.
                fos.write(toSerializedData().toString().getBytes());
            } finally {
                fos.close();
            }
        } catch (FileNotFoundException fnfe) {
            String msg = fnfe.getMessage();
            Log.e(TAG, "saveToDisk failed: " + msg);
        } catch (IOException ie) {
            String msg = ie.getMessage();
            Log.e(TAG, "saveToDisk failed: " + msg);
        }
    }

    @Override
    protected boolean restoreFromDisk() {
        Log.v(TAG, "restoreFromDisk: " + mContext);
        try {
            FileInputStream fis = mContext.openFileInput("PACFavortiesList.json");
            // Replaces the whole list with the parsed file contents. The new list is then sent, so
            // the other side matches what was restored.
            items = jsonToList(new JSONArray(FileUtil.inputStreamToString(fis)));
            if (requestThread != null) {
                requestThread.sendRequest(toSerializedData().toString());
            }
            return true;
        } catch (FileNotFoundException fe) {
            // With no saved file, the current in-memory list is still sent and false is returned.
            if (requestThread != null) {
                requestThread.sendRequest(toSerializedData().toString());
            }
        } catch (JSONException je) {
            // Malformed JSON leaves the list unchanged, sends nothing and returns false.
            String msg = je.getMessage();
        }
        return false;
    }

    @Override
    protected void restoreFromDisk(ArrayList<FavoriteItem> favoritesList) {
        // Adopts the caller's list object itself, so later changes made through either reference
        // affect the same list.
        items = favoritesList;
        if (requestThread != null) {
            // send to IFE Core
            requestThread.sendRequest(toSerializedData().toString());
        }
    }

    @Override
    protected void populateFavoritesFromJson(JSONArray jsonArray) {
        // Replaces the list with jsonToList's conversion of the array and sends the result.
        items = jsonToList(jsonArray);
        if (requestThread != null) {
            // send to IFE Core
            requestThread.sendRequest(toSerializedData().toString());
        }
    }

    @Override
    public void populateFavorites(ArrayList<FavoriteItem> favoritesList) {
        items = favoritesList;
        if (requestThread != null) {
            // Send to IFE Core
            requestThread.sendRequest(toSerializedData().toString());
        }
    }

    @Override
    public void onRemoteMessageReceived(Bundle remoteSyncInfo) {
        Log.v(TAG, "onRemoteMessageReceived : " + remoteSyncInfo);
        try {
            RemoteSyncIntentExtras remoteSyncIntentExtrasEvent = (RemoteSyncIntentExtras) remoteSyncInfo.getSerializable(RemoteSyncIntentExtras.EVENT_NAME.getKeyName());
            JSONArray jsonItems = new JSONArray(remoteSyncInfo.getString(RemoteSyncIntentExtras.JSON_LIST.getKeyName()));
            ArrayList<FavoriteItem> items = jsonToList(jsonItems);
            Log.v(TAG, "onRemoteMessageReceived : " + remoteSyncIntentExtrasEvent);
            // A missing event makes the switch throw NullPointerException, which the generic catch
            // logs.
            switch (remoteSyncIntentExtrasEvent) {
                case REQUEST_ADD:
                    Log.v(TAG, "addItems : " + items);
                    add(items);
                    break;
                case REQUEST_REMOVE:
                    // Removes one item at a time, so an incoming list of three items causes three
                    // sends.
                    removeItems(items);
                    break;
                default:
                    break;
            }

            // send the remote event to registered favorites listener on client context
            if ((mClientHandler != null) && (updateListener != null)) {
                Log.v(TAG, "Posting Remote FavoritesList Update event: operation: "
                        + remoteSyncIntentExtrasEvent + " , " + items);
                // Posted for every event type, but the dispatcher calls the listener only for add,
                // add-all, remove and remove-all events. The listener gets the items as parsed
                // from the message, including ones that were already present or absent.
                mClientHandler.post(new FavoritesUpdateDispatcher(this, remoteSyncIntentExtrasEvent, items));
            }
        } catch (JSONException e) {
            Log.e(TAG, "Exception occurred while adding items: " + e.getMessage());
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
    }

    @Override
    @TargetApi(Build.VERSION_CODES.ECLAIR)
    public void onStop() {
        Log.v(TAG, "onStop()");
        // The thread's looper is quit first, pending handler messages are then cleared, and the
        // field is nulled so every later edit skips sending.
        if (requestThread != null) {
            requestThread.quit();
            requestThread.release();
            requestThread = null;
        }
        // After this, saveToDisk and restoreFromDisk have no context to open files with.
        mContext = null;
    }

    @Override
    protected void finalize() throws Throwable {
        // Applies the same teardown if the controller is collected without onStop having been
        // called.
        onStop();
        super.finalize();
    }

    @Override
    public String toString() {
        String items = "";
        for (FavoriteItem item : this.items) {
            items += item.getMediaUri() + "\n";
        }
        return items;
    }

    /**
     * Background-priority HandlerThread whose handler only exists once its looper is prepared, so
     * sends made before then must be queued.
     */
    private static class CancelPaymentRequest extends HandlerThread {
        private final static String TAG = CancelPaymentRequest.class.getSimpleName();
        private RequestHandler handler;

        /**
         * Locked both in sendRequest and in the flush, so each message is either queued before the
         * flush or given straight to the handler, and send order is kept.
         */
        private List<Message> pendingMessages = new ArrayList<Message>();

        private Context mContext;

        public CancelPaymentRequest(Context context) {
            super(TAG + ".HandlerThread", android.os.Process.THREAD_PRIORITY_BACKGROUND);
            mContext = context;
        }

        @Override
        protected void onLooperPrepared() {
            super.onLooperPrepared();
            synchronized (pendingMessages) {
                handler = new RequestHandler(this.getLooper(), mContext);
                Log.v(TAG, "onLooperPrepared().. " + handler + ": MessageQueue size: " + pendingMessages.size());
                while (!pendingMessages.isEmpty()) {
                    // Removes from the front so queued messages reach the handler in the order
                    // they were sent.
                    final Message message = pendingMessages.remove(0);
                    handler.sendMessage(message);
                }
            }
        }

        protected final void release() {
            if (handler != null) {
                // Removes messages of the other two types from the handler's queue.
                handler.removeMessages(RequestHandler.MessageId.MsgCancelRequest.ordinal());
                handler.removeMessages(RequestHandler.MessageId.MsgSendSetRequest.ordinal());
                handler = null;
            }
        }

        public final void sendRequest(String json) {
            Log.v(TAG, "sendRequestMessage() " + json);
            Message msg = new Message();
            msg.obj = json;
            Bundle data = new Bundle();
            Log.v(TAG, "sending event update as remote message" + handler);
            // The message type is the enum ordinal; the JSON rides in obj, and the attached Bundle
            // is left empty.
            msg.what = RequestHandler.MessageId.MsgSendRemoteMessageRequest.ordinal();
            msg.setData(data);

            // if handler not initialized yet, put message in pendingMessages
            synchronized (pendingMessages) {
                if (null != handler) {
                    Log.v(TAG, "sendRequestMessage() to handler: ");
                    handler.sendMessage(msg);
                } else {
                    pendingMessages.add(msg);
                }
            }
        }
    }

    /**
     * Runs on the background looper and turns each queued JSON string into a broadcast.
     */
    private static class RequestHandler extends Handler {
        private final static String TAG = RequestHandler.class.getSimpleName();
        private Context mContext;

        public RequestHandler(Looper looper, Context context) {
            super(looper);
            mContext = context;
        }

        /*
          * Different Message Types
          */
        public enum MessageId {
            /**
             * Ordinals serve as message codes, and handleMessage indexes values() with msg.what,
             * so reordering these constants changes the codes, and an out-of-range what throws.
             */
            MsgSendSetRequest, MsgSendRemoteMessageRequest, MsgCancelRequest
        }

        @Override
        public void handleMessage(Message msg) {
            Log.v(TAG, "handleMessage() " + msg.toString());
            MessageId msgId = MessageId.values()[msg.what];
            String json = (String) msg.obj;
            switch (msgId) {
                case MsgSendRemoteMessageRequest:
                    try {
                        RemoteSyncIntentExtras remoteSyncIntentExtrasEvent = RemoteSyncIntentExtras.EVENT_DATA_UPDATE_FAVORITES_LIST;
                        Intent remoteSyncEventUpdate = new Intent();
                        remoteSyncEventUpdate.setAction("aero.panasonic.inflight.services.ifecoreservice");
                        remoteSyncEventUpdate.putExtra(RemoteSyncIntentExtras.EVENT_NAME.getKeyName(), remoteSyncIntentExtrasEvent);
                        remoteSyncEventUpdate.putExtra(RemoteSyncIntentExtras.OPERATION_TYPE.getKeyName(), RemoteSyncOperationType.SYNC_FAVORITES.getOperationTypeId());

                        // The nested bundle carries the event name, the JSON list and a receiver
                        // class name, and it travels as the EVENT_DATA extra of the outer intent.
                        final Bundle data = new Bundle();
                        data.putSerializable(RemoteSyncIntentExtras.EVENT_NAME.getKeyName(), RemoteSyncIntentExtras.EVENT_DATA_UPDATE_FAVORITES_LIST);
                        data.putString(RemoteSyncIntentExtras.JSON_LIST.getKeyName(), json);
                        // The receiver is named by a literal class-name string, so renaming that
                        // class requires changing this text too.
                        data.putString(RemoteSyncIntentExtras.EVENT_RECEIVER.getKeyName(), "aero.panasonic.inflight.services.user.utils.FavoritesSyncNotificationReceiver");

                        remoteSyncEventUpdate.putExtra(RemoteSyncIntentExtras.EVENT_DATA.getKeyName(), data);

                        // Uses the event's ordinal as the request code with FLAG_UPDATE_CURRENT,
                        // so each send reuses the same pending intent with its extras replaced by
                        // the newest list. send() then fires the broadcast.
                        PendingIntent.getBroadcast(mContext, RemoteSyncIntentExtras.EVENT_DATA_UPDATE_FAVORITES_LIST.ordinal(),
                                remoteSyncEventUpdate, PendingIntent.FLAG_UPDATE_CURRENT).send();

                    } catch (PendingIntent.CanceledException e) {
                        // A cancelled intent is logged and dropped, and that update is not
                        // retried.
                        Log.e(TAG, "PendingIntent.CanceledException: " + e.getMessage());
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Delegates to remove for each item, so every item found is removed and the full list is sent
     * after each one.
     */
    private void removeItems(List<FavoriteItem> items) {
        Log.v(TAG, "removeItems : " + items);
        for (FavoriteItem favoriteItem : items) {
            remove(favoriteItem);
        }
    }
}
