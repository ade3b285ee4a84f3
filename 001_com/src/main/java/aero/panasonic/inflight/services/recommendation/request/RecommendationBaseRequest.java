/*
 * Builds the path of one kind of recommendation request from a RecommendationRequestParcelable,
 * and passes the air server's JSON answer on to a RecommendationReceivedListener. Subclasses
 * supply only getKind, which becomes the last path segment. getRequestPath then adds the parcel's
 * fields as a query and leaves out each one that is empty or unset.
 * setRecommendationReceivedListener wraps the caller's listener into the JsonRequest listener.
 */
package aero.panasonic.inflight.services.recommendation.request;

import aero.panasonic.inflight.services.data.fs.volley.JsonRequest;
import aero.panasonic.inflight.services.data.fs.volley.JsonRequestListener;
import aero.panasonic.inflight.services.data.fs.volley.RequestListener;
import aero.panasonic.inflight.services.ifedataservice.aidl.recommendation.requestparcelable.RecommendationRequestParcelable;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import org.json.JSONObject;

import java.util.List;

/**
 * A recommendation request to the air server: its kind names the path, and the request's content type,
 * categories, media, paired seat and limits are its query.
 */
public abstract class RecommendationBaseRequest extends JsonRequest {

    /**
     * The kind goes straight after the trailing slash, so GetTrendingMediaRequest asks for
     * /inflight/services/recommendation/v1/trending followed by its query.
     */
    private static final String PATH = "/inflight/services/recommendation/v1/";

    protected final RecommendationRequestParcelable parcel;

    RecommendationBaseRequest(RecommendationRequestParcelable parcel) {
        this.parcel = parcel;
    }

    /** The kind of recommendation, the last segment of the path. */
    protected abstract String getKind();

    /** Sets the listener; returns this request, whose getRequest() is what is submitted. */
    public RecommendationBaseRequest setRecommendationReceivedListener(final RecommendationReceivedListener listener) {
        // The Bundle that comes with the data is dropped, so the caller sees only the JSON object;
        // error codes pass through unchanged.
        setListener(new JsonRequestListener() {
            @Override
            public void onDataReceived(Bundle bundle, JSONObject data) {
                listener.onRecommendationReceived(data);
            }

            @Override
            public void onError(int errorCode) {
                listener.onError(errorCode);
            }
        });
        return this;
    }

    @Override
    protected String getRequestPath() {
        Uri.Builder query = new Uri.Builder();
        append(query, "content_type", parcel.getContentType());
        // Lists go out comma-joined, and appendQueryParameter encodes the comma, so categories a
        // and b become categories=a%2Cb.
        append(query, "categories", join(parcel.getCategories()));
        append(query, "media_uris", join(parcel.getMediaUris()));
        append(query, "seat", parcel.getPairedSeatNumber());
        // A value of zero or below counts as unset and adds no key; a limit of 20 adds limit=20.
        append(query, "limit", parcel.getResponseLimit() > 0 ? String.valueOf(parcel.getResponseLimit()) : null);
        append(query, "popular_limit", parcel.getPopularResponseLimit() > 0 ? String.valueOf(parcel.getPopularResponseLimit()) : null);
        append(query, "max_rating", parcel.getMaxRating() > 0 ? String.valueOf(parcel.getMaxRating()) : null);
        append(query, "fields", parcel.getResponseFields());
        return PATH + getKind() + query.build().toString();
    }

    private static void append(Uri.Builder query, String key, String value) {
        // TextUtils.isEmpty is true for null and for "", so a null list, an empty list and an
        // unset string all leave their key out.
        if (!TextUtils.isEmpty(value)) {
            query.appendQueryParameter(key, value);
        }
    }

    private static String join(List<String> values) {
        return values == null ? null : TextUtils.join(",", values);
    }

    public interface RecommendationReceivedListener extends RequestListener {
        void onRecommendationReceived(JSONObject recommendationData);
    }
}
