/* Debug logging of the olss screens (Android's log, at debug level). */
package logging;

import android.util.Log;

public final class DebugLog {
    private DebugLog() {
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
