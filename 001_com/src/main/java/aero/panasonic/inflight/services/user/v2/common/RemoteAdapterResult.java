package aero.panasonic.inflight.services.user.v2.common;

/**
 * Results of a remote adapter's push, returned to the native sync client as the ordinal.
 */
public enum RemoteAdapterResult {
    SYNC_CLIENT_REMOTE_ADAPTER_SUCCESS,
    SYNC_CLIENT_REMOTE_ADAPTER_TID_NOT_FOUND,
    SYNC_CLIENT_REMOTE_ADAPTER_CONNECTION_ERROR,
    SYNC_CLIENT_REMOTE_ADAPTER_NEED_PULL,
    SYNC_CLIENT_REMOTE_ADAPTER_NOT_FOUND,
    SYNC_CLIENT_ERROR_BAD_RESPONSE
}
