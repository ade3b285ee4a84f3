package aero.panasonic.inflight.services.user.v2.common;

import aero.panasonic.inflight.services.sync.IRemoteSyncAdapter;
import aero.panasonic.inflight.services.sync.RemoteSyncAdapterManager;
import aero.panasonic.inflight.services.utils.Log;

import android.content.Context;
import android.os.Bundle;

import java.io.File;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Bridges the native sync client and the remote sync adapters.
 */
public class NativeSyncController implements INativeSyncController, 
                                                IRemoteAdapterOptionsCallback {
    
    private static final String TAG = NativeSyncController.class.getSimpleName();

    static {
        // Loaded once when the class initializes. If the library cannot be loaded, class
        // initialization fails and no instance can be created.
        System.loadLibrary("syncclientenginestub");
    }
    
    /** The adapter manager. */
    private RemoteSyncAdapterManager adapterManager;
    
    /** The context. */
    private Context mContext;
    
    /** The group name. */
    private RemoteSyncAdapterManager.GroupName groupName;
    
    /** The sync adapters. */
    private Map<RemoteSyncAdapterManager.Type, IRemoteSyncAdapter> adapters;
    
    /** The selected sync adapter. */
    private IRemoteSyncAdapter activeAdapter;

    /**
     * Constructor.
     *
     * @param context The application context.
     */
    public NativeSyncController(Context context) {
        this.mContext = context;
        this.adapterManager = RemoteSyncAdapterManager.getInstance();
    }
    
    /**
     * Clears the references held by the native layer.
     */
    @Override
    public void clearRefs() {
        nativeClearRefs();
    }
    
    /**
     * Adapter selection, repeated in each adapter call below: every adapter that is both available
     * and active overwrites activeAdapter, so the last one in the map's iteration order wins. -1
     * means no adapter is selected.
     */
    @Override
    public int getPriority() {
        this.activeAdapter = null;
        // Iterate through the list of providers for the given group name
        // The last available and active one is used
        this.adapters = this.adapterManager.getAdapter(this.groupName);

            for (IRemoteSyncAdapter adapter : this.adapters.values()) {
                if (adapter.isAvailable() && adapter.isActive()) {
                    this.activeAdapter = adapter;
                }
            }

        if (this.activeAdapter != null) {
            return this.activeAdapter.getPriority();
        }

        return -1;
    }
    
    @Override
    public boolean isAvailable() {
        this.activeAdapter = null;
        // Iterate through the list of providers for the given group name
        // The last available and active one is used
        this.adapters = this.adapterManager.getAdapter(this.groupName);

        for (IRemoteSyncAdapter adapter : this.adapters.values()) {
            if (adapter.isAvailable() && adapter.isActive()) {
                this.activeAdapter = adapter;
            }
        }

        if (this.activeAdapter != null) {
            return this.activeAdapter.isAvailable();
        }
        
        return false;
    }

    /**
     * Must run before the other adapter calls, because it sets groupName, which every adapter
     * lookup and request uses.
     */
    @Override
    public void init(RemoteSyncAdapterManager.GroupName groupName, String configuration) {
        this.groupName = groupName;

        /** The directory .*/
        final String sDirectory = "inflight_sync_" + groupName.toString();
        // Each group gets its own private app directory, named "inflight_sync_" followed by
        // groupName.toString(). Android creates the directory if it does not exist.
        final File file = this.mContext.getDir(sDirectory, Context.MODE_PRIVATE);

        // The native engine receives the same group string together with the storage path.
        nativeInit(groupName.toString(), file.getPath());
    }

    @Override
    public boolean isReliable() {
        this.activeAdapter = null;
        // Iterate through the list of providers for the given group name
        // The last available and active one is used
        this.adapters = this.adapterManager.getAdapter(this.groupName);

        for (IRemoteSyncAdapter adapter : this.adapters.values()) {
            if (adapter.isAvailable() && adapter.isActive()) {
                this.activeAdapter = adapter;
            }
        }

        if (this.activeAdapter != null) {
            return this.activeAdapter.isAvailable();
        }

        return false;
    }

    /**
     * Called by JNI from C, used by C to get the priority of the current adapter.
     * 
     * @return The priority of the selected adapter, or -1 if there is none.
     */
    public int onNativeSeatAdapterGetPriorityCallbackTriggered() {
        // Native code looks these callbacks up by name and signature, so renaming one or changing
        // its parameters breaks the bridge without a compile error.
        return getPriority();
    }

    /**
     * Called by JNI from C, used by C to get the status of the current seat.
     *
     * @return A boolean value for the seat status. Returns true if the seat
     *         is available and connected.
     */
    public boolean onNativeSeatAdapterIsAvailableCallbackTriggered() {
        return isAvailable();
    }
    
    /**
     * Called by JNI from C, used by C to check whether the current adapter is reliable.
     *
     * @return A boolean value for the seat status. Returns true if the seat
     *         is available and connected.
     */
    public boolean onNativeSeatAdapterIsReliableCallbackTriggered() {
       return isReliable();
    }
    
    /**
     * Called by JNI from C, used by C to pull transactions following the given id.
     *
     * @return The adapter's response string.
     */
    public String onNativeSeatAdapterPullCallbackTriggered(final String baseTransactionId, final int count) {
        Log.v(TAG, "onNativePullCallbackTriggered: " + baseTransactionId);
        
        return pull(baseTransactionId, count);
    }
    
    /**
     * Called by JNI from C, used by C to pull the snapshot from the adapter.
     *
     * @return A JSON string with the contents of the snapshot's "data" field.
     */
    public String onNativeSeatAdapterPullSnapshotCallbackTriggered() {
        Log.v(TAG, "onNativePullSnapshotCallbackTriggered: ");
        
        return pullSnapshot();
    }

    /**
     * Called by JNI from C, used by C to push a list of seatAdapter transactions.
     *
     * @return The ordinal of the {@link RemoteAdapterResult}.
     */
    public int onNativeSeatAdapterPushCallbackTriggered(final String transaction, final String headId, final String tailId) {
        Log.v(TAG, "onNativePushCallbackTriggered: " + transaction + ", head_id = " + headId + ", tailId = " + tailId);
        
        try {
            // Null or empty transactions are never sent. Those, and any exception thrown by push,
            // are reported as BAD_RESPONSE.
            if ((transaction != null) && !transaction.isEmpty()) {
                // The native side receives the enum ordinal, so the order of the
                // RemoteAdapterResult constants must stay fixed.
                return push(transaction, headId, tailId).ordinal();
            }
        } catch (Exception e) {
            Log.exception(e);
        }

        return RemoteAdapterResult.SYNC_CLIENT_ERROR_BAD_RESPONSE.ordinal();
    }
    
    /**
     * Called by JNI from C, used by C to push a snapshot to the seat.
     * 
     * @param snap The snapshot to push.
     * 
     * @return The ordinal of the {@link RemoteAdapterResult}.
     */
    public int onNativeSeatAdapterPushSnapshotCallbackTriggered(final String snap) {
        Log.v(TAG, "onNativePushSnapshotCallbackTriggered: " + snap);
        
        try {
            // Same rules as the transaction push: empty input or an exception gives BAD_RESPONSE,
            // and a result is returned as its ordinal.
            if ((snap != null) && !snap.isEmpty()) {
                return pushSnapshot(snap).ordinal();
            }
        } catch (Exception e) {
            Log.exception(e);
        }

        return RemoteAdapterResult.SYNC_CLIENT_ERROR_BAD_RESPONSE.ordinal();
    }

    @Override
    public String pull(final String baseTransactionId, final int count) {
        this.activeAdapter = null;
        Log.v(TAG, "pull: " + baseTransactionId + ", count: " + count);
        
        // Iterate through the list of providers for the given group name
        // The last available and active one is used
        this.adapters = this.adapterManager.getAdapter(this.groupName);
        
            for (IRemoteSyncAdapter adapter : this.adapters.values()) {
                if (adapter.isAvailable() && adapter.isActive()) {
                    this.activeAdapter = adapter;
                }
            }
            
        // With no adapter selected, this returns an empty JSON object rather than null.
        if (this.activeAdapter == null) {
            return (new JSONObject()).toString();
        }
        
        // Start the timer
        final long timeStarted = System.currentTimeMillis();
        
        // Pass the call to seat adapter
        final IRemoteSyncAdapter remoteAdapter = this.activeAdapter;
        
        // Build an Android bundle to send to the adapter driver
        final Bundle adapterRequest = new Bundle();
        
        // Add the "pullTransactions" value to the method key
        adapterRequest.putString("methodname", "pullTransactions");
        
        // Add the base_transaction_id value to the request
        adapterRequest.putString("base_transaction_id", baseTransactionId);
        
        // Add the group value to the request
        adapterRequest.putString("group_name", this.groupName.name().toLowerCase(Locale.ROOT));
        
        adapterRequest.putInt("count", count);
        
        // Execute the adapter intent with the use of the bundle data
        final String response = remoteAdapter.sendRequest(adapterRequest);
        
        // Stop the timer
        final long elapsed = ((System.currentTimeMillis() - timeStarted) / 1000L);
            
        // elapsed is in whole seconds, truncated, so a call of 1999 ms logs 1.
        Log.v(TAG, "Pull transactions took: " + elapsed);

        Log.v(TAG, "Pull transactions response: " + response);
        
        // Returned unparsed, unlike pullSnapshot, which unwraps the "data" field.
        return response;
    }

    @Override
    public String pullSnapshot() {
        this.activeAdapter = null;
        // Iterate through the list of providers for the given group name
        // The last available and active one is used
        this.adapters = this.adapterManager.getAdapter(this.groupName);

        for (IRemoteSyncAdapter adapter : this.adapters.values()) {
            if (adapter.isAvailable() && adapter.isActive()) {
                this.activeAdapter = adapter;
            }
        }
        
        if (this.activeAdapter != null) {
            try {
                // Build an Android bundle to send to the adapter driver
                final Bundle adapterRequest = new Bundle();
                
                // Add the "pullSnapshot" value to the method key
                adapterRequest.putString("methodname", "pullSnapshot");
                
                // Add the group name of the transactions you are looking for
                adapterRequest.putString("group_name",
                        this.groupName.name().toLowerCase(Locale.ROOT));
                
                // Execute the adapter intent with the use of the bundle data
                final String response = this.activeAdapter.sendRequest(adapterRequest);
                
                // Strip out the "data" wrapper and only send its contents to the sync client.
                
                Log.v(TAG, "Pull snapshot response: " + response);
                
                // Convert the received string into a JSON object
                JSONObject json = new JSONObject(response);
                
                // Only the contents of "data" go to the sync client, e.g. {"data":"{\"k\":1}"}
                // yields {"k":1}. A response without "data", or one that fails to parse as JSON,
                // becomes an empty object.
                if (json.has("data")) {
                    // Get the contents of the data object and return them
                    String data = json.getString("data");
                    
                    // Convert the data string into a real object
                    json = new JSONObject(data);
                    
                    Log.v(TAG, "Pull snapshot data response: " + json);
                    
                    // Return the data string back to the Sync client
                    return json.toString();
                }
            } catch (JSONException e) {
                Log.exception(e);
            }

            // Also the result when the adapter's response has no "data" field.
            return (new JSONObject()).toString();
        }
        
        return (new JSONObject()).toString();
    }

    @Override
    public RemoteAdapterResult push(final String transaction,
                                    final String headId, final String tailId) {
        this.activeAdapter = null;
        // Iterate through the list of providers for the given group name
        // The last available and active one is used
        this.adapters = this.adapterManager.getAdapter(this.groupName);

        for (IRemoteSyncAdapter adapter : this.adapters.values()) {
            if (adapter.isAvailable() && adapter.isActive()) {
                this.activeAdapter = adapter;
            }
        }

        if (this.activeAdapter != null) {
            // Build an Android bundle to send to the adapter driver
            final Bundle adapterRequest = new Bundle();

            // Add the "pushTransactions" value to the method key
            adapterRequest.putString("methodname", "pushTransactions");

            // Add the transactions that will be pushed.
            adapterRequest.putString("transactions", transaction);

            // Add the group name of the transactions you are looking for
            adapterRequest.putString("group_name",
                    this.groupName.name().toLowerCase(Locale.ROOT));
            
            adapterRequest.putString("h_id", headId);
            
            adapterRequest.putString("t_id", tailId);

            // Execute the adapter intent with the use of the bundle data
            final String response = this.activeAdapter.sendRequest(adapterRequest);
            
            Log.v(TAG, "Push transactions response: " + response);

            // Convert the received string into a JSON object
            try {
                JSONObject json = new JSONObject(response);

                // Stays -1 when no code is found. Like any code other than 200, 201, 400 or 401
                // (e.g. 500), it ends in CONNECTION_ERROR below.
                int statusCode = -1;
                
                // The code is read from the same nesting under either "data" or "error", e.g.
                // {"error":"{\"code\":401}"} maps to NEED_PULL. "data" is checked first when both
                // are present.
                if (json.has("data")) {
                    // Get the contents of the data object and return them
                    final String data = json.getString("data");
                    
                    // Convert the data string into a real object
                    json = new JSONObject(data);
                    
                    // Get the status code of the response
                    if (json.has("code")) {
                        statusCode = json.getInt("code");
                    }
                    
                    Log.v(TAG, "Push transactions data response: " 
                            + statusCode);
                } else if (json.has("error")) {
                    final String data = json.getString("error");
                    
                    // Convert the data string into a real object
                    json = new JSONObject(data);
                    
                    // Get the status code of the response
                    if (json.has("code")) {
                        statusCode = json.getInt("code");
                    }
                    
                    Log.v(TAG, "Push transactions error response: " 
                            + statusCode);
                }
                
                // Map the status code to a remote adapter result
                
                if (statusCode == 200) {
                    return RemoteAdapterResult.SYNC_CLIENT_REMOTE_ADAPTER_SUCCESS;
                }

                if (statusCode == 201) {
                    return RemoteAdapterResult.SYNC_CLIENT_REMOTE_ADAPTER_TID_NOT_FOUND;
                }

                if (statusCode == 400) {
                    return RemoteAdapterResult.SYNC_CLIENT_REMOTE_ADAPTER_CONNECTION_ERROR;
                }

                if (statusCode == 401) {
                    return RemoteAdapterResult.SYNC_CLIENT_REMOTE_ADAPTER_NEED_PULL;
                }
            } catch (JSONException e) {
                Log.exception(e);
            }
        }
        
        // Also the result when no adapter is selected or the response cannot be parsed.
        return RemoteAdapterResult.SYNC_CLIENT_REMOTE_ADAPTER_CONNECTION_ERROR;
    }
    
    @Override
    public RemoteAdapterResult pushSnapshot(final String snapshot) {
        this.activeAdapter = null;
        // Iterate through the list of providers for the given group name
        // The last available and active one is used
        this.adapters = this.adapterManager.getAdapter(this.groupName);

        for (IRemoteSyncAdapter adapter : this.adapters.values()) {
            if (adapter.isAvailable() && adapter.isActive()) {
                this.activeAdapter = adapter;
            }
        }

        if (this.activeAdapter != null) {
                // Build an Android bundle to send to the adapter driver
                final Bundle adapterRequest = new Bundle();
                
                // Add the "pushSnapshot" value to the method key
                adapterRequest.putString("methodname", "pushSnapshot");
                
                // Add the group name of the group name you are looking for
                adapterRequest.putString("group_name",
                        this.groupName.name().toLowerCase(Locale.ROOT));
                
                // Add the snapshot that will be pushed
                adapterRequest.putString("snapshot", snapshot);
                
                // Execute the adapter intent with the use of the bundle data
                this.activeAdapter.sendRequest(adapterRequest);
            
        } else {
            // Unlike push, having no adapter here yields NOT_FOUND instead of CONNECTION_ERROR.
            return RemoteAdapterResult.SYNC_CLIENT_REMOTE_ADAPTER_NOT_FOUND;
        }
        
        return RemoteAdapterResult.SYNC_CLIENT_REMOTE_ADAPTER_SUCCESS;
    }

    @Override
    public void registerSeatAdapterOption() {
        Log.v(TAG, "registerAdapterOptions");
        
        nativeRegisterSeatAdapterOptions();
    }

    @Override
    public String seatAdapterGet(String filter) {
        Log.e(TAG, "getValue: " + filter);
        
        final String result = nativeSeatAdapterGetValue(filter);;
        
        Log.e(TAG, "getValue result: " + result);
        
        return result;
    }
    
    @Override
    public String seatAdapterGetConflictSnapshots(String key) {
        Log.v(TAG, "conflict snapshot for: " + key);
        
        final String result = nativeSeatAdapterGetConflictSnapshots(key);
        
        Log.v(TAG, "conflict snapshot received: " + result);
        
        return result;
    }
    
    @Override
    public String seatAdapterGetConflicts() {
        final String conflicts = nativeSeatAdapterGetConflicts();
        
        // Log responses (general)
        Log.v(TAG, "getConflicts: " + conflicts);
        
        return conflicts;
    }

    @Override
    public boolean seatAdapterHasConflicts() {
        Log.v(TAG, "hasConflicts");
        
        return nativeSeatAdapterHasConflicts();
    }

    @Override
    public boolean seatAdapterIsSyncable() {
        Log.v(TAG, "isSyncable");
        
        return nativeSeatAdapterIsSyncable();
    }
    
    @Override
    public SyncClientResult seatAdapterRemoveKeys(List<String> keys) {
        // The native method takes an array, so the list is copied into one of exactly its size.
        final String[] keysCopy = new String[keys.size()];
        keys.toArray(keysCopy);
        
        final int result = nativeSeatAdapterRemoveKeys(keysCopy);
        
        // The native int is used as an ordinal of SyncClientResult. A value outside the enum's
        // range throws ArrayIndexOutOfBoundsException, so the enum order must match the native
        // side.
        return SyncClientResult.values()[result];
    }

    @Override
    public String seatAdapterResolveConflict(String key, String value) {
        Log.v(TAG, "resolveConflict: " + key + ", value: " + value);

        // The native layer gets the key and the resolution JSON unchanged, and its JSON reply is
        // returned as is.
        return nativeSeatAdapterResolveConflict(key, value);
    }

    @Override
    public SyncClientResult seatAdapterSetKeyValue(String key, String value) {
        Log.v(TAG, "setKeyValue: " + key + ", value: " + value);
        
        // Same ordinal mapping as seatAdapterRemoveKeys: the native result must index a valid
        // SyncClientResult constant.
        final int result = nativeSeatAdapterSetKeyValue(key, value);
        
        return SyncClientResult.values()[result];
    }

    @Override
    public String seatAdapterSync() {
        // Synchronize
        final long timeStarted = System.currentTimeMillis();
        // Blocks for the whole native sync; the duration is logged in truncated whole seconds.
        final String syncResults = nativeSeatAdapterSync();
        
        // Stop the timer
        final long elapsed = ((System.currentTimeMillis() - timeStarted) / 1000L);
        Log.v(TAG, "sync took: " + elapsed);

        // Log sync responses (results)
        Log.v(TAG, "sync results: " + syncResults);
        
        // Send the unaltered result back to the sync client
        return syncResults;
    }
    
    @Override
    public void unregisterSeatAdapterOption() {
        Log.v(TAG, "unregisterAdapterOptions");
        
        nativeUnregisterSeatAdapterOptions();
    }
    
    /**
     * Natively clears any references that were saved.
     */
    private native void nativeClearRefs();

    /**
     * Natively initializes the controller.
     * @param groupType The group name.
     * @param directoryPath The storage directory path.
     */
    private native void nativeInit(String groupType, String directoryPath);
    
    /**
     * Natively registers seat adapter driver options that will be used. 
     */
    private native void nativeRegisterSeatAdapterOptions();
    
    /**
     * Natively gets the conflict snapshots.
     *
     * @param key the key.
     *
     * @return the conflict snapshots
     */
    private native String nativeSeatAdapterGetConflictSnapshots(String key);
    
    /**
     * Natively gets a list of conflict items from the seat.
     * 
     * @return A JSON string representing a list of conflicts.
     */
    private native String nativeSeatAdapterGetConflicts();
    
    /**
     * Natively gets a value from the
     * seatAdapter driver.
     *
     * @param group_name The requested key.
     * @return A value from the seatAdapter driver.
     */
    private native String nativeSeatAdapterGetValue(String group_name);
    
    /**
     * Natively determines if there are any conflict items in the sync client.
     * 
     * @return Returns true if there are conflict items
     *         waiting to be resolved.
     */
    private native boolean nativeSeatAdapterHasConflicts();
    
    /**
     * Determines if the client can sync or not.
     * 
     * @return Returns true if the client can sync.
     */
    private native boolean nativeSeatAdapterIsSyncable();
    
    /**
     * Removes keyed entries in the sync client.
     * 
     * @param keys The string array containing a list of keys.
     * @return The ordinal of the {@link SyncClientResult}.
     */
    private native int nativeSeatAdapterRemoveKeys(String[] keys);
    
    /**
     * Resolves a conflict from the native layer.
     * 
     * @param key The conflict key.
     * @param jsonData The JSON data used to resolve.
     * @return A JSON string representing the results of the resolve.
     */
    private native String nativeSeatAdapterResolveConflict(String key, String jsonData);
    
    /**
     * Natively sets a value in the sync client.
     * 
     * @param key The key string to be inserted into the sync client.
     * @param value The JSON string value to be inserted into the sync client.
     * @return The ordinal of the {@link SyncClientResult}.
     */
    private native int nativeSeatAdapterSetKeyValue(String key, String value);
    
    /**
     * Natively synchronizes the transactions that are needed.
     * 
     * @return A string value representing a JSON formatted string for any 
     *         conflict items that are generated by the sync operation.
     */
    private native String nativeSeatAdapterSync();
    
    /**
     * Natively unregisters seat adapter driver options that will be used. 
     */
    private native void nativeUnregisterSeatAdapterOptions();

}
