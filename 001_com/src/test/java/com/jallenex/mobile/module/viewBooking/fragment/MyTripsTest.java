package com.jallenex.mobile.module.viewBooking.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ixtafen.cxmobile.R;
import com.ixtafen.cxmobile.databinding.ErrorDialogBinding;
import com.ixtafen.cxmobile.databinding.FlightSegmentBinding4;
import com.jallenex.cxauthsdk.handler.AuthHandler;
import com.jallenex.cxmobile.service.booking.dataProvider.common.BookingDBManager;
import com.jallenex.mobile.StartFlow;
import com.jallenex.mobile.activities.MealSelectionActivity;
import com.jallenex.mobile.base.SeatMapJsBridge;
import com.jallenex.mobile.core.utils.keystore.TestAndroidKeyStore;
import com.jallenex.mobile.module.home.activity.MainActivity;
import com.jallenex.mobile.module.asr.activities.MmbSelectSeatActivity;
import com.jallenex.mobile.module.viewBooking.activity.MmbAddBookingActivity;
import com.jallenex.mobile.module.viewBooking.activity.MmbHubActivity;
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.MmbBookingModel;
import com.jallenex.mobile.olss.bookingService.dataProvider.BookingDataProvider;
import com.jallenex.mobile.olss.mmb.retrieveBooking.activities.RetrievePageActivity;
import com.jallenex.mobile.uicomponent.CXCtaButton;
import com.jallenex.mobile.utils.AppPreferences;
import com.jallenex.mobile.seatselect.MmbSelectSeatFragment;
import com.jallenex.mobile.seatselect.SeatDetailFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import io.realm.Realm;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import stubs.backend.AirlineData;
import stubs.backend.AppBackend;
import stubs.backend.BackendServer;

/** My Trips as a signed-in member reaches it, the home's "My trips" tab: its upcoming page lists her bookings; a failed load shows the load-failed card, whose Retry loads them; a member not opted in to news and offers is reminded, the reminder opens the subscribe sheet, and its Subscribe now, confirmed, opts her in. A guest's retrieved booking: "My trips" and, after a restart, the home's trip card open its hub, whose passenger rows open the seat map and the meal page, where the stand-in holds what is chosen. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "retrofit2", qualifiers = "w411dp-h891dp") // a phone's screen; Retrofit answers on the main thread (see HostedCXMobileApplication)
@ConscryptMode(ConscryptMode.Mode.OFF) // the JDK's AES-GCM takes the 16-byte IV that AesCipher gives the stored data
public class MyTripsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private BackendServer backend;
    private ActivityController<MainActivity> homeScreen;

    @Before
    public void setUp() throws Exception {
        TestAndroidKeyStore.install();
        backend = AppBackend.start(app);
        AppPreferences.setFirstInstallation(app, false);
        AppPreferences.setLastViewedNewFeatureVersion(app, "10.2.0"); // this version's new-feature tips were seen
    }

    /** Mei Chan signed in on an earlier start and stayed signed in. */
    private void signedIn() throws Exception {
        StartFlow.signedInOnAnEarlierStart(backend, "1200000014", "Lantau#2027");
    }

    @After
    public void tearDown() {
        AuthHandler.storeAuthState(app, null);
        new BookingDBManager(app).deleteAllBookings();
        try (Realm realm = Realm.getDefaultInstance()) { // the home's store of the bookings
            realm.executeTransaction(r -> r.where(MmbBookingModel.class).findAll().deleteAllFromRealm());
        }
        backend.close();
        TestAndroidKeyStore.uninstall();
    }

    private MainActivity openHome() throws Exception {
        StartFlow.open(StartFlow.launcher());
        homeScreen = StartFlow.open(StartFlow.next(MainActivity.class));
        MainActivity home = homeScreen.get();
        StartFlow.await(() -> StartFlow.clickable(home.getWindow().getDecorView(), "My trips") != null);
        return home;
    }

    private static void tapMyTrips(MainActivity home) throws InterruptedException {
        StartFlow.tapTab(home, "My trips");
    }

    @Test
    public void theMyTripsTabListsTheMembersUpcomingBookings() throws Exception {
        signedIn();
        MainActivity home = openHome();
        tapMyTrips(home);
        View window = home.getWindow().getDecorView();
        StartFlow.await(() -> texts(window, new ArrayList<>()).contains("QX7K2P"));
        assertTrue(texts(window, new ArrayList<>()).containsAll(List.of("Upcoming trips", "Can't find your booking?")));
        // her flights are undisrupted: no row shows the new-flight tag
        List<FlightSegmentBinding4> rows = rows(window, new ArrayList<>());
        assertFalse(rows.isEmpty());
        for (FlightSegmentBinding4 row : rows) assertFalse(row.ctvNewFlight.isShown());
    }

    private static List<FlightSegmentBinding4> rows(View view, List<FlightSegmentBinding4> out) {
        if (DataBindingUtil.getBinding(view) instanceof FlightSegmentBinding4) out.add(DataBindingUtil.getBinding(view));
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) rows(((ViewGroup) view).getChildAt(i), out);
        return out;
    }

    @Test
    public void aBookingTheMemberAddsIsListedWithHers() throws Exception {
        signedIn();
        MainActivity home = openHome();
        tapMyTrips(home);
        View window = home.getWindow().getDecorView();
        StartFlow.await(() -> texts(window, new ArrayList<>()).contains("QX7K2P"));
        View add = withText(window, "Add a booking");
        while (!add.hasOnClickListeners()) add = (View) add.getParent();
        StartFlow.tap(add);
        MmbAddBookingActivity form = StartFlow.<MmbAddBookingActivity>open(StartFlow.next(MmbAddBookingActivity.class)).get();
        ((EditText) form.findViewById(R.id.iBookingReference).findViewById(R.id.cetContent)).setText("NM3B8L");
        ((EditText) form.findViewById(R.id.iFamilyName).findViewById(R.id.cetContent)).setText("Sato");
        ((EditText) form.findViewById(R.id.iGivenName).findViewById(R.id.cetContent)).setText("Kenji");
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1)); // the CTA drops a tap within 1 s of the last
        StartFlow.tap(find(form.findViewById(android.R.id.content), CXCtaButton.class));
        StartFlow.await(() -> ShadowDialog.getLatestDialog() != null && withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Booking added") != null);
        StartFlow.tap(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK"));
        StartFlow.await(form::isFinishing);
        assertEquals("1200000014", booking("NM3B8L").memberId);
        homeScreen.pause().resume(); // back on My trips as the form closes
        StartFlow.await(() -> { // the home's page laid out as its frames draw it
            StartFlow.layOut(window);
            return texts(window, new ArrayList<>()).containsAll(List.of("QX7K2P", "NM3B8L"));
        });
    }

    @Test
    public void aFailedLoadShowsTheLoadFailedCardAndItsRetryLoadsTheBookings() throws Exception {
        signedIn();
        MainActivity home = openHome();
        AuthHandler.storeAuthState(app, AppBackend.authState(backend, "expired-token", "1200000014")); // her session lapsed since the start
        tapMyTrips(home);
        StartFlow.await(() -> home.findViewById(R.id.btnLoadBookingFailRetry) != null);
        assertEquals(View.INVISIBLE, home.findViewById(R.id.llBookingSummary).getVisibility());

        AuthHandler.storeAuthState(app, AppBackend.signedIn(backend, "1200000014", "Lantau#2027")); // signed in again
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1)); // the CTA drops a tap within 1 s of the last
        StartFlow.tap(home.findViewById(R.id.btnLoadBookingFailRetry));
        View window = home.getWindow().getDecorView();
        StartFlow.await(() -> texts(window, new ArrayList<>()).contains("QX7K2P"));
        assertEquals(View.VISIBLE, home.findViewById(R.id.llBookingSummary).getVisibility());
    }

    @Test
    public void aMemberNotOptedInIsRemindedAndTheReminderOpensTheSubscribeSheet() throws Exception {
        signedIn();
        backend.data().member("1200000014").commsOptIn = false;
        MainActivity home = openHome();
        tapMyTrips(home);
        StartFlow.await(() -> home.findViewById(R.id.rlMemberPrefReminder) != null && home.findViewById(R.id.rlMemberPrefReminder).getVisibility() == View.VISIBLE);
        StartFlow.tap(home.findViewById(R.id.rlMemberPrefReminder));
        StartFlow.await(() -> home.getSupportFragmentManager().findFragmentByTag("Subscribe now") != null);
        View sheet = home.getSupportFragmentManager().findFragmentByTag("Subscribe now").getView();
        assertTrue(texts(sheet, new ArrayList<>()).containsAll(List.of("Stay in the know", "Not now")));
        assertFalse(texts(sheet, new ArrayList<>()).contains("QX7K2P")); // the sheet holds its message, not the page's bookings

        // "Subscribe now", confirmed: she is opted in at the back end and the reminder goes
        StartFlow.tap(find(sheet, CXCtaButton.class));
        StartFlow.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        StartFlow.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        StartFlow.await(() -> backend.data().member("1200000014").commsOptIn);
        StartFlow.await(() -> home.findViewById(R.id.rlMemberPrefReminder).getVisibility() == View.GONE);
    }

    @Test
    public void aGuestsRetrievedBookingOpensItsHubFromMyTripsAndFromTheHomesTripCardAfterARestart() throws Exception {
        String key = new BookingDBManager(app).getCompoundKey("NM3B8L", null);
        assertEquals(key, retrievedBookingsHub().getStringExtra("MMB_HUB_BOOKING_IDENTIFIER_COMPOUND_KEY"));

        // after a restart, the home's trip card shows the booking's flight, and a tap on it opens its hub by its key and token
        MainActivity again = openHome();
        View window = again.getWindow().getDecorView();
        StartFlow.await(() -> node(window, "HKG - HND") != null);
        assertNull(node(window, key));
        StartFlow.tap(window, node(window, "HKG - HND"));
        Intent hub = StartFlow.next(MmbHubActivity.class);
        assertEquals(key, hub.getStringExtra("MMB_HUB_BOOKING_IDENTIFIER_COMPOUND_KEY"));
        assertEquals("NM3B8L", backend.data().bookingOfToken(hub.getStringExtra("KEY_MMB_HUB_BOOKING_TOKEN")).reference);
        View shown = StartFlow.open(hub).get().getWindow().getDecorView();
        StartFlow.await(() -> texts(shown, new ArrayList<>()).containsAll(List.of("MR Kenji Sato", "Booking reference NM3B8L")));
    }

    /** A guest's "My trips": Kenji Sato's booking NM3B8L retrieved on the form it opens, which opens its hub; back on the home, "My trips" again opens the booking's hub (its intent). */
    private Intent retrievedBookingsHub() throws Exception {
        MainActivity home = openHome();
        tapMyTrips(home);
        RetrievePageActivity form = StartFlow.<RetrievePageActivity>open(StartFlow.next(RetrievePageActivity.class)).get();
        ((EditText) form.findViewById(R.id.cetFamilyName)).setText("Sato");
        ((EditText) form.findViewById(R.id.cetGivenName)).setText("Kenji");
        ((EditText) form.findViewById(R.id.cetBooking)).setText("nm3b8l");
        StartFlow.tap(form.findViewById(R.id.ctaButton));
        StartFlow.await(form::isFinishing);
        StartFlow.next(MmbHubActivity.class);
        StartFlow.await(() -> new BookingDataProvider(app).getLatestBooking() != null); // the home's store takes it as its detail comes
        tapMyTrips(home);
        return StartFlow.next(MmbHubActivity.class);
    }

    /** The hub's passenger row holding the view (the row's text shown first). */
    private static View row(MmbHubActivity hub, int id, String shown) throws InterruptedException {
        StartFlow.await(() -> hub.findViewById(id) != null && shown.equals(((TextView) hub.findViewById(id)).getText().toString()));
        View row = hub.findViewById(id);
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        return row;
    }

    /** For a guest on a booking of two flights: the seat page opens with a tab for each; on the first, a taken seat is refused and a free one taken. */
    @Test
    public void aFreeSeatIsTakenFromTheHubsSeatRowAndATakenOneRefused() throws Exception {
        booking("NM3B8L").flights.add("CX549");
        backend.data().takeSeat("CX548", "41C", "TW4R9D-P1");
        MmbHubActivity hub = StartFlow.<MmbHubActivity>open(retrievedBookingsHub()).get();
        StartFlow.tap(row(hub, R.id.ctvSeatDescription, "Seat"));
        MmbSelectSeatActivity page = StartFlow.<MmbSelectSeatActivity>open(StartFlow.next(MmbSelectSeatActivity.class)).get();
        MmbSelectSeatFragment map = (MmbSelectSeatFragment) fragments(page.getSupportFragmentManager()).stream().filter(f -> f instanceof MmbSelectSeatFragment).findFirst().get();
        StartFlow.await(() -> map.getViewModel().getSeatMapModel() != null);

        // the map's script reports the tapped seat through the page's JavaScript interface; the detail sheet's CTA reserves it
        SeatMapJsBridge bridge = (SeatMapJsBridge) shadowOf(find(map.requireView(), WebView.class)).getJavascriptInterface("AndroidInterface");
        for (String seat : List.of("41C", "42A")) {
            int asked = backend.requests().size();
            bridge.showSelectedSeat("{\"seatNo\":\"" + seat + "\",\"passengerId\":\"1\",\"isMMB\":true,\"chargeable\":{\"foc\":true}}");
            StartFlow.await(() -> fragments(map.getChildFragmentManager()).stream().anyMatch(f -> f instanceof SeatDetailFragment && f.getView() != null));
            View sheet = fragments(map.getChildFragmentManager()).stream().filter(f -> f instanceof SeatDetailFragment).reduce((a, b) -> b).get().requireView();
            StartFlow.tap(sheet.findViewById(R.id.ctaSeatSelection));
            StartFlow.await(() -> backend.requests().stream().skip(asked).anyMatch(r -> r.startsWith("PUT /mmb-mobile/v6UO/nonmember/seat/")));
            if (seat.equals("41C")) assertNull(backend.data().seatOf("CX548", "NM3B8L-P1")); // taken: refused
        }
        StartFlow.await(() -> "NM3B8L-P1".equals(backend.data().seatHolder("CX548", "42A")));
    }

    @Test
    public void aMealOfTheCabinIsChosenFromTheHubsMealRow() throws Exception {
        ActivityController<MmbHubActivity> hubScreen = StartFlow.open(retrievedBookingsHub());
        MmbHubActivity hub = hubScreen.get();
        StartFlow.tap(row(hub, R.id.ctvMealDescription, "Meal"));
        MealSelectionActivity page = StartFlow.<MealSelectionActivity>open(StartFlow.next(MealSelectionActivity.class)).get();
        choose(page, "Vegetable noodles");
        done(page);
        StartFlow.await(page::isFinishing);
        assertEquals("VGML", booking("NM3B8L").passengers.get(0).meals.get("1"));
        hubScreen.pause().resume(); // back on the hub as the meal page closes: its meal row shows the meal chosen
        row(hub, R.id.ctvMealSelection, "Vegetable noodles");
    }

    /** Picks the meal of that name on the first passenger's page; a special meal asks for consent first, which is given. */
    private static void choose(MealSelectionActivity page, String meal) throws InterruptedException {
        StartFlow.await(() -> withText(page.getWindow().getDecorView(), meal) != null);
        StartFlow.tap(withText(page.getWindow().getDecorView(), meal));
        StartFlow.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        StartFlow.tap(consent(ShadowDialog.getLatestDialog().getWindow().getDecorView()).btPositive);
    }

    /** Done sends the choices to the stand-in. */
    private void done(MealSelectionActivity page) throws InterruptedException {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1)); // the CTA drops a tap within 1 s of the last
        int asked = backend.requests().size();
        StartFlow.tap(find(page.getWindow().getDecorView(), CXCtaButton.class));
        StartFlow.await(() -> backend.requests().stream().skip(asked).anyMatch(r -> r.startsWith("PUT /mmb-mobile/") && r.contains("/meal/")));
        StartFlow.await(() -> page.isFinishing() || ShadowDialog.getLatestDialog().isShowing());
    }

    private static ErrorDialogBinding consent(View view) {
        if (DataBindingUtil.getBinding(view) instanceof ErrorDialogBinding) return DataBindingUtil.getBinding(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ErrorDialogBinding found = consent(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    private static List<Fragment> fragments(FragmentManager manager) {
        List<Fragment> all = new ArrayList<>();
        for (Fragment f : manager.getFragments()) {
            all.add(f);
            all.addAll(fragments(f.getChildFragmentManager()));
        }
        return all;
    }

    private static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private AirlineData.Booking booking(String reference) {
        return backend.data().bookings.stream().filter(b -> b.reference.equals(reference)).findFirst().get();
    }

    /** The Compose node showing the text, in the window's Compose views. */
    private static SemanticsNode node(View window, String text) {
        for (SemanticsNode n : nodes(window, new ArrayList<>())) {
            List<AnnotatedString> shown = SemanticsConfigurationKt.getOrNull(n.getConfig(), SemanticsProperties.INSTANCE.getText());
            if (shown != null && shown.stream().anyMatch(t -> text.equals(t.getText()))) return n;
        }
        return null;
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
