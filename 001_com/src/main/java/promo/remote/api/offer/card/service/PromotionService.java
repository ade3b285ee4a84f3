/*
 * Retrofit interface for the promotion service's offer cards. Each call is one GET whose path is
 * made from the API version, locale and origin city code, with extra query parameters from a map
 * and an x-mock-profile header.
 */
package promo.remote.api.offer.card.service;

import com.jallenex.mobile.service.promotion.dataModel.BFFOfferCardModel;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/** The promotion service's offer cards: the fares on offer from one origin city. */
public interface PromotionService {

    @GET("{apiVersion}/offer-card/{locale}/{cityCode}")
    Call<BFFOfferCardModel> getOfferCards(@Header("x-mock-profile") String mockProfile,
                                          @Path("apiVersion") String apiVersion,
                                          @Path("locale") String locale,
                                          @Path("cityCode") String cityCode,
                                          @QueryMap Map<String, String> params);
}
