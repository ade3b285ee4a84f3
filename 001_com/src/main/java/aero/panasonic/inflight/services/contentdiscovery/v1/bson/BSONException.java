package aero.panasonic.inflight.services.contentdiscovery.v1.bson;

/**
 * Exception thrown whenever there is a critical error in BSON encoding/decoding
 */
public class BSONException extends Exception {

    /**
     * This is a checked exception, so converters' callers must handle it. parseTagValues catches
     * it per entry.
     */
    public BSONException(final String aMsg) {
        super(aMsg);
    }
}
