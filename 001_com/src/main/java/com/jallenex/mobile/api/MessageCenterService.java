/*
 * Declares Retrofit calls that fetch message lists, either without credentials or for a signed-in
 * member, and that post status updates for messages. Both fetches return MessagesResponseBody and
 * pass the applicationUUID and appName query parameters.
 */
package com.jallenex.mobile.api;

import com.jallenex.mobile.module.messagecenter.dataModel.MessagesResponseBody;
import com.jallenex.mobile.module.messagecenter.dataModel.PendingStatusRequestBody;
import com.jallenex.mobile.module.messagecenter.dataModel.StatusResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface MessageCenterService {

    /**
     * A null applicationUUID or appName drops that query parameter instead of failing the request.
     */
    @GET("{apiVersion}/messages")
    Call<MessagesResponseBody> getMessages(@Path("apiVersion") String apiVersion,
                                           @Query("applicationUUID") String aplicationUUID, @Query("appName") String source
    );

    /**
     * The Id-Token header is filled from a parameter named memberId, and whatever string it holds
     * is sent unchanged.
     */
    @GET("{apiVersion}/member/messages")
    Call<MessagesResponseBody> getMemberMessages(@Path("apiVersion") String apiVersion,
                                           @Header("Authorization") String authToken,
                                           @Header("Id-Token") String memberId,
                                           @Query("applicationUUID") String aplicationUUID, @Query("appName") String source
    );

    /**
     * Sends no credentials or locale, so the status change travels only in the converted
     * PendingStatusRequestBody.
     */
    @POST("{apiVersion}/messages/updateStatus")
    Call<StatusResponseBody> updateMessageStatus(@Path("apiVersion") String apiVersion, @Body PendingStatusRequestBody pendingStatusRequestBodies);
}
