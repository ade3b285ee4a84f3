/*
 * Callbacks for seat setting changes. Only the capsense change carries a value; every other
 * callback just signals that its setting changed.
 */
package aero.panasonic.inflight.services.data.listener.settings;

/**
 * Receives changes of the seat's settings.
 */
public interface SettingsEventListener {

    void onSeatRatingSettingChanged();

    void onStreamersStatusChanged();

    void onCapsenseStateChanged(boolean state);

    void onRedundancyStatusChanged();

    void onFallbackStatusChanged();

    void onAccessibilityModeChanged();

    void onVlsFallbackStatusChanged();

    void onError(String message);
}
