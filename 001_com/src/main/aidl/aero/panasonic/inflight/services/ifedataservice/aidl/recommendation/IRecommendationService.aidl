package aero.panasonic.inflight.services.ifedataservice.aidl.recommendation;

import aero.panasonic.inflight.services.ifedataservice.aidl.recommendation.requestparcelable.RecommendationRequestParcelable;

interface IRecommendationService {
    void registerRecommendationCallback(int requestId, IRecommendationCallback recommendationCallback);
    String sendRecommendationRequest(int callbackId, in RecommendationRequestParcelable recommendationRequestParcelable);
    void unregisterRecommendationCallback(int callbackId);
    boolean isCompatible(int appVersion);
}
