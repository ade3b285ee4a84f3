package aero.panasonic.inflight.services.analytics;

/**
 * Kinds of usage event that the analytics service logs; the type travels (and is logged) as its name in
 * lower case.
 */
public enum AnalyticsType {
    APPLICATION_STATE,
    GAME_STATE,
    LANGUAGE_CHANGE,
    SCREEN_CHANGE;

    public String getAnalyticsType() {
        return name().toLowerCase(java.util.Locale.US);
    }

    @Override
    public String toString() {
        return getAnalyticsType();
    }
}
