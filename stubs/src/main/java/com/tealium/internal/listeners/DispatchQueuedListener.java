/* Stand-in for the Tealium Android library (analytics; not served): listener interface the library's messengers call. */
package com.tealium.internal.listeners;

import com.tealium.internal.data.Dispatch;

public interface DispatchQueuedListener extends EventListener {
    void onDispatchQueued(Dispatch dispatch);
}
