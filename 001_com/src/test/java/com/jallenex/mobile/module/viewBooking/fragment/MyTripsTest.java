package com.jallenex.mobile.module.viewBooking.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.DialogInterface;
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
import com.jallenex.cxmobile.cxServiceProfile.utils.ProfileStaticValues;
import com.jallenex.mobile.StartFlow;
import com.jallenex.mobile.core.utils.keystore.TestAndroidKeyStore;
import com.jallenex.mobile.handlers.LoginHandler;
import com.jallenex.mobile.module.home.activity.MainActivity;
import com.jallenex.mobile.uicomponent.CXCtaButton;
import com.jallenex.mobile.utils.AppPreferences;
import com.jallenex.mobile.utils.ProfileLoadingHelper;

import java.time.Duration;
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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSystemClock;

import stubs.backend.AppBackend;
import stubs.backend.BackendServer;

/** My Trips as a signed-in member reaches it, the home's "My trips" tab: its upcoming page lists her bookings; a failed load shows the load-failed card, whose Retry loads them; a member not opted in to news and offers is reminded, the reminder opens the subscribe sheet, and its Subscribe now, confirmed, opts her in. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "retrofit2") // Retrofit answers on the main thread (see HostedCXMobileApplication)
@ConscryptMode(ConscryptMode.Mode.OFF) // the JDK's AES-GCM takes the 16-byte IV that AesCipher gives the stored data
public class MyTripsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        TestAndroidKeyStore.install();
        backend = AppBackend.start(app);
        AppPreferences.setFirstInstallation(app, false);
        // Mei Chan signed in on an earlier start and stayed signed in
        AuthHandler.storeAuthState(app, AppBackend.signedIn(backend, "1200000014", "Lantau#2027"));
        LoginHandler.getInstance().setMemberId(app, "1200000014");
        LoginHandler.getInstance().setLoggedIn(app, true);
        LoginHandler.getInstance().setMember(app, true);
        LoginHandler.getInstance().setStaySignIn(app, true);
        AppPreferences.setForceLogout(app, "10.0.0");
        LoginHandler.getInstance().refreshProfile(app);
        AppBackend.await(() -> ProfileLoadingHelper.getProfileLoadingState() == ProfileStaticValues.LOADING_STATE.SUCCESS);
    }

    @After
    public void tearDown() {
        AuthHandler.storeAuthState(app, null);
        backend.close();
        TestAndroidKeyStore.uninstall();
    }

    private MainActivity openHome() throws Exception {
        StartFlow.open(StartFlow.launcher());
        MainActivity home = StartFlow.<MainActivity>open(StartFlow.next(MainActivity.class)).get();
        StartFlow.await(() -> tab(home, "My trips") != null);
        return home;
    }

    private static void tapMyTrips(MainActivity home) {
        SemanticsConfigurationKt.getOrNull(tab(home, "My trips").getConfig(), SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
    }

    @Test
    public void theMyTripsTabListsTheMembersUpcomingBookings() throws Exception {
        MainActivity home = openHome();
        tapMyTrips(home);
        View window = home.getWindow().getDecorView();
        StartFlow.await(() -> texts(window, new ArrayList<>()).contains("QX7K2P"));
        assertTrue(texts(window, new ArrayList<>()).containsAll(List.of("Upcoming trips", "Can't find your booking?")));
    }

    @Test
    public void aFailedLoadShowsTheLoadFailedCardAndItsRetryLoadsTheBookings() throws Exception {
        MainActivity home = openHome();
        AuthHandler.storeAuthState(app, AppBackend.authState(backend, "expired-token", "1200000014")); // her session lapsed since the start
        tapMyTrips(home);
        StartFlow.await(() -> home.findViewById(R.id.btnLoadBookingFailRetry) != null);
        assertEquals(View.INVISIBLE, home.findViewById(R.id.llBookingSummary).getVisibility());

        AuthHandler.storeAuthState(app, AppBackend.signedIn(backend, "1200000014", "Lantau#2027")); // signed in again
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1)); // the CTA drops a tap within 1 s of the last
        home.findViewById(R.id.btnLoadBookingFailRetry).performClick();
        View window = home.getWindow().getDecorView();
        StartFlow.await(() -> texts(window, new ArrayList<>()).contains("QX7K2P"));
        assertEquals(View.VISIBLE, home.findViewById(R.id.llBookingSummary).getVisibility());
    }

    @Test
    public void aMemberNotOptedInIsRemindedAndTheReminderOpensTheSubscribeSheet() throws Exception {
        backend.data().member("1200000014").commsOptIn = false;
        MainActivity home = openHome();
        tapMyTrips(home);
        StartFlow.await(() -> home.findViewById(R.id.rlMemberPrefReminder) != null && home.findViewById(R.id.rlMemberPrefReminder).getVisibility() == View.VISIBLE);
        home.findViewById(R.id.rlMemberPrefReminder).performClick();
        StartFlow.await(() -> home.getSupportFragmentManager().findFragmentByTag("Subscribe now") != null);
        View sheet = home.getSupportFragmentManager().findFragmentByTag("Subscribe now").getView();
        assertTrue(texts(sheet, new ArrayList<>()).containsAll(List.of("Stay in the know", "Not now")));
        assertFalse(texts(sheet, new ArrayList<>()).contains("QX7K2P")); // the sheet holds its message, not the page's bookings

        // "Subscribe now", confirmed: she is opted in at the back end and the reminder goes
        find(sheet, CXCtaButton.class).performClick();
        StartFlow.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StartFlow.await(() -> backend.data().member("1200000014").commsOptIn);
        StartFlow.await(() -> home.findViewById(R.id.rlMemberPrefReminder).getVisibility() == View.GONE);
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static List<String> texts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return out;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    /** The bottom bar's tab whose label reads title (the clickable item around the label). */
    private static SemanticsNode tab(MainActivity screen, String title) {
        for (SemanticsNode node : nodes(screen.getWindow().getDecorView(), new ArrayList<>())) {
            List<AnnotatedString> text = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
            if (text == null || text.isEmpty() || !title.equals(text.get(0).getText())) continue;
            for (SemanticsNode n = node; n != null; n = n.getParent()) {
                if (SemanticsConfigurationKt.getOrNull(n.getConfig(), SemanticsActions.INSTANCE.getOnClick()) != null) return n;
            }
        }
        return null;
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
}
