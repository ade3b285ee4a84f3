/*
 * Retrofit interface for the NDC booking calls: air shopping, offer price, order create and
 * specific flight. Each call POSTs a request model to {apiVersion}/<operation>/{locale} and
 * returns an unexecuted Call. Every method takes an x-mock-scenarios header first. Parameter order
 * does not follow URL order, because Retrofit binds each value by its annotation name.
 */
package com.jallenex.cxmobile.cxservicendc.api2;

import com.jallenex.cxmobile.cxservicendc.dataModel.airShopping.request.NdcAirShoppingRequestModel;
import com.jallenex.cxmobile.cxservicendc.dataModel.airShopping.response.NdcAirshoppingResponseModel;
import com.jallenex.cxmobile.cxservicendc.dataModel.offerPrice.request.NdcOfferPriceRequestModel;
import com.jallenex.cxmobile.cxservicendc.dataModel.offerPrice.response.LongFareRule;
import com.jallenex.cxmobile.cxservicendc.dataModel.offerPrice.response.NdcOfferPriceResponseModel;
import com.jallenex.cxmobile.cxservicendc.dataModel.orderCreate.request.NdcOrderCreateRequestModel;
import com.jallenex.cxmobile.cxservicendc.dataModel.orderCreate.response.NdcOrderCreateResponseModel;
import com.jallenex.cxmobile.cxservicendc.dataModel.specificFlight.request.NdcSpecificFlightRequestModel;
import com.jallenex.cxmobile.cxservicendc.dataModel.specificFlight.response.NdcSpecificFlightResponseModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface NdcApi {

    /**
     * locale is the last argument and apiVersion the second; both are Strings, so swapping them at
     * a call site still compiles but builds the wrong URL. A null xMockScenarios leaves that
     * header off.
     */
    @POST("{apiVersion}/airShopping/{locale}")
    Call<NdcAirshoppingResponseModel> airShopping(
            @Header("x-mock-scenarios") String xMockScenarios,
            @Path("apiVersion") String apiVersion,
            @Body NdcAirShoppingRequestModel ndcAirShoppingRequestBodyObjectModel,
            @Path("locale") String locale
    );

    /**
     * Posts to the same endpoint as offerPriceDetails, but parses the response as a List of
     * LongFareRule. Use it only where the reply body is a list.
     */
    @POST("{apiVersion}/offerPrice/{locale}")
    Call<List<LongFareRule>> offerPriceRules(
            @Header("x-mock-scenarios") String xMockScenarios,
            @Path("apiVersion") String apiVersion,
            @Body NdcOfferPriceRequestModel ndcOfferPriceRequestModel,
            @Path("locale") String locale
    );

    /**
     * Sends the order-create request model as the body; the response is parsed into
     * NdcOrderCreateResponseModel.
     */
    @POST("{apiVersion}/orderCreate/{locale}")
    Call<NdcOrderCreateResponseModel> orderCreate(
            @Header("x-mock-scenarios") String xMockScenarios,
            @Path("apiVersion") String apiVersion,
            @Body NdcOrderCreateRequestModel ndcOrderCreateRequestModel,
            @Path("locale") String locale
    );

    /**
     * Sends a specific-flight request model and parses the reply into
     * NdcSpecificFlightResponseModel.
     */
    @POST("{apiVersion}/specificFlight/{locale}")
    Call<NdcSpecificFlightResponseModel> specificFlight(
            @Header("x-mock-scenarios") String xMockScenarios,
            @Path("apiVersion") String apiVersion,
            @Body NdcSpecificFlightRequestModel ndcSpecificFlightRequestModel,
            @Path("locale") String locale
    );

    /**
     * Identical request to offerPriceRules, but the reply is parsed into a single
     * NdcOfferPriceResponseModel. Choose the method that matches the response shape expected.
     */
    @POST("{apiVersion}/offerPrice/{locale}")
    Call<NdcOfferPriceResponseModel> offerPriceDetails(
            @Header("x-mock-scenarios") String xMockScenarios,
            @Path("apiVersion") String apiVersion,
            @Body NdcOfferPriceRequestModel ndcOfferPriceRequestModel,
            @Path("locale") String locale
    );
}
