package aero.panasonic.inflight.services.ifedataservice.aidl.recommendation;

import android.os.Bundle;

interface IRecommendationCallback {
    void onRecommendationRequestSuccess(String requestId, in Bundle b);
    void onRecommendationRequestError(String requestId, int errorCode);
    void onRecommendationServiceReady();
}
