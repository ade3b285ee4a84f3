/*
 * Runs a free-text media search set up on a SearchMetadataFilter with language, search text,
 * exact-match flag and media type. The reply's "data" array becomes MediaItems built with the
 * filter's getLanguage(). Without "result_info" the list goes straight to the listener. With it,
 * only a "code" of 200 leads to delivery: a MediaItemsResponse for an advanced listener, or the
 * list for any other listener. A missing or different code returns without a callback, and
 * malformed JSON is reported as ERROR_BAD_RESPONSE.
 */
package aero.panasonic.inflight.services.metadata.v2;

import aero.panasonic.inflight.services.metadata.MediaType;
import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The request for searching media by text.
 */
public final class RequestMediaSearchByText extends Request<SearchMetadataFilter, Metadata.OnMediaItemListReceivedListener> {

    /**
     * Sets the language.
     */
    public final void setLang(String lang) {
        getFilter().setLang(lang);
    }

    /**
     * Sets the search text.
     */
    public final void setSearchTest(String searchText) {
        getFilter().setSearchText(searchText);
    }

    /**
     * Sets whether to search for exact matches only.
     */
    public final void setMatch(boolean exactMatch) {
        getFilter().setExactMatch(exactMatch);
    }

    /**
     * Sets the media type the results are limited to.
     */
    public final void setMediaType(MediaType mediaType) {
        getFilter().setMediaType(mediaType);
    }

    @Override
    public final void executeAsync() {
        super.executeAsync();
    }

    @Override
    public final void cancel() {
        super.cancel();
    }

    /**
     * Creates a request for searching through metadata items.
     */
    public RequestMediaSearchByText(MetadataController controller, Metadata.OnMediaItemListReceivedListener listener) {
        // Uses REQUEST_MEDIA_SEARCH, distinct from the type used by the field search.
        super(controller, RequestType.REQUEST_MEDIA_SEARCH, new SearchMetadataFilter(), listener);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onMetadataSuccess(Bundle bundle) {
        super.onMetadataSuccess(bundle);

        try {
            // The reply must be a JSON object; a bare array throws and ends in the error path.
            final JSONObject responseObject = new JSONObject(getResponseString(bundle));

            // A missing "data" member throws here, before any paging checks.
            final List<MediaItem> mediaItems = CategoryRequestTask.toMediaItems(responseObject.getJSONArray("data"), getFilter().getLanguage());
            // Captured once so every posted Runnable sees the listener as it was when parsing
            // finished.
            final Metadata.OnMediaItemListReceivedListener listener = getClientListener();

            // No paging info means plain-list delivery regardless of the listener's type.
            if (!responseObject.has("result_info")) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onMediaItemListReceived(mediaItems, RequestMediaSearchByText.this);
                        }
                    }
                });
                return;
            }

            JSONObject result_info = responseObject.getJSONObject("result_info");

            // A missing code ends handling silently; neither the listener nor onMetadataError is
            // called.
            if (!result_info.has("code")) {
                return;
            }

            int code = result_info.getInt("code");
            // For example, a code of 500 stops here with the parsed items discarded and no error
            // raised.
            if (code != 200) {
                return;
            }

            final MediaItemsResponse response = new MediaItemsResponse(result_info, mediaItems);

            // Tested before the plain type so an advanced listener receives the response that
            // carries the result info. A null listener matches neither branch and gets nothing.
            if (listener instanceof Metadata.OnAdvancedMediaItemListReceivedListener) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            ((Metadata.OnAdvancedMediaItemListReceivedListener) listener)
                                    .onAdvancedMediaItemListReceived(response, RequestMediaSearchByText.this);
                        }
                    }
                });
            } else if (listener instanceof Metadata.OnMediaItemListReceivedListener) {
                // Matches any remaining non-null listener, since that is the declared type of the
                // variable.
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onMediaItemListReceived(mediaItems, RequestMediaSearchByText.this);
                        }
                    }
                });
            }

        } catch (JSONException e) {
            // Also catches a non-object "result_info", a non-integer "code", and item conversion
            // failures.
            onMetadataError(Metadata.Error.ERROR_BAD_RESPONSE);
        }

    }
}
