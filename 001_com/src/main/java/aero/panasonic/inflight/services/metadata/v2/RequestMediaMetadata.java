/*
 * Requests the metadata of one media item through an AltMediaUriFilter and builds a single
 * MediaItem from the JSON object reply using the filter language. The item is posted to an
 * OnMediaItemReceivedListener. A reply that does not parse as an object is reported as
 * ERROR_BAD_RESPONSE.
 */
package aero.panasonic.inflight.services.metadata.v2;

import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

public final class RequestMediaMetadata extends Request<AltMediaUriFilter, Metadata.OnMediaItemReceivedListener> {

    @Override
    public final void executeAsync() {
        super.executeAsync();
    }

    @Override
    public final void cancel() {
        super.cancel();
    }

    public RequestMediaMetadata(final MetadataController metadataController, final Metadata.OnMediaItemReceivedListener listener) {
        super(metadataController, RequestType.REQUEST_MEDIA_METADATA, new AltMediaUriFilter(), listener);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onMetadataSuccess(final Bundle data) {
        super.onMetadataSuccess(data);

        try {
            // The whole reply is one object describing one item. An array reply throws here and
            // ends in the error path.
            final JSONObject responseObject = new JSONObject(getResponseString(data));
            final MediaItem metadata = new MediaItem(responseObject, getFilter().getLanguage());

            final RequestMediaMetadata request = this;

            post(new Runnable() {
                @Override
                public void run() {
                    // The listener is read at dispatch time; if it is null then, the parsed item
                    // is discarded.
                    if (getClientListener() != null) {
                        getClientListener().onMediaItemReceived(metadata, request);
                    }
                }
            });

        } catch (final JSONException e) {
            onMetadataError(Metadata.Error.ERROR_BAD_RESPONSE);
        }
    }
}
