package aero.panasonic.inflight.services.ifeservice.aidl.dynamiclogging;

interface IDynamicLoggingService {
}
