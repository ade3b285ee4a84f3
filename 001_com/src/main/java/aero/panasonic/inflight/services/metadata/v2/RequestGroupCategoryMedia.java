/*
 * Requests media for several categories in one call through a CategoryIdListFilter and expects a
 * JSON object reply, not an array. On success the "data" array becomes per-category media
 * responses and the "error" array becomes a list of failed category ids. Both, with the raw
 * response object, reach the listener wrapped in an AdvancedCategoryMediaResponse. A reply that is
 * not an object, or whose "data" or "error" member is not an array, is reported as
 * ERROR_BAD_RESPONSE.
 */
package aero.panasonic.inflight.services.metadata.v2;

import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** The request for getting categories metadata. <br/>
 * Sets the list of categories ID's you want metadata using {@link #setCategoryIds(List)}, before executing this request. */
public final class RequestGroupCategoryMedia extends Request<CategoryIdListFilter, Metadata.OnCategoryMediaItemListReceivedListener> {
    private static final String TAG = RequestGroupCategoryMedia.class.getSimpleName();

    /** Sets the list of category IDs. */
    public final void setCategoryIds(final List<String> categoryIds) {
        getFilter().setCategoryIds(categoryIds);
    }

    /** Sets the seat class. */
    @Override
    public final void setSeatClass(final String seatClass) {
        getFilter().setSeatClass(seatClass);
    }

    @Override
    public final void executeAsync() {
        super.executeAsync();
    }

    @Override
    public final void cancel() {
        super.cancel();
    }

    /** Create a request for getting metadata for a list of categories. */
    public RequestGroupCategoryMedia(final MetadataController metadataController,
                                      final Metadata.OnCategoryMediaItemListReceivedListener listener) {

        super(metadataController, RequestType.REQUEST_GROUP_CATEGORY_MEDIA, new CategoryIdListFilter(), listener);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onMetadataSuccess(final Bundle data) {
        super.onMetadataSuccess(data);

        try {
            final JSONObject response = new JSONObject(getResponseString(data));
            // Logs only the number of top-level keys in the reply, not its contents.
            Log.v(TAG, "Group Category response: " + response.length());
            String lang = getFilter().getLanguage();

            // A missing "data" member counts as an empty array, so a reply that carries only
            // errors still reaches the listener with no responses.
            JSONArray responseArray = response.has("data") ? response.getJSONArray("data") : new JSONArray();
            final List responses =
                    CategoryRequestTask.toCategoryMediaItemsResponses(responseArray, lang);

            // A missing "error" member likewise yields an empty list of failed ids instead of an
            // exception.
            JSONArray errorResponseArray = response.has("error") ? response.getJSONArray("error") : new JSONArray();
            final List<String> failedCategories = CategoryRequestTask.getFailedCategoryIds(errorResponseArray);

            final RequestGroupCategoryMedia request = this;

            post(new Runnable() {
                @Override
                public void run() {
                    if (getClientListener() != null) {
                        // The raw response object is passed along too, so the listener can read
                        // members beyond "data" and "error".
                        getClientListener().onCategoryMediaItemListReceived(
                                new AdvancedCategoryMediaResponse(response, responses, failedCategories), request);
                    }
                }
            });

        } catch (final JSONException e) {
            onMetadataError(Metadata.Error.ERROR_BAD_RESPONSE);
        }
    }
}
