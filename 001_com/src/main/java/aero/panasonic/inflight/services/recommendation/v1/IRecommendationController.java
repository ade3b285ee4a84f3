/*
 * The contract between the Recommendation facade, its requests and the controller behind them.
 * Each of the four query methods takes a media URI, an attribute object with the request's options
 * and a listener for the result. executeRequest takes a RequestBase that is already built, and
 * cancel takes no arguments.
 */
package aero.panasonic.inflight.services.recommendation.v1;

import aero.panasonic.inflight.services.recommendation.v1.requestattributes.MediaEnsembleRequestAttribute;
import aero.panasonic.inflight.services.recommendation.v1.requestattributes.MediaRecommendationRequestAttribute;
import aero.panasonic.inflight.services.recommendation.v1.requestattributes.MediaSimilarRequestAttribute;
import aero.panasonic.inflight.services.recommendation.v1.requestattributes.MediaTrendingRequestAttribute;

import java.util.List;

/**
 * What the {@link Recommendation} facade and its requests ask of their controller.
 */
interface IRecommendationController {
    void cancel();

    void executeRequest(RequestBase request);

    void getEnsembleMedia(String mediaUri, MediaEnsembleRequestAttribute requestAttribute,
                          Recommendation.OnMediaRecommendationReceivedListener listener);

    void getRecommendations(String mediaUri, MediaRecommendationRequestAttribute requestAttribute,
                            Recommendation.OnMediaRecommendationReceivedListener listener);

    /**
     * Only similar media also takes a list of categories next to the media URI.
     */
    void getSimilarMedia(String mediaUri, List<String> categories, MediaSimilarRequestAttribute requestAttribute,
                         Recommendation.OnMediaRecommendationReceivedListener listener);

    void getTrendingMedia(String mediaUri, MediaTrendingRequestAttribute requestAttribute,
                          Recommendation.OnMediaRecommendationReceivedListener listener);
}
