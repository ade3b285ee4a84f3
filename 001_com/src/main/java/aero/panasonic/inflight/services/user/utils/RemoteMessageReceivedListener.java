package aero.panasonic.inflight.services.user.utils;

import android.os.Bundle;

/**
 * Hears a message that the seat relays from a remote (paired) device, such as a favourites sync.
 */
public interface RemoteMessageReceivedListener {
    void onRemoteMessageReceived(Bundle bundle);
}
