package aero.panasonic.inflight.services.service;

/**
 * Errors that the data service reports for a request; the id is what travels to a controller's callback.
 */
public enum DataError {
    DATA_ERROR_UNKNOWN_ERROR,
    DATA_ERROR_SERVICE_NOT_FOUND,
    DATA_ERROR_REQUIRED_FIELD_MISSING,
    DATA_ERROR_SERVER_ERROR,
    DATA_ERROR_MISSING_INVALID_TOKEN,
    DATA_ERROR_ACCESS_FORBIDDEN,
    DATA_ERROR_TIMEOUT,
    DATA_ERROR_NO_CONNECTION_ERROR,
    DATA_ERROR_NETWORK_ERROR;

    public int getErrorId() {
        return ordinal();
    }

    /** The error of that id; an unknown id gives DATA_ERROR_UNKNOWN_ERROR. */
    public static DataError getDataErrorById(int id) {
        DataError[] errors = values();
        return id >= 0 && id < errors.length ? errors[id] : DATA_ERROR_UNKNOWN_ERROR;
    }
}
