package aero.panasonic.inflight.services.ifeservice.aidl;

interface ISettingsEventCallback {
    void onAccessibilityModeChanged();
    void onCapsenseStateChanged(boolean state);
    void onFallbackStatusChanged();
    void onRedundancyStatusChanged();
    void onSeatRatingSettingChanged();
    void onStreamersStatusChanged();
    void onVlsFallbackStatusChanged();
}
