package aero.panasonic.inflight.services.common.v2;

/**
 * How a search text matches a field.
 */
public enum MatchType {
    EXACT_MATCH
}
