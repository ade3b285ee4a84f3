package com.jallenex.centricloginauth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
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

import com.jallenex.centricloginauth.extension.AuthExtensions;
import com.jallenex.centricloginauth.handler.AuthHandler;
import com.jallenex.centricloginauth.handler.AuthSession;
import com.jallenex.centricloginauth.handler.AuthStateHandler;
import com.jallenex.centricloginauth.handler.AuthTokenHandler;
import com.jallenex.centricloginauth.handler.CentricLoginActivity;
import com.jallenex.centricloginauth.handler.SessionHandler;
import com.jallenex.centricloginauth.handler.TokenStore;
import com.jallenex.cxauthsdk.activity.OpenIdAuthorizationActivity;
import com.jallenex.cxauthsdk.authState.AuthStateStorage;
import com.jallenex.cxauthsdk.config.MlcConfig;
import com.jallenex.mobile.appconfig.CxAppConfig;
import com.jallenex.mobile.core.utils.keystore.TestAndroidKeyStore;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import net.openid.appauth.AuthorizationManagementActivity;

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
 * A member signs in on CentricLoginActivity (the OpenID sign-in against the sign-in stand-in), the
 * app's screens read the session through the centricloginauth handlers, and the session ends.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF) // the JDK's AES-GCM takes the 16-byte IV that AesCipher gives the stored auth state
public class CentricLoginTest {
  private final Context context = RuntimeEnvironment.getApplication();
  /**
   * Read once at construction so that tearDown can restore the JVM-wide default after setUp has
   * replaced it.
   */
  private final SSLSocketFactory defaultSockets = HttpsURLConnection.getDefaultSSLSocketFactory();
  private BackendServer backend;
  private SignInServer signIn;

  @Before
  @SuppressWarnings("unchecked")
  public void setUp() throws Exception {
    backend = AppBackend.start(context);
    Map<String, Object> settings = (Map<String, Object>) CxAppConfig.Companion.getAllEnvs().getConfigProperties().get("signIn");
    signIn = SignInServer.start(backend.data(), MlcConfig.Companion.getSsoTargetClientId(),
        MlcConfig.Companion.getTokenPath(), MlcConfig.Companion.getExchangeOneTimeTokenPath());
    settings.put("host", signIn.url());
    HttpsURLConnection.setDefaultSSLSocketFactory(signIn.clientContext().getSocketFactory());
    // The test keystore lets the encrypted auth state be written and read; it is uninstalled last
    // in tearDown.
    TestAndroidKeyStore.install();
  }

  @After
  public void tearDown() {
    // Resets the static session before anything else is torn down, so no token carries into the
    // next test.
    AuthStateHandler.reset();
    HttpsURLConnection.setDefaultSSLSocketFactory(defaultSockets);
    signIn.close();
    backend.close();
    TestAndroidKeyStore.uninstall();
  }

  /** Runs the sign-in page to its end: the member signs in in the browser unless there is none. */
  private CentricLoginActivity signInOnTheLoginPage(boolean withBrowser) throws Exception {
    // When withBrowser is false, no browser is installed and the authorization activity is left to
    // finish by itself; the failure test relies on this path.
    if (withBrowser) {
      PackageInfo browser = new PackageInfo();
      browser.packageName = "com.android.chrome";
      browser.versionName = "120.0";
      browser.signatures = new Signature[] {new Signature("0a0b0c")};
      shadowOf(context.getPackageManager()).installPackage(browser);
      // A browser activity with a BROWSABLE VIEW filter for http and https, which is what lets the
      // installed package resolve for web URLs.
      ComponentName page = new ComponentName("com.android.chrome", "com.android.chrome.Main");
      IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
      filter.addCategory(Intent.CATEGORY_BROWSABLE);
      filter.addDataScheme("http");
      filter.addDataScheme("https");
      shadowOf(context.getPackageManager()).addActivityIfNotPresent(page);
      shadowOf(context.getPackageManager()).addIntentFilterForActivity(page, filter);
    }
    CentricLoginActivity login = Robolectric.buildActivity(CentricLoginActivity.class).setup().get();
    // Idling the main looper runs the page's posted work, after which it has started the
    // authorization activity for a result.
    shadowOf(Looper.getMainLooper()).idle();
    ShadowActivity.IntentForResult toAuthorization = shadowOf(login).getNextStartedActivityForResult();
    ActivityController<OpenIdAuthorizationActivity> authorization =
        Robolectric.buildActivity(OpenIdAuthorizationActivity.class, toAuthorization.intent).setup();
    if (withBrowser) {
      // The authorization activity starts AppAuth's management activity, and the real browser
      // intent travels in its "authIntent" extra, whose data is the authorization request.
      Intent toBrowser = shadowOf(authorization.get()).getNextStartedActivityForResult().intent;
      Uri request = ((Intent) toBrowser.getParcelableExtra("authIntent")).getData();
      // Stands in for the browser: it posts the request's own query plus already-encoded
      // credentials to the authorize URL, and it does not follow redirects, so the Location header
      // with the code can be read.
      HttpURLConnection form = (HttpURLConnection) new URL(request.toString()).openConnection();
      form.setInstanceFollowRedirects(false);
      form.setRequestMethod("POST");
      form.setDoOutput(true);
      try (OutputStream out = form.getOutputStream()) {
        out.write((request.getEncodedQuery() + "&username=mei.chan&password=Lantau%232027").getBytes(StandardCharsets.UTF_8));
      }
      Uri redirect = Uri.parse(form.getHeaderField("Location"));
      // The management activity is paused and given the redirect as a new intent before it
      // resumes, which is the order it sees when the browser returns to the app; it then finishes
      // with the authorization response.
      ActivityController<AuthorizationManagementActivity> management =
          Robolectric.buildActivity(AuthorizationManagementActivity.class, toBrowser).setup();
      management.pause().newIntent(AuthorizationManagementActivity.createResponseHandlingIntent(context, redirect)).resume();
      shadowOf(authorization.get()).receiveResult(toBrowser, Activity.RESULT_OK, shadowOf(management.get()).getResultIntent());
    }
    // The code-for-token exchange does not finish synchronously, so the test waits for the
    // authorization activity to finish before it reads that activity's result.
    AppBackend.await(() -> authorization.get().isFinishing());
    // Forwards whatever result code the authorization activity ended with, so this one helper
    // serves both the successful and the cancelled sign-in.
    shadowOf(login).receiveResult(toAuthorization.intent, shadowOf(authorization.get()).getResultCode(),
        shadowOf(authorization.get()).getResultIntent());
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(login.isFinishing());
    return login;
  }

  @Test
  public void memberSignsInAndTheSessionIsReadUntilItIsReset() throws Exception {
    CentricLoginActivity login = signInOnTheLoginPage(true);
    assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());

    AuthSession session = AuthHandler.getSession();
    assertEquals("1200000014", session.getUserId());
    assertEquals("1200000014", backend.data().memberOfToken(session.getAccessToken()).memberId);
    assertEquals("1200000014", AuthExtensions.getMemberId(AuthHandler.getAccessToken()));
    // Each handler and the stored auth state must report the session's own access token, so all of
    // them read one state.
    assertEquals(session.getAccessToken(), TokenStore.getToken().e());
    assertEquals(session.getAccessToken(), AuthTokenHandler.currentToken().e());
    assertEquals(session.getAccessToken(), SessionHandler.getSession().e());
    assertEquals(session.getAccessToken(), AuthStateStorage.Companion.getInstance().getStoredAuthState(context).getAccessToken());

    // A single reset clears the session, the token store and the encrypted stored state together.
    AuthStateHandler.reset();
    assertNull(AuthHandler.getSession());
    assertNull(TokenStore.getToken());
    assertNull(AuthStateStorage.Companion.getInstance().getStoredAuthState(context));
  }

  @Test
  public void aSignInThatFailsEndsThePageCancelledWithoutSession() throws Exception {
    // With no browser, no request is ever sent, and the page still finishes, but cancelled.
    CentricLoginActivity login = signInOnTheLoginPage(false);
    assertEquals(Activity.RESULT_CANCELED, shadowOf(login).getResultCode());
    assertNull(AuthHandler.getSession());
  }

  @Test
  public void checkSessionRenewsAnExpiredSessionAndKeepsIt() throws Exception {
    signInOnTheLoginPage(true);
    String expired = AuthHandler.getSession().getAccessToken();
    // Uses the cxauthsdk AuthHandler by its full name because the imported AuthHandler is
    // centricloginauth's; the flag forces checkSession to renew the token instead of keeping it.
    com.jallenex.cxauthsdk.handler.AuthHandler.getAuthState(context).setNeedsTokenRefresh(true);

    // checkSession returns before the renewal is done, so the test waits until the session reports
    // a different token.
    AuthHandler.checkSession();
    AppBackend.await(() -> !expired.equals(AuthHandler.getSession().getAccessToken()));
    String renewed = AuthHandler.getSession().getAccessToken();
    assertNotEquals(expired, renewed);
    assertEquals("1200000014", backend.data().memberOfToken(renewed).memberId);
    // The renewed token is also the one written to storage, so a restart would read it.
    assertEquals(renewed, AuthStateStorage.Companion.getInstance().getStoredAuthState(context).getAccessToken());
  }

  @Test
  public void checkSessionEndsASessionWhoseRenewalIsRefused() throws Exception {
    signInOnTheLoginPage(true);
    HttpURLConnection revoke = (HttpURLConnection) new URL(signIn.url() + "revoke").openConnection();
    revoke.setDoOutput(true);
    try (OutputStream out = revoke.getOutputStream()) {
      out.write(("token=" + com.jallenex.cxauthsdk.handler.AuthHandler.getAuthState(context).getRefreshToken()).getBytes(StandardCharsets.UTF_8));
    }
    assertEquals(200, revoke.getResponseCode());
    com.jallenex.cxauthsdk.handler.AuthHandler.getAuthState(context).setNeedsTokenRefresh(true);

    AuthHandler.checkSession();
    // A refused renewal clears both the session and the stored state, so the test waits for the
    // session to become null.
    AppBackend.await(() -> AuthHandler.getSession() == null);
    assertNull(AuthHandler.getSession());
    assertNull(AuthStateStorage.Companion.getInstance().getStoredAuthState(context));
  }
}
