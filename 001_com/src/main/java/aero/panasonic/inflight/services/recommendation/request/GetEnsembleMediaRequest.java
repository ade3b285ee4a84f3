package aero.panasonic.inflight.services.recommendation.request;

import aero.panasonic.inflight.services.ifedataservice.aidl.recommendation.requestparcelable.RecommendationRequestParcelable;

/**
 * Asks the air server for the recommended, similar, trending and popular media at once.
 */
public class GetEnsembleMediaRequest extends RecommendationBaseRequest {

    public GetEnsembleMediaRequest(RecommendationRequestParcelable parcel) {
        super(parcel);
    }

    @Override
    protected String getKind() {
        return "ensemble";
    }
}
