/*
 * Mirrors a favorites list held by a remote service. Edits made through the
 * FavoritesSyncController methods never change the local list; they become Messages that a
 * background HandlerThread turns into broadcast PendingIntents. RequestThread buffers Messages
 * until its Looper is ready, then hands them in order to RequestHandler. The handler tracks items
 * waiting to be added or removed in two queues shared with the controller, and it broadcasts the
 * whole pending queue for each change. The remote list comes back through onRemoteMessageReceived,
 * which replaces the static favoriteItems and posts a RemoteListUpdateNotifier to the thread that
 * built the controller, while onStop ends the background thread and drops queued requests.
 */
package aero.panasonic.inflight.services.user.favorites;

import aero.panasonic.inflight.services.user.utils.syncfavoritescallbackmanager.FavoritesSyncNotificationManager;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RemoteSyncIntentExtras;
import aero.panasonic.inflight.services.utils.RemoteSyncOperationType;

import android.annotation.TargetApi;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.Process;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.json.JSONArray;
import org.json.JSONException;

class FavoritesRemoteSyncRequestController extends FavoritesSyncController {
    /**
     * Static, so it is shared by every controller in the process. Each constructor resets it to
     * empty, each remote update replaces it, and RemoteListUpdateNotifier and RequestHandler read
     * it directly.
     */
    static ArrayList<FavoriteItem> favoriteItems;
    static final String TAG = "FavoritesRemoteSyncRequestController";
    FavoritesListV1.RemoteFavoritesListUpdateListener remoteListUpdateListener;
    /**
     * Taken from hashCode() and used as the key when subscribing to
     * FavoritesSyncNotificationManager.
     */
    private int controllerId;
    private Context mContext;
    /**
     * Items waiting to be added remotely. The same queue object is handed to RequestThread and
     * RequestHandler.
     */
    private BlockingQueue<FavoriteItem> itemsToAdd;
    /**
     * Items waiting to be removed remotely. onRemoteMessageReceived drops any item that is still
     * present in the remote list.
     */
    private BlockingQueue<FavoriteItem> itemsToRemove;
    private RequestThread requestThread;
    private long mCurrentThreadId;
    /**
     * Bound to the Looper of the thread that runs the constructor, so listener notifications are
     * delivered on that thread.
     */
    private Handler mClientHandler;
    private PendingIntent.OnFinished sendFinishedCallback;
    private String owner;

    FavoritesRemoteSyncRequestController(Context context, String owner) {
        // The application context is kept, and the background thread builds its PendingIntents
        // from it.
        mContext = context.getApplicationContext();
        controllerId = hashCode();
        this.owner = owner;
        favoriteItems = new ArrayList<>();
        // Each queue is bounded at 1000 entries, and ArrayBlockingQueue.add throws
        // IllegalStateException once a queue is full.
        itemsToAdd = new ArrayBlockingQueue<>(1000);
        itemsToRemove = new ArrayBlockingQueue<>(1000);
        // Only logs the sent broadcast. It reads the JSON list back out of the EVENT_DATA bundle
        // in the intent and falls back to an empty string.
        sendFinishedCallback = new PendingIntent.OnFinished() {
            @Override
            public final void onSendFinished(PendingIntent pendingIntent, Intent intent, int resultCode, String resultData, Bundle bundle) {
                String dataString = "";
                if (intent != null) {
                    Bundle data = intent.getBundleExtra(RemoteSyncIntentExtras.EVENT_DATA.getKeyName());
                    if (data != null) {
                        dataString = data.getString(RemoteSyncIntentExtras.JSON_LIST.getKeyName());
                    }
                }
                Log.d(TAG, "Message sent: operation = " + RemoteSyncIntentExtras.values()[resultCode] + ", Items: " + dataString);
            }
        };
        mCurrentThreadId = -1L;
        if (Thread.currentThread().getId() != mCurrentThreadId) {
            // Handler() with no arguments needs a Looper on the current thread, so the constructor
            // has to run on a Looper thread such as the main thread.
            mClientHandler = new Handler();
            mCurrentThreadId = Thread.currentThread().getId();
        }
        // The thread starts at once, and requests issued before its Looper is ready are buffered
        // in RequestThread.pendingMessages.
        requestThread = new RequestThread(mContext, owner, itemsToAdd, itemsToRemove, sendFinishedCallback);
        requestThread.start();
        FavoritesSyncNotificationManager.getInstance().subscribe(controllerId, this);
    }

    @Override
    public List<FavoriteItem> getItems() {
        // Returns the live static list, not a copy; it changes only when onRemoteMessageReceived
        // runs.
        return favoriteItems;
    }

    @Override
    public void populateFavorites(ArrayList<FavoriteItem> favorites) {
        // The argument is not read. A GET_ALL request carrying the current list is sent instead,
        // and the local list changes only when onRemoteMessageReceived runs.
        if (requestThread != null) {
            requestThread.sendBundleRequest(createGetAllBundle());
        }
    }

    @Override
    public String toString() {
        String dataString = "";
        // Joins the media URIs with a newline after each one; an empty list gives "".
        for (FavoriteItem item : favoriteItems) {
            dataString = dataString + item.getMediaUri() + "\n";
        }
        return dataString;
    }

    @Override
    public void onRemoteMessageReceived(Bundle data) {
        Log.v(TAG, "onRemoteMessageReceived : " + data.getString(RemoteSyncIntentExtras.JSON_LIST.getKeyName()));
        try {
            // The JSON_LIST string replaces the whole local list. A parse failure is logged and
            // leaves both the list and the queues unchanged.
            JSONArray jsonArray = new JSONArray(data.getString(RemoteSyncIntentExtras.JSON_LIST.getKeyName()));
            favoriteItems = jsonToList(jsonArray);
            // Items the remote list still holds stop being pending removals. For example,
            // itemsToRemove {A, B} with remote list [B, C] leaves {A}.
            itemsToRemove.removeAll(favoriteItems);
            if (mClientHandler != null && remoteListUpdateListener != null) {
                Log.v(TAG, "Posting Remote FavoritesList Update event: " + favoriteItems);
                // The notifier runs later on the constructor's thread and reads the static list at
                // that moment, so it can see a newer update than this one.
                mClientHandler.post(new RemoteListUpdateNotifier(this));
            }
        } catch (JSONException e) {
            Log.e(TAG, e.getMessage());
        }
    }

    @Override
    protected void restoreFromDisk(ArrayList<FavoriteItem> favorites) {
        //empty body
    }

    @Override
    protected boolean restoreFromDisk() {
        // Sends the same GET_ALL request as populateFavorites. Nothing is read from disk, and
        // false is returned because the result only arrives later.
        if (requestThread != null) {
            requestThread.sendBundleRequest(createGetAllBundle());
        }
        return false;
    }

    @Override
    protected void saveToDisk() {
        //empty body
    }

    @Override
    protected boolean add(FavoriteItem favoriteItem) {
        if (requestThread != null) {
            // Only queues a request. The return value says nothing about success, and the list
            // changes only after onRemoteMessageReceived runs.
            requestThread.sendAddFavoriteRequest(favoriteItem);
        }
        return false;

    }

    @Override
    protected boolean remove(FavoriteItem favoriteItem) {
        if (requestThread != null) {
            requestThread.sendRemoveRequest(favoriteItem);
        }
        return false;
    }

    @Override
    protected boolean remove(String contentUri) {
        if (requestThread != null) {
            requestThread.sendRemoveByUriRequest(contentUri);
        }
        return false;
    }

    @Override
    protected void remove(int index) {
        if (requestThread != null) {
            // The index is resolved against favoriteItems on the calling thread inside
            // sendRemoveAtRequest. An index at or past the end sends nothing.
            requestThread.sendRemoveAtRequest(index);
        }
    }

    @Override
    protected int add(List<FavoriteItem> favoriteItems) {
        if (requestThread != null) {
            requestThread.sendAddAllRequest(favoriteItems);
        }
        // Returns 0 however many items were queued.
        return 0;
    }

    @Override
    protected void populateFavoritesFromJson(JSONArray jsonArray) {
        if (requestThread != null) {
            requestThread.sendPopulateRequest(jsonArray);
        }
    }

    @Override
    protected void clear() {
        if (requestThread != null) {
            // Clearing drops all pending adds and queues every item of the last received remote
            // list for removal.
            requestThread.sendClearRequest();
        }
    }

    @Override
    @TargetApi(value = 5)
    public void onStop() {
        Log.v(TAG, "onStop()");
        if (requestThread != null) {
            // quit() ends the Looper first, then queued messages are removed and the handler
            // reference is cleared. requestThread is set to null, so later calls do nothing.
            requestThread.quit();
            requestThread.cancelPendingRequests();
            requestThread = null;
        }
        mContext = null;
    }

    @Override
    protected void finalize() throws Throwable {
        // Stops the thread if onStop was never called.
        onStop();
        super.finalize();
    }

    @Override
    protected void setSeatFavoritesListUpdateListener(FavoritesListV1.SeatFavoritesListUpdateListener seatFavoritesListUpdateListener) {
        //empty body
    }

    @Override
    protected void setRemoteFavoritesListUpdateListener(FavoritesListV1.RemoteFavoritesListUpdateListener remoteFavoritesListUpdateListener) {
        // Read by onRemoteMessageReceived before posting, and again by RemoteListUpdateNotifier
        // when it runs.
        remoteListUpdateListener = remoteFavoritesListUpdateListener;
    }

    @Override
    protected ArrayList<FavoriteItem> getItemsByContentType(String contentType) {
        // Matches content types case-insensitively over the last received list. Returns a new
        // list, which is empty when nothing matches.
        ArrayList<FavoriteItem> result = new ArrayList<>();
        for (FavoriteItem item : favoriteItems) {
            if (item.getContentType().equalsIgnoreCase(contentType)) {
                result.add(item);
            }
        }
        return result;
    }

    @Override
    protected String toSerializedData(FavoriteItem favoriteItem) {
        // Serializes one item as a single-element JSON array, the same shape as the list form.
        JSONArray jsonArray = new JSONArray();
        jsonArray.put(favoriteItem.toJson());
        return jsonArray.toString();
    }

    @Override
    protected JSONArray toSerializedData() {
        return null;
    }

    @Override
    protected String toSerializedData(List<FavoriteItem> items) {
        // An empty list yields "[]".
        JSONArray jsonArray = new JSONArray();
        for (FavoriteItem item : items) {
            jsonArray.put(item.toJson());
        }
        return jsonArray.toString();
    }

    /**
     * Builds the bundle that MsgSendRemoteMessageRequest broadcasts unchanged: the owner, the
     * current list as JSON, and REQUEST_GET_ALL as the event name that dispatchBroadcast reads.
     */
    private Bundle createGetAllBundle() {
        Bundle bundle = new Bundle();
        bundle.putString(RemoteSyncIntentExtras.PROPERTY_OWNER.getKeyName(), owner);
        bundle.putString(RemoteSyncIntentExtras.JSON_LIST.getKeyName(), toSerializedData(favoriteItems));
        bundle.putSerializable(RemoteSyncIntentExtras.EVENT_NAME.getKeyName(), RemoteSyncIntentExtras.REQUEST_GET_ALL);
        return bundle;
    }

    /**
     * A background Looper thread. Its send methods and onLooperPrepared lock the same object, so
     * each Message goes either to requestHandler or into pendingMessages.
     */
    private static class RequestThread extends HandlerThread {
        private static final String TAG = RequestThread.class.getSimpleName();
        private RequestHandler requestHandler;
        private Context mContext;
        private BlockingQueue<FavoriteItem> itemsToAdd;
        private BlockingQueue<FavoriteItem> itemsToRemove;
        private PendingIntent.OnFinished finishedCallback;
        private String owner;
        /**
         * Buffers Messages sent before the Looper exists, and again after cancelPendingRequests
         * clears the handler.
         */
        private List<Message> pendingMessages = new ArrayList<>();

        public RequestThread(Context context, String owner, BlockingQueue<FavoriteItem> itemsToAdd, BlockingQueue<FavoriteItem> itemsToRemove, PendingIntent.OnFinished finishedCallback) {
            // Runs at background priority.
            super(TAG + ".HandlerThread", Process.THREAD_PRIORITY_BACKGROUND);
            mContext = context;
            this.owner = owner;
            this.itemsToAdd = itemsToAdd;
            this.itemsToRemove = itemsToRemove;
            this.finishedCallback = finishedCallback;
        }

        @Override
        protected void onLooperPrepared() {
            super.onLooperPrepared();
            // Uses the same lock as the send methods, so nothing can be appended to
            // pendingMessages while it is being drained.
            synchronized (this) {
                requestHandler = new RequestHandler(getLooper(), mContext, owner, itemsToAdd, itemsToRemove, finishedCallback);

                Log.v(TAG, "onLooperPrepared().. " + requestHandler + ": MessageQueue size: " + pendingMessages.size());

                // Draining from the front keeps the order in which the requests were made.
                while (!pendingMessages.isEmpty()) {
                    requestHandler.sendMessage(pendingMessages.remove(0));
                }
            }
        }

        /**
         * Removes every queued message kind, then clears the handler. After that, send calls
         * buffer into pendingMessages again.
         */
        protected final synchronized void cancelPendingRequests() {
            if (requestHandler != null) {
                requestHandler.removeMessages(RequestHandler.MessageId.MsgCancelRequest.ordinal());
                requestHandler.removeMessages(RequestHandler.MessageId.MsgSendRemoveRequest.ordinal());
                requestHandler.removeMessages(RequestHandler.MessageId.MsgSendRemoveAllRequest.ordinal());
                requestHandler.removeMessages(RequestHandler.MessageId.MsgSendAddRequest.ordinal());
                requestHandler.removeMessages(RequestHandler.MessageId.MsgSendAddAllRequest.ordinal());
                requestHandler.removeMessages(RequestHandler.MessageId.MsgSendPopulateFavoritesRequest.ordinal());
                requestHandler.removeMessages(RequestHandler.MessageId.MsgSendRemoteMessageRequest.ordinal());
                requestHandler = null;
            }
        }

        protected final synchronized void sendPopulateRequest(final JSONArray jsonArray) {
            // Each send method wraps its argument in a Message whose what is a MessageId ordinal,
            // and RequestHandler maps it back with values(). jsonArray is dereferenced here for
            // logging before the handler's own null check.
            Log.v(TAG, "sendPopulateFavoritesRequest() " + jsonArray.toString());
            Message msg = new Message();
            msg.obj = jsonArray;
            msg.what = RequestHandler.MessageId.MsgSendPopulateFavoritesRequest.ordinal();
            if (requestHandler != null) {
                requestHandler.sendMessage(msg);
            } else {
                pendingMessages.add(msg);
            }
        }

        protected final synchronized void sendAddAllRequest(final List<FavoriteItem> items) {
            Log.v(TAG, "sendAddAllFavoritesRequest() " + items);
            Message msg = new Message();
            msg.obj = items;
            msg.what = RequestHandler.MessageId.MsgSendAddAllRequest.ordinal();
            if (requestHandler != null) {
                requestHandler.sendMessage(msg);
            } else {
                pendingMessages.add(msg);
            }
        }

        protected final synchronized void sendAddFavoriteRequest(final FavoriteItem item) {
            Log.v(TAG, "sendAddFavoritesRequest() " + item);
            Message msg = new Message();
            msg.obj = item;
            msg.what = RequestHandler.MessageId.MsgSendAddRequest.ordinal();
            if (requestHandler != null) {
                requestHandler.sendMessage(msg);
            } else {
                pendingMessages.add(msg);
            }
        }

        protected final synchronized void sendClearRequest() {
            Log.v(TAG, "sendClearFavoritesRequestMessage() ");
            Message msg = new Message();
            msg.what = RequestHandler.MessageId.MsgSendRemoveAllRequest.ordinal();
            if (requestHandler != null) {
                requestHandler.sendMessage(msg);
            } else {
                pendingMessages.add(msg);
            }
        }

        protected final synchronized void sendRemoveRequest(final FavoriteItem item) {

            Log.v(TAG, "sendRemoveRequestMessage() " + item);
            Message msg = new Message();
            msg.obj = item;
            msg.what = RequestHandler.MessageId.MsgSendRemoveRequest.ordinal();
            if (requestHandler != null) {
                requestHandler.sendMessage(msg);
            } else {
                pendingMessages.add(msg);
            }
        }

        protected final synchronized void sendRemoveByUriRequest(final String contentUri) {
            // Builds a FavoriteItem from the URI alone. The handler's contains and remove calls
            // find a stored item only if FavoriteItem's equality treats the two as equal.
            FavoriteItem item = new FavoriteItem(contentUri);
            Log.v(TAG, "sendRemoveRequestMessage() " + item);
            Message msg = new Message();
            msg.obj = item;
            msg.what = RequestHandler.MessageId.MsgSendRemoveRequest.ordinal();
            if (requestHandler != null) {
                requestHandler.sendMessage(msg);
            } else {
                pendingMessages.add(msg);
            }
        }

        protected final synchronized void sendRemoveAtRequest(final int index) {
            // Reads the outer class's static list, and an index at or beyond its size sends
            // nothing. A negative index makes get throw.
            if (favoriteItems.size() > index) {
                FavoriteItem item = favoriteItems.get(index);
                Log.v(TAG, "sendRemoveRequestMessage() " + item);
                Message msg = new Message();
                msg.obj = item;
                msg.what = RequestHandler.MessageId.MsgSendRemoveRequest.ordinal();
                if (requestHandler != null) {
                    requestHandler.sendMessage(msg);
                } else {
                    pendingMessages.add(msg);
                }
            }
        }

        protected final synchronized void sendBundleRequest(final Bundle bundle) {
            Log.v(TAG, "sendRequestMessage() " + bundle);
            Message msg = new Message();
            msg.what = RequestHandler.MessageId.MsgSendRemoteMessageRequest.ordinal();
            // The bundle travels in the Message data and is broadcast unchanged.
            msg.setData(bundle);
            if (requestHandler != null) {
                requestHandler.sendMessage(msg);
            } else {
                pendingMessages.add(msg);
            }
        }
    }

    /**
     * Runs on RequestThread's Looper, so every change it makes to the pending queues happens on
     * that one thread.
     */
    private static class RequestHandler extends Handler {
        private static final String TAG = RequestHandler.class.getSimpleName();
        private BlockingQueue<FavoriteItem> itemsToAdd;
        private BlockingQueue<FavoriteItem> itemsToRemove;
        private PendingIntent.OnFinished finishedCallback;
        private Context context;
        private String owner;

        public RequestHandler(Looper looper, Context c, String owner, BlockingQueue<FavoriteItem> edgFavoritesItemsToAdd, BlockingQueue<FavoriteItem> itemsToRemove, PendingIntent.OnFinished finishedCallback) {
            super(looper);
            context = c;
            this.owner = owner;
            this.finishedCallback = finishedCallback;
            // Starts out holding the controller's own queues.
            this.itemsToAdd = edgFavoritesItemsToAdd;
            this.itemsToRemove = itemsToRemove;
        }

        @Override
        public void handleMessage(final Message msg) {
            Log.v(TAG, "handleMessage() " + msg.toString());
            // what must be a MessageId ordinal; any other value makes the array lookup throw.
            MessageId id = MessageId.values()[msg.what];
            switch (id) {
                case MsgSendPopulateFavoritesRequest: {
                    final JSONArray jsonArray = (JSONArray) msg.obj;
                    if (jsonArray != null) {
                        // The new queue is unbounded. It replaces only the handler's
                        // reference; the controller keeps the old queue.
                        itemsToAdd = parseItemQueue(jsonArray);
                        // Every entry parsed from the array is broadcast as REQUEST_ADD_ALL.
                        dispatchBroadcast(buildAddBundle(RemoteSyncIntentExtras.REQUEST_ADD_ALL));
                    }
                    break;
                }
                case MsgSendAddAllRequest: {
                    final List<FavoriteItem> items = (List<FavoriteItem>) msg.obj;

                    // Duplicates are skipped, and an item that was waiting for removal moves from
                    // the remove queue to the add queue.
                    for (final FavoriteItem favoriteItem : items) {
                        if (!itemsToAdd.contains(favoriteItem)) {
                            itemsToAdd.add(favoriteItem);
                        }

                        if (itemsToRemove.contains(favoriteItem)) {
                            itemsToRemove.remove(favoriteItem);
                        }
                    }
                    // The broadcast carries the whole add queue, not just the new items.
                    dispatchBroadcast(buildAddBundle(RemoteSyncIntentExtras.REQUEST_ADD_ALL));
                    break;
                }
                case MsgSendAddRequest: {
                    final FavoriteItem favoriteItem = (FavoriteItem) msg.obj;

                    Log.v(TAG, "add: " + favoriteItems + ", items to add: " + itemsToAdd + ", items to remove: " + itemsToRemove);
                    // Nothing is broadcast for an item already in the remote list and not
                    // pending removal, or already pending.
                    if ((favoriteItems.contains(favoriteItem) && !itemsToRemove.contains(favoriteItem)) || itemsToAdd.contains(favoriteItem)) {
                        break;
                    }
                    Log.v(TAG, "add: " + favoriteItems + ", items to add: " + itemsToAdd);
                    // Example: with remote list [A] and itemsToRemove {A}, adding A passes the
                    // check. A moves from the remove queue to the add queue, and REQUEST_ADD is
                    // broadcast with [A].
                    itemsToAdd.add(favoriteItem);
                    if (itemsToRemove.contains(favoriteItem)) {
                        itemsToRemove.remove(favoriteItem);
                    }
                    dispatchBroadcast(buildAddBundle(RemoteSyncIntentExtras.REQUEST_ADD));

                    break;
                }
                case MsgSendRemoveRequest: {
                    final FavoriteItem favoriteItem = (FavoriteItem) msg.obj;

                    // Mirrors the add case. For example, with pending adds {B}, removing B empties
                    // the add queue, leaves the remove queue as {B}, and broadcasts REQUEST_REMOVE
                    // with the whole remove queue.
                    if (!itemsToRemove.contains(favoriteItem)) {
                        itemsToRemove.add(favoriteItem);
                    }
                    if (itemsToAdd.contains(favoriteItem)) {
                        itemsToAdd.remove(favoriteItem);
                    }

                    dispatchBroadcast(buildRemoveBundle(RemoteSyncIntentExtras.REQUEST_REMOVE));
                    break;
                }
                case MsgSendRemoveAllRequest: {
                    // Example: remote list [A, B] with remove queue {B} becomes {B, A}, and the
                    // REQUEST_REMOVE_ALL broadcast lists [B, A].
                    itemsToAdd.clear();
                    for (final FavoriteItem favoriteItem : favoriteItems) {
                        if (!itemsToRemove.contains(favoriteItem)) {
                            itemsToRemove.add(favoriteItem);
                        }
                    }
                    dispatchBroadcast(buildRemoveBundle(RemoteSyncIntentExtras.REQUEST_REMOVE_ALL));
                    break;
                }
                case MsgSendRemoteMessageRequest: {
                    final Bundle data = msg.getData();
                    // The bundle must carry EVENT_NAME, because dispatchBroadcast reads it.
                    dispatchBroadcast(data);
                    break;
                }
                default: {
                    break;
                }
            }
        }

        /**
         * Parsing stops at the first entry that is not a JSON object, and items parsed before it
         * are kept. For example, a three-entry array with a bad second entry yields only the first
         * item.
         */
        private static BlockingQueue<FavoriteItem> parseItemQueue(JSONArray jsonArray) {
            // unbounded, so later adds always fit
            BlockingQueue<FavoriteItem> items = new LinkedBlockingQueue<>();
            try {
                for (int i = 0; i < jsonArray.length(); i++) {
                    items.add(new FavoriteItem(jsonArray.getJSONObject(i)));
                }
            } catch (JSONException e) {
                Log.e(TAG, e.getMessage());
            }

            return items;
        }

        private void dispatchBroadcast(final Bundle bundle) {

            // The bundle must hold an EVENT_NAME; a missing one gives null, and
            // eventName.ordinal() then throws.
            final RemoteSyncIntentExtras eventName = (RemoteSyncIntentExtras) bundle.getSerializable(RemoteSyncIntentExtras.EVENT_NAME.getKeyName());

            Intent intent = new Intent();
            intent.setAction("aero.panasonic.inflight.services.ifecoreservice");
            intent.putExtra(RemoteSyncIntentExtras.EVENT_NAME.getKeyName(), eventName);
            intent.putExtra(RemoteSyncIntentExtras.OPERATION_TYPE.getKeyName(), RemoteSyncOperationType.SYNC_FAVORITES.getOperationTypeId());
            // The whole request bundle is nested as EVENT_DATA, which is where
            // sendFinishedCallback reads the JSON list back.
            intent.putExtra(RemoteSyncIntentExtras.EVENT_DATA.getKeyName(), bundle);

            try {
                // The event's ordinal is the request code, so each event kind has its own
                // PendingIntent. FLAG_UPDATE_CURRENT replaces the extras of an existing one with
                // this intent's, and finishedCallback runs once the send completes.
                PendingIntent pendingIntent = PendingIntent.getBroadcast(context, eventName.ordinal(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
                pendingIntent.send(eventName.ordinal(), finishedCallback, null);
            } catch (PendingIntent.CanceledException e) {
                Log.e(TAG, "PendingIntent.CanceledException: " + e.getMessage());
            }
        }

        /**
         * Serializes every queued add in queue order, together with the owner and the event name.
         */
        private Bundle buildAddBundle(RemoteSyncIntentExtras eventName) {
            JSONArray jsonArray = new JSONArray();
            for (FavoriteItem item : itemsToAdd) {
                jsonArray.put(item.toJson());
            }

            Bundle bundle = new Bundle();
            bundle.putString(RemoteSyncIntentExtras.PROPERTY_OWNER.getKeyName(), owner);
            bundle.putString(RemoteSyncIntentExtras.JSON_LIST.getKeyName(), jsonArray.toString());
            bundle.putSerializable(RemoteSyncIntentExtras.EVENT_NAME.getKeyName(), eventName);
            return bundle;
        }

        /**
         * Same as buildAddBundle, but over the remove queue.
         */
        private Bundle buildRemoveBundle(RemoteSyncIntentExtras eventName) {
            JSONArray jsonArray = new JSONArray();
            for (FavoriteItem item : itemsToRemove) {
                jsonArray.put(item.toJson());
            }

            Bundle bundle = new Bundle();
            bundle.putString(RemoteSyncIntentExtras.PROPERTY_OWNER.getKeyName(), owner);
            bundle.putString(RemoteSyncIntentExtras.JSON_LIST.getKeyName(), jsonArray.toString());
            bundle.putSerializable(RemoteSyncIntentExtras.EVENT_NAME.getKeyName(), eventName);
            return bundle;
        }

        /**
         * Only ordinals are used as Message.what, so reordering the constants changes the codes on
         * both sides alike. No send method here creates MsgCancelRequest, and handleMessage
         * ignores it.
         */
        public enum MessageId {
            MsgSendPopulateFavoritesRequest,
            MsgSendAddRequest,
            MsgSendAddAllRequest,
            MsgSendRemoveRequest,
            MsgSendRemoveAllRequest,
            MsgSendRemoteMessageRequest,
            MsgCancelRequest,
        }
    }
}
