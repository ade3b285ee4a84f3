/*
 * Stand-in for the airline's member sign-in service: a plain OpenID provider (authorization
 * code with PKCE) on 127.0.0.1, over HTTPS (AppAuth talks to token endpoints over HTTPS only) with
 * the self-signed certificate of signin-server.p12. It signs in the members that AirlineData
 * holds, with their passwords, for the one client it is started with:
 *   GET  authorize  the sign-in form for an authorization request;
 *   POST authorize  the form sent back with username and password: a redirect to the client's
 *                   redirect URI with a code, the state and staySignIn=true when the member ticked
 *                   "Stay signed in" (or the form again, 401);
 *   POST token      the code (or a refresh token) for an access token that the back-end stand-in
 *                   accepts, a refresh token and an ID token (HS256, keyed with the client secret)
 *                   whose subject is the member id;
 *   POST revoke     ends a refresh token;
 *   POST one-time-token  a member's valid ID token of this client (JSON) for a one-time token that
 *                   the web site's sign-in page takes (single sign-on into a web page).
 * The app reaches it through the "signIn" object of its environment configuration.
 */
package stubs.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

public final class SignInServer implements AutoCloseable {

  /** What a code or refresh token stands for. */
  private static final class Grant {
    String memberId; String accessToken; String redirectUri; String challenge; String challengeMethod; String nonce; String scope;
  }

  private static final char[] PASSWORD = "standin".toCharArray();

  private final HttpsServer server;
  private final SSLContext sslContext;
  private final AirlineData data;
  private final String clientId;
  private final String clientSecret;
  private final String redirectUri;
  private final Map<String, Grant> codes = new ConcurrentHashMap<>();
  private final Map<String, Grant> refreshTokens = new ConcurrentHashMap<>();

  private SignInServer(AirlineData data, String clientId, String clientSecret, String redirectUri) throws Exception {
    this.data = data;
    this.clientId = clientId;
    this.clientSecret = clientSecret;
    this.redirectUri = redirectUri;
    KeyStore keys = KeyStore.getInstance("PKCS12");
    try (InputStream in = SignInServer.class.getResourceAsStream("signin-server.p12")) {
      keys.load(in, PASSWORD);
    }
    KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
    kmf.init(keys, PASSWORD);
    TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
    tmf.init(keys);
    sslContext = SSLContext.getInstance("TLS");
    sslContext.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);
    server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.setHttpsConfigurator(new HttpsConfigurator(sslContext));
    server.createContext("/", this::serve);
  }

  /**
   * Starts a provider on a free port of 127.0.0.1 for the members of data (the back-end
   * stand-in's, so that its access tokens are the back end's), with one registered client.
   */
  public static SignInServer start(AirlineData data, String clientId, String clientSecret, String redirectUri) throws IOException {
    try {
      SignInServer signIn = new SignInServer(data, clientId, clientSecret, redirectUri);
      signIn.server.start();
      return signIn;
    } catch (IOException e) {
      throw e;
    } catch (Exception e) {
      throw new IOException(e);
    }
  }

  /** The base address, ending in "/" (the issuer is this address without it). */
  public String url() {
    return "https://127.0.0.1:" + server.getAddress().getPort() + "/";
  }

  /** A TLS context that trusts this server's certificate, for the client side. */
  public SSLContext clientContext() {
    return sslContext;
  }

  private void serve(HttpExchange exchange) throws IOException {
    String path = exchange.getRequestURI().getPath();
    Map<String, String> params = form(exchange.getRequestURI().getRawQuery());
    String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    if (!body.startsWith("{")) params.putAll(form(body));
    String method = exchange.getRequestMethod();
    if (path.equals("/authorize") && method.equals("GET")) {
      reply(exchange, 200, "text/html", signInForm(params, ""));
    } else if (path.equals("/authorize") && method.equals("POST")) {
      authorize(exchange, params);
    } else if (path.equals("/token") && method.equals("POST")) {
      token(exchange, authenticateClient(exchange.getRequestHeaders().getFirst("Authorization")), params);
    } else if (path.equals("/revoke") && method.equals("POST")) {
      boolean revoked = refreshTokens.remove(params.getOrDefault("token", "")) != null;
      reply(exchange, revoked ? 200 : 400, "application/json", json(Map.of("message", revoked ? "success" : "invalid_token")));
    } else if (path.equals("/one-time-token") && method.equals("POST")) {
      Map<?, ?> request = BackendServer.GSON.fromJson(body, Map.class);
      boolean valid = request != null && clientId.equals(request.get("client_id")) && memberOfIdToken(String.valueOf(request.get("id_token"))) != null;
      reply(exchange, valid ? 200 : 401, "application/json",
          json(valid ? Map.of("one_time_token", UUID.randomUUID().toString()) : Map.of("error", "invalid_token")));
    } else {
      reply(exchange, 404, "application/json", json(Map.of("error", "not_found")));
    }
  }

  private void authorize(HttpExchange exchange, Map<String, String> params) throws IOException {
    if (!clientId.equals(params.get("client_id")) || !redirectUri.equals(params.get("redirect_uri"))) {
      reply(exchange, 400, "text/plain", "unknown client or redirect URI");
      return;
    }
    StringBuilder location = new StringBuilder(redirectUri).append(redirectUri.contains("?") ? '&' : '?');
    if (!"code".equals(params.get("response_type"))) {
      location.append("error=unsupported_response_type");
    } else {
      String accessToken = data.signIn(params.getOrDefault("username", ""), params.getOrDefault("password", ""));
      if (accessToken == null) {
        reply(exchange, 401, "text/html", signInForm(params, "The membership number or password is not correct."));
        return;
      }
      Grant grant = new Grant();
      grant.memberId = data.memberOfToken(accessToken).memberId;
      grant.accessToken = accessToken;
      grant.redirectUri = redirectUri;
      grant.challenge = params.get("code_challenge");
      grant.challengeMethod = params.getOrDefault("code_challenge_method", "plain");
      grant.nonce = params.get("nonce");
      grant.scope = params.get("scope");
      String code = UUID.randomUUID().toString();
      codes.put(code, grant);
      location.append("code=").append(encode(code));
      if ("true".equals(params.get("staySignIn"))) location.append("&staySignIn=true");
    }
    if (params.containsKey("state")) {
      location.append("&state=").append(encode(params.get("state")));
    }
    exchange.getResponseHeaders().set("Location", location.toString());
    exchange.sendResponseHeaders(302, -1);
    exchange.close();
  }

  private void token(HttpExchange exchange, String clientError, Map<String, String> params) throws IOException {
    if (clientError != null) {
      reply(exchange, 401, "application/json", json(Map.of("error", clientError)));
      return;
    }
    Grant grant;
    String grantType = params.getOrDefault("grant_type", "");
    if (grantType.equals("authorization_code")) {
      grant = codes.remove(params.getOrDefault("code", ""));
      if (grant == null || !grant.redirectUri.equals(params.get("redirect_uri"))
          || !verifierMatches(grant, params.get("code_verifier"))) {
        reply(exchange, 400, "application/json", json(Map.of("error", "invalid_grant")));
        return;
      }
    } else if (grantType.equals("refresh_token")) {
      grant = refreshTokens.remove(params.getOrDefault("refresh_token", ""));
      AirlineData.Member member = grant == null ? null : data.member(grant.memberId);
      if (member == null) {
        reply(exchange, 400, "application/json", json(Map.of("error", "invalid_grant")));
        return;
      }
      grant.accessToken = data.signIn(member.memberId, member.password);
      grant.nonce = null;
    } else {
      reply(exchange, 400, "application/json", json(Map.of("error", "unsupported_grant_type")));
      return;
    }
    String refreshToken = UUID.randomUUID().toString();
    refreshTokens.put(refreshToken, grant);
    Map<String, Object> body = new LinkedHashMap<>();
    body.put("access_token", grant.accessToken);
    body.put("token_type", "Bearer");
    body.put("expires_in", 1800);
    body.put("refresh_token", refreshToken);
    body.put("id_token", idToken(grant));
    if (grant.scope != null) body.put("scope", grant.scope);
    reply(exchange, 200, "application/json", json(body));
  }

  /** Null when the Basic credentials are the registered client's, else the OAuth error. */
  private String authenticateClient(String authorization) {
    if (authorization == null || !authorization.startsWith("Basic ")) return "invalid_client";
    String[] pair = new String(Base64.getDecoder().decode(authorization.substring(6)), StandardCharsets.UTF_8).split(":", 2);
    boolean known = pair.length == 2 && clientId.equals(decode(pair[0])) && clientSecret.equals(decode(pair[1]));
    return known ? null : "invalid_client";
  }

  private static boolean verifierMatches(Grant grant, String verifier) {
    if (grant.challenge == null) return true;
    if (verifier == null) return false;
    if (grant.challengeMethod.equals("plain")) return grant.challenge.equals(verifier);
    try {
      byte[] hash = MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII));
      return Base64.getUrlEncoder().withoutPadding().encodeToString(hash).equals(grant.challenge);
    } catch (java.security.NoSuchAlgorithmException e) {
      throw new IllegalStateException(e);
    }
  }

  private String idToken(Grant grant) {
    AirlineData.Member member = data.member(grant.memberId);
    long now = System.currentTimeMillis() / 1000;
    Map<String, Object> claims = new LinkedHashMap<>();
    claims.put("iss", url().substring(0, url().length() - 1));
    claims.put("sub", member.memberId);
    claims.put("aud", clientId);
    claims.put("iat", now);
    claims.put("exp", now + 1800);
    if (grant.nonce != null) claims.put("nonce", grant.nonce);
    claims.put("given_name", member.givenName);
    claims.put("family_name", member.familyName);
    Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
    String content = b64.encodeToString(json(Map.of("alg", "HS256", "typ", "JWT")).getBytes(StandardCharsets.UTF_8))
        + "." + b64.encodeToString(json(claims).getBytes(StandardCharsets.UTF_8));
    return content + "." + sign(content);
  }

  /** The ID token that the token endpoint gives a signed-in member. */
  public String idToken(String memberId) {
    Grant grant = new Grant();
    grant.memberId = memberId;
    return idToken(grant);
  }

  private String sign(String content) {
    try {
      Mac mac = Mac.getInstance("HmacSHA256");
      mac.init(new SecretKeySpec(clientSecret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
      return Base64.getUrlEncoder().withoutPadding().encodeToString(mac.doFinal(content.getBytes(StandardCharsets.US_ASCII)));
    } catch (java.security.GeneralSecurityException e) {
      throw new IllegalStateException(e);
    }
  }

  /** The member of an ID token that this server signed and that has not expired, else null. */
  private AirlineData.Member memberOfIdToken(String idToken) {
    String[] parts = idToken.split("\\.");
    if (parts.length != 3 || !sign(parts[0] + "." + parts[1]).equals(parts[2])) return null;
    Map<?, ?> claims = BackendServer.GSON.fromJson(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8), Map.class);
    boolean live = ((Number) claims.get("exp")).longValue() > System.currentTimeMillis() / 1000;
    return live ? data.member(String.valueOf(claims.get("sub"))) : null;
  }

  /** The sign-in page: the request's parameters as hidden fields, the member's name and password, and "Stay signed in". */
  private static String signInForm(Map<String, String> params, String message) {
    StringBuilder html = new StringBuilder("<html><body><p>").append(message).append("</p><form method=\"post\" action=\"authorize\">");
    params.forEach((k, v) -> {
      if (!k.equals("username") && !k.equals("password") && !k.equals("staySignIn")) {
        html.append("<input type=\"hidden\" name=\"").append(k).append("\" value=\"").append(v.replace("\"", "&quot;")).append("\">");
      }
    });
    return html.append("<input name=\"username\" value=\"").append(params.getOrDefault("login_hint", ""))
        .append("\"><input type=\"password\" name=\"password\"><label><input type=\"checkbox\" name=\"staySignIn\" value=\"true\">Stay signed in</label>")
        .append("<button>Sign in</button></form></body></html>").toString();
  }

  private static Map<String, String> form(String raw) {
    Map<String, String> map = new HashMap<>();
    if (raw == null || raw.isEmpty()) return map;
    for (String pair : raw.split("&")) {
      String[] kv = pair.split("=", 2);
      map.put(decode(kv[0]), kv.length > 1 ? decode(kv[1]) : "");
    }
    return map;
  }

  private static String json(Object value) {
    return BackendServer.GSON.toJson(value);
  }

  private static String encode(String s) {
    return URLEncoder.encode(s, StandardCharsets.UTF_8);
  }

  private static String decode(String s) {
    return URLDecoder.decode(s, StandardCharsets.UTF_8);
  }

  private static void reply(HttpExchange exchange, int status, String type, String body) throws IOException {
    byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
    exchange.sendResponseHeaders(status, bytes.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(bytes);
    }
  }

  @Override
  public void close() {
    server.stop(0);
  }
}
