package aero.panasonic.inflight.services.recommendation.request;

import aero.panasonic.inflight.services.ifedataservice.aidl.recommendation.requestparcelable.RecommendationRequestParcelable;

/**
 * Asks the air server for the media recommended for the content type (and the paired seat).
 */
public class GetRecommendationRequest extends RecommendationBaseRequest {

    public GetRecommendationRequest(RecommendationRequestParcelable parcel) {
        super(parcel);
    }

    @Override
    protected String getKind() {
        return "recommended";
    }
}
