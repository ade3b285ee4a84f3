/* Stand-in for Glassbox's session callback (com.clarisite.mobile; not served). */
package com.clarisite.mobile;

import java.util.Map;

/**
 * In this stub, Glassbox.start calls only onSessionInitialized and onSessionStarted.
 */
public interface SessionCallback {
    void onSessionStarted(Map<String, Object> params);

    void onSessionExcluded(String reason, Map<String, Object> params);

    void onSessionStopped();

    void onSessionFailed(Throwable cause);

    void onSessionInitialized();

    void onSessionWarning(String message);
}
