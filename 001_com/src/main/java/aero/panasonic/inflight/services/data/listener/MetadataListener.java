package aero.panasonic.inflight.services.data.listener;

/**
 * Receives the catalogue's categories as the seat publishes them.
 */
public interface MetadataListener {

    void onCategoryReceived(String categoryJson);
}
