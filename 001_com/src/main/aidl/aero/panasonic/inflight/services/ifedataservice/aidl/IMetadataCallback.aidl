package aero.panasonic.inflight.services.ifedataservice.aidl;

interface IMetadataCallback {
}
