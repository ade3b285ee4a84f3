/*
 * Exposes a MetadataListener whose category callback does nothing, so any category JSON it
 * receives is discarded.
 */
package aero.panasonic.inflight.services.data.callbackmanager;

import aero.panasonic.inflight.services.data.listener.MetadataListener;

public class MetadataCallbackManager {

    private final MetadataListener metadataListener;

    public MetadataCallbackManager() {
        metadataListener = new MetadataListener() {

            @Override
            public void onCategoryReceived(String categoryJson) {

            }
        };
    }

    public MetadataListener getMetadataListener(){
        return metadataListener;
    }
}
