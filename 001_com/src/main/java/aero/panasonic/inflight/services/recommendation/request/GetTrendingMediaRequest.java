package aero.panasonic.inflight.services.recommendation.request;

import aero.panasonic.inflight.services.ifedataservice.aidl.recommendation.requestparcelable.RecommendationRequestParcelable;

/**
 * Asks the air server for the media trending on board.
 */
public class GetTrendingMediaRequest extends RecommendationBaseRequest {

    public GetTrendingMediaRequest(RecommendationRequestParcelable parcel) {
        super(parcel);
    }

    @Override
    protected String getKind() {
        return "trending";
    }
}
