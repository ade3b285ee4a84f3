/*
 * Binder that serves this process's log level from one lazily created instance, guarded by the
 * class lock.
 */
package aero.panasonic.inflight.services.dynamiclogging;

import aero.panasonic.inflight.services.ifeservice.aidl.dynamiclogging.IDynamicLoggingService;

import aero.panasonic.inflight.services.utils.Log;

import android.content.Context;

/**
 * The binder IfeService hands out for the INTERNAL service (requestService): one per process.
 */
public class DynamicLoggingService extends IDynamicLoggingService.Stub {
    private static DynamicLoggingService instance;

    public static synchronized DynamicLoggingService getInstance(Context context) {
        if (instance == null) {
            instance = new DynamicLoggingService();
        }
        return instance;
    }

    @Override
    public int getLogLevel() {
        // Returns the ordinal of Log's level, so the number depends on the order of that enum's
        // constants.
        return Log.getLogLevel().ordinal();
    }
}
