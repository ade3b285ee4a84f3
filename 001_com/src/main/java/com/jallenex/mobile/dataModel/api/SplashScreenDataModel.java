/*
 * Holds together the five Retrofit responses the splash step works with: localization, airline
 * info, airport info, origin-destination pairs and contact numbers. Each field is a whole
 * retrofit2.Response, so callers can check the HTTP status code and error body as well as the
 * payload. Localization and contact numbers arrive as typed models. The other three are raw OkHttp
 * ResponseBody streams that the caller must parse. The class only stores and hands back the
 * responses; it never checks or reads them itself.
 */
package com.jallenex.mobile.dataModel.api;

import okhttp3.ResponseBody;

import com.jallenex.mobile.core.data.LocalizationModel;
import com.jallenex.mobile.core.data.MetadataContactNumberModel;

import retrofit2.Response;

import java.util.Map;

public class SplashScreenDataModel {
    private Response<LocalizationModel> localizationResponse;
    /**
     * Raw body; an OkHttp ResponseBody can be read once and should be closed after reading, and
     * the same holds for the airport and OD pair fields.
     */
    private Response<ResponseBody> airlineInfoResponse;
    private Response<ResponseBody> airportInfoResponse;
    private Response<ResponseBody> odPairResponse;
    /**
     * Contact-number models keyed by string, as decoded by the Retrofit converter.
     */
    private Response<Map<String, MetadataContactNumberModel>> contactNumberResponse;

    /**
     * Any of the responses may be passed as null; no argument is checked.
     */
    public SplashScreenDataModel(Response<LocalizationModel> localizationResponse, Response<ResponseBody> airlineInfoResponse, Response<ResponseBody> airportInfoResponse, Response<ResponseBody> odPairResponse, Response<Map<String, MetadataContactNumberModel>> contactNumberResponse) {
        this.localizationResponse = localizationResponse;
        this.airlineInfoResponse = airlineInfoResponse;
        this.airportInfoResponse = airportInfoResponse;
        this.odPairResponse = odPairResponse;
        this.contactNumberResponse = contactNumberResponse;
    }

    public Response<LocalizationModel> getLocalizationResponse() {
        return localizationResponse;
    }

    public void setLocalizationResponse(Response<LocalizationModel> localizationResponse) {
        this.localizationResponse = localizationResponse;
    }

    public Response<ResponseBody> getAirlineInfoResponse() {
        return airlineInfoResponse;
    }

    public void setAirlineInfoResponse(Response<ResponseBody> airlineInfoResponse) {
        this.airlineInfoResponse = airlineInfoResponse;
    }

    public Response<ResponseBody> getAirportInfoResponse() {
        return airportInfoResponse;
    }

    public void setAirportInfoResponse(Response<ResponseBody> airportInfoResponse) {
        this.airportInfoResponse = airportInfoResponse;
    }

    public Response<ResponseBody> getOdPairResponse() {
        return odPairResponse;
    }

    public void setOdPairResponse(Response<ResponseBody> odPairResponse) {
        this.odPairResponse = odPairResponse;
    }

    public Response<Map<String, MetadataContactNumberModel>> getContactNumberResponse() {
        return contactNumberResponse;
    }

    public void setContactNumberResponse(Response<Map<String, MetadataContactNumberModel>> contactNumberResponse) {
        this.contactNumberResponse = contactNumberResponse;
    }
}
