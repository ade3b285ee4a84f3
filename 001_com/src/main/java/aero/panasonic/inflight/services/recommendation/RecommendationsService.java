/*
 * Binder service that turns client recommendation requests into network requests on a shared
 * Volley-based queue and returns the results through client callbacks. A client first registers a
 * callback under an id, then calls sendRecommendationRequest with that id. The call returns a
 * generated request id at once, and the reply or error is later sent to whatever callback is
 * registered under that id at that time. A callback that throws RemoteException is removed.
 */
package aero.panasonic.inflight.services.recommendation;

import aero.panasonic.inflight.services.InFlightServices;
import aero.panasonic.inflight.services.data.fs.volley.JsonRequest;
import aero.panasonic.inflight.services.data.fs.volley.RequestQueue;
import aero.panasonic.inflight.services.ifedataservice.aidl.recommendation.IRecommendationCallback;
import aero.panasonic.inflight.services.ifedataservice.aidl.recommendation.IRecommendationService;
import aero.panasonic.inflight.services.ifedataservice.aidl.recommendation.requestparcelable.RecommendationRequestParcelable;
import aero.panasonic.inflight.services.recommendation.request.GetEnsembleMediaRequest;
import aero.panasonic.inflight.services.recommendation.request.GetRecommendationRequest;
import aero.panasonic.inflight.services.recommendation.request.GetSimilarMediaRequest;
import aero.panasonic.inflight.services.recommendation.request.GetTrendingMediaRequest;
import aero.panasonic.inflight.services.recommendation.request.RecommendationBaseRequest;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;
import com.android.volley.toolbox.StringRequest;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class RecommendationsService extends IRecommendationService.Stub {

  private static final String TAG = RecommendationsService.class.getSimpleName();
  /**
   * Created on the first getInstance call. The context passed in that first call is the one that
   * builds the queue.
   */
  private static RecommendationsService INSTANCE;
  private RequestQueue requestQueue;
  /**
   * Synchronized so that register, unregister and the response listeners can use it from different
   * threads, such as binder threads.
   */
  private Map<Integer, IRecommendationCallback> callbackMap = Collections.synchronizedMap(new HashMap<Integer, IRecommendationCallback>());

  /**
   * One counter is shared by all request types. For example, the first call gives
   * "REQUEST_RECOMMENDATIONS0", and a following trending call gives "REQUEST_TRENDING_MEDIA1".
   */
  private volatile int  reqeustId = 0;

  private RecommendationsService(Context context) {
    requestQueue = RequestQueue.getInstance(context, InFlightServices.RECOMMENDATION_V1_SERVICE);
  }

  public static RecommendationsService getInstance(Context context) {
    if (INSTANCE == null) {
      INSTANCE = new RecommendationsService(context);
    }
    return INSTANCE;
  }

  @Override
  public void registerRecommendationCallback(int requestId, IRecommendationCallback recommendationCallback) throws RemoteException {
    // A null callback is stored too, and registering the same id again replaces the earlier
    // callback. A non-null callback is told at once that the service is ready.
    callbackMap.put(requestId, recommendationCallback);
    if (recommendationCallback != null) {
      recommendationCallback.onRecommendationServiceReady();
    }
  }

  @Override
  public String sendRecommendationRequest(final int callbackId, RecommendationRequestParcelable recommendationRequestParcelable) throws RemoteException {
    Log.v(TAG, "sendRecommendationRequest() " + callbackId);
    final RequestType requestType = recommendationRequestParcelable.getRequestType();
    // Built before the request so both listener methods can capture it and report it back.
    final String requestId = getRequestId(requestType.name());

    RecommendationBaseRequest recommendationBaseRequest = getRecommendationRequestByType(requestType, recommendationRequestParcelable);
    StringRequest stringRequest = recommendationBaseRequest.setRecommendationReceivedListener(new RecommendationBaseRequest.RecommendationReceivedListener() {
      @Override
      public void onRecommendationReceived(JSONObject recommendationData) {
        Bundle bundle = new Bundle();
        bundle.putString("data_response", recommendationData.toString());
        // The callback is looked up when the reply arrives. If the client unregistered in the
        // meantime, the reply is dropped.
        final IRecommendationCallback recommendationCallback = callbackMap.get(callbackId);
        if (recommendationCallback != null) {
          try {
            Log.v(TAG, "onRecommendationReceived: " + bundle);
            recommendationCallback.onRecommendationRequestSuccess(requestId, bundle);
          } catch (RemoteException e) {
            Log.exception(e);
            // A failed remote call removes the callback, so later replies for this id are skipped.
            callbackMap.remove(callbackId);
          }
        }
      }

      @Override
      public void onError(int errorId) {
        Log.v(TAG, "Error received: " + errorId);
        final IRecommendationCallback recommendationCallback = callbackMap.get(callbackId);
        if (recommendationCallback != null) {
          try {
            recommendationCallback.onRecommendationRequestError(requestId, errorId);
          } catch (RemoteException e) {
            Log.exception(e);
            callbackMap.remove(callbackId);
          }
        }
      }
    }).getRequest();

    // The request id also serves as the Volley tag of the request.
    stringRequest.setTag(requestId);
    JsonRequest.printRequest(stringRequest);
    Log.v(TAG, "Put it to Queue " + callbackId);
    requestQueue.submitRequest(stringRequest);
    // Returned before any response arrives. Clients match it against the id passed to
    // onRecommendationRequestSuccess or onRecommendationRequestError.
    return requestId;
  }

  @Override
  public void unregisterRecommendationCallback(int callbackId) throws RemoteException {
    if (callbackMap != null) {
      callbackMap.remove(callbackId);
    }
  }

  @Override
  public boolean isCompatible(int appVersion) throws RemoteException {
    // Every client app version is accepted.
    return true;
  }

  private RecommendationBaseRequest getRecommendationRequestByType(RequestType requestType, RecommendationRequestParcelable recommendationRequestParcelable) {
    switch (requestType) {
      case REQUEST_RECOMMENDATIONS:
        return new GetRecommendationRequest(recommendationRequestParcelable);
      case REQUEST_SIMILAR_MEDIA:
          return new GetSimilarMediaRequest(recommendationRequestParcelable);
      case REQUEST_TRENDING_MEDIA:
        return new GetTrendingMediaRequest(recommendationRequestParcelable);
      case REQUEST_ENSEMBLE_MEDIA:
        return new GetEnsembleMediaRequest(recommendationRequestParcelable);
      // Any other request type falls back to a general recommendation request.
      default:
        return new GetRecommendationRequest(recommendationRequestParcelable);
    }
  }

  /**
   * Synchronized because the volatile field alone does not make the increment atomic. Without it,
   * two concurrent senders could get the same id.
   */
  private synchronized String getRequestId(String requestTypStr) {
    return requestTypStr + reqeustId++;
  }

}
