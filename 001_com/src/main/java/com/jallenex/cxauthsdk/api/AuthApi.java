/*
 * Declares Retrofit endpoints for the auth SDK. Social authorize and register are GET requests
 * whose inputs all travel as query parameters. A one-time token exchange posts a serialized body
 * to a URL given by the caller. Token revocation posts form fields to a caller URL.
 */
package com.jallenex.cxauthsdk.api;

import com.jallenex.cxauthsdk.token.model.OneTimeTokenRequest;
import com.jallenex.cxauthsdk.token.model.OneTimeTokenResponse;
import com.jallenex.cxauthsdk.token.model.RevokeTokenResponse;
import com.jallenex.cxauthsdk.auth.AuthConstants;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface AuthApi {
  @GET("mlc2/{social_idp}/authorize/mobile")
  Call<Object> authorizeSocial(
          @Path(AuthConstants.SOCIAL_IDP) String socialIdp,
          @Query("access_token") String accessToken,
          @Query("code") String code,
          @Query("response_type") String responseType,
          @Query("scope") String scope,
          @Query("client_id") String clientId,
          @Query("redirect_uri") String redirectUri,
          @Query("code_challenge") String codeChallenge,
          @Query("code_challenge_method") String codeChallengeMethod,
          @Query("state") String state,
          @QueryMap Map<String, String> config
  );

  /**
   * The leading slash makes this path resolve from the host root and drop any path in the base
   * URL, unlike authorizeSocial.
   */
  @GET("/mlc2/{social_idp}/register/mobile")
  Call<Object> registerSocial(
          @Path(AuthConstants.SOCIAL_IDP) String socialIdp,
          @Query("access_token") String accessToken,
          @Query("code") String code,
          @Query("response_type") String responseType,
          @Query("scope") String scope,
          @Query("client_id") String clientId,
          @Query("redirect_uri") String redirectUri,
          @Query("code_challenge") String codeChallenge,
          @Query("code_challenge_method") String codeChallengeMethod,
          @Query("state") String state,
          @QueryMap Map<String, String> config
  );

  @POST
  Call<OneTimeTokenResponse> authenticate(@Url String url, @Body OneTimeTokenRequest body);

  /**
   * Sent as application/x-www-form-urlencoded; trace-id travels as a form field, not a header.
   */
  @POST
  @FormUrlEncoded
  Call<RevokeTokenResponse> revokeToken(
          @Url String url,
          @Field("token") String token,
          @Field("token_type_hint") String tokenTypeHint,
          @Field("trace-id") String traceId
  );

}
