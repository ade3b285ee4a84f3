/*
 * Declares Retrofit endpoints for member data: account details and travel profile, which are
 * authenticated by Authorization and Id-Token headers, and a registration call that sends a body
 * the caller builds, the x-mock-profile header, and no credentials.
 */
package com.jallenex.mobile.api;

import com.jallenex.cxmobile.cxServiceProfile.dataModel.accountDetail.AccountDetailModel;
import com.jallenex.cxmobile.cxServiceProfile.dataModel.travelProfile.TravelProfile;
import com.jallenex.mobile.dataModel.memberRegistration.MemberRegistrationRUResponseDataModel;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.POST;

public interface MemberService {

    /**
     * Both apiVersion and locale fill path segments, so each must be non-null. The response is
     * converted into AccountDetailModel.
     */
    @GET("{apiVersion}/member-account-details/{locale}")
    Call<AccountDetailModel> getMemberAccountDetails(@Path("apiVersion") String apiVersion,
                                                     @Path("locale") String locale,
                                                     @Header("Authorization") String authorization,
                                                     @Header("Id-Token") String idToken);

    /**
     * The registration payload is an okhttp3 RequestBody, so its content type comes from how the
     * caller created it, not from the converter.
     */
    @POST("{apiVersion}/member-registration-ru/{locale}")
    Call<MemberRegistrationRUResponseDataModel> registerMemberRu(@Path("apiVersion") String apiVersion,
                                                                 @Path("locale") String locale,
                                                                 @Header("x-mock-profile") String xMockProfile,
                                                                 @Body RequestBody requestBody);

    /**
     * The tier code is a path segment rather than a query value, so it is URL-encoded and must not
     * be null. The result is converted into TravelProfile.
     */
    @GET("{apiVersion}/member-travel-profile/{tierCode}")
    Call<TravelProfile> getMemberTravelProfile(@Path("apiVersion") String apiVersion,
                                               @Path("tierCode") String tierCode,
                                               @Header("Authorization") String authorizationToken,
                                               @Header("Id-Token") String idToken);
}
