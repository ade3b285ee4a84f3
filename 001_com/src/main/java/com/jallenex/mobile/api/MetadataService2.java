/*
 * Declares Retrofit calls for reference data: airports, airlines, offices, travel restrictions,
 * translations, app version and travel bubbles. Four of them send an If-None-Match header, so a
 * caller that holds an ETag from an earlier response can get a 304 with no body. Retrofit treats a
 * 304 as unsuccessful, so body() is null and the caller must fall back on data it already has. The
 * keyed responses become maps whose keys are the JSON property names.
 */
package com.jallenex.mobile.api;

import com.jallenex.mobile.core.data.LocalizationModel;
import com.jallenex.mobile.core.data.MetadataAirlineDetailModel;
import com.jallenex.mobile.core.data.MetadataAirportDetailModel;
import com.jallenex.mobile.core.data.MetadataContactNumberModel;
import com.jallenex.mobile.core.data.MetadataTravelBubbleModel;
import com.jallenex.mobile.core.data.MetadataTravelRestrictionModel;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

public interface MetadataService2 {

    /**
     * A null ifNoneMatch drops the header, which makes the request unconditional.
     */
    @GET("{apiVersion}/airports/{appLocale}")
    Call<Map<String, MetadataAirportDetailModel>> getAirportDetails(@Path("apiVersion") String apiVersion,
                                                          @Path("appLocale") String appLocale,
                                                          @Header("If-None-Match") String ifNoneMatch);

    /**
     * The response is unparsed, so the caller reads the version data and must close the body
     * itself.
     */
    @GET("{apiVersion}/appversion/{appLocale}")
    Call<ResponseBody> getAppVersion(@Path("apiVersion") String apiVersion,
                                     @Path("appLocale") String appLocale);

    @GET("{apiVersion}/offices/{appLocale}")
    Call<Map<String, MetadataContactNumberModel>> getOffices(@Path("apiVersion") String apiVersion,
                                                        @Path("appLocale") String appLocale,
                                                        @Header("If-None-Match") String ifNoneMatch);

    @GET("{apiVersion}/airlines/{appLocale}")
    Call<Map<String, MetadataAirlineDetailModel>> getAirlineDetails(@Path("apiVersion") String apiVersion,
                                                          @Path("appLocale") String appLocale,
                                                          @Header("If-None-Match") String ifNoneMatch);

    /**
     * This call has no If-None-Match header, so the request is always unconditional.
     */
    @GET("{apiVersion}/travelrestriction/{appLocale}")
    Call<Map<String, MetadataTravelRestrictionModel>> getTravelRestrictions(@Path("apiVersion") String apiVersion,
                                                                            @Path("appLocale") String appLocale);

    /**
     * The translations arrive as one LocalizationModel object rather than a keyed map.
     */
    @GET("{apiVersion}/translations/{appLocale}")
    Call<LocalizationModel> getTranslations(@Path("apiVersion") String apiVersion,
                                            @Path("appLocale") String appLocale,
                                            @Header("If-None-Match") String ifNoneMatch);

    /**
     * This is the only call with no locale segment and no headers, so the request is the same
     * whatever locale the app uses.
     */
    @GET("{apiVersion}/travelBubble")
    Call<Map<String,MetadataTravelBubbleModel>> getTravelBubbles(@Path("apiVersion") String apiVersion);

}
