/*
 * Retrofit service definition that fetches the promotion banner as a BFFPromotionBannerModel.
 */
package com.jallenex.mobile.service.promotionbanner;

import com.jallenex.mobile.dataModel.common.BFFPromotionBannerModel;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface PromotionBannerApi {

    /**
     * The arguments fill both path segments, so locale en ends the path in promotion-banner/en.
     * Each params entry becomes a query parameter.
     */
    @GET("{apiVersion}/promotion-banner/{locale}")
    Call<BFFPromotionBannerModel> fetchPromotionBanner(@Path("apiVersion") String apiVersion,
                                                @Path("locale") String locale,
                                                @QueryMap Map<String, String> params);

}
