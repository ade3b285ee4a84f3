/*
 * Searches media by field values, a seat class, an exact-match flag and a media type, each written
 * straight into a DetailMetadataFilter. The reply is a JSON object whose "data" array becomes
 * MediaItems. Without "result_info" the plain list goes to the listener. With it, delivery happens
 * only when its "code" is 200: an advanced listener then receives a MediaItemsResponse carrying
 * the result info, and any other listener receives the list. A missing or different code ends the
 * method with no callback and no error.
 */
package aero.panasonic.inflight.services.metadata.v2;

import aero.panasonic.inflight.services.metadata.MediaType;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The request for searching media using a certain media field. <br/>
 * Sets the filter(s) before executing the request.
 */
public final class RequestMediaSearchByField extends Request<DetailMetadataFilter, Metadata.OnMediaItemListReceivedListener> {
    /**
     * toString() yields "class " plus the fully qualified name, unlike the simple-name tags used
     * elsewhere.
     */
    private static final String TAG = RequestMediaSearchByField.class.toString();

    /** Creates a request for searching through field data of media items. */
    public RequestMediaSearchByField(final MetadataController controller, final Metadata.OnMediaItemListReceivedListener listener) {
        // Each request owns a new DetailMetadataFilter that all the setters below write into.
        super(controller, RequestType.REQUEST_MEDIA_SEARCH_BY_FIELD, new DetailMetadataFilter(), listener);
    }

    /**
     * Sets the rating.
     */
    public final void setRating(final String rating) {
        getFilter().setRating(rating);
    }

    /**
     * Sets the cast mediafield.
     */
    public final void setCast(final String cast) {
        getFilter().setCast(cast);
    }

    /**
     * Sets the title mediafield.
     */
    public final void setTitle(final String title) {
        getFilter().setTitle(title);
    }

    /**
     * Sets the director mediafield.
     */
    public final void setDirector(final String director) {
        getFilter().setDirector(director);
    }

    /**
     * Sets the release year mediafield.
     */
    public final void setYear(final String year) {
        getFilter().setYear(year);
    }

    /**
     * Sets the actor mediafield.
     */
    public final void setActor(final String actor) {
        getFilter().setActor(actor);
    }

    /**
     * Sets the genre mediafield.
     */
    public final void setGenre(final String genre) {
        getFilter().setGenre(genre);
    }

    /** Sets the seat class. */
    @Override
    public final void setSeatClass(final String seatClass) {
        getFilter().setSeatClass(seatClass);
    }

    /** Sets whether to search for exact matches only. */
    public final void setMatch(final boolean isExactMatch) {
        getFilter().setExactMatch(isExactMatch);
    }

    /** Sets the media type the results are limited to. */
    public final void setMediaType(final MediaType mediaType) {
        getFilter().setMediaType(mediaType);
    }

    /**
     * Returns the same DetailMetadataFilter instance the setters modify, so changes through it
     * affect what executeAsync sends.
     */
    @Override
    public final DetailMetadataFilter getFilter() {
        return super.getFilter();
    }

    @Override
    public final void executeAsync() {
        super.executeAsync();
    }

    @Override
    public final void cancel() {
        super.cancel();
    }

    @Override
    public final void onMetadataSuccess(final Bundle data) {
        super.onMetadataSuccess(data);
        try {
            final JSONObject responseObject = new JSONObject(getResponseString(data));
            // A missing "data" member throws here, before "result_info" is looked at, and ends in
            // ERROR_BAD_RESPONSE.
            final List<MediaItem> mediaItems = CategoryRequestTask.toMediaItems(responseObject.getJSONArray("data"), getFilter().getLanguage());
            // The listener is read once, at parse time, and captured by every Runnable below.
            final Metadata.OnMediaItemListReceivedListener listener = getClientListener();

            // With no paging info, even an advanced listener gets only the plain list.
            if (!responseObject.has("result_info")) {
                Log.v(TAG, "No paging: " + responseObject.toString());
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onMediaItemListReceived(mediaItems, RequestMediaSearchByField.this);
                        }
                    }
                });
                return;
            }

            JSONObject result_info = responseObject.getJSONObject("result_info");

            // A missing code returns without calling the listener or onMetadataError, so the
            // caller hears nothing.
            if (!result_info.has("code")) {
                return;
            }

            int code = result_info.getInt("code");
            // Any code other than 200, for example 404, also returns silently with the parsed
            // items discarded.
            if (code != 200) {
                return;
            }

            // Combines the result info with the parsed items for paging-aware delivery.
            final MediaItemsResponse response = new MediaItemsResponse(result_info, mediaItems);
            Log.v(TAG, "With paging: " + response);

            // The advanced type is tested first so such a listener gets the response with result
            // info. The else branch matches any other non-null listener, because that is the
            // variable's declared type. A null listener fails both tests, so nothing is posted.
            if (listener instanceof Metadata.OnAdvancedMediaItemListReceivedListener) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            ((Metadata.OnAdvancedMediaItemListReceivedListener) listener)
                                    .onAdvancedMediaItemListReceived(response, RequestMediaSearchByField.this);
                        }
                    }
                });
            } else if (listener instanceof Metadata.OnMediaItemListReceivedListener) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            // This path is reached only with a 200 code, so the plain listener
                            // gets the same items as in the no-paging case.
                            listener.onMediaItemListReceived(mediaItems, RequestMediaSearchByField.this);
                        }
                    }
                });
            }

        } catch (final JSONException e) {
            // Covers an unparsable reply, a "data" or "result_info" member of the wrong type, a
            // non-integer "code", and JSONExceptions from item conversion.
            onMetadataError(Metadata.Error.ERROR_BAD_RESPONSE);
        }
    }
}
