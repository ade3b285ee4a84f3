/* Stand-in for the Tealium Android library (analytics; not served): listener interface the library's messengers call. */
package com.tealium.internal.listeners;

import com.tealium.library.Tealium;

public interface DisableListener extends EventListener {
    void onDisable(Tealium tealium);
}
