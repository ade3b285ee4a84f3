/*
 * Builds the Retrofit calls for flight status: one fetch of origin-destination pairs keyed by
 * string, and two flight-status searches that share a single URL template. Each method only
 * returns an unexecuted Call, and the caller runs it.
 */
package com.jallenex.mobile.api;

import com.jallenex.mobile.core.data.MetadataDestinationModel;
import com.jallenex.mobile.dataModel.common.SearchFlightModel;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface FlightStatusApi {
    /**
     * The stored ETag goes out as If-None-Match. A 304 reply falls outside Retrofit's 2xx success
     * range, so no map is parsed from it.
     */
    @GET("{apiVersion}/odPairs")
    Call<Map<String, MetadataDestinationModel>> getOdPairs(
            @Path("apiVersion") String apiVersion,
            @Header("If-None-Match") String eTag
    );

    @GET("{apiVersion}/flightstatus/{date}/{departureOrArrival}")
    Call<SearchFlightModel> getFlightStatusByNumber(
            @Path("apiVersion") String apiVersion,
            @Path("date") String date,
            @Path("departureOrArrival") String departureOrArrival,
            @Query("flightNumber") String flightNumber,
            @Query("locale") String locale
    );

    /**
     * This uses the same path as the flight-number search; only the query parameters differ,
     * origin and destination instead of flightNumber.
     */
    @GET("{apiVersion}/flightstatus/{date}/{departureOrArrival}")
    Call<SearchFlightModel> getFlightStatusByRoute(
            @Path("apiVersion") String apiVersion,
            @Path("date") String date,
            @Path("departureOrArrival") String departureOrArrival,
            @Query("origin") String origin,
            @Query("destination") String destination,
            @Query("locale") String locale
    );

}
