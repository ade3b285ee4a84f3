/*
 * Builds the payment calls: deleting a stored card, and member and non-member variants of options
 * and payment submission. Each call sends authorization and id-token headers. Typed order or
 * payment-request bodies are serialised by the converter, and replies come back raw for the caller
 * to parse.
 */
package com.jallenex.mobile.api;

import com.jallenex.mobile.dataModel.payment.order.Order;
import com.jallenex.mobile.dataModel.payment.paymentRequest.PaymentRequest;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface PaymentApi {

    /**
     * The DELETE has no body; the card id is a path segment, which Retrofit URL-encodes and
     * rejects if null.
     */
    @DELETE("{apiVersion}/storedCards/{cardId}")
    Call<ResponseBody> deleteStoredCard(
            @Path("apiVersion") String apiVersion,
            @Header("id-token") String idToken,
            @Header("authorization") String authorization,
            @Path("cardId") String cardId);

    /**
     * The query map must hold no null values, otherwise Retrofit throws an
     * IllegalArgumentException while building the request.
     */
    @POST("{apiVersion}/payment")
    Call<ResponseBody> submitPayment(
            @Header("authorization") String authorization,
            @Header("id-token") String idToken,
            @Path("apiVersion") String apiVersion,
            @Body PaymentRequest order,
            @QueryMap Map<String, String> query);

    /**
     * The non-member variants differ only by the nonmember path prefix and still declare both
     * token headers; Retrofit leaves out a header whose value is null.
     */
    @POST("{apiVersion}/nonmember/payment")
    Call<ResponseBody> submitNonmemberPayment(
            @Header("authorization") String authorization,
            @Header("id-token") String idToken,
            @Path("apiVersion") String apiVersion,
            @Body PaymentRequest order,
            @QueryMap Map<String, String> query);

    @POST("{apiVersion}/nonmember/options")
    Call<ResponseBody> submitNonmemberOptions(
            @Header("authorization") String authorization,
            @Header("id-token") String idToken,
            @Path("apiVersion") String apiVersion,
            @QueryMap Map<String, String> query,
            @Body Order order);

    @POST("{apiVersion}/options")
    Call<ResponseBody> submitOptions(
            @Header("authorization") String authorization,
            @Header("id-token") String idToken,
            @Path("apiVersion") String apiVersion,
            @QueryMap Map<String, String> query,
            @Body Order order);


}
