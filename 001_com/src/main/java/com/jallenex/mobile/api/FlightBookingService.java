/*
 * Declares the Retrofit endpoints for flight shopping: airport lookups, route quotes, pricing,
 * upsell, price change, passenger submission, and creating or deleting an order id. Each method
 * returns an unexecuted Call that the caller runs or enqueues. A Call runs only once, so a retry
 * needs clone(). Every path starts with a relative {apiVersion} segment, so it resolves against
 * the Retrofit base URL. All calls except the two airport lookups send a sessionCookie header.
 * Retrofit leaves out any header whose argument is null, but a null path value makes it throw
 * while building the request.
 */
package com.jallenex.mobile.api;

import com.jallenex.mobile.dataModel.bookingPanel.BookingPanelAirportListModel;
import com.jallenex.mobile.dataModel.bookingPanel.BookingPanelAirportModel;
import com.jallenex.mobile.dataModel.bookingPanel.FlightQuoteModel;
import com.jallenex.mobile.dataModel.flightBooking.FlightBookingSummaryRequest;
import com.jallenex.mobile.dataModel.flightBooking.FlightBookingSummaryResponse;
import com.jallenex.mobile.dataModel.flightBooking.FlightBookingThresholdRequestBody;
import com.jallenex.mobile.dataModel.flightBooking.FlightBookingUpsellRequest;
import com.jallenex.mobile.dataModel.flightBooking.FlightBookingUpsellResponse;
import com.jallenex.mobile.dataModel.passengerDetail.PassengerResponseModel;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.POST;
import retrofit2.http.PUT;

public interface FlightBookingService {

    /**
     * Both apiVersion and locale are URL-encoded before they are put into the path, so reserved
     * characters in them cannot add extra segments.
     */
    @GET("{apiVersion}/airports/{locale}")
    Call<BookingPanelAirportListModel> getAirports(@Path("apiVersion") String apiVersion,
                                                   @Path("locale") String locale);

    /**
     * The JSON object in the response becomes a map keyed by its property names, with each value
     * read as a BookingPanelAirportModel. A '/' in origin is percent-encoded, so it stays a single
     * path segment.
     */
    @GET("{apiVersion}/airports/{origin}/{locale}")
    Call<Map<String, BookingPanelAirportModel>> getAirportsForOrigin(@Path("apiVersion") String apiVersion,
                                                                     @Path("origin") String origin,
                                                                     @Path("locale") String locale);

    @POST("{apiVersion}/flightshopping/price-change/{locale}")
    Call<FlightBookingSummaryResponse> requestPriceChange(@Path("apiVersion") String apiVersion,
                                                          @Path("locale") String locale,
                                                          @Header("sessionCookie") String sessionCookie,
                                                          @Header("x-mock-profile") String mockProfile,
                                                          @Header("X-acf-sensor-data") String sensorData);

    /**
     * This is the only shopping call with no locale segment. The upsell request object is
     * serialized by the converter configured on the Retrofit instance, and a null body makes
     * Retrofit throw.
     */
    @POST("{apiVersion}/flightshopping/upsell")
    Call<FlightBookingUpsellResponse> requestUpsell(@Path("apiVersion") String apiVersion,
                                                    @Header("sessionCookie") String sessionCookie,
                                                    @Header("X-acf-sensor-data") String sensorData,
                                                    @Body FlightBookingUpsellRequest flightBookingUpsellRequest);

    /**
     * The declared body type is FlightBookingThresholdRequestBody, while the response is read as
     * PassengerResponseModel rather than a price summary. Every header and path argument is a
     * String, so arguments passed in the wrong order still compile.
     */
    @POST("{apiVersion}/flightshopping/passengers/{locale}")
    Call<PassengerResponseModel> submitPassengers(@Path("apiVersion") String apiVersion,
                                                  @Path("locale") String locale,
                                                  @Header("sessionCookie") String sessionCookie,
                                                  @Header("x-mock-profile") String mockProfile,
                                                  @Header("X-acf-sensor-data") String sensorData,
                                                  @Body FlightBookingThresholdRequestBody flightBookingRequestBody);

    /**
     * Takes the same headers and body type as requestPrices and differs only in the nonmember path
     * segment. A null authorizationToken or idToken simply drops that header.
     */
    @POST("{apiVersion}/flightshopping/nonmember/prices/{locale}")
    Call<FlightBookingSummaryResponse> getNonmemberPrices(@Path("apiVersion") String apiVersion,
                                                          @Path("locale") String locale,
                                                          @Header("x-mock-profile") String mockProfile,
                                                          @Header("sessionCookie") String sessionCookie,
                                                          @Header("authorization") String authorizationToken,
                                                          @Header("X-acf-sensor-data") String sensorData,
                                                          @Header("id-token") String idToken,
                                                          @Body FlightBookingSummaryRequest flightBookingSummaryRequest);

    /**
     * Both the summary request and the response use the same types as getNonmemberPrices, so
     * callers can share one handler for both results.
     */
    @POST("{apiVersion}/flightshopping/prices/{locale}")
    Call<FlightBookingSummaryResponse> requestPrices(@Path("apiVersion") String apiVersion,
                                                     @Path("locale") String locale,
                                                     @Header("x-mock-profile") String mockProfile,
                                                     @Header("sessionCookie") String sessionCookie,
                                                     @Header("authorization") String authorizationToken,
                                                     @Header("X-acf-sensor-data") String sensorData,
                                                     @Header("id-token") String idToken,
                                                     @Body FlightBookingSummaryRequest flightBookingSummaryRequest);

    /**
     * The result is an unparsed ResponseBody, so the caller reads the new id out of it and must
     * close the body to release the connection.
     */
    @GET("{apiVersion}/order/newId")
    Call<ResponseBody> getNewOrderId(@Path("apiVersion") String apiVersion,
                                     @Header("sessionCookie") String sessionCookie);

    /**
     * Neither the path nor a body names the order, so the server receives only the version and the
     * sessionCookie header.
     */
    @DELETE("{apiVersion}/order")
    Call<ResponseBody> deleteOrder(@Path("apiVersion") String apiVersion,
                                   @Header("sessionCookie") String sessionCookie);

    /**
     * Sends a PUT whose okhttp3 RequestBody the caller builds, so the caller controls the content
     * type and encoding. The response is still converted into a FlightQuoteModel.
     */
    @PUT("{apiVersion}/flightshopping/routes/{locale}")
    Call<FlightQuoteModel> getFlightQuote(@Path("apiVersion") String apiVersion,
                                          @Path("locale") String locale,
                                          @Header("x-mock-profile") String xMockProfile,
                                          @Header("sessionCookie") String sessionCookie,
                                          @Header("X-acf-sensor-data") String sensorData,
                                          @Body RequestBody requestBody);
}
