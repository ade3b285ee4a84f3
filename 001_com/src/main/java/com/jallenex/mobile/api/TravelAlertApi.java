/*
 * Declares a Retrofit GET endpoint that fetches travel alerts as a BFFTravelAlertModel, with the
 * API version and app locale substituted into the URL path.
 */
package com.jallenex.mobile.api;

import com.jallenex.mobile.dataModel.common.BFFTravelAlertModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface TravelAlertApi {

    @GET("{apiVersion}/travelalerts/{appLocale}")
    Call<BFFTravelAlertModel> getTravelAlerts(
            @Path("apiVersion") String apiVersion,
            @Path("appLocale") String appLocale
    );
}
