package aero.panasonic.inflight.services.data.fs.volley;

/**
 * What every listener of a request to the air server hears when it fails: an error code (an HTTP
 * status, the server's own "code", or 4098 for an answer that cannot be read).
 */
public interface RequestListener {
    void onError(int errorCode);
}
