/*
 * Fetches the server time with one GET that needs only the API version segment.
 */
package com.jallenex.mobile.api;

import com.jallenex.mobile.dataModel.common.ServerTimeModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface ServerTimeApi {
    @GET("{apiVersion}/time")
    Call<ServerTimeModel> getServerTime(@Path("apiVersion") String apiVersion);
}
