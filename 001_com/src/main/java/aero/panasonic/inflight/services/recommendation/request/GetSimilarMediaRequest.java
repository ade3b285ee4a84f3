package aero.panasonic.inflight.services.recommendation.request;

import aero.panasonic.inflight.services.ifedataservice.aidl.recommendation.requestparcelable.RecommendationRequestParcelable;

/**
 * Asks the air server for the media similar to the given media.
 */
public class GetSimilarMediaRequest extends RecommendationBaseRequest {

    public GetSimilarMediaRequest(RecommendationRequestParcelable parcel) {
        super(parcel);
    }

    @Override
    protected String getKind() {
        return "similar";
    }
}
