/*
 * Signs a member in from the launch page under Robolectric against a local back end and a local
 * HTTPS sign-in server, then starts the app again to check whether the member is still signed in.
 * setUp points the app's sign-in host at the sign-in server and replaces the JVM-wide default SSL
 * socket factory, and tearDown restores it. It also registers a browser package so that AppAuth
 * finds one to open. The sign-in helper plays the browser's part itself: it posts the
 * authorization form over HttpURLConnection, then hands the redirect back through AppAuth's
 * activity and passes each activity result up the chain by hand.
 */
package com.jallenex.mobile.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtafen.cxmobile.databinding.LanguageSelectBinding2;
import com.ixtafen.cxmobile.databinding.SignInBinding;
import com.jallenex.cxauthsdk.activity.OpenIdAuthorizationActivity;
import com.jallenex.cxauthsdk.config.MlcConfig;
import com.jallenex.mobile.StartFlow;
import com.jallenex.mobile.appconfig.CxAppConfig;
import com.jallenex.mobile.core.utils.keystore.TestAndroidKeyStore;
import com.jallenex.mobile.handlers.LoginHandler;
import com.jallenex.mobile.module.home.activity.MainActivity;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

import stubs.backend.AppBackend;
import stubs.backend.BackendServer;
import stubs.backend.SignInServer;

/** Staying signed in: the launch page's sign-in, with or without "Stay signed in", then the app's next start. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "retrofit2") // a sandbox of its own, whose Retrofit answers on the main thread (see HostedCXMobileApplication)
@ConscryptMode(ConscryptMode.Mode.OFF) // the JDK's AES-GCM takes the 16-byte IV that AesCipher gives the stored data
public class StaySignedInTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The default socket factory is taken when the test is built, so tearDown can put the JVM-wide
     * default back.
     */
    private final SSLSocketFactory defaultSockets = HttpsURLConnection.getDefaultSSLSocketFactory();
    private BackendServer backend;
    /**
     * Started in setUp with the back end's data, and closed in tearDown.
     */
    private SignInServer signIn;

    @Before
    @SuppressWarnings("unchecked")
    public void setUp() throws Exception {
        TestAndroidKeyStore.install();
        backend = AppBackend.start(app);
        // The "signIn" section of the app's config, changed in place below so that the app signs
        // in against the local server.
        Map<String, Object> settings = (Map<String, Object>) CxAppConfig.Companion.getAllEnvs().getConfigProperties().get("signIn");
        // The sign-in server is given the client id, the token path and the one-time-token
        // exchange path from MlcConfig.
        signIn = SignInServer.start(backend.data(), MlcConfig.Companion.getSsoTargetClientId(),
                MlcConfig.Companion.getTokenPath(), MlcConfig.Companion.getExchangeOneTimeTokenPath());
        settings.put("host", signIn.url());
        // HTTPS connections in this JVM, the test's own form post included, use the sign-in
        // server's client context from here on.
        HttpsURLConnection.setDefaultSSLSocketFactory(signIn.clientContext().getSocketFactory());
        // a browser that opens http and https pages, as AppAuth's BrowserSelector looks for one
        PackageInfo browser = new PackageInfo();
        browser.packageName = "com.android.chrome";
        browser.versionName = "120.0";
        browser.signatures = new Signature[] {new Signature("0a0b0c")};
        // An installed package with a name, a version and a signature.
        shadowOf(app.getPackageManager()).installPackage(browser);
        ComponentName page = new ComponentName("com.android.chrome", "com.android.chrome.Main");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_BROWSABLE);
        filter.addDataScheme("http");
        filter.addDataScheme("https");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(page);
        // The browser's page answers VIEW intents for http and https in the BROWSABLE category.
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(page, filter);
    }

    @After
    public void tearDown() {
        // The socket factory is restored first, then the servers are closed and the keystore is
        // removed.
        HttpsURLConnection.setDefaultSSLSocketFactory(defaultSockets);
        signIn.close();
        backend.close();
        TestAndroidKeyStore.uninstall();
    }

    /** A new user's first start to the launch page, its Sign in, the member's sign-in in the browser, on to the home. */
    private void signInFromTheLaunchPage(String login, String password, boolean stay) throws Exception {
        StartFlow.open(StartFlow.launcher());
        SelectLanguageDialogActivity language = StartFlow.<SelectLanguageDialogActivity>open(StartFlow.next(SelectLanguageDialogActivity.class)).get();
        // Confirming the default language leads on to the terms page.
        StartFlow.tap(StartFlow.<LanguageSelectBinding2>binding(language).ctvConfirm);
        StartFlow.agree(StartFlow.<AcceptTermsOfUseActivity>open(StartFlow.next(AcceptTermsOfUseActivity.class)).get());
        SignInActivity launch = StartFlow.<SignInActivity>open(StartFlow.next(SignInActivity.class)).get();
        // Sign in starts the authorization page, whose intent is taken next.
        StartFlow.tap(StartFlow.<SignInBinding>binding(launch).cxbSignIn);

        // the sign-in page opens the request in the browser, where the member sends the stand-in's form
        Intent toAuthorization = StartFlow.next(OpenIdAuthorizationActivity.class);
        ActivityController<OpenIdAuthorizationActivity> authorization = StartFlow.open(toAuthorization);
        // The authorization page starts AppAuth's management activity.
        Intent toBrowser = StartFlow.next(AuthorizationManagementActivity.class);
        // The management activity's authIntent extra holds the browser intent, whose data is the
        // authorization request URI.
        Uri request = ((Intent) toBrowser.getParcelableExtra("authIntent")).getData();
        HttpURLConnection form = (HttpURLConnection) new URL(request.toString()).openConnection();
        // Redirects are not followed, so the Location header of the form's answer can be read.
        form.setInstanceFollowRedirects(false);
        form.setRequestMethod("POST");
        form.setDoOutput(true);
        try (OutputStream out = form.getOutputStream()) {
            // The body is the request's own query followed by the URL-encoded credentials, and
            // staySignIn=true is added only when stay is set.
            out.write((request.getEncodedQuery() + "&username=" + URLEncoder.encode(login, "UTF-8") + "&password="
                    + URLEncoder.encode(password, "UTF-8") + (stay ? "&staySignIn=true" : "")).getBytes(StandardCharsets.UTF_8));
        }
        // The redirect back to the app, carrying the authorization response.
        Uri redirect = Uri.parse(form.getHeaderField("Location"));

        // AppAuth's activity gets the redirect; the code is exchanged and the launch page hears of the sign-in
        ActivityController<AuthorizationManagementActivity> management = Robolectric.buildActivity(AuthorizationManagementActivity.class, toBrowser).setup();
        // The management activity's first start is the browser intent with the same request URI.
        assertEquals(request, StartFlow.next().getData()); // the browser it opened
        // Pausing, delivering the redirect as a new intent and resuming is how the activity sees
        // the browser's return.
        management.pause().newIntent(AuthorizationManagementActivity.createResponseHandlingIntent(app, redirect)).resume();
        // The management activity's result is handed to the authorization page as the answer to
        // the browser intent.
        shadowOf(authorization.get()).receiveResult(toBrowser, Activity.RESULT_OK, shadowOf(management.get()).getResultIntent());
        // The code exchange runs before the authorization page finishes, so the test waits for it
        // to finish.
        StartFlow.await(() -> authorization.get().isFinishing());
        // The authorization page's result code and intent are then handed to the launch page as
        // the answer to toAuthorization.
        shadowOf(launch).receiveResult(toAuthorization, shadowOf(authorization.get()).getResultCode(), shadowOf(authorization.get()).getResultIntent());
        StartFlow.open(StartFlow.next(MainActivity.class));
    }

    @Test
    public void aMemberWhoChoseToStaySignedInStartsSignedIn() throws Exception {
        // This member signs in with stay set, so staySignIn=true is sent with the form.
        signInFromTheLaunchPage("mei.chan", "Lantau#2027", true);

        // A new start from the launcher after the sign-in.
        StartFlow.open(StartFlow.launcher());
        MainActivity home = StartFlow.<MainActivity>open(StartFlow.next(MainActivity.class)).get();
        View window = home.getWindow().getDecorView();
        // The greeting appears once the signed-in member's data is loaded, so the test waits for
        // it.
        StartFlow.await(() -> shows(window, "Hello, MS Chan"));
        // The stored member id is the signed-in member's.
        assertEquals("1200000014", LoginHandler.getInstance().getMemberId(app));
    }

    @Test
    public void aMemberWhoDidNotChooseItIsSignedOutByTheNextStart() throws Exception {
        signInFromTheLaunchPage("tom.wright", "Thames!88", false);
        // Waiting until the sign-in has taken effect means the check after the restart shows the
        // restart signing the member out, and not a sign-in that had not yet finished.
        StartFlow.await(() -> LoginHandler.getInstance().isLoggedIn(app));

        StartFlow.open(StartFlow.launcher());
        StartFlow.next(MainActivity.class);
        // After the new start reaches the home, the member is no longer signed in.
        assertFalse(LoginHandler.getInstance().isLoggedIn(app));
    }

    /** Whether a shown text of the window starts with text. */
    private static boolean shows(View view, String text) {
        // A view that is not VISIBLE hides its whole subtree from the search.
        if (view.getVisibility() != View.VISIBLE) return false;
        // The text matches by prefix, so a greeting with more text after the name still counts.
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(text)) return true;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }
}
