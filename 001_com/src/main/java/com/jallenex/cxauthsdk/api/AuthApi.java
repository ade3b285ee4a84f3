package com.jallenex.cxauthsdk.api;

import com.jallenex.cxauthsdk.token.model.OneTimeTokenRequest;
import com.jallenex.cxauthsdk.token.model.OneTimeTokenResponse;
import com.jallenex.cxauthsdk.token.model.RevokeTokenResponse;
import com.jallenex.cxauthsdk.auth.AuthConstants;

import java.util.Map;

import retrofit2.b_2;
import retrofit2.v.a_2;
import retrofit2.v.c_2;
import retrofit2.v.e_2;
import retrofit2.v.f_2;
import retrofit2.v.m;
import retrofit2.v.q;
import retrofit2.v.r;
import retrofit2.v.s;
import retrofit2.v.v;

public interface AuthApi {
  /**
   * The {social_idp} placeholder must stay equal to AuthConstants.SOCIAL_IDP, whose value is
   * "social_idp".
   */
  @f_2("mlc2/{social_idp}/authorize/mobile")
  b_2<Object> authorizeSocial(
          @q(AuthConstants.SOCIAL_IDP) String socialIdp,
          @r("access_token") String accessToken,
          @r("code") String code,
          @r("response_type") String responseType,
          @r("scope") String scope,
          @r("client_id") String clientId,
          @r("redirect_uri") String redirectUri,
          @r("code_challenge") String codeChallenge,
          @r("code_challenge_method") String codeChallengeMethod,
          @r("state") String state,
          @s Map<String, String> config
  );

  /**
   * This takes the same arguments as authorizeSocial; only the path differs.
   */
  @f_2("/mlc2/{social_idp}/register/mobile")
  b_2<Object> registerSocial(
          @q(AuthConstants.SOCIAL_IDP) String socialIdp,
          @r("access_token") String accessToken,
          @r("code") String code,
          @r("response_type") String responseType,
          @r("scope") String scope,
          @r("client_id") String clientId,
          @r("redirect_uri") String redirectUri,
          @r("code_challenge") String codeChallenge,
          @r("code_challenge_method") String codeChallengeMethod,
          @r("state") String state,
          @s Map<String, String> config
  );

  /**
   * Neither this method nor revokeToken names a path, so the caller supplies the full url.
   */
  @m
  b_2<OneTimeTokenResponse> authenticate(@v String url, @a_2 OneTimeTokenRequest body);

  /**
   * The "trace-id" key equals AuthConstants.TRACE_ID, so a change to one must be matched in the
   * other.
   */
  @m
  @e_2
  b_2<RevokeTokenResponse> revokeToken(
          @v String url,
          @c_2("token") String token,
          @c_2("token_type_hint") String tokenTypeHint,
          @c_2("trace-id") String traceId
  );

}
