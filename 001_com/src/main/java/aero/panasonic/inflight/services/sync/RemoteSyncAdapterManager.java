/*
 * Keeps one process-wide registry of sync adapters, keyed first by group name and then by SEAT or
 * GROUND type, and tells a per-group listener whenever an adapter is added or removed. Both
 * registerAdapter and unregisterAdapter take the group from the adapter itself, so the listener
 * for that group must be set before the call for it to hear about the change. The single instance
 * is created lazily under the class lock, while the two maps are plain HashMaps with no locking of
 * their own.
 */
package aero.panasonic.inflight.services.sync;

import java.util.HashMap;
import java.util.Map;

public class RemoteSyncAdapterManager {

    private static RemoteSyncAdapterManager instance;

    public enum GroupName {
        PREFERENCES ("preferences"),
        BOOKMARKS ("bookmark"),
        PLAYLIST ("playlist"),
        PROFILE("profile");

        /**
         * Text returned by toString; note BOOKMARKS yields "bookmark", not the constant name.
         */
        String gName;

        GroupName(String name) {
            gName = name;
        }

        public final String toString() {
            return gName;
        }
    }

    public enum Type {
        SEAT,
        GROUND
    };

    /**
     * Each group holds at most one adapter per Type, so a group has at most two entries.
     */
    private Map<GroupName, Map<Type, IRemoteSyncAdapter>> adapters = new HashMap<GroupName, Map<Type, IRemoteSyncAdapter>>();
    private Map<GroupName, IRemoteSyncAdapterRegisterListener> listeners = new HashMap<GroupName, IRemoteSyncAdapterRegisterListener>();

    private RemoteSyncAdapterManager() {

    }

    public static synchronized RemoteSyncAdapterManager getInstance() {

        if(instance == null)                 {

            instance = new RemoteSyncAdapterManager();

        }

        return instance;

    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        adapters.clear();
        adapters = null;
        instance = null;
    }

    /**
     * Returns null for a group that has never had an adapter registered.
     */
    public Map<Type, IRemoteSyncAdapter> getAdapter(GroupName groupName) {
        return adapters.get(groupName);
    }

    public boolean registerAdapter(Type type, IRemoteSyncAdapter adapter) {

        // Registering a second adapter for the same group and type replaces the first one in the
        // inner map.
        Map<Type, IRemoteSyncAdapter> tAdaptertemp = adapters.get(adapter.getGroupName());

        if (tAdaptertemp == null)
        {
            tAdaptertemp = new HashMap<Type, IRemoteSyncAdapter>();
        }

        tAdaptertemp.put(type, adapter);
        // Putting the inner map back is what stores a newly created map; for an existing map it is
        // a harmless overwrite.
        adapters.put(adapter.getGroupName(), tAdaptertemp);

        IRemoteSyncAdapterRegisterListener listener = listeners.get(adapter.getGroupName());
        if (null != listener) {
            listener.onAdapterRegistered(type, adapter.getRefId(), adapter);
        }

        // Registration cannot fail here, so the result is true on every path.
        return true;
    }

    /**
     * One listener per group; a later call replaces the earlier listener for that group.
     */
    public void setRemoteAdapterRegisteredListener(GroupName groupName, IRemoteSyncAdapterRegisterListener listener) {
        listeners.put(groupName, listener);
    }

    public boolean unregisterAdapter(Type type, IRemoteSyncAdapter adapter) {

        Map<Type, IRemoteSyncAdapter> tAdaptertemp = adapters.get(adapter.getGroupName());

        // Returns false only when the group has no adapters at all, not when this type is absent.
        if (tAdaptertemp == null || tAdaptertemp.isEmpty())
        {
            // We don't have adapters registered
            return false;
        }

        // Removing an absent type changes nothing, yet the listener is still notified and true is
        // returned.
        tAdaptertemp.remove(type);
        IRemoteSyncAdapterRegisterListener listener = listeners.get(adapter.getGroupName());
        if (listener != null) {
            listener.onAdapterUnregistered(type,adapter.getRefId(), adapter);
        }

        return true;
    }

}
