/* The member's communications preference, asked of and set at the profile service with the member's access token (the app's stored sign-in, LoginHandler's). */
package comms;

import android.content.Context;

import androidx.annotation.NonNull;

import com.jallenex.cxmobile.cxServiceProfile.utils.ApiEndpoints;
import com.jallenex.mobile.core.ApiServiceFactory;
import com.jallenex.mobile.core.helper.dataHelper.APIServiceFailedModel;
import com.jallenex.mobile.handlers.LoginHandler;
import com.jallenex.mobile.olss.bookingService.dataModel.MemberCommsPrefResponseModel;
import com.jallenex.mobile.olss.bookingService.dataModel.UpdateMemberCommsPrefResponseModel;
import com.jallenex.mobile.olss.bookingService.dataModel.requestModel.UpdateMemberCommsPrefRequestModel;

import network.ApiCallbacks;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * Only static entry points: each call builds a fresh CommsApi through ApiServiceFactory and
 * enqueues it, so the answer reaches the caller only through the callback, never as a return
 * value.
 */
public final class MemberCommsService {
    /**
     * Both calls fill apiVersion and memberId into the same path and send the access token as the
     * Authorization header exactly as LoginHandler holds it, with no scheme prefix added here.
     */
    interface CommsApi {
        @GET("{apiVersion}/member-comms-preference/{memberId}")
        Call<MemberCommsPrefResponseModel> getCommsPreference(@Path("apiVersion") String apiVersion, @Path("memberId") String memberId,
                                                              @Header("Authorization") String authorization);

        /**
         * The request model goes out as the body, and updateMemberCommsPref takes the path's
         * memberId from that same model.
         */
        @PUT("{apiVersion}/member-comms-preference/{memberId}")
        Call<UpdateMemberCommsPrefResponseModel> updateCommsPreference(@Path("apiVersion") String apiVersion, @Path("memberId") String memberId,
                                                                       @Header("Authorization") String authorization, @Body UpdateMemberCommsPrefRequestModel body);
    }

    private MemberCommsService() {
    }

    /**
     * Its base URL comes from ApiEndpoints.getMemberProfileApiUrl, unlike the update, whose caller
     * passes it.
     */
    public static void fetchCommsPreference(Context context, String apiVersion, String memberId,
                                            ApiCallbacks.ApiCallback<MemberCommsPrefResponseModel> callback) {
        // The access token is read when the request is made, not when the answer comes back.
        ApiServiceFactory.INSTANCE.createService(context, ApiEndpoints.getMemberProfileApiUrl(context), CommsApi.class).create()
                .getCommsPreference(apiVersion, memberId, LoginHandler.getInstance().getAuthTokens(context).accessToken)
                .enqueue(new Callback<MemberCommsPrefResponseModel>() {
                    @Override
                    public void onResponse(@NonNull Call<MemberCommsPrefResponseModel> call, @NonNull Response<MemberCommsPrefResponseModel> response) {
                        // Only 2xx answers count as success; any other goes to onFailure as
                        // HTTP_REQUEST_FAILURE with the response kept, so the caller can read its
                        // code and error body.
                        if (response.isSuccessful()) callback.onSuccess(response);
                        else callback.onFailure(new APIServiceFailedModel(APIServiceFailedModel.RetrofitApiErrorType.HTTP_REQUEST_FAILURE, response, null));
                        // onFinish runs after either outcome, giving the caller one place that
                        // runs once per request.
                        callback.onFinish();
                    }

                    @Override
                    public void onFailure(@NonNull Call<MemberCommsPrefResponseModel> call, @NonNull Throwable t) {
                        // Retrofit lands here when no HTTP answer was read (no connection,
                        // timeout, or a failure building the request or reading the body), so
                        // TECH_ERROR carries only the throwable.
                        callback.onFailure(new APIServiceFailedModel(APIServiceFailedModel.RetrofitApiErrorType.TECH_ERROR, null, t));
                        callback.onFinish();
                    }
                });
    }

    /** Sets the member's opt-in at the profile service of [baseUrl]; the answer goes to [callback] as the fetch's does. */
    public static void updateMemberCommsPref(Context context, String apiVersion, String baseUrl, UpdateMemberCommsPrefRequestModel request,
                                             ApiCallbacks.ApiCallback<UpdateMemberCommsPrefResponseModel> callback) {
        // Same flow as the fetch, but against the caller's baseUrl, with memberId taken from the
        // request.
        ApiServiceFactory.INSTANCE.createService(context, baseUrl, CommsApi.class).create()
                .updateCommsPreference(apiVersion, request.getMemberId(), LoginHandler.getInstance().getAuthTokens(context).accessToken, request)
                .enqueue(new Callback<UpdateMemberCommsPrefResponseModel>() {
                    @Override
                    public void onResponse(@NonNull Call<UpdateMemberCommsPrefResponseModel> call, @NonNull Response<UpdateMemberCommsPrefResponseModel> response) {
                        // As in the fetch, non-2xx answers become HTTP_REQUEST_FAILURE with the
                        // response attached.
                        if (response.isSuccessful()) callback.onSuccess(response);
                        else callback.onFailure(new APIServiceFailedModel(APIServiceFailedModel.RetrofitApiErrorType.HTTP_REQUEST_FAILURE, response, null));
                        callback.onFinish();
                    }

                    @Override
                    public void onFailure(@NonNull Call<UpdateMemberCommsPrefResponseModel> call, @NonNull Throwable t) {
                        // Transport failures carry no response, only the throwable, and onFinish
                        // still follows.
                        callback.onFailure(new APIServiceFailedModel(APIServiceFailedModel.RetrofitApiErrorType.TECH_ERROR, null, t));
                        callback.onFinish();
                    }
                });
    }
}
