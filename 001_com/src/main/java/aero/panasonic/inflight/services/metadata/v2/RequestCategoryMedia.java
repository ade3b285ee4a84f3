package aero.panasonic.inflight.services.metadata.v2;

import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/** The request for getting {@link MediaItem} list. <br/>
 * Sets the category id of the list you want using {@link #setCategoryId(String)} before executing the request. */
public final class RequestCategoryMedia extends Request<CategoryIdFilter, Metadata.OnMediaItemListReceivedListener> {

    /** Sets the ID of the list. */
    public final void setCategoryId(final String id) {
        getFilter().setCategoryId(id);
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

    /** Create a request for getting {@link MediaItem} list. */
    public RequestCategoryMedia(final MetadataController metadataController,
                                final Metadata.OnMediaItemListReceivedListener listener) {

        super(metadataController, RequestType.REQUEST_CATEGORY_MEDIA, new CategoryIdFilter(), listener);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onMetadataSuccess(final Bundle data) {
        super.onMetadataSuccess(data);

        try {
            // The body must be a top-level JSON array. An object or invalid text throws
            // JSONException, and no listener call is posted; the failure is reported as
            // ERROR_BAD_RESPONSE.
            final JSONArray responseArray = new JSONArray(getResponseString(data));

            final List<MediaItem> metadata =
                    CategoryRequestTask.toMediaItems(responseArray, getFilter().getLanguage());
            // Captured because this, inside the Runnable below, is the Runnable itself.
            final RequestCategoryMedia request = this;

            post(new Runnable() {
                @Override
                public void run() {
                    // Read at run time, so clearing the listener after the post suppresses the
                    // callback.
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
