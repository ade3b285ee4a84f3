/*
 * Fetches a named survey and submits answers to it. Only the submit call sends the x-mock-profile
 * header, and its reply is parsed into the same type as its request body.
 */
package com.jallenex.mobile.api;

import com.jallenex.mobile.dataModel.ratingSurvey.SurveyModel;
import com.jallenex.mobile.module.InFlowRating.dataModel.SubmitSurveyRequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface SurveyApi {
    /**
     * The survey name and locale are both path segments; Retrofit URL-encodes them and rejects
     * null values.
     */
    @GET("{apiVersion}/getSurvey/{surveyName}/{appLocale}")
    Call<SurveyModel> getSurvey(
            @Path("apiVersion") String apiVersion,
            @Path("surveyName") String surveyName,
            @Path("appLocale") String appLocale);

    @PUT("{apiVersion}/submitSurvey/{appLocale}")
    Call<SubmitSurveyRequestBody> submitSurvey(
            @Path("apiVersion") String apiVersion,
            @Path("appLocale") String appLocale,
            @Header("x-mock-profile") String mockServerDataPath,
            @Body SubmitSurveyRequestBody submitSurveyRequestBody);
}
