package aero.panasonic.inflight.services.data.listener;

/**
 * Receives the cabin's system events (passenger announcements, decompression).
 */
public interface SystemEventListener {

    void onDecompressionStatusChanged(boolean decompressionStatus);

    void onPaStatusChanged(int paStatus);

    void onError(String message);
}
