package aero.panasonic.inflight.services.sync;

/**
 * Told when the seat registers or drops the remote sync adapter of a group ({@link RemoteSyncAdapterManager}).
 */
public interface IRemoteSyncAdapterRegisterListener {

    void onAdapterRegistered(RemoteSyncAdapterManager.Type type, int bid, IRemoteSyncAdapter adapter);

    void onAdapterUnregistered(RemoteSyncAdapterManager.Type type, int bid, IRemoteSyncAdapter adapter);
}
