package aero.panasonic.inflight.services.user.v2.common;

import aero.panasonic.inflight.services.sync.RemoteSyncAdapterManager;

/**
 * What the native sync client asks of its remote adapter: pull and push transactions and snapshots.
 */
public interface IRemoteAdapterOptionsCallback {

    void clearRefs();

    int getPriority();

    boolean isAvailable();

    void init(RemoteSyncAdapterManager.GroupName groupName, String configuration);

    boolean isReliable();

    String pull(String baseTransactionId, int count);

    String pullSnapshot();

    RemoteAdapterResult push(String transaction, String headId, String tailId);

    RemoteAdapterResult pushSnapshot(String snapshot);
}
