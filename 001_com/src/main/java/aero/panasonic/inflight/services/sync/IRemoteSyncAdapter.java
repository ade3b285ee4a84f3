package aero.panasonic.inflight.services.sync;

import android.os.Bundle;

/**
 * A remote sync adapter that the seat registers for one group of the passenger's data: it carries the
 * native sync client's requests to the remote store and answers with the response text.
 */
public interface IRemoteSyncAdapter {

    RemoteSyncAdapterManager.GroupName getGroupName();

    int getRefId();

    int getPriority();

    boolean isActive();

    boolean isAvailable();

    String sendRequest(Bundle request);
}
