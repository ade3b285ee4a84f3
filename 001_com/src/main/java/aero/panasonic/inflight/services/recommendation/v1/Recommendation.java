package aero.panasonic.inflight.services.recommendation.v1;

import aero.panasonic.inflight.services.IInFlightCallback;
import aero.panasonic.inflight.services.InFlight;
import aero.panasonic.inflight.services.InFlightServices;
import aero.panasonic.inflight.services.recommendation.v1.model.RecommendationByCategory;
import aero.panasonic.inflight.services.recommendation.v1.requestattributes.MediaEnsembleRequestAttribute;
import aero.panasonic.inflight.services.recommendation.v1.requestattributes.MediaRecommendationRequestAttribute;
import aero.panasonic.inflight.services.recommendation.v1.requestattributes.MediaSimilarRequestAttribute;
import aero.panasonic.inflight.services.recommendation.v1.requestattributes.MediaTrendingRequestAttribute;
import aero.panasonic.inflight.services.utils.Log;

import android.content.Context;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Provides access to the Recommendation Service, which offers users an easy access to
 * content information.
 */
public class Recommendation {

    /**
     * Tag for logcat output.
     */
    private static final String TAG = Recommendation.class.getSimpleName();

    /**
     * Means by which user gets Recommendation object.
     *
     * @see InFlight
     */
    public static void initService(Context context, IInFlightCallback inFlightCallback, InFlight inflight) {
        // A null InFlight is replaced by a new one, so callers may omit it.
        if(inflight==null){
            inflight = new InFlight();
        }

        // The service must pass the compatibility check against this required version string.
        // Otherwise no instance is created and onInitServiceComplete is not called from here.
        if (!inflight.checkCompatibility(context, InFlightServices.RECOMMENDATION_V1_SERVICE.getServiceName(), "03.97.00.1", inFlightCallback)) {
            return;
        }

        // The application context is kept so the instance does not hold on to an Activity.
        // Construction already binds to the service and starts a request thread.
        Recommendation recommendation = new Recommendation(context.getApplicationContext());
        // With a null callback, the new instance is never handed to the caller.
        if(inFlightCallback!=null) {
            inFlightCallback.onInitServiceComplete(recommendation, InFlightServices.RECOMMENDATION_V1_SERVICE.getServiceName());
        }
    }

    /**
     * Controller which executes the requests.
     */
    private IRecommendationController controller;

    /**
     * Creates an instance of this class.
     *
     * @param context is the context of the calling program.
     */
    private Recommendation(Context context) {
        // Each instance gets its own controller, and so its own service binding and handler
        // thread.
        controller = new RecommendationController(context.getApplicationContext());
    }

    /**
     * Cancel current running requests if any.
     */
    public void cancel() {
        // Drops requests not yet sent and, while connected, forgets the ids of those awaiting a
        // reply.
        controller.cancel();
    }

    /**
     * Only logs. The binding and thread are released in the controller's own finalize().
     */
    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        Log.v(TAG, "finalize()");
    }

    /**
     * Get ensemble media.
     *
     * @param mediaUri is the content type of the requested media.
     * @param requestAttribute {@link MediaEnsembleRequestAttribute} identifying the attributes of the
     *                         desired response, e.g. number of items to be included.
     * @param listener {@link OnMediaRecommendationReceivedListener} implemented by results receiver.
     */
    public void getEnsembleMedia(final String mediaUri,
                                 final MediaEnsembleRequestAttribute requestAttribute,
                                 final OnMediaRecommendationReceivedListener listener) {
        controller.getEnsembleMedia(mediaUri, requestAttribute, listener);
    }

    /**
     * Get recommendations.
     *
     * @param mediaUri is the content type of the requested media.
     * @param requestAttribute {@link MediaRecommendationRequestAttribute} identifying the attributes
     *                         of the desired response.
     * @param listener {@link OnMediaRecommendationReceivedListener} implemented by results receiver.
     */
    public void getRecommendations(final String mediaUri,
                                   final aero.panasonic.inflight.services.recommendation.v1.requestattributes.MediaRecommendationRequestAttribute requestAttribute,
                                   final OnMediaRecommendationReceivedListener listener) {
        controller.getRecommendations(mediaUri, requestAttribute, listener);
    }

    /**
     * Get similar media.
     *
     * @param mediaUri is the content type of the requested media.
     * @param categories is the non-empty list of values the similar media request is based on.
     * @param requestAttribute {@link MediaSimilarRequestAttribute} identifying the attributes of the
     *                         desired response, e.g. number of items to be included.
     * @param listener {@link OnMediaRecommendationReceivedListener} implemented by results receiver.
     */
    public void getSimilarMedia(final String mediaUri, final List<String> categories,
                                final MediaSimilarRequestAttribute requestAttribute,
                                final OnMediaRecommendationReceivedListener listener) {
        controller.getSimilarMedia(mediaUri, categories, requestAttribute, listener);
    }

    /**
     * Get trending media.
     *
     * @param mediaUri is the content type of the requested media.
     * @param requestAttribute {@link MediaTrendingRequestAttribute} identifying the attributes of the
     *                         desired response, e.g. number of items to be included.
     * @param listener {@link OnMediaRecommendationReceivedListener} implemented by results receiver.
     */
    public void getTrendingMedia(final String mediaUri,
                                 final MediaTrendingRequestAttribute requestAttribute,
                                 final OnMediaRecommendationReceivedListener listener) {
        controller.getTrendingMedia(mediaUri, requestAttribute, listener);
    }

    /**
     * Types of MediaRecommendationType used in requests and responses.
     */
    public enum MediaRecommendationType {
        /**
         * toString() returns these display labels, not the constant names, so valueOf() cannot
         * parse its output.
         */
        TYPE_RECOMMENDED_MEDIA("Recommended Media"),
        TYPE_POPULAR_MEDIA("Popular Media"),
        TYPE_TRENDING_MEDIA("Trending Media"),
        TYPE_SIMILAR_MEDIA("Similar Media");

        private String value;

        MediaRecommendationType(final String value) {
            this.value = value;
        }

        @Override
        public final String toString() {
            return value;
        }
    }

    /**
     * Common listener elements implemented by all listeners.
     */
    public interface Listener {
        /**
         * Notifies of an error when attempting to communicate with the Recommendation Service.
         *
         * @param error is {@link Error} encountered by the Recommendation Service.
         */
        void onError(Error error);
    }

    /**
     * Listener for receiving lists of {@link RecommendationByCategory}, requested with
     * {@link #getRecommendations}, {@link #getTrendingMedia}, {@link #getSimilarMedia} or
     * {@link #getEnsembleMedia}.
     */
    public interface OnMediaRecommendationReceivedListener extends Listener {
        /**
         * Notifies of the media received for a request.
         *
         * @param mediaRecommendationByCategoryList is requested {@link List} of
         *                                     {@link RecommendationByCategory} containing the requested
         *                                     attributes.
         */
        void onMediaRecommendationReceived(List<RecommendationByCategory>
                                                   mediaRecommendationByCategoryList);
    }

    /**
     * Errors reported by the Recommendation Service, each with a numeric id.
     * getErrorMessage() returns the error message for the respective Error.
     */
    public enum Error {
        /**
         * Ids run from 1000 to 1005. A new constant also needs an ERROR_MAP entry and a
         * getErrorMessage case.
         */
        ERROR_UNKNOWN(1000),
        ERROR_BAD_REQUEST(1001),
        ERROR_SERVICE_NOT_FOUND(1002),
        ERROR_INTERNAL(1003),
        ERROR_BAD_RESPONSE(1004),
        ERROR_CONNECTION_ERROR(1005);

        /**
         * The map is filled in the static block rather than in the constructor. Enum constants are
         * built before this field is initialised, so it would still be null there.
         */
        private static Map<Integer, Error> ERROR_MAP = new HashMap<>();

        static {
            ERROR_MAP.put(ERROR_UNKNOWN.getErrorId(), ERROR_UNKNOWN);
            ERROR_MAP.put(ERROR_BAD_REQUEST.getErrorId(), ERROR_BAD_REQUEST);
            ERROR_MAP.put(ERROR_SERVICE_NOT_FOUND.getErrorId(), ERROR_SERVICE_NOT_FOUND);
            ERROR_MAP.put(ERROR_INTERNAL.getErrorId(), ERROR_INTERNAL);
            ERROR_MAP.put(ERROR_BAD_RESPONSE.getErrorId(), ERROR_BAD_RESPONSE);
            ERROR_MAP.put(ERROR_CONNECTION_ERROR.getErrorId(), ERROR_CONNECTION_ERROR);
        }

        private int value;

        Error(int newValue) {
            this.value = newValue;
        }

        /**
         * Returns null for an id not in the map. For example, 1003 gives ERROR_INTERNAL, but 999
         * gives null, not ERROR_UNKNOWN.
         */
        public static Error getErrorById(final int errorId) {
            return ERROR_MAP.get(errorId);
        }

        /**
         * Get the error message for the given error.
         *
         * @param error is the {@link Error} to describe.
         * @return String error message
         */
        public static String getErrorMessage(final Error error) {
            // Switching on a null error throws NullPointerException, so a null from getErrorById
            // has to be checked first. The default branch is reached only by a constant without a
            // case.
            switch (error) {
                case ERROR_UNKNOWN:
                    return "The request has failed due to an unknown error.";
                case ERROR_BAD_REQUEST:
                    return "The request has missing or incorrect parameters.";
                case ERROR_SERVICE_NOT_FOUND:
                    return "The request has failed because the service is unavailable.";
                case ERROR_INTERNAL:
                    return "The request has failed because of unexpected internal error.";
                case ERROR_BAD_RESPONSE:
                    return "The request has failed because the server returned an unexpected response.";
                case ERROR_CONNECTION_ERROR:
                    return "The request has failed due to a network connection error.";
                default:
                    return "Unknown error";
            }

        }

        /**
         * Get the error id.
         *
         * @return integer errorID
         */
        public final int getErrorId() {
            return value;
        }
    }
}
