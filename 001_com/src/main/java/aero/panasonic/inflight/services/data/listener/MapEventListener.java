package aero.panasonic.inflight.services.data.listener;

/**
 * Receives the moving-map images and the answer to a map activation.
 */
public interface MapEventListener {

    void onActivateMapDone(int code);

    void onImageReceived(String paths);

    void onError(String message);
}
