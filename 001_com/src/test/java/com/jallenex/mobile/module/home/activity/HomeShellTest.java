package com.jallenex.mobile.module.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import com.ixtafen.cxmobile.R;
import com.jallenex.cxauthsdk.handler.AuthHandler;
import com.jallenex.mobile.StartFlow;
import com.jallenex.mobile.activities.DeepLinkActivity;
import com.jallenex.mobile.activities.FlightStatusSearchActivity;
import com.jallenex.mobile.activities.SignOutActivity;
import com.jallenex.mobile.activities.SplashScreenActivity;
import com.jallenex.mobile.core.utils.keystore.TestAndroidKeyStore;
import com.jallenex.mobile.handlers.LoginHandler;
import com.jallenex.mobile.utils.AppPreferences;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.utils.ProfileLoadingHelper;
import com.jallenex.cxmobile.cxServiceProfile.utils.ProfileStaticValues;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

import stubs.backend.AppBackend;
import stubs.backend.BackendServer;

/** The home a returning user reaches (START.3, START.4, HOME.1 for a guest and a member, LOGIN.10), the back end being the stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "retrofit2") // a sandbox of its own, whose Retrofit answers on the main thread (see HostedCXMobileApplication)
@ConscryptMode(ConscryptMode.Mode.OFF) // the JDK's AES-GCM takes the 16-byte IV that AesCipher gives the stored data
public class HomeShellTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        TestAndroidKeyStore.install();
        backend = AppBackend.start(app);
        AppPreferences.setFirstInstallation(app, false); // the terms were accepted on an earlier start
    }

    @After
    public void tearDown() {
        backend.close();
        TestAndroidKeyStore.uninstall();
    }

    @Test
    public void aDeepLinkOnAColdStartPassesTheSplashAndOpensItsTarget() throws Exception {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("cx://?form=FlightStatusSearch")).setPackage(app.getPackageName());
        String handler = app.getPackageManager().resolveActivity(link, 0).activityInfo.name;
        assertEquals(DeepLinkActivity.class.getName(), handler);

        StartFlow.open(link.setClassName(app, handler));
        StartFlow.open(StartFlow.next(SplashScreenActivity.class));
        Intent target = StartFlow.next(FlightStatusSearchActivity.class);
        assertEquals("cx://?form=FlightStatusSearch", target.getDataString());
    }

    @Test
    public void theHomeTabsSwitchTheirPages() throws Exception {
        StartFlow.open(StartFlow.launcher());
        MainActivity home = StartFlow.<MainActivity>open(StartFlow.next(MainActivity.class)).get();
        StartFlow.await(() -> tab(home, "Book") != null && Boolean.TRUE.equals(selected(tab(home, "Home"))));

        SemanticsNode book = tab(home, "Book");
        SemanticsConfigurationKt.getOrNull(book.getConfig(), SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        StartFlow.await(() -> Boolean.TRUE.equals(selected(tab(home, "Book"))));
        assertEquals(Boolean.FALSE, selected(tab(home, "Home")));
    }

    @Test
    public void theHomePageGreetsAGuestWithTheStandInsTexts() throws Exception {
        StartFlow.open(StartFlow.launcher());
        MainActivity home = StartFlow.<MainActivity>open(StartFlow.next(MainActivity.class)).get();
        // the home page (HomeScreenRevampFragment) that the shell mounts once its bar is laid out
        StartFlow.await(() -> texts(home.getWindow().getDecorView(), new ArrayList<>()).contains("Welcome aboard"));
        // the promotion service's trending destinations from Hong Kong, the cheapest first
        StartFlow.await(() -> nodes(home.getWindow().getDecorView(), new ArrayList<>()).stream().anyMatch(n -> shows(n, "Tokyo")));
    }

    @Test
    public void theTravelToolsTabOpensTheSheetOfTheStandInsTools() throws Exception {
        StartFlow.open(StartFlow.launcher());
        MainActivity home = StartFlow.<MainActivity>open(StartFlow.next(MainActivity.class)).get();
        StartFlow.await(() -> tab(home, "Travel tools") != null && Boolean.TRUE.equals(selected(tab(home, "Home"))));
        View window = home.getWindow().getDecorView();
        assertFalse(onScreen(window, "Flight status")); // the sheet waits below the window

        SemanticsNode tools = tab(home, "Travel tools");
        SemanticsConfigurationKt.getOrNull(tools.getConfig(), SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        StartFlow.await(() -> onScreen(window, "Flight status"));
        assertTrue(texts(window, new ArrayList<>()).contains("At the airport"));
        assertEquals(Boolean.TRUE, selected(tab(home, "Home"))); // the tab opens the sheet over the page it leaves
    }

    @Test
    public void aSignedInMembersStartGreetsThemAndShowsTheirPoints() throws Exception {
        // Mei Chan signed in on an earlier start and stayed signed in, kept as the sign-in keeps a member (her account detail
        // too)
        AuthHandler.storeAuthState(app, AppBackend.signedIn(backend, "1200000001", "Lantau#2027"));
        LoginHandler.getInstance().setMemberId(app, "1200000001");
        LoginHandler.getInstance().setLoggedIn(app, true);
        LoginHandler.getInstance().setMember(app, true);
        LoginHandler.getInstance().setStaySignIn(app, true);
        AppPreferences.setForceLogout(app, "10.0.0"); // the stand-in's mandatory sign-out version, which her sign-in followed
        LoginHandler.getInstance().refreshProfile(app);
        AppBackend.await(() -> ProfileLoadingHelper.getProfileLoadingState() == ProfileStaticValues.LOADING_STATE.SUCCESS);

        StartFlow.open(StartFlow.launcher());
        MainActivity home = StartFlow.<MainActivity>open(StartFlow.next(MainActivity.class)).get();
        View window = home.getWindow().getDecorView();
        StartFlow.await(() -> texts(window, new ArrayList<>()).stream().anyMatch(t -> t.startsWith("Hello, MS Chan")));
        StartFlow.await(() -> texts(window, new ArrayList<>()).contains("640")); // her status points, counted up
        // her booking QX7K2P's next flight, from the booking summary service, on the upcoming-trip card
        StartFlow.await(() -> nodes(window, new ArrayList<>()).stream().anyMatch(n -> shows(n, "HKG - LHR")));
    }

    private static boolean shows(SemanticsNode node, String text) {
        List<AnnotatedString> shown = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        return shown != null && shown.stream().anyMatch(t -> text.equals(t.getText()));
    }

    /** Whether a view showing the text lies within the window. */
    private static boolean onScreen(View window, String text) {
        ArrayList<View> found = new ArrayList<>();
        window.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        int[] at = new int[2];
        for (View v : found) {
            v.getLocationInWindow(at);
            if (at[1] + v.getHeight() <= window.getHeight()) return true;
        }
        return false;
    }

    /** The texts a screen shows in its views (the home draws its sections' texts in CustomTextViews). */
    private static List<String> texts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return out;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    /** The bottom bar's tab whose label reads title, as a screen reader finds it (the clickable item around the label). */
    private static SemanticsNode tab(Activity screen, String title) {
        for (SemanticsNode node : nodes(screen.getWindow().getDecorView(), new ArrayList<>())) {
            List<AnnotatedString> text = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
            if (text == null || text.isEmpty() || !title.equals(text.get(0).getText())) continue;
            for (SemanticsNode n = node; n != null; n = n.getParent()) {
                if (SemanticsConfigurationKt.getOrNull(n.getConfig(), SemanticsActions.INSTANCE.getOnClick()) != null) return n;
            }
        }
        return null;
    }

    private static Boolean selected(SemanticsNode tab) {
        return SemanticsConfigurationKt.getOrNull(tab.getConfig(), SemanticsProperties.INSTANCE.getSelected());
    }

    private static List<SemanticsNode> nodes(View view, List<SemanticsNode> out) {
        if (view instanceof ViewRootForTest) all(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) nodes(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    private static void all(SemanticsNode node, List<SemanticsNode> out) {
        out.add(node);
        for (SemanticsNode child : node.getChildren()) all(child, out);
    }

    @Test
    public void signOutClearsTheMember() throws Exception {
        // a member signed in at the stand-in, kept as the sign-in keeps it
        AuthHandler.storeAuthState(app, AppBackend.signedIn(backend, "1200000001", "Lantau#2027"));
        LoginHandler.getInstance().setMemberId(app, "1200000001");
        LoginHandler.getInstance().setLoggedIn(app, true);
        LoginHandler.getInstance().setMember(app, true);

        // the drawer's sign-out row opens the confirmation
        SignOutActivity signOut = StartFlow.<SignOutActivity>open(new Intent(app, SignOutActivity.class)).get();
        signOut.findViewById(R.id.bt_signOut).performClick();

        assertTrue(signOut.isFinishing());
        assertNull(AuthHandler.getAuthState(app));
        assertFalse(CxUtils.isLoggedIn() || CxUtils.isSignedIn());
        assertEquals("", LoginHandler.getInstance().getMemberId(app));
    }
}
