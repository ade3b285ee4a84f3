/*
 * Requests a passengers token by POSTing a raw Map body with the user's access and id tokens. The
 * untyped Map reply leaves reading the fields to the caller.
 */
package com.jallenex.mobile.api;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface PassengersTokenApi {

    @POST("{apiVersion}/passengers/token")
    Call<Map> requestPassengersToken(
            @Path("apiVersion") String apiVersion,
            @Header("Authorization") String accessToken,
            @Header("Id-Token") String idToken,
            @Body Map requestBody);
}
