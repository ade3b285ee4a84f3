/*
 * Retrofit interface for the benefit-summary and lounge-pass endpoints; each method returns an
 * unexecuted Call, so the caller decides whether to enqueue or execute it. Every relative URL
 * begins with an {apiVersion} segment filled from the first argument, and every request carries
 * Authorization and Id-Token headers. The four lounge-pass calls also send an x-correlation-id
 * header, while the benefit summary sends its memberId in x-mock-profile instead.
 */
package com.jallenex.cxmobile.cxServiceProfile.network;

import com.jallenex.cxmobile.cxServiceProfile.dataModel.loungePasses.DeleteSharedLionRockLoungePassResponseDataModel;
import com.jallenex.cxmobile.cxServiceProfile.dataModel.loungePasses.LoungePassQRCodeRequestDataModel;
import com.jallenex.cxmobile.cxServiceProfile.dataModel.loungePasses.LoungePassQRCodeResponseDataModel;
import com.jallenex.cxmobile.cxServiceProfile.dataModel.loungePasses.LoungePassSharingRequestDataModel;
import com.jallenex.cxmobile.cxServiceProfile.dataModel.loungePasses.LoungePassSharingResponseDataModel;
import com.jallenex.cxmobile.cxServiceProfile.dataModel.loungePasses.LoungePassSummaryResponseDataModel;
import com.jallenex.mobile.dataModel.userProfile.BenefitSummaryResponseDataModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface LoungePassApi {

    /**
     * The memberId argument is sent as the x-mock-profile header, not as a path or query value;
     * Retrofit leaves the header out when the value is null.
     */
    @GET("{apiVersion}/member-mid-tier-benefit/")
    Call<BenefitSummaryResponseDataModel> getBenefitSummary(
            @Path("apiVersion") String apiVersion,
            @Header("x-mock-profile") String memberId,
            @Header("Authorization") String bearer,
            @Header("Id-Token") String id
    );

    /**
     * The request model is serialized as the POST body by whatever converter the Retrofit instance
     * was built with. The trailing slash is part of the relative URL, so dropping it changes the
     * path requested.
     */
    @POST("{apiVersion}/lion-rock-lounge-passes-qrcode/")
    Call<LoungePassQRCodeResponseDataModel> postLoungePassQrCode(
            @Path("apiVersion") String apiVersion,
            @Header("x-correlation-id") String correlationId,
            @Header("Authorization") String bearer,
            @Header("Id-Token") String id,
            @Body LoungePassQRCodeRequestDataModel loungePassQRCodeRequestDataModel
    );

    /**
     * Same header set and body handling as the QR-code call, but it posts a sharing request model
     * to the shared-claim path.
     */
    @POST("{apiVersion}/lion-rock-lounge-passes-shared-claim/")
    Call<LoungePassSharingResponseDataModel> postSharedLoungePass(
            @Path("apiVersion") String apiVersion,
            @Header("x-correlation-id") String correlationId,
            @Header("Authorization") String bearer,
            @Header("Id-Token") String id,
            @Body LoungePassSharingRequestDataModel loungePassSharingRequestDataModel
    );

    /**
     * This DELETE has no body, so the pass id and language travel as the loungePassId and lang
     * query parameters. Retrofit omits either parameter when its value is null.
     */
    @DELETE("{apiVersion}/lion-rock-lounge-passes-claim/")
    Call<DeleteSharedLionRockLoungePassResponseDataModel> deleteSharedLoungePass(
            @Path("apiVersion") String apiVersion,
            @Query("loungePassId") String loungePassId,
            @Query("lang") String language,
            @Header("x-correlation-id") String correlationId,
            @Header("Authorization") String bearer,
            @Header("Id-Token") String id
    );

    /**
     * The summary is a plain GET with no body or query parameters; only the path version and the
     * three headers vary per call.
     */
    @GET("{apiVersion}/lion-rock-lounge-passes-summary/")
    Call<LoungePassSummaryResponseDataModel> getLoungePassSummary(
            @Path("apiVersion") String apiVersion,
            @Header("x-correlation-id") String correlationId,
            @Header("Authorization") String bearer,
            @Header("Id-Token") String id
    );
}
