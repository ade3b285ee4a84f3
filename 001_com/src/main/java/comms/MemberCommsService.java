/* The member's communications preference, asked of the profile service with the member's access token. */
package comms;

import android.content.Context;

import androidx.annotation.NonNull;

import com.jallenex.centricloginauth.handler.AuthHandler;
import com.jallenex.centricloginauth.handler.AuthSession;
import com.jallenex.cxmobile.cxServiceProfile.utils.ApiEndpoints;
import com.jallenex.mobile.core.ApiServiceFactory;
import com.jallenex.mobile.core.helper.dataHelper.APIServiceFailedModel;
import com.jallenex.mobile.olss.bookingService.dataModel.MemberCommsPrefResponseModel;

import network.ApiCallbacks;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

public final class MemberCommsService {
    interface CommsApi {
        @GET("{apiVersion}/member-comms-preference/{memberId}")
        Call<MemberCommsPrefResponseModel> getCommsPreference(@Path("apiVersion") String apiVersion, @Path("memberId") String memberId,
                                                              @Header("Authorization") String authorization);
    }

    private MemberCommsService() {
    }

    public static void fetchCommsPreference(Context context, String apiVersion, String memberId,
                                            ApiCallbacks.ApiCallback<MemberCommsPrefResponseModel> callback) {
        AuthSession session = AuthHandler.getSession();
        ApiServiceFactory.INSTANCE.createService(context, ApiEndpoints.getMemberProfileApiUrl(context), CommsApi.class).create()
                .getCommsPreference(apiVersion, memberId, "Bearer " + (session == null ? "" : session.getAccessToken()))
                .enqueue(new Callback<MemberCommsPrefResponseModel>() {
                    @Override
                    public void onResponse(@NonNull Call<MemberCommsPrefResponseModel> call, @NonNull Response<MemberCommsPrefResponseModel> response) {
                        if (response.isSuccessful()) callback.onSuccess(response);
                        else callback.onFailure(new APIServiceFailedModel(APIServiceFailedModel.RetrofitApiErrorType.HTTP_REQUEST_FAILURE, response, null));
                        callback.onFinish();
                    }

                    @Override
                    public void onFailure(@NonNull Call<MemberCommsPrefResponseModel> call, @NonNull Throwable t) {
                        callback.onFailure(new APIServiceFailedModel(APIServiceFailedModel.RetrofitApiErrorType.TECH_ERROR, null, t));
                        callback.onFinish();
                    }
                });
    }
}
