package aero.panasonic.inflight.services.ifeservice.aidl;

interface IInventoryAdjstEventCallback {
    void onCatalogItemAdjstEventUpdate(String event);
    void onConnectionReset();
}
