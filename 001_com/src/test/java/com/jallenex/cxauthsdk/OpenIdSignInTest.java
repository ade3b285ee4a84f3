package com.jallenex.cxauthsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.jallenex.cxauthsdk.activity.OpenIdAuthorizationActivity;
import com.jallenex.cxauthsdk.activity.WeChatAuthorizationActivity;
import com.jallenex.cxauthsdk.auth.IdTokenSubjectKt;
import com.jallenex.cxauthsdk.authState.AuthStateStorage;
import com.jallenex.cxauthsdk.config.MlcConfig;
import com.jallenex.cxauthsdk.exceptions.NoSupportedBrowserException;
import com.jallenex.cxauthsdk.exceptions.WeChatAppIdNotFoundException;
import com.jallenex.cxauthsdk.handler.AuthHandler;
import com.jallenex.cxauthsdk.interceptor.RefreshTokenInterceptor;
import com.jallenex.lrploginauth.activity.WebViewActivity;
import com.jallenex.mobile.appconfig.CxAppConfig;
import com.jallenex.mobile.core.utils.keystore.TestAndroidKeyStore;
import com.jallenex.mobile.core.utils.user.UserSessionManager;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationManagementActivity;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowActivity;

import stubs.backend.AppBackend;
import stubs.backend.BackendServer;
import stubs.backend.SignInServer;

/**
 * A member signs in as LoginHandler starts it (AuthHandler.login with a caller activity): the
 * caller fragment starts OpenIdAuthorizationActivity, which sends the authorization request to the
 * sign-in stand-in through AppAuth and the browser, exchanges the code for tokens at the token
 * endpoint, and the caller gets the stored auth state. The app reaches the stand-in through the
 * "signIn" settings of its environment.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF) // the JDK's AES-GCM takes the 16-byte IV that AesCipher gives the stored auth state
public class OpenIdSignInTest {
  private final Context context = RuntimeEnvironment.getApplication();
  private final SSLSocketFactory defaultSockets = HttpsURLConnection.getDefaultSSLSocketFactory();
  private BackendServer backend;
  private SignInServer signIn;
  /**
   * The login callback appends one word for each call it gets, so an outcome of exactly "success"
   * shows that onSuccess ran once and neither of the other callbacks ran.
   */
  private final StringBuilder outcome = new StringBuilder();

  @Before
  @SuppressWarnings("unchecked")
  public void setUp() throws Exception {
    backend = AppBackend.start(context);
    Map<String, Object> settings = (Map<String, Object>) CxAppConfig.Companion.getAllEnvs().getConfigProperties().get("signIn");
    signIn = SignInServer.start(backend.data(), MlcConfig.Companion.getSsoTargetClientId(),
        MlcConfig.Companion.getTokenPath(), MlcConfig.Companion.getExchangeOneTimeTokenPath());
    settings.put("host", signIn.url());
    HttpsURLConnection.setDefaultSSLSocketFactory(signIn.clientContext().getSocketFactory());
    TestAndroidKeyStore.install();
  }

  @After
  public void tearDown() {
    HttpsURLConnection.setDefaultSSLSocketFactory(defaultSockets);
    // Clears the stored auth state before the keystore that encrypts it is uninstalled.
    AuthHandler.clearAuthState(context);
    signIn.close();
    backend.close();
    TestAndroidKeyStore.uninstall();
  }

  /** A browser that opens http and https pages, as AppAuth's BrowserSelector looks for one. */
  private void installBrowser(String packageName) {
    PackageInfo browser = new PackageInfo();
    browser.packageName = packageName;
    browser.versionName = "120.0";
    browser.signatures = new Signature[] {new Signature("0a0b0c")};
    shadowOf(context.getPackageManager()).installPackage(browser);
    ComponentName page = new ComponentName(packageName, packageName + ".Main");
    IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
    filter.addCategory(Intent.CATEGORY_BROWSABLE);
    filter.addDataScheme("http");
    filter.addDataScheme("https");
    // The component and its BROWSABLE http/https VIEW filter are what make the installed package
    // answer web intents.
    shadowOf(context.getPackageManager()).addActivityIfNotPresent(page);
    shadowOf(context.getPackageManager()).addIntentFilterForActivity(page, filter);
  }

  /** What the member does in the browser: sends the sign-in form of the request; gives the redirect. */
  private static String signInInBrowser(Uri request, String username, String password) throws Exception {
    HttpURLConnection form = (HttpURLConnection) new URL(request.toString()).openConnection();
    // Redirects are not followed, so the 302 response and its Location header, which carries the
    // app redirect with the code, stay readable.
    form.setInstanceFollowRedirects(false);
    form.setRequestMethod("POST");
    form.setDoOutput(true);
    try (OutputStream out = form.getOutputStream()) {
      // The form carries the request's own query parameters plus URL-encoded credentials, so
      // reserved characters in the username or password survive form encoding.
      out.write((request.getEncodedQuery() + "&username=" + URLEncoder.encode(username, "UTF-8")
          + "&password=" + URLEncoder.encode(password, "UTF-8")).getBytes(StandardCharsets.UTF_8));
    }
    // Requiring a 302 makes a refused sign-in fail here, rather than later with a missing
    // redirect.
    assertEquals(302, form.getResponseCode());
    return form.getHeaderField("Location");
  }

  /** The sign-in as LoginHandler starts it, through to the caller's callback. */
  private void signInThroughTheApp() throws Exception {
    installBrowser("com.android.chrome");
    // A plain AppCompatActivity serves as the caller; login adds a fragment to it, and that
    // fragment starts the authorization activity.
    AppCompatActivity caller = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    HashMap<String, String> parameters = new HashMap<>();
    parameters.put("login_hint", "mei.chan");
    AuthHandler.login(new AuthHandler.OpenIdLoginCallback() {
      @Override public void onSuccess() { outcome.append("success"); }
      @Override public void onError(Exception ex) { outcome.append("error ").append(ex); }
      @Override public void onCancel() { outcome.append("cancel"); }
    }, caller, "trace-1", 0, parameters);
    // Idling the looper commits the fragment, which starts the authorization activity.
    shadowOf(Looper.getMainLooper()).idle();

    // the caller fragment starts the authorization activity, which opens the request in the browser
    ShadowActivity.IntentForResult toAuthorization = shadowOf(caller).getNextStartedActivityForResult();
    ActivityController<OpenIdAuthorizationActivity> authorization =
        Robolectric.buildActivity(OpenIdAuthorizationActivity.class, toAuthorization.intent).setup();
    Intent toBrowser = shadowOf(authorization.get()).getNextStartedActivityForResult().intent;
    Intent page = toBrowser.getParcelableExtra("authIntent");
    assertEquals("com.android.chrome", page.getPackage());
    Uri request = page.getData();
    assertEquals(signIn.url() + "authorize", request.buildUpon().clearQuery().build().toString());
    assertEquals("mei.chan", request.getQueryParameter("login_hint"));
    assertEquals("trace-1", request.getQueryParameter("trace-id"));

    // AppAuth's activity gets the redirect and hands the authorization response back
    String redirect = signInInBrowser(request, "mei.chan", "Lantau#2027");
    assertTrue(redirect, redirect.startsWith("com.ixtafen.cxmobile:/oauth2redirect?code="));
    ActivityController<AuthorizationManagementActivity> management =
        Robolectric.buildActivity(AuthorizationManagementActivity.class, toBrowser).setup();
    management.pause().newIntent(AuthorizationManagementActivity.createResponseHandlingIntent(context, Uri.parse(redirect))).resume();
    // The management activity has to finish OK with the parsed response before that result is
    // forwarded as the answer to the browser request.
    assertEquals(Activity.RESULT_OK, shadowOf(management.get()).getResultCode());
    shadowOf(authorization.get()).receiveResult(toBrowser, Activity.RESULT_OK, shadowOf(management.get()).getResultIntent());

    // the code is exchanged at the token endpoint; the state goes back to the caller
    AppBackend.await(() -> authorization.get().isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(authorization.get()).getResultCode());
    shadowOf(caller).receiveResult(toAuthorization.intent, Activity.RESULT_OK, shadowOf(authorization.get()).getResultIntent());
    // Idling delivers the caller fragment's result to the callback, which fills outcome.
    shadowOf(Looper.getMainLooper()).idle();

  }

  @Test
  public void memberSignsInAndTheCallerGetsTheTokens() throws Exception {
    signInThroughTheApp();

    assertEquals("success", outcome.toString());
    AuthState state = AuthHandler.getAuthState(context);
    assertTrue(state.isAuthorized());
    // The ID token's subject and the member that the back end maps the access token to must be the
    // same.
    assertEquals("1200000014", IdTokenSubjectKt.getIdTokenSubject(state));
    assertEquals("1200000014", backend.data().memberOfToken(state.getAccessToken()).memberId);
    assertNotNull(state.getRefreshToken());
    assertNull(state.getAuthorizationException());
    // kept encrypted in the app's storage, as the next start reads it
    assertEquals(state.getAccessToken(), AuthStateStorage.Companion.getInstance().getStoredAuthState(context).getAccessToken());
  }

  /** The stored auth state as it is once the back end no longer takes its access token. */
  private void keepAStaleAccessToken() throws Exception {
    // Goes through AppAuth's JSON form to replace only the last access token, keeping the refresh
    // token, so a refresh is still possible.
    JSONObject stale = AuthHandler.getAuthState(context).jsonSerialize();
    stale.getJSONObject("mLastTokenResponse").put("access_token", "stale-token");
    AuthHandler.storeAuthState(context, AuthState.jsonDeserialize(stale));
  }

  /** A back-end call through RefreshTokenInterceptor, as the services build their clients; gives its status. */
  private int callProfileWithInterceptor() throws Exception {
    // The header carries the same stale token, so the back end rejects the first attempt.
    return callProfileWithInterceptor(new Request.Builder().header("Authorization", "Bearer stale-token"));
  }

  private int callProfileWithInterceptor(Request.Builder builder) throws Exception {
    // A new client with only the interceptor, so nothing but RefreshTokenInterceptor acts between
    // the call and the back end.
    OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new RefreshTokenInterceptor(context)).build();
    Request request = builder.url(backend.url() + "profile-mobile/v2/member-account-details/en_HK").build();
    // -1 means still pending and -2 means onFailure ran; any other value is the response code, and
    // the array lets the callback thread hand that value to the polling test thread.
    int[] status = {-1};
    client.newCall(request).enqueue(new Callback() {
      @Override public void onFailure(Call call, IOException e) { status[0] = -2; }
      @Override public void onResponse(Call call, Response response) { status[0] = response.code(); response.close(); }
    });
    AppBackend.await(() -> status[0] != -1);
    return status[0];
  }

  @Test
  public void aTokenTheBackEndRejectsIsRefreshedAndTheCallRetried() throws Exception {
    signInThroughTheApp();
    keepAStaleAccessToken();

    assertEquals(200, callProfileWithInterceptor());
    String fresh = AuthHandler.getAuthState(context).getAccessToken();
    assertEquals("1200000014", backend.data().memberOfToken(fresh).memberId);
    // The back end saw exactly two requests: the one rejected with the stale token and the retry
    // with the refreshed token.
    assertEquals(2, backend.requests().size());
  }

  @Test
  public void whenTheRefreshIsRefusedTheCallEndsWithTheFailedRefreshResponse() throws Exception {
    signInThroughTheApp();
    HttpURLConnection revoke = (HttpURLConnection) new URL(signIn.url() + "revoke").openConnection();
    revoke.setDoOutput(true);
    try (OutputStream out = revoke.getOutputStream()) {
      out.write(("token=" + AuthHandler.getAuthState(context).getRefreshToken()).getBytes(StandardCharsets.UTF_8));
    }
    assertEquals(200, revoke.getResponseCode());
    keepAStaleAccessToken();

    // A status of 0 shows the call ended in onResponse with the interceptor's failed-refresh
    // answer, and the single recorded request shows it was not retried.
    assertEquals(0, callProfileWithInterceptor());
    assertEquals(1, backend.requests().size());
  }

  @Test
  public void aCallWithATokenWhileNoAuthStateIsStoredEndsAsAFailedRefresh() throws Exception {
    // With no sign-in, the call never reaches the back end and still ends with 0.
    assertEquals(0, callProfileWithInterceptor());
    assertEquals(0, backend.requests().size());
  }

  @Test
  public void aRejectedCallWithoutTokensFailsAsARefreshOnlyForASignedInMember() throws Exception {
    // Without an Authorization header and without a signed-in member, the back end's 401 passes
    // through unchanged; once UserSessionManager marks a logged-in member, the same call ends with
    // 0.
    assertEquals(401, callProfileWithInterceptor(new Request.Builder()));
    UserSessionManager.setLoggedIn(context, true);
    UserSessionManager.setMember(context, true);
    assertEquals(0, callProfileWithInterceptor(new Request.Builder()));
  }

  @Test
  public void withoutAnAllowedBrowserTheCallerGetsNoSupportedBrowser() throws Exception {
    // No browser is installed, so the authorization activity finds none it may use.
    AppCompatActivity caller = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    Exception[] error = {null};
    AuthHandler.login(new AuthHandler.OpenIdLoginCallback() {
      @Override public void onSuccess() {}
      @Override public void onError(Exception ex) { error[0] = ex; }
      @Override public void onCancel() {}
    }, caller, "trace-3", 0, new HashMap<>());
    shadowOf(Looper.getMainLooper()).idle();
    ShadowActivity.IntentForResult toAuthorization = shadowOf(caller).getNextStartedActivityForResult();
    OpenIdAuthorizationActivity authorization =
        Robolectric.buildActivity(OpenIdAuthorizationActivity.class, toAuthorization.intent).setup().get();
    // The authorization activity has already finished by the end of setup, and its result is
    // forwarded so the caller fragment can call onError.
    assertTrue(authorization.isFinishing());
    shadowOf(caller).receiveResult(toAuthorization.intent, shadowOf(authorization).getResultCode(), shadowOf(authorization).getResultIntent());
    shadowOf(Looper.getMainLooper()).idle();

    assertTrue(String.valueOf(error[0]), error[0] instanceof NoSupportedBrowserException);
    // A failed start leaves no auth state stored.
    assertNull(AuthHandler.getAuthState(context));
  }

  @Test
  public void weChatSignInWithoutItsAppIdEndsWithThatError() {
    // Only the method and trace id are given, so no WeChat app id is available to the activity.
    Intent start = new Intent(context, WeChatAuthorizationActivity.class)
        .putExtra("EXTRA_METHOD", "METHOD_LOGIN").putExtra("EXTRA_TRACE_ID", "trace-4");
    WeChatAuthorizationActivity noAppId = Robolectric.buildActivity(WeChatAuthorizationActivity.class, start).setup().get();
    // The test expects the activity to finish at once with result code -2 and the exception in
    // EXTRA_EXCEPTION.
    assertEquals(-2, shadowOf(noAppId).getResultCode());
    assertTrue(shadowOf(noAppId).getResultIntent().getSerializableExtra("EXTRA_EXCEPTION") instanceof WeChatAppIdNotFoundException);
  }

  @Test
  public void lrpSignInPageHandsTheRedirectToTheAuthorizationActivity() throws Exception {
    installBrowser("com.android.chrome");
    HashMap<String, String> parameters = new HashMap<>();
    parameters.put("login_hint", "tom.wright");
    // This is lrploginauth's own OpenIdAuthorizationActivity, not the cxauthsdk one imported
    // above, so its full name is used.
    Intent start = new Intent(context, com.jallenex.lrploginauth.activity.OpenIdAuthorizationActivity.class)
        .putExtra("EXTRA_METHOD", "METHOD_LOGIN").putExtra("EXTRA_PLATFORM", "openId")
        .putExtra("EXTRA_TRACE_ID", "trace-2").putExtra("EXTRA_ADDITIONAL_PARAMETERS", parameters);
    ActivityController<com.jallenex.lrploginauth.activity.OpenIdAuthorizationActivity> authorization =
        Robolectric.buildActivity(com.jallenex.lrploginauth.activity.OpenIdAuthorizationActivity.class, start).setup();
    // The started intent is kept so the page's result can later be delivered as the answer to that
    // request.
    Intent started = shadowOf(authorization.get()).getNextStartedActivityForResult().intent;

    // the sign-in page in a WebView, as the activity opens it in WebView mode
    WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class,
        new Intent(context, WebViewActivity.class).putExtras(start)).setup().get();
    WebView webView = page.findViewById(com.jallenex.lrploginauth.R.id.WebView);
    // The URL the WebView last loaded is the authorization request; signing in on it yields the
    // redirect.
    String redirect = signInInBrowser(Uri.parse(shadowOf(webView).getLastLoadedUrl()), "tom.wright", "Thames!88");
    // Handing the redirect to the page's WebViewClient, as a navigation would, makes the page
    // finish OK with the redirect in its result.
    shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, redirect);
    assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());

    shadowOf(authorization.get()).receiveResult(started, Activity.RESULT_OK, shadowOf(page).getResultIntent());
    AppBackend.await(() -> authorization.get().isFinishing());
    Intent result = shadowOf(authorization.get()).getResultIntent();
    assertEquals(Activity.RESULT_OK, shadowOf(authorization.get()).getResultCode());
    // The result carries the auth state as JSON in EXTRA_AUTH_STATE, and its subject is the member
    // of this sign-in.
    AuthState state = AuthState.jsonDeserialize(result.getStringExtra("EXTRA_AUTH_STATE"));
    assertEquals("1200000023", IdTokenSubjectKt.getIdTokenSubject(state));
  }
}
