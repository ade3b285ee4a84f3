package aero.panasonic.inflight.services.metadata;

/**
 * Optional attributes for category media requests; the callers pass it on and read none yet.
 */
public final class CategoryMediaRequestAttrs {
}
