package aero.panasonic.inflight.services.ifeservice.aidl;

interface IOrderStatusChangedCallback {
}
