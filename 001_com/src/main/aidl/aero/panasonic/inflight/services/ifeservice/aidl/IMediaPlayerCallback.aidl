package aero.panasonic.inflight.services.ifeservice.aidl;

interface IMediaPlayerCallback {
    void activatePlayer();
    void activatePlayerDone();
    void deactivatePlayer();
    void unregisterPlayerDone();
}
