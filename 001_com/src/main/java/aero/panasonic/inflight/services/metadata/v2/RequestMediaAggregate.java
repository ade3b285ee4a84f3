/*
 * Fetches the media items for a media URI set on a MediaUriFilter. The reply must be a bare JSON
 * array, which CategoryRequestTask.toMediaItems converts using the filter language. The resulting
 * list is posted to the listener. A reply that does not parse as an array is reported as
 * ERROR_BAD_RESPONSE.
 */
package aero.panasonic.inflight.services.metadata.v2;

import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/** The request for getting metadata for certain media URI's. */
public final class RequestMediaAggregate extends Request<MediaUriFilter, Metadata.OnMediaItemListReceivedListener> {

    /** Sets the media URI. */
    public final void setMediaUri(final String mediaUrl) {
        // No check is made here, so executeAsync sends whatever URI was last stored, including
        // null.
        getFilter().setMediaUri(mediaUrl);
    }

    @Override
    public final void executeAsync() {
        super.executeAsync();
    }

    @Override
    public final void cancel() {
        super.cancel();
    }

    /** Creates a request for getting metadata items. */
    public RequestMediaAggregate(final MetadataController metadataController, final Metadata.OnMediaItemListReceivedListener listener) {
        super(metadataController, RequestType.REQUEST_MEDIA_AGGREGATE, new MediaUriFilter(), listener);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onMetadataSuccess(final Bundle data) {
        super.onMetadataSuccess(data);
        try {
            // Unlike the list and search requests, this reply is read as a top-level array, not as
            // an object with a "data" member.
            final JSONArray responseArray = new JSONArray(getResponseString(data));
            final List<MediaItem> metadata = CategoryRequestTask.toMediaItems(responseArray, getFilter().getLanguage());
            final RequestMediaAggregate request = this;

            post(new Runnable() {
                @Override
                public void run() {
                    // The listener is fetched inside the Runnable, so its value at dispatch time
                    // decides whether anything is delivered.
                    if (getClientListener() != null) {
                        getClientListener().onMediaItemListReceived(metadata, request);
                    }
                }
            });

        } catch (final JSONException e) {
            onMetadataError(Metadata.Error.ERROR_BAD_RESPONSE);
        }
    }
}
