/*
 * Declares one Retrofit call that fetches fare rules for a locale and returns the raw response
 * body, which the caller must parse and close itself.
 */
package com.jallenex.mobile.api;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

public interface FareRuleService {

    @GET("{apiVersion}/farerule/{locale}")
    Call<ResponseBody> getFareRules(@Header("x-mock-profile") String xMockProfile,
                                    @Path("apiVersion") String apiVersion,
                                    @Header("sessionCookie") String sessionCookie,
                                    @Path("locale") String locale);
}
