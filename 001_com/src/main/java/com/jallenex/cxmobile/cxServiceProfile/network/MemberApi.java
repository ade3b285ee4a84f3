/*
 * Retrofit interface for the member co-brand card, account-detail and travel-profile endpoints,
 * each returning an unexecuted Call. The two GETs authenticate with Authorization plus Id-Token
 * headers, while the co-brand POST sends Authorization and a correlation header.
 */
package com.jallenex.cxmobile.cxServiceProfile.network;

import com.jallenex.cxmobile.cxServiceProfile.dataModel.accountDetail.AccountDetailModel;
import com.jallenex.cxmobile.cxServiceProfile.dataModel.cobrandCard.CobrandCardRequestDataModel;
import com.jallenex.cxmobile.cxServiceProfile.dataModel.cobrandCard.CobrandCardResponseDataModel;
import com.jallenex.cxmobile.cxServiceProfile.dataModel.travelProfile.TravelProfile;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface MemberApi {

    /**
     * The enrolId argument is sent as the X-Correlation-id header, and this call sends no
     * Id-Token. The request model goes out as the body.
     */
    @POST("{apiVersion}/member-cobrand-card-info")
    Call<CobrandCardResponseDataModel> fetchCobrandCardInfo(
            @Path("apiVersion") String apiVersion,
            @Header("Authorization") String bearer,
            @Header("X-Correlation-id") String enrolId,
            @Body CobrandCardRequestDataModel cobrandCardRequestDataModel
    );

    @GET("{apiVersion}/member-account-details/{locale}")
    Call<AccountDetailModel> getAccountDetails(
            @Path("apiVersion") String apiVersion,
            @Path("locale") String lang,
            @Header("Authorization") String bearer,
            @Header("Id-Token") String id
    );

    /**
     * The {tierCode} path segment is filled from the parameter named lang, so whatever string is
     * passed there becomes that URL segment.
     */
    @GET("{apiVersion}/member-travel-profile/{tierCode}")
    Call<TravelProfile> getTravelProfile(
            @Path("apiVersion") String apiVersion,
            @Path("tierCode") String lang,
            @Header("Authorization") String bearer,
            @Header("Id-Token") String id
    );
}
