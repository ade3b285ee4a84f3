package aero.panasonic.inflight.services.ifeservice.aidl.dynamiclogging;

interface IDynamicLoggingService {
    /** The ordinal of the process's current Log.LOG_LEVEL. */
    int getLogLevel();
}
