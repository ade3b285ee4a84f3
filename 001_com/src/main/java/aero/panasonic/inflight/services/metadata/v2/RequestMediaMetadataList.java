/*
 * Requests metadata for a list of media URIs held in a MediaUriListFilter. executeAsync refuses to
 * send when the list is null or empty and reports ERROR_BAD_REQUEST instead. Otherwise the base
 * class sends the request. The reply is a JSON object whose "data" array is turned into MediaItems
 * and posted to the listener. Parse failures, including a missing "data" member, become
 * ERROR_BAD_RESPONSE.
 */
package aero.panasonic.inflight.services.metadata.v2;

import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/** The request for getting metadata for a list of media URI's. */
public final class RequestMediaMetadataList extends Request<MediaUriListFilter, Metadata.OnMediaItemListReceivedListener> {
    private static final String TAG = RequestMediaMetadataList.class.getSimpleName();

    @Override
    public final void executeAsync() {
        // Checked before sending, so super.executeAsync() is never called for a null or empty URI
        // list.
        if (getFilter().getMediaUriList() == null || getFilter().getMediaUriList().isEmpty()) {
            // The base bad-request path runs first, and the error is then reported through the
            // same onMetadataError used for bad replies.
            super.executeAsyncBadRequest();
            onMetadataError(Metadata.Error.ERROR_BAD_REQUEST);
        } else {
            super.executeAsync();
        }
    }

    @Override
    public final void cancel() {
        super.cancel();
    }

    /**
     * Creates a request for getting metadata items for list of certain media URI.
     */
    public RequestMediaMetadataList(final MetadataController metadataController, final Metadata.OnMediaItemListReceivedListener listener) {
        super(metadataController, RequestType.REQUEST_MEDIA_METADATA_LIST, new MediaUriListFilter(), listener);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onMetadataSuccess(final Bundle data) {
        super.onMetadataSuccess(data);

        try {
            // Logs the full response string at verbose level before parsing.
            Log.v(TAG, "onMetadataSuccess():" + getResponseString(data));
            final JSONObject response = new JSONObject(getResponseString(data));
            // getJSONArray throws when "data" is absent, so such a reply is a bad response here.
            // This differs from the group category request, which treats a missing array as empty.
            final List<MediaItem> metadata = CategoryRequestTask.toMediaItems(response.getJSONArray("data"), getFilter().getLanguage());
            final RequestMediaMetadataList request = this;

            post(new Runnable() {
                @Override
                public void run() {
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
