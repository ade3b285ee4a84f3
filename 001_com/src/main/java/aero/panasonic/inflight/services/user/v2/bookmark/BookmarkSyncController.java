/*
 * Keeps a local cache of bookmarks grouped by media URI and keeps it in step with a seat sync
 * adapter reached through NativeSyncController. Writes (add, remove, clear) call the adapter
 * directly on the caller's thread and update the cache only when the adapter reports success.
 * Sync, adapter registration, the initial load and conflict resolution are instead queued as
 * messages to a background HandlerThread. Results from that thread are posted to mClientHandler,
 * where SnapshotTask, DeltaSnapshotTask, ConflictNotifier and SyncResultNotifier update the cache
 * and call the SyncListener. Each media URI is stored in the adapter under "bookmarks~" plus the
 * URI, as a JSON array of all its bookmarks.
 */
package aero.panasonic.inflight.services.user.v2.bookmark;

import aero.panasonic.inflight.services.common.v2.Bookmark;
import aero.panasonic.inflight.services.sync.IRemoteSyncAdapter;
import aero.panasonic.inflight.services.sync.IRemoteSyncAdapterRegisterListener;
import aero.panasonic.inflight.services.sync.RemoteSyncAdapterManager;
import aero.panasonic.inflight.services.user.v2.ConflictItem;
import aero.panasonic.inflight.services.user.v2.ConflictResolution;
import aero.panasonic.inflight.services.user.v2.ConflictStrategy;
import aero.panasonic.inflight.services.user.v2.Sync;
import aero.panasonic.inflight.services.user.v2.UserOperationException;
import aero.panasonic.inflight.services.user.v2.common.NativeSyncController;
import aero.panasonic.inflight.services.user.v2.common.SyncClientResult;
import aero.panasonic.inflight.services.utils.Log;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the adapter-registration callbacks, so a seat adapter that appears after construction
 * is still registered on the worker thread.
 */
class BookmarkSyncController implements IRemoteSyncAdapterRegisterListener, IBookmarkController
{
    static final String                    TAG;

    /**
     * Cache of bookmark lists per media URI. applyBundle writes it on the caller's thread, and the
     * snapshot and delta tasks write it on mClientHandler's thread. It has package access so those
     * tasks can reach it.
     */
    Map<String, List<Bookmark>>            bookmarksByMediaUri = new HashMap<String, List<Bookmark>>();

    private BookmarkSyncController.BookmarkHandlerThread  syncThread;

    /**
     * Read on mClientHandler's thread by the notifier and snapshot tasks. While it is null,
     * GetValue replies are not applied and sync results are not reported.
     */
    Sync.SyncListener                      listener;

    /**
     * A null strategy makes processConflicts notify the listener, the same as USER_DEFINED;
     * KEEP_LATEST resolves conflicts without notifying.
     */
    private ConflictStrategy               conflictStrategy;

    /**
     * Id of the thread that built the controller.
     */
    private long                           mCurrentThreadId;
    /**
     * Handler on the constructing thread's looper, or on the main looper when that thread has
     * none; every task and listener call is posted here. It is null after finalize, which makes
     * applyBundle return false.
     */
    private Handler                        mClientHandler;

    /**
     * The last list produced by parseConflicts; SyncResultNotifier hands it to the listener on a
     * CONFLICTS result. It stays null until a conflict list is first parsed.
     */
    List<BookmarkConflictItem>             conflictItems;

    private NativeSyncController           syncController;

    /**
     * Media URIs in the order they entered the cache. getBookmarkItems walks this list, so a URI
     * missing here is not returned even if bookmarksByMediaUri has a list for it.
     */
    List<String>                           mediaUris = new ArrayList();

    /**
     * Order matters here: the worker is started before refreshAdapters, whose enqueue calls do
     * nothing while syncThread is null. If the looper is not ready yet, the init, register and get
     * messages wait in pendingMessages and are then sent in that order, so the full snapshot is
     * requested only after init.
     */
    BookmarkSyncController(Context context)
    {
        Log.v(TAG, "Creating Ped controller");

        syncController = new NativeSyncController(context);

        this.mCurrentThreadId = -1L;
        // Thread ids are positive, so this branch runs for every new controller and binds
        // mClientHandler.
        if (Thread.currentThread().getId() != this.mCurrentThreadId) 
        {
            if (Looper.myLooper() != null)
            {
                this.mClientHandler = new Handler();
            }
            else
            {
                this.mClientHandler = new Handler(Looper.getMainLooper());
            }
            this.mCurrentThreadId = Thread.currentThread().getId();
        }
        // From here on, seat adapters that register later arrive through onAdapterRegistered.
        RemoteSyncAdapterManager.getInstance().setRemoteAdapterRegisteredListener(RemoteSyncAdapterManager.GroupName.BOOKMARKS, this);

        syncThread = new BookmarkHandlerThread();
        syncThread.start();

        refreshAdapters();
        // Requests the full "bookmarks" value. The worker turns the reply into a SnapshotTask that
        // fills the cache, but only if a listener is set when the message is handled.
        syncThread.enqueueGet("bookmarks");
    }

    /**
     * Writes the URI's complete bookmark array to the adapter and, only on success, adds the
     * bookmark to the cache. Example: with media:1 cached as [b10] (elapsed time 10), adding b20
     * stores [b10, b20] under "bookmarks~media:1" and returns true. A URI not starting with
     * "media:", or an elapsed time of 0 or less, returns false without any adapter call.
     */
    @Override
    public boolean addBookmark(Bookmark bookmark) throws UserOperationException
    {
        SyncClientResult result;
        boolean bookMarkAdded = false;
        List<Bookmark> bookmarks;

        if (((bookmark.getMediaUri().startsWith("media:"))) && (bookmark.getElapsedTime() > 0L))
        {
            try
            {
                JSONObject entry = new JSONObject();
                JSONArray bookmarkArray = new JSONArray();

                // Cached entries go first and the new one last, so the stored value holds every
                // cached bookmark of the URI plus the new one.
                if (this.bookmarksByMediaUri.containsKey(bookmark.getMediaUri()))
                {
                    bookmarks = this.bookmarksByMediaUri.get(bookmark.getMediaUri());
                    for (Bookmark cached : bookmarks)
                    {
                        bookmarkArray.put(cached.toJson());
                    }
                    if (bookmarks.contains(bookmark))
                    {
                        //skip it if it already exists so we will not add the same
                        return false;
                    }
                    bookmarkArray.put(bookmark.toJson());
                }
                else
                {
                    bookmarkArray.put(bookmark.toJson());
                }
                entry.put(bookmark.getMediaUri(), bookmarkArray);

                // The "bookmark_to_add" entry selects applyBundle's add branch, which rebuilds the
                // bookmark from this JSON text.
                Bundle change = new Bundle();
                change.putString("key", "bookmarks~" + bookmark.getMediaUri());
                change.putString("value", bookmarkArray.toString());
                change.putString("bookmark_to_add", bookmark.toJsonString());

                result = this.syncController.seatAdapterSetKeyValue("bookmarks~" + bookmark.getMediaUri(), bookmarkArray.toString());

                // Any result other than success throws before the cache is touched.
                switch (result)
                {
                    case SYNC_CLIENT_ERROR_CONFLICTS:
                        throw new UserOperationException("StateIsInConflict");
                    case SYNC_CLIENT_SUCCESS:
                        bookMarkAdded = applyBundle(change);
                        break;
                    case SYNC_CLIENT_ERROR_DB_ERROR:
                        throw new UserOperationException("InternalDBException");
                    default:
                        // currently unsopported return types, or no value
                        throw new UserOperationException("OperationUnsuccessful");
                }
            }
            catch (JSONException e)
            {
                // A JSON failure is logged and false is returned; UserOperationException is not
                // caught here and reaches the caller.
                Log.exception(e);
                Log.e(TAG, e.getLocalizedMessage());
            }
        }
        return bookMarkAdded;
    }

    /**
     * Removes the single adapter key "bookmarks" and, on success, empties both cache structures
     * through applyBundle's keys_to_remove branch.
     */
    @Override
    public void clear() throws UserOperationException
    {
        try
        {
            List <String> keysToRemove = new ArrayList<String>();
            keysToRemove.add("bookmarks");

            Bundle change = new Bundle();
            change.putStringArrayList("keys_to_remove", (ArrayList<String>) keysToRemove);

            SyncClientResult result = this.syncController.seatAdapterRemoveKeys(keysToRemove);
            // The UserOperationExceptions thrown in this switch reach the caller, and any other
            // Exception is only logged.
            switch (result)
            {
            case SYNC_CLIENT_ERROR_CONFLICTS:
                throw new UserOperationException("StateIsInConflict");
            case SYNC_CLIENT_SUCCESS:
                applyBundle(change);
                break;
            case SYNC_CLIENT_ERROR_DB_ERROR:
                throw new UserOperationException("InternalDBException");
            default:
                // currently unsopported return types, or no value
                throw new UserOperationException("OperationUnsuccessful");
            }
        }
        catch (UserOperationException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            Log.exception(e);
            Log.e(TAG, e.getLocalizedMessage());
        }
    }

    /**
     * Runs when the controller is garbage collected. It stops the seat adapter option
     * registration, releases native references, stops the worker looper and drops the handler.
     * quit runs before clearHandler, and Looper.quit discards messages still queued rather than
     * handling them.
     */
    @Override
    protected void finalize ()
        throws Throwable
    {
        Log.v(TAG, "onStop()");
        if (this.syncController != null)
            this.syncController.unregisterSeatAdapterOption();

        if (this.syncController != null)
            this.syncController.clearRefs();

        if (this.syncThread != null)
        {
            this.syncThread.quit();
            this.syncThread.clearHandler();
            this.syncThread = null;
        }
        // With mClientHandler null, applyBundle returns false, and the worker and processConflicts
        // post no further tasks or listener calls.
        this.mClientHandler = null;

        super.finalize();
    }

    /**
     * Builds a new map with a fresh list per URI, so callers can change the returned lists without
     * touching the cache; the Bookmark objects themselves are shared. It returns an empty map when
     * nothing is cached and skips URIs in mediaUris that have no list.
     */
    @Override
    public Map<String, List<Bookmark>> getBookmarkItems()
    {
        Map<String,List<Bookmark>> bookMarkmap = new HashMap<String,List<Bookmark>>();
        if (mediaUris.size() > 0)
        {
            List<Bookmark> items = null;
            Iterator<String> iterator = mediaUris.iterator(); 
            while (iterator.hasNext()) 
            {
                String uri = iterator.next();
                if (bookmarksByMediaUri.containsKey(uri))
                {
                    items = bookmarksByMediaUri.get(uri);
                    bookMarkmap.put(uri, new ArrayList(items));
                }
            }
        }
        return bookMarkmap;
    }

    /**
     * Asks the adapter whether conflicts exist. With none, it returns a new empty list and leaves
     * conflictItems unchanged. Otherwise it parses the adapter's conflict JSON array into
     * conflictItems and returns that list.
     */
    @Override
    public List<BookmarkConflictItem> getConflicts()
    {
        if (this.syncController.seatAdapterHasConflicts() == true)
        {
            // A new list is built, so a list already returned to a caller keeps its items.
            this.conflictItems = new ArrayList();
            try
            {
                // If parsing fails, the new list is returned empty.
                this.conflictItems = parseConflicts(new JSONArray(this.syncController.seatAdapterGetConflicts()));
            }
            catch (JSONException e)
            {
                Log.exception(e);
            }
        }
        else
        {
            return new ArrayList();
        }
        return this.conflictItems;
    }

    /**
     * Fetches the conflict's snapshots and returns the remote side as media URI to bookmark lists.
     * Every other outcome returns an empty map: a non-success code, a success without
     * "remote_snapshot", or malformed JSON.
     */
    @Override
    public Map<String, List<Bookmark>> getRemoteBookmarks(String conflictId)
    {
        Map<String,List<Bookmark>>  bookMarkmap = new HashMap<String,List<Bookmark>>();

        try
        {
            String respone = this.syncController.seatAdapterGetConflictSnapshots(conflictId);

            JSONObject jsonResult = new JSONObject(respone);
            if (jsonResult.has("sync_client_result"))
            {
                Log.v(TAG, "sync result code: " + jsonResult.getInt("sync_client_result"));
                // sync_client_result is an ordinal into SyncClientResult.values(). A code outside
                // that range throws ArrayIndexOutOfBoundsException, which the catch below logs.
                SyncClientResult realResult = SyncClientResult.values()[jsonResult.getInt("sync_client_result")];
                switch (realResult)
                {
                    case SYNC_CLIENT_SUCCESS:
                    {
                        if (jsonResult.has("remote_snapshot"))
                        {
                            String remoteSnapshot = jsonResult.getString("remote_snapshot");
                            return parseRemoteSnapshot(remoteSnapshot);
                        }
                    }
                    // A success without "remote_snapshot" falls through to here and ends with the
                    // empty map.
                    default:
                        break;
                }
            }
        }
        catch (Exception e)
        {
            Log.exception(e);
        }
        return bookMarkmap;
    }

    /**
     * Only a SEAT adapter matters. Its registration is queued on the worker thread rather than run
     * on the caller's, the same as in refreshAdapters.
     */
    @Override
    public void onAdapterRegistered(RemoteSyncAdapterManager.Type type, int bid, IRemoteSyncAdapter adapter)
    {
        switch (type)
        {
            case SEAT:
                if (this.syncThread != null)
                {
                    this.syncThread.enqueueRegisterAdapter();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Unlike registration, unregistering runs directly on the calling thread.
     */
    @Override
    public void onAdapterUnregistered(RemoteSyncAdapterManager.Type type, int bid, IRemoteSyncAdapter adapter)
    {
        switch (type)
        {
        case SEAT:
            this.syncController.unregisterSeatAdapterOption();
            break;
        default:
            break;
        }
    }

    /**
     * Rewrites the URI's stored array without the bookmark and, on success, drops it from the
     * cache. Bookmarks are matched by elapsed time only. Example: with media:1 cached as [b10,
     * b20], removing any bookmark whose elapsed time is 20 stores [b10]. An uncached URI returns
     * false with no adapter call.
     */
    @Override
    public boolean removeBookmark(Bookmark bookmark)  throws UserOperationException
    {
        SyncClientResult result;
        boolean bookMarkRemoved = false; 
        if (bookmarksByMediaUri.containsKey(bookmark.getMediaUri()))
        {
            try
            {
                Bundle change = new Bundle();
                JSONArray bookmarkArray = new JSONArray();
                if (bookmarksByMediaUri.containsKey(bookmark.getMediaUri()))
                {
                    List<Bookmark> bookmarks = bookmarksByMediaUri.get(bookmark.getMediaUri());
                    for (Bookmark cached : bookmarks)
                    {
                        // Each cached entry with the same elapsed time is left out of the stored
                        // array, whatever its other fields hold.
                        if (bookmark.getElapsedTime() != cached.getElapsedTime())
                        {
                            bookmarkArray.put(cached.toJson());
                        }
                    }
                }
                change.putString("key", "bookmarks~" + bookmark.getMediaUri());
                change.putString("value", bookmarkArray.toString());
                change.putString("bookmark_to_remove", bookmark.toJsonString());

                result = this.syncController.seatAdapterSetKeyValue("bookmarks~" + bookmark.getMediaUri(), bookmarkArray.toString());

                switch (result)
                {
                    case SYNC_CLIENT_ERROR_CONFLICTS:
                        throw new UserOperationException("StateIsInConflict");
                    case SYNC_CLIENT_SUCCESS:
                        bookMarkRemoved = applyBundle(change);
                        break;
                    case SYNC_CLIENT_ERROR_DB_ERROR:
                        throw new UserOperationException("InternalDBException");
                    default:
                        // currently unsopported return types, or no value
                        throw new UserOperationException("OperationUnsuccessful");
                }
            }
            catch (UserOperationException e)
            {
                // Rethrown so that the broad catch below only logs other failures, such as JSON
                // errors.
                throw e;
            }
            catch (Exception e)
            {
                Log.exception(e);
            }
        }
        return bookMarkRemoved;
    }
   
    /**
     * Chooses which side of a bookmark conflict wins and queues the resolve call on the worker;
     * the result comes back through a DeltaSnapshotTask and a SyncResultNotifier. A null item is
     * ignored. An item that is not a BookmarkConflictItem throws ClassCastException, and both
     * merge choices throw UnsupportedOperationException.
     */
    @Override
    public void resolveConflict(ConflictItem item, ConflictResolution conflictResolution)
    {
        if (item != null)
        {
            Bundle resolution = new Bundle();
            switch (conflictResolution)
            {
            case LOCAL_CONFLICT: 
                {
                    BookmarkConflictItem conflict = (BookmarkConflictItem)item;
                    // "conflict_item" identifies the conflict to the adapter, and "value" carries
                    // the local side's JSON. The REMOTE case below differs only in sending the
                    // remote JSON.
                    resolution.putString("conflict_item", conflict.getConflictJsonItem2());
                    resolution.putString("value", conflict.getLocalJsonItem2());
                    if (this.syncThread != null)
                    {
                        this.syncThread.enqueueResolve(resolution);
                    }
                    return;
                }
            case REMOTE_CONFLICT:
                {
                    BookmarkConflictItem conflict = (BookmarkConflictItem)item;
                    resolution.putString("conflict_item", conflict.getConflictJsonItem2());
                    resolution.putString("value", conflict.getRemoteJsonItem2());
                    if (this.syncThread != null)
                    {
                        this.syncThread.enqueueResolve(resolution);
                    }
                    return;
                }
            case MERGE_UNIQUE:
            case MERGE_DUPLICATE:
                throw new UnsupportedOperationException("Unsupported Operation exception");
            default:
                break;
            }
        }
    }

    /**
     * Read only when conflicts are processed, so a change takes effect at the next synchronize
     * call or sync result.
     */
    @Override
    public void setConflictStrategy(ConflictStrategy strategy)
    {
        this.conflictStrategy = strategy;
    }

    @Override
    public void setSyncListener(Sync.SyncListener syncListener)
    {
        this.listener = syncListener;
    }

    /**
     * With conflicts already pending, no sync is queued; processConflicts parses and handles them
     * on the calling thread instead. Otherwise a sync message goes to the worker, whose result
     * reaches the listener through mClientHandler.
     */
    @Override
    public void synchronize()
    {
        String conflicts;
        if (this.syncController.seatAdapterHasConflicts() == true)
        {
            conflicts = this.syncController.seatAdapterGetConflicts();
            processConflicts(conflicts);
        }
        else
        {
            if (this.syncThread != null)
            {
                this.syncThread.enqueueSync();
            }
        }
    }

    /**
     * Queues init first, so the worker handles it before any register message from the loop below.
     * Only adapters already registered with the manager are seen here; later ones come through
     * onAdapterRegistered.
     */
    private void refreshAdapters()
    {
        if (this.syncThread != null)
        {
            this.syncThread.enqueueInit();
        }

        Map<RemoteSyncAdapterManager.Type, IRemoteSyncAdapter> adapterMap = RemoteSyncAdapterManager.getInstance().getAdapter(RemoteSyncAdapterManager.GroupName.BOOKMARKS);
        // With no adapters yet, only init is queued.
        if ((adapterMap != null) && (adapterMap.size() > 0)) 
        {
            Set<RemoteSyncAdapterManager.Type> keySet = adapterMap.keySet(); 
            for (RemoteSyncAdapterManager.Type type : keySet)
            {
                switch (type)
                {
                    case SEAT:
                    {
                        if (this.syncThread != null)
                        {
                            this.syncThread.enqueueRegisterAdapter();
                        }
                        break;
                    }
                    default:
                        break;
                }
            }   
        }
    }
    
    /**
     * Applies one change, already confirmed by the adapter, to the cache. The bundle key picks the
     * branch, checked in this order: "bookmark_to_add", "bookmark_to_remove",
     * "media_uri_to_remove", "keys_to_remove". Returns true when the cache changed. Returns false
     * when mClientHandler is null, no key matched, the bookmark to remove was not found, the keys
     * to remove do not start with "bookmarks", or the JSON fails to parse.
     */
    private boolean applyBundle(Bundle change)
    {
        if (this.mClientHandler != null)
        {
            try
            {
                if (change.containsKey("bookmark_to_add"))
                {
                    JSONObject jBookmark = new JSONObject(change.getString("bookmark_to_add"));
                    Bookmark bookmark = new Bookmark(jBookmark);
                    if (bookmarksByMediaUri.containsKey(bookmark.getMediaUri()))
                    {
                        List<Bookmark> list = bookmarksByMediaUri.get(bookmark.getMediaUri());
                        // The cached list is changed in place; the put stores the same list again.
                        list.add(bookmark);
                        bookmarksByMediaUri.put(bookmark.getMediaUri(), list);
                        if (mediaUris.contains(bookmark.getMediaUri()) == false)
                        {
                            mediaUris.add(bookmark.getMediaUri());
                        }
                    }
                    else
                    {
                        List<Bookmark> list = new ArrayList<Bookmark>();
                        list.add(bookmark);
                        bookmarksByMediaUri.put(bookmark.getMediaUri(),  list);
                        mediaUris.add(bookmark.getMediaUri());
                    }
                    return true;
                }
                else if (change.containsKey("bookmark_to_remove"))
                {
                    JSONObject jBookmark = new JSONObject(change.getString("bookmark_to_remove"));
                    Bookmark bookmark = new Bookmark(jBookmark);
                    
                    // Only the first entry with a matching elapsed time is removed. The list stays
                    // in the map even when it is emptied, so getBookmarkItems then reports that
                    // URI with an empty list.
                    List<Bookmark> list = bookmarksByMediaUri.get(bookmark.getMediaUri());
                    Iterator<Bookmark> iterator = list.iterator(); 
                    while (iterator.hasNext()) 
                    {
                        Bookmark cachedBookmark = iterator.next();
                        if (cachedBookmark.getElapsedTime() == bookmark.getElapsedTime())
                        {
                            iterator.remove();
                            return true;
                        }
                    }
                }
                else if (change.containsKey("media_uri_to_remove"))
                {
                    String key = change.getString("media_uri_to_remove");
                    Log.v(TAG, "Removed key: " + key);
                    bookmarksByMediaUri.remove(key);
                    mediaUris.remove(key);
                    return true;
                }
                else if (change.containsKey("keys_to_remove"))
                {
                    ArrayList<String> removeKeys = change.getStringArrayList("keys_to_remove");
                    if ((removeKeys != null) && (removeKeys.size() > 0))
                    {
                        // Only the first key is checked. Only the whole-group key "bookmarks", in
                        // any letter case, clears the cache; any other key returns false.
                        String key = removeKeys.get(0);
                        Log.v(TAG, "Removed key: " + key);
                        if (key.equalsIgnoreCase("bookmarks"))
                        {
                            bookmarksByMediaUri.clear();
                            mediaUris.clear();
                            return true;
                        }
                    }
                }
            }
            catch (JSONException e)
            {
                Log.exception(e);
            }
        }
        return false;
    }

    /**
     * Turns a snapshot of the form {"bookmarks": {uri: [bookmark, ...]}} into a fresh map and
     * gives each Bookmark its URI from the key. Example: {"bookmarks": {"media:1": [x, y],
     * "media:2": []}} yields only media:1, with two bookmarks. Null, empty and "null" input return
     * an empty map. A JSON error is logged, and the URIs parsed before it are kept.
     */
    private static Map<String, List<Bookmark>> parseRemoteSnapshot(String snapshot)
    {
        Log.v(TAG, "Remote snapshot received: " + snapshot);
        Map<String, List<Bookmark>> tempBookmarks = new HashMap<String, List<Bookmark>>();
        if ((snapshot != null) && 
            (!snapshot.equalsIgnoreCase("null")) && 
            (!snapshot.isEmpty())) 
        {
            try
            {
                JSONObject json = new JSONObject(snapshot);
                if ((json.has("bookmarks")) && (!json.isNull("bookmarks"))) 
                {
                    JSONObject bookmarksJson = json.getJSONObject("bookmarks"); 
                    Iterator<String> objectItarator = bookmarksJson.keys();
                    while (objectItarator.hasNext()) 
                    {
                        String key = objectItarator.next();
                        if (!bookmarksJson.isNull(key))
                        {
                            Object value = bookmarksJson.get(key);
                            if ((value instanceof JSONArray)) 
                            {
                                JSONArray jBookmarks = bookmarksJson.optJSONArray(key);
                                if ((jBookmarks != null) && (jBookmarks.length() > 0)) 
                                {
                                    List<Bookmark> tempUserBookmarks = new ArrayList<Bookmark>();
                                    for (int bookmarkItem = 0; 
                                         bookmarkItem < jBookmarks.length(); 
                                         bookmarkItem++) 
                                    {
                                        JSONObject jUserBookmark = jBookmarks.getJSONObject(bookmarkItem);
                                        tempUserBookmarks.add(new Bookmark (jUserBookmark, key));
                                    }
                                    Log.v(TAG, "Remote snapshot received: add Bookmark: mediaUri = " + key + ", bookmarks= " + tempUserBookmarks);
                                    tempBookmarks.put(key, tempUserBookmarks);
                                }
                            }
                        }
                    }
                }
            }
            catch (JSONException e)
            {
                Log.exception(e);
            }
           
        }
        return tempBookmarks;
    }

    /**
     * Removes the whole "bookmarks~" key for the URI and, on success, drops the URI from both
     * cache structures. Unlike the other writes, a CONFLICT_RES_NEEDED result is also reported as
     * StateIsInConflict.
     */
    @Override
    public boolean removeBookmark(String mediaUri)  throws UserOperationException
    {
        SyncClientResult result;
        boolean bookMarkRemoved = false;
        if (bookmarksByMediaUri.containsKey(mediaUri))
        {
            try
            {
                ArrayList<String> keysToRemove = new ArrayList<String>();
                keysToRemove.add("bookmarks" + "~" + mediaUri);

                Bundle change = new Bundle();
                change.putString("media_uri_to_remove", mediaUri);

                result = this.syncController.seatAdapterRemoveKeys(keysToRemove);

                switch (result)
                {
                    case SYNC_CLIENT_ERROR_CONFLICTS:
                    case SYNC_CLIENT_ERROR_CONFLICT_RES_NEEDED:
                        throw new UserOperationException("StateIsInConflict");
                    case SYNC_CLIENT_SUCCESS:
                        bookMarkRemoved = applyBundle(change);
                        break;
                    case SYNC_CLIENT_ERROR_DB_ERROR:
                        throw new UserOperationException("InternalDBException");
                    default:
                        // currently unsopported return types, or no value
                        throw new UserOperationException("OperationUnsuccessful");
                }
            }
            catch (UserOperationException e)
            {
                throw e;
            }
            catch (Exception e)
            {
                Log.exception(e);
            }
        }
        return bookMarkRemoved;
    }

    /**
     * Parses a conflict JSON array into conflictItems and then acts on the strategy. KEEP_LATEST
     * resolves every item at once without telling the listener, USER_DEFINED and a null strategy
     * post a ConflictNotifier to mClientHandler, and any other strategy does nothing. It runs on
     * whichever thread calls it: the caller's thread for synchronize, the worker's for a sync
     * result.
     */
    private void processConflicts(String json)
    {
        try
        {
            // A new list is built, so a list already handed to a listener or caller keeps its items.
            this.conflictItems = parseConflicts(new JSONArray(json));
            if (this.conflictStrategy != null)
            {
                switch (this.conflictStrategy)
                {
                    case KEEP_LATEST:
                    resolveConflictsByTimestamp(this.conflictItems);
                    return;
                    case USER_DEFINED:
                    {
                        List<BookmarkConflictItem> conflictList = this.conflictItems;
                        if ((this.mClientHandler != null) && (this.listener != null))
                        {
                            this.mClientHandler.post(new ConflictNotifier(this, conflictList));
                        }
                        break;
                    }
                    default:
                    break;
                }
                return;
            }
            List<BookmarkConflictItem> conflictList = this.conflictItems;
            if ((this.mClientHandler != null) && (this.listener != null))
            {
                this.mClientHandler.post(new ConflictNotifier(this, conflictList));
            }
        }
        catch (JSONException e)
        {
            Log.exception(e);
        } 
    }

    /**
     * Local wins only when its timestamp is strictly later, so equal times pick remote. Example:
     * local 1005 ms and remote 1000 ms give LOCAL_CONFLICT, while both at 1000 ms give
     * REMOTE_CONFLICT.
     */
    private static void resolveConflictsByTimestamp(List<BookmarkConflictItem> conflicts)
    {
        Iterator<BookmarkConflictItem> iterator = conflicts.iterator();
        while (iterator.hasNext()) 
        {
            BookmarkConflictItem item = iterator.next();
            Date localTimeStamp = item.getLocalTimestamp();
            Date remoteTimeStamp = item.getRemoteTimestamp();
            item.resolveConflict(localTimeStamp.compareTo(remoteTimeStamp) > 0 ? ConflictResolution.LOCAL_CONFLICT : ConflictResolution.REMOTE_CONFLICT);             
        }
    }

    /**
     * Builds one BookmarkConflictItem per array element, each tied to this controller. An element
     * that fails to parse is logged and skipped, so the list can be shorter than the array.
     */
    private List<BookmarkConflictItem> parseConflicts(JSONArray pedConflicts)
    {
        Log.v(TAG, "getPedBookmarksconflictItems() " + pedConflicts);
        JSONObject pedBookmarksConflictJsonObject;
        List<BookmarkConflictItem>  pedbookmarksConflictItems = new ArrayList<BookmarkConflictItem> ();
        for (int i = 0; i < pedConflicts.length(); i++)
        {
            try
            {
                pedBookmarksConflictJsonObject = pedConflicts.getJSONObject(i);
                BookmarkConflictItem pedBookmarksConflictItem = new BookmarkConflictItem(this, pedBookmarksConflictJsonObject);
                pedbookmarksConflictItems.add(pedBookmarksConflictItem);
            }
            catch (JSONException e)
            {
                Log.exception(e);
            }
        }
        return pedbookmarksConflictItems;
    }

    /**
     * Runs on the worker looper and makes each queued adapter call there. Results reach the client
     * side only as tasks posted to mClientHandler.
     */
    final private class BookmarkHandler extends Handler
    {
        private BookmarkSyncController outer;

        BookmarkHandler(Looper looper)
        {
            super(looper);
            this.outer = BookmarkSyncController.this;
        }

        @Override
        public final void handleMessage(Message msg)
        {
            Log.v(TAG, "handleMessage() " + msg.toString());
            String delta;
            JSONObject syncJson;
            SyncClientResult syncResult;
            String resolveResponse;
            JSONObject resolveJson;
            SyncClientResult resolveResult;
            Bundle data = msg.getData();
            Log.v(BookmarkSyncController.TAG, "handleMessage() data: " + data);
            // message codes are the SyncMessageType values minus one
            switch (msg.what)
            {
                // The group name in lower case is "bookmarks", the same prefix used in the keys
                // that writes use.
                case SyncMessageType.MsgInit - 1:
                    BookmarkSyncController.this.syncController.init(RemoteSyncAdapterManager.GroupName.BOOKMARKS, RemoteSyncAdapterManager.GroupName.BOOKMARKS.name().toLowerCase());
                    break;
                case SyncMessageType.MsgRegisterSeatAdapterOptions - 1: 
                    this.outer.syncController.registerSeatAdapterOption();
                    break;
                case SyncMessageType.MsgSync - 1: 
                    try
                    {
                        // As in getRemoteBookmarks, sync_client_result is an ordinal into
                        // SyncClientResult.values().
                        syncJson = new JSONObject(this.outer.syncController.seatAdapterSync());
                        if (!syncJson.has("sync_client_result")) 
                            break;
                        Log.v(BookmarkSyncController.TAG, "sync result code: " + syncJson.getInt("sync_client_result"));
                        syncResult = SyncClientResult.values()[syncJson.getInt("sync_client_result")];
                        switch (syncResult)
                        { 
                            // The DeltaSnapshotTask is posted before the SyncResultNotifier below,
                            // so on mClientHandler the cache is updated before onSyncFinished
                            // runs. A success without "delta", or with an empty or "null" delta,
                            // still reports success.
                            case SYNC_CLIENT_SUCCESS:
                                if (!syncJson.has("delta")) 
                                    break;

                                delta = syncJson.getString("delta");
                                Log.v(BookmarkSyncController.TAG, "Delta snapshot received: " + delta);
                                if ((this.outer.mClientHandler != null) && (delta != null) && (!delta.isEmpty()) && (!delta.equalsIgnoreCase("null")))
                                { 
                                    this.outer.mClientHandler.post(new DeltaSnapshotTask(this.outer, delta));
                                }
                                break;
                                // Conflicts go to processConflicts and return here, so no
                                // SyncResultNotifier is posted for them.
                                case SYNC_CLIENT_ERROR_CONFLICTS:
                                outer.processConflicts(outer.syncController.seatAdapterGetConflicts());
                                return;
                                default:
                                break;
                        }
                        Log.e(BookmarkSyncController.TAG, "notifyListener with SyncClientResult: " + syncResult);
                        try
                        {
                            if ((BookmarkSyncController.this.mClientHandler != null) && (BookmarkSyncController.this.listener != null))
                                BookmarkSyncController.this.mClientHandler.post(new SyncResultNotifier(BookmarkSyncController.this, syncResult));
                        }
                        catch (Exception e)
                        {
                            Log.exception(e);
                        }
                    }
                    catch (JSONException e)
                    { 
                        Log.exception(e);
                    }
                    break;
                case SyncMessageType.MsgResolveConflicts - 1: 
                    try
                    {
                        // Handled like a sync, except that a CONFLICTS result goes to
                        // SyncResultNotifier, which reports the last parsed conflictItems.
                        resolveResponse = this.outer.syncController.seatAdapterResolveConflict(data.getString("conflict_item"), data.getString("value"));
                        resolveJson = new JSONObject(resolveResponse);
                        if (!resolveJson.has("sync_client_result")) 
                            break;
                        Log.v(BookmarkSyncController.TAG, "sync result code: " + resolveJson.getInt("sync_client_result"));
                        resolveResult = SyncClientResult.values()[resolveJson.getInt("sync_client_result")];
                        switch (resolveResult)
                        { 
                            case SYNC_CLIENT_SUCCESS: 
                                if (!resolveJson.has("delta")) 
                                    break;

                                delta = resolveJson.getString("delta");
                                Log.v(BookmarkSyncController.TAG, "Delta snapshot received: " + delta);
                                if ((this.outer.mClientHandler != null) && (delta != null) && (!delta.isEmpty()) && (!delta.equalsIgnoreCase("null")))
                                { 
                                    this.outer.mClientHandler.post(new DeltaSnapshotTask(this.outer, delta));
                                }
                                break;
                                default:
                                break;
                        }
                        Log.e(BookmarkSyncController.TAG, "notifyListener with SyncClientResult: " + resolveResult);
                        try
                        {
                            if ((this.outer.mClientHandler != null) && (this.outer.listener != null))
                                this.outer.mClientHandler.post(new SyncResultNotifier(this.outer, resolveResult));
                        }
                        catch (Exception e)
                        {
                            Log.exception(e);
                        }
                    }
                    catch (JSONException e)
                    {
                        Log.exception(e);
                    }
                    break;
                case SyncMessageType.MsgGetValue - 1: 
                {
                    // Reads one key from the adapter; the constructor asks for "bookmarks". If a
                    // listener is set and the reply is not blank or "null", it posts a
                    // SnapshotTask that replaces the whole cache. Without a listener the reply is
                    // dropped and the cache is left as it is.
                    String response = BookmarkSyncController.this.syncController.seatAdapterGet(data.getString("key"));
                    Bundle responseBundle = new Bundle();
                    responseBundle.putString("RESPONSE", response);
                    Log.e(BookmarkSyncController.TAG, "notifyListener: " + responseBundle);
                    try
                    {
                        if (responseBundle.containsKey("RESPONSE"))
                        {
                            String value = responseBundle.getString("RESPONSE");
                            if ((BookmarkSyncController.this.mClientHandler != null) && (BookmarkSyncController.this.listener != null))
                            {
                                if ((value != null) && (!value.isEmpty()) && (!value.equalsIgnoreCase("null")))
                                {
                                    JSONObject jsonData = new JSONObject(value);
                                    BookmarkSyncController.this.mClientHandler.post(new SnapshotTask(BookmarkSyncController.this, jsonData));
                                }
                            }
                        }
                    }
                    catch (JSONException e)
                    {
                        Log.exception(e);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    }

    /**
     * The codes actually sent run from 0 to 4, for example MsgRegisterSeatAdapterOptions as 0,
     * MsgSync as 1 and MsgInit as 4.
     */
    static final class SyncMessageType
    {
        public static final int MsgGetValue = 4;
        public static final int MsgInit = 5;
        public static final int MsgRegisterSeatAdapterOptions = 1;
        public static final int MsgResolveConflicts = 3;
        public static final int MsgSync = 2;
    }

    /**
     * Background-priority worker whose handler exists only once its looper is prepared; until then
     * each enqueue method parks its message in pendingMessages. The enqueue methods, clearHandler
     * and onLooperPrepared all synchronize on the thread object, so messages keep their order
     * across the switch from buffering to sending.
     */
    final private class BookmarkHandlerThread extends HandlerThread
    {
        private BookmarkHandler handler;
        private BookmarkSyncController outer;

        private List<Message> pendingMessages = new ArrayList<Message>();

        BookmarkHandlerThread()
        {
            super(TAG+".HandlerThread", android.os.Process.THREAD_PRIORITY_BACKGROUND);
            this.outer = BookmarkSyncController.this;
        }

        /**
         * Removes queued register, sync, resolve and get messages (codes 0 to 3) and drops the
         * handler. Enqueue calls made afterwards go to pendingMessages, which only
         * onLooperPrepared sends.
         */
        protected final synchronized void clearHandler()
        {
            if (this.handler != null)
            {
                this.handler.removeMessages(BookmarkSyncController.SyncMessageType.MsgRegisterSeatAdapterOptions - 1);
                this.handler.removeMessages(BookmarkSyncController.SyncMessageType.MsgSync - 1);
                this.handler.removeMessages(BookmarkSyncController.SyncMessageType.MsgResolveConflicts - 1);
                this.handler.removeMessages(BookmarkSyncController.SyncMessageType.MsgGetValue - 1);
                this.handler = null;
            }
        }

        final synchronized void enqueueSync()
        {
            Message message = new Message();
            message.what = BookmarkSyncController.SyncMessageType.MsgSync - 1;
            if (this.handler != null)
                this.handler.sendMessage(message);
            else
                pendingMessages.add(message);
        }

        final synchronized void enqueueRegisterAdapter()
        {
            Message message = new Message();
            message.what = BookmarkSyncController.SyncMessageType.MsgRegisterSeatAdapterOptions - 1;
            if (this.handler != null)
                this.handler.sendMessage(message);
            else
                pendingMessages.add(message);
        }

        final synchronized void enqueueInit()
        {
            Message message = new Message();
            message.what = BookmarkSyncController.SyncMessageType.MsgInit - 1;
            if (this.handler != null)
                this.handler.sendMessage(message);
            else
                pendingMessages.add(message);
        }

        /**
         * Creates the handler on this thread's looper and sends the buffered messages oldest
         * first, for example init, register and then get from the constructor.
         */
        @Override
        protected final synchronized void onLooperPrepared()
        {
            super.onLooperPrepared();
            this.handler = this.outer.new BookmarkHandler(getLooper());
            Log.v(TAG, "onLooperPrepared().. " + this.handler + ": MessageQueue size: " + pendingMessages.size());
            while (pendingMessages.isEmpty() == false)
            {
                this.handler.sendMessage(pendingMessages.remove(0));
            }
        }

        final synchronized void enqueueResolve(Bundle data)
        {
            Message message = new Message();
            message.setData(data);
            message.what = BookmarkSyncController.SyncMessageType.MsgResolveConflicts - 1;
            if (this.handler != null)
                this.handler.sendMessage(message);
            else
                pendingMessages.add(message);
        }

        final synchronized void enqueueGet(String key)
        {
            Message message = new Message();

            Bundle data = new Bundle();
            data.putString("key", key);
            message.setData(data);
            message.what = BookmarkSyncController.SyncMessageType.MsgGetValue - 1;
            if (this.handler != null)
                this.handler.sendMessage(message);
            else
                pendingMessages.add(message);
        }
    }

    static
    {
        TAG = "a";
    }
}
