/*
 * Declares Retrofit endpoints for lounge benefits: listing redemption-group nominees, claiming
 * passes, retrieving passes and checking lounge access. All four calls send an Authorization value
 * and an Id-Token header, and the claim and access calls also send olciCookie. The claim and
 * retrieve calls take an okhttp3 RequestBody that the caller prepares, so the converter does not
 * serialize those payloads, although every response is converted into a typed model. Header names
 * are matched case-insensitively in HTTP, so the capitalised names used here are equivalent to
 * lower-case ones used elsewhere.
 */
package com.jallenex.mobile.api;

import com.jallenex.mobile.dataModel.benefit.OlciLoungeAccess;
import com.jallenex.mobile.dataModel.benefit.response.LoungePassClaimEntitlementResult;
import com.jallenex.mobile.dataModel.benefit.response.RedemptionGroupNomineesResponse;
import com.jallenex.mobile.dataModel.benefit.response.RetrieveLoungePass;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface LoungeService {

    /**
     * This is the only lounge call that also sends x-authenticated-userid. The parameter named
     * tokenType fills the Authorization header, and whatever string it holds is sent verbatim.
     */
    @GET("{apiVersion}/redemption-group-nominees/{locale}")
    Call<RedemptionGroupNomineesResponse> getRedemptionGroupNominees(@Path("apiVersion") String apiVersion,
                                                                     @Path("locale") String locale,
                                                                     @Header("x-mock-profile") String xMockProfile,
                                                                     @Header("Authorization") String tokenType,
                                                                     @Header("Id-Token") String idToken,
                                                                     @Header("x-authenticated-userid") String authenticatedUserId);

    /**
     * Unlike retrieveLoungePasses, this call also sends olciCookie. A null olciCookie drops the
     * header, but a null requestData makes Retrofit throw.
     */
    @POST("{apiVersion}/lounge-passes-claims/{locale}")
    Call<LoungePassClaimEntitlementResult> claimLoungePasses(@Path("apiVersion") String apiVersion,
                                                             @Path("locale") String locale,
                                                             @Header("x-mock-profile") String xMockProfile,
                                                             @Header("olciCookie") String olciCookie,
                                                             @Header("Authorization") String tokenType,
                                                             @Header("Id-Token") String idToken,
                                                             @Body RequestBody requestData);

    /**
     * The path has no locale and ends in '/', which Retrofit keeps, so query parameters follow the
     * trailing slash. Each map entry becomes one query parameter, and a null key or value makes
     * Retrofit throw.
     */
    @GET("{apiVersion}/olci-lounge-access/")
    Call<OlciLoungeAccess> getOlciLoungeAccess(@Path("apiVersion") String apiVersion,
                                               @Header("x-mock-profile") String xMockProfile,
                                               @Header("Authorization") String token_type,
                                               @Header("Id-Token") String id_token,
                                               @Header("olciCookie") String olciCookie,
                                               @QueryMap Map<String, String> queryMap);

    /**
     * Reads passes through a POST, so all request data travels in the body the caller prepares
     * rather than in the query. The headers are the same as getRedemptionGroupNominees minus the
     * user-id header.
     */
    @POST("{apiVersion}/lounge-passes/{locale}")
    Call<RetrieveLoungePass> retrieveLoungePasses(@Path("apiVersion") String apiVersion,
                                                  @Path("locale") String locale,
                                                  @Header("x-mock-profile") String xMockProfile,
                                                  @Header("Authorization") String tokenType,
                                                  @Header("Id-Token") String idToken,
                                                  @Body RequestBody requestData);
}
