package com.jallenex.mobile.module.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import bookingcache.BookingCacheWriter;

import com.ixtafen.cxmobile.R;
import com.jallenex.cxauthsdk.handler.AuthHandler;
import com.jallenex.cxmobile.lrp.activity.CCSIResetPasswordActivity;
import com.jallenex.cxmobile.lrp.activity.EntryPageActivity;
import com.jallenex.cxmobile.lrp.activity.SignInActivity;
import com.jallenex.cxmobile.lrp.fragment.signIn.SignInFragment;
import com.jallenex.mobile.uicomponent.lrp.CXLrpTextField;
import com.jallenex.mobile.StartFlow;
import com.jallenex.mobile.activities.DeepLinkActivity;
import com.jallenex.mobile.activities.FlightStatusSearchActivity;
import com.jallenex.mobile.activities.SignOutActivity;
import com.jallenex.mobile.activities.SplashScreenActivity;
import com.jallenex.mobile.core.utils.keystore.TestAndroidKeyStore;
import com.jallenex.mobile.handlers.LoginHandler;
import com.jallenex.mobile.handlers.TravelAlertHandler;
import com.jallenex.mobile.ifecatalog.presentation.IFECatalogActivity;
import com.jallenex.mobile.uicomponent.navigationbaritems.CXNavigationBarItem;
import com.jallenex.mobile.module.boardingGuide.BoardingGuideSummaryActivity;
import com.jallenex.mobile.module.messagecenter.activities.MessageCenterActivity;
import com.jallenex.mobile.module.viewBooking.activity.MmbHubActivity;
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.BookingSegment;
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.BookingSegmentAirport;
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.MmbBookingModel;
import com.jallenex.mobile.utils.AppPreferences;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.utils.ProfileLoadingHelper;
import com.jallenex.mobile.utils.RetrofitFactory;
import com.jallenex.cxmobile.cxServiceProfile.utils.ProfileStaticValues;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.realm.Realm;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

import stubs.backend.AppBackend;
import stubs.backend.BackendServer;

/**
 * The home a returning user reaches (as a guest and as a member, signing in from the Profile tab and the
 * sign-in page's trouble link, signing out; the trending destinations of
 * another origin, a stored booking fetched and stored again, the header's message centre), the back end being the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "retrofit2") // a sandbox of its own, whose Retrofit answers on the main thread (see HostedCXMobileApplication)
@ConscryptMode(ConscryptMode.Mode.OFF) // the JDK's AES-GCM takes the 16-byte IV that AesCipher gives the stored data
public class HomeShellTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private BackendServer backend;
    private boolean keptGuestBooking;

    @Before
    public void setUp() throws Exception {
        TestAndroidKeyStore.install();
        backend = AppBackend.start(app);
        AppPreferences.setFirstInstallation(app, false); // the terms were accepted on an earlier start
        AppPreferences.setLastViewedNewFeatureVersion(app, "10.2.0"); // and this version's tips seen
    }

    @After
    public void tearDown() {
        if (keptGuestBooking) try (Realm realm = Realm.getDefaultInstance()) { // the guest's booking a test kept on the device
            realm.executeTransaction(r -> r.where(MmbBookingModel.class).equalTo("bookingReference", "RB6D2M").findAll().deleteAllFromRealm());
        }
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

        StartFlow.tapTab(home, "Book");
        StartFlow.await(() -> Boolean.TRUE.equals(selected(tab(home, "Book"))));
        assertEquals(Boolean.FALSE, selected(tab(home, "Home")));
    }

    @Test
    public void theBookTabTakesDarkStatusBarIconsAndHomeLightOnes() throws Exception {
        StartFlow.open(StartFlow.launcher());
        MainActivity home = StartFlow.<MainActivity>open(StartFlow.next(MainActivity.class)).get();
        StartFlow.await(() -> tab(home, "Book") != null && Boolean.TRUE.equals(selected(tab(home, "Home"))));
        androidx.core.view.WindowInsetsControllerCompat bar =
            androidx.core.view.WindowCompat.getInsetsController(home.getWindow(), home.getWindow().getDecorView());
        assertFalse(bar.isAppearanceLightStatusBars()); // the home's header image

        StartFlow.tapTab(home, "Book");
        StartFlow.await(() -> Boolean.TRUE.equals(selected(tab(home, "Book"))));
        assertTrue(bar.isAppearanceLightStatusBars()); // the booking panel's light page
        StartFlow.tapTab(home, "Home");
        StartFlow.await(() -> Boolean.TRUE.equals(selected(tab(home, "Home"))));
        assertFalse(bar.isAppearanceLightStatusBars());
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

        StartFlow.tapTab(home, "Travel tools");
        StartFlow.await(() -> onScreen(window, "Flight status"));
        assertTrue(texts(window, new ArrayList<>()).contains("At the airport"));
        assertEquals(Boolean.TRUE, selected(tab(home, "Home"))); // the tab opens the sheet over the page it leaves
    }

    /** Mei Chan signed in on an earlier start and stayed signed in, kept as the sign-in keeps a member (her account detail too). */
    private void keepMeiSignedIn() throws Exception {
        AuthHandler.storeAuthState(app, AppBackend.signedIn(backend, "1200000014", "Lantau#2027"));
        LoginHandler.getInstance().setMemberId(app, "1200000014");
        LoginHandler.getInstance().setLoggedIn(app, true);
        LoginHandler.getInstance().setMember(app, true);
        LoginHandler.getInstance().setStaySignIn(app, true);
        AppPreferences.setForceLogout(app, "10.0.0"); // the stand-in's mandatory sign-out version, which her sign-in followed
        LoginHandler.getInstance().refreshProfile(app);
        AppBackend.await(() -> ProfileLoadingHelper.getProfileLoadingState() == ProfileStaticValues.LOADING_STATE.SUCCESS);
    }

    @Test
    public void aSignedInMembersStartGreetsThemAndShowsTheirPoints() throws Exception {
        keepMeiSignedIn();

        StartFlow.open(StartFlow.launcher());
        MainActivity home = StartFlow.<MainActivity>open(StartFlow.next(MainActivity.class)).get();
        View window = home.getWindow().getDecorView();
        StartFlow.await(() -> texts(window, new ArrayList<>()).stream().anyMatch(t -> t.startsWith("Hello, MS Chan")));
        StartFlow.await(() -> texts(window, new ArrayList<>()).contains("640")); // her status points, counted up
        // her booking QX7K2P's next flight, from the booking summary service, on the upcoming-trip card
        StartFlow.await(() -> nodes(window, new ArrayList<>()).stream().anyMatch(n -> shows(n, "HKG - LHR")));
        // the card under it: that next flight from the stored booking
        StartFlow.await(() -> nodes(window, new ArrayList<>()).stream().anyMatch(n -> shows(n, "CX251")));
        // its first flight (CX251) has a boarding guide, which the booking service flags: the card's button offers it
        StartFlow.await(() -> nodes(window, new ArrayList<>()).stream().anyMatch(n -> shows(n, "Your boarding guide")));
    }

    /** After a flight: Mei's first flight (CX251) left yesterday, her second (CX250) has not; the trip cards name the second. */
    @Test
    public void theHomesTripCardsNameTheNextFlightNotTheFlownOne() throws Exception {
        stubs.backend.AirlineData.Flight flown = backend.data().flight("CX251");
        java.time.LocalDateTime left = java.time.LocalDateTime.now(java.time.ZoneId.of("Asia/Hong_Kong")).minusDays(1).truncatedTo(java.time.temporal.ChronoUnit.MINUTES);
        flown.departure = left.toString();
        flown.arrival = left.plusHours(6).toString();
        keepMeiSignedIn();

        StartFlow.open(StartFlow.launcher());
        MainActivity home = StartFlow.<MainActivity>open(StartFlow.next(MainActivity.class)).get();
        View window = home.getWindow().getDecorView();
        StartFlow.await(() -> nodes(window, new ArrayList<>()).stream().anyMatch(n -> shows(n, "LHR - HKG"))
            && nodes(window, new ArrayList<>()).stream().anyMatch(n -> shows(n, "CX250")));
        assertTrue(nodes(window, new ArrayList<>()).stream().noneMatch(n -> shows(n, "HKG - LHR") || shows(n, "CX251")));
    }

    /** The home of Hana Ito, who holds HD2Q8N and IN8F3K (CX548, 2 April) and then KC3X9P, whose KX808 now leaves on 21 February; returns her home once its card shows. */
    private MainActivity hanasHome() throws Exception {
        stubs.backend.AirlineData.Flight moved = backend.data().flight("KX808");
        moved.departure = "2027-02-21T11:10";
        moved.arrival = "2027-02-21T16:05";
        StartFlow.signedInOnAnEarlierStart(backend, "1200000032", "Sakura!27");
        StartFlow.open(StartFlow.launcher());
        MainActivity home = StartFlow.<MainActivity>open(StartFlow.next(MainActivity.class)).get();
        StartFlow.await(() -> nodes(home.getWindow().getDecorView(), new ArrayList<>()).stream().anyMatch(n -> shows(n, "KX808")));
        return home;
    }

    /** The trip cards name her next flight (KC3X9P's, the earliest unflown), the card under them with its date as My trips writes it. */
    @Test
    public void theTripCardsNameTheMembersEarliestTripWithItsDate() throws Exception {
        List<SemanticsNode> shown = nodes(hanasHome().getWindow().getDecorView(), new ArrayList<>());
        assertTrue(shown.stream().anyMatch(n -> shows(n, "HND - LHR")) && shown.stream().anyMatch(n -> shows(n, "21 Feb")));
        assertTrue(shown.stream().noneMatch(n -> shows(n, "HKG - HND") || shows(n, "2027-02-21")));
    }

    /** The card's "Manage booking" button fetches the booking again and opens it (its hub), as a tap on the card does. */
    @Test
    public void theTripCardsManageBookingButtonOpensTheBooking() throws Exception {
        View window = hanasHome().getWindow().getDecorView();
        StartFlow.await(() -> StartFlow.clickable(window, "Manage booking") != null);
        swipeUpTo(window, "Manage booking");
        while (shadowOf(app).getNextStartedActivity() != null) { } // what the home opened over itself
        StartFlow.tap(window, StartFlow.clickable(window, "Manage booking"));
        Intent hub = StartFlow.next(MmbHubActivity.class);
        assertEquals(stored("KC3X9P").getCompoundKey(), hub.getStringExtra("MMB_HUB_BOOKING_IDENTIFIER_COMPOUND_KEY"));
    }

    /** The boarding guide from the home: Mei's card's "Your boarding guide" fetches her booking QX7K2P again and opens its guide. */
    @Test
    public void theTripCardsBoardingGuideButtonOpensTheGuide() throws Exception {
        keepMeiSignedIn();
        StartFlow.open(StartFlow.launcher());
        View window = StartFlow.<MainActivity>open(StartFlow.next(MainActivity.class)).get().getWindow().getDecorView();
        StartFlow.await(() -> StartFlow.clickable(window, "Your boarding guide") != null);
        swipeUpTo(window, "Your boarding guide");
        while (shadowOf(app).getNextStartedActivity() != null) { } // what the home opened over itself
        StartFlow.tap(window, StartFlow.clickable(window, "Your boarding guide"));
        View guide = StartFlow.open(StartFlow.next(BoardingGuideSummaryActivity.class)).get().getWindow().getDecorView();
        StartFlow.await(() -> nodes(guide, new ArrayList<>()).stream().anyMatch(n -> shows(n, "Check in for CX251 to get your boarding passes.")));
    }

    /** The member sign-in page as a guest reaches it: the home's Profile tab, the entry page's sign-in; its membership method picked. */
    private SignInFragment membershipSignIn(MainActivity home) throws Exception {
        StartFlow.tapTab(home, "Profile");
        EntryPageActivity entry = StartFlow.<EntryPageActivity>open(StartFlow.next(EntryPageActivity.class)).get();
        StartFlow.tap(entry.findViewById(com.jallenex.cxmobile.lrp.R.id.ctaSignIn));
        SignInActivity signIn = StartFlow.<SignInActivity>open(StartFlow.next(SignInActivity.class)).get();
        SignInFragment page = (SignInFragment) signIn.getSupportFragmentManager().findFragmentById(com.jallenex.cxmobile.lrp.R.id.container);
        StartFlow.tap(page.mBinding.cxbtnNavigationMembership);
        return page;
    }

    /** The inputs of the membership method: number, password, sign-in button, trouble link (the third method's, after phone and e-mail). */
    private static ViewGroup membershipInput(SignInFragment page) {
        return (ViewGroup) page.mBinding.container.getChildAt(2);
    }

    @Test
    public void aMemberSignsInFromTheProfileTabAndTheHomeGreetsThem() throws Exception {
        StartFlow.open(StartFlow.launcher());
        MainActivity home = StartFlow.<MainActivity>open(StartFlow.next(MainActivity.class)).get();
        SignInFragment page = membershipSignIn(home);
        ViewGroup input = membershipInput(page);
        ((CXLrpTextField) input.getChildAt(0)).setTextFieldInputText("1200000014");
        ((CXLrpTextField) input.getChildAt(1)).setTextFieldInputText("Lantau#2027");
        StartFlow.tap(input.getChildAt(2));

        StartFlow.await(() -> page.requireActivity().isFinishing());
        assertEquals("1200000014", LoginHandler.getInstance().getMemberId(app));
        assertTrue(CxUtils.isLoggedIn());
        View window = home.getWindow().getDecorView();
        StartFlow.await(() -> {
            StartFlow.layOut(window);
            return texts(window, new ArrayList<>()).stream().anyMatch(t -> t.startsWith("Hello, MS Chan"));
        });
        // the header takes the member's form: no guest's welcome over "Upcoming journey"
        assertFalse(texts(window, new ArrayList<>()).contains("Welcome aboard"));
        assertTrue(backend.requests().stream().anyMatch(r -> r.contains("member-account-details")));
    }

    @Test
    public void theSignInPagesTroubleLinkOffersThePasswordResetAndNoMethodWithoutAnInputShows() throws Exception {
        StartFlow.open(StartFlow.launcher());
        MainActivity home = StartFlow.<MainActivity>open(StartFlow.next(MainActivity.class)).get();
        SignInFragment page = membershipSignIn(home);
        // the membership button steps aside for the mobile one (username sign-in is off: its button stays hidden)
        StartFlow.await(() -> page.mBinding.cxbtnNavigationPhone.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, page.mBinding.cxbtnNavigationUsername.getVisibility());

        StartFlow.tap(membershipInput(page).getChildAt(3));
        StartFlow.await(() -> page.getParentFragmentManager().findFragmentByTag("TROUBLE_SIGNIN") != null);
        View sheet = ((DialogFragment) page.getParentFragmentManager().findFragmentByTag("TROUBLE_SIGNIN")).requireView();
        StartFlow.await(() -> all(sheet, new ArrayList<>()).stream().anyMatch(v -> v.hasOnClickListeners() && texts(v, new ArrayList<>()).contains("Forgot password")));
        StartFlow.tap(all(sheet, new ArrayList<>()).stream().filter(v -> v.hasOnClickListeners() && texts(v, new ArrayList<>()).contains("Forgot password"))
            .findFirst().get());
        StartFlow.next(CCSIResetPasswordActivity.class);
    }

    @Test
    public void pickingAnotherOriginLoadsItsTrendingDestinations() throws Exception {
        StartFlow.open(StartFlow.launcher());
        MainActivity home = StartFlow.<MainActivity>open(StartFlow.next(MainActivity.class)).get();
        View window = home.getWindow().getDecorView();
        StartFlow.await(() -> nodes(window, new ArrayList<>()).stream().anyMatch(n -> shows(n, "Tokyo")));

        // the origin under the section's title (the tappable item without a text of its own that comes last before the first
        // card and holds no card) opens the list of origins; London is picked there
        StartFlow.await(() -> texts(window, new ArrayList<>()).stream().anyMatch(t -> t.startsWith("Hong Kong")));
        swipeUpTo(window, "Tokyo");
        List<SemanticsNode> shown = nodes(window, new ArrayList<>());
        SemanticsNode card = shown.stream().filter(n -> shows(n, "Tokyo")).findFirst().get();
        List<Integer> holders = new ArrayList<>();
        for (SemanticsNode n = card; n != null; n = n.getParent()) holders.add(n.getId());
        SemanticsNode tap = null;
        for (SemanticsNode n : shown) {
            if (n.getId() == card.getId()) break;
            if (SemanticsConfigurationKt.getOrNull(n.getConfig(), SemanticsActions.INSTANCE.getOnClick()) != null
                && SemanticsConfigurationKt.getOrNull(n.getConfig(), SemanticsProperties.INSTANCE.getText()) == null
                && !holders.contains(n.getId())) tap = n;
        }
        StartFlow.tap(window, tap);
        Fragment page = homePage(home.getSupportFragmentManager().getFragments());
        StartFlow.await(() -> page.getChildFragmentManager().findFragmentByTag("originListFragment") != null);
        View sheet = ((DialogFragment) page.getChildFragmentManager().findFragmentByTag("originListFragment")).requireView();
        RecyclerView origins = (RecyclerView) all(sheet, new ArrayList<>()).stream().filter(v -> v instanceof RecyclerView).findFirst().get();
        StartFlow.await(() -> all(origins, new ArrayList<>()).stream().anyMatch(v -> v.hasOnClickListeners() && texts(v, new ArrayList<>()).contains("London")));
        StartFlow.tap(all(origins, new ArrayList<>()).stream()
            .filter(v -> v.hasOnClickListeners() && texts(v, new ArrayList<>()).contains("London")).findFirst().get());

        // the stand-in's destinations from London: Hong Kong alone
        StartFlow.await(() -> nodes(window, new ArrayList<>()).stream().anyMatch(n -> shows(n, "Hong Kong")));
        assertFalse(nodes(window, new ArrayList<>()).stream().anyMatch(n -> shows(n, "Tokyo")));
    }

    @Test
    public void theHeadersMessageCentreIconOpensTheMessageCentre() throws Exception {
        StartFlow.open(StartFlow.launcher());
        MainActivity home = StartFlow.<MainActivity>open(StartFlow.next(MainActivity.class)).get();
        // the header's status bar fetched the stand-in's travel alerts as the home started (its message centre is on)
        StartFlow.await(() -> new TravelAlertHandler().buildIntentData().getList().size() == 2);

        View bell = home.findViewById(R.id.tvUnreadCount);
        while (!bell.hasOnClickListeners()) bell = (View) bell.getParent();
        StartFlow.tap(bell);
        StartFlow.next(MessageCenterActivity.class);
    }

    @Test
    public void theDrawersVeraAndCatalogueRowsOpenTheirPages() throws Exception {
        StartFlow.open(StartFlow.launcher());
        MainActivity home = StartFlow.<MainActivity>open(StartFlow.next(MainActivity.class)).get();
        View window = home.getWindow().getDecorView();
        openDrawer(window, R.id.ll_menu_vera);

        // the stand-in's app config turns the baggage assistant (Vera) row on: the baggage calculator in the web view
        View vera = home.findViewById(R.id.ll_menu_vera);
        assertEquals(View.VISIBLE, vera.getVisibility());
        assertTrue(texts(vera, new ArrayList<>()).contains("Ask Vera about baggage"));
        StartFlow.tap(vera);
        Intent web = StartFlow.next(com.jallenex.mobile.activities.CxWebViewActivity.class);
        assertEquals("https://www.airline.example/en/baggage-calculator?platform=android", web.getStringExtra("cx_web_view_url"));

        // the localized content turns the in-flight catalogue row on
        View catalogue = home.findViewById(R.id.ll_menu_IFECatalog);
        assertTrue(texts(catalogue, new ArrayList<>()).contains("In-flight catalogue"));
        openDrawer(window, R.id.ll_menu_IFECatalog); // the drawer closed as Vera opened
        StartFlow.tap(catalogue);
        StartFlow.next(IFECatalogActivity.class);
    }

    /** The header's last item, the menu, tapped (the drawer closed first): the drawer slides in, frame by frame, until it is open. */
    private static void openDrawer(View window, int row) throws InterruptedException {
        View drawer = window.findViewById(row);
        while (!(drawer instanceof androidx.drawerlayout.widget.DrawerLayout)) drawer = (View) drawer.getParent();
        androidx.drawerlayout.widget.DrawerLayout layout = (androidx.drawerlayout.widget.DrawerLayout) drawer;
        StartFlow.await(() -> { layout.computeScroll(); return !layout.isDrawerVisible(android.view.Gravity.RIGHT); });
        layout.computeScroll(); // the next frame: the scrim, which takes a touch while it shows, gone
        List<View> header = all(window, new ArrayList<>());
        header.removeIf(v -> !(v instanceof CXNavigationBarItem));
        StartFlow.tap(header.get(header.size() - 1));
        StartFlow.await(() -> { layout.computeScroll(); return layout.isDrawerOpen(android.view.Gravity.RIGHT); });
    }

    /** A finger's drag up the home (held still before it lifts, no fling) until the node showing the text lies in the window's upper part. */
    private static void swipeUpTo(View window, String text) throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            SemanticsNode node = nodes(window, new ArrayList<>()).stream().filter(n -> shows(n, text)).findFirst().get();
            androidx.compose.ui.geometry.Rect box = node.getBoundsInWindow(); // clipped to the window: empty below it
            if (box.getHeight() > 0 && (box.getTop() + box.getBottom()) / 2 < window.getHeight() * 0.6f) return;
            float x = window.getWidth() / 2f, low = window.getHeight() * 0.75f, high = window.getHeight() * 0.25f;
            long t = android.os.SystemClock.uptimeMillis();
            window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, low, 0));
            for (int step = 1; step <= 10; step++) window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 20 * step, android.view.MotionEvent.ACTION_MOVE, x, low + (high - low) * step / 10, 0));
            window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 800, android.view.MotionEvent.ACTION_MOVE, x, high, 0));
            window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 800, android.view.MotionEvent.ACTION_UP, x, high, 0));
            android.os.SystemClock.sleep(1000); // the drag's time passed
            StartFlow.await(() -> true);
        }
    }

    /** The guest booking a retrieval by reference and family name answers, as the stand-in holds it. */
    private interface GuestBookingApi {
        @POST("{apiVersion}/nonmember/bookingDetail/{appLocale}")
        Call<MmbBookingModel> retrieve(@Path("apiVersion") String apiVersion, @Path("appLocale") String appLocale, @Body Map<String, String> body);
    }

    private static MmbBookingModel guestBooking() throws Exception {
        return RetrofitFactory.getMmbApi().create(GuestBookingApi.class).retrieve("v6", CxUtils.getLocale(),
            Map.of("pnr", "RB6D2M", "familyName", "Ng")).execute().body();
    }

    /** Kept on the device as the app keeps a retrieved booking (in the store the start opened). */
    private void keep(MmbBookingModel booking) {
        keptGuestBooking = true;
        new BookingCacheWriter(app).save(booking);
    }

    private static BookingSegment nextFlight(MmbBookingModel booking) {
        return booking.getSegments().stream().filter(s -> !s.isFlown()).findFirst().get();
    }

    private static MmbBookingModel stored(String reference) {
        try (Realm realm = Realm.getDefaultInstance()) {
            MmbBookingModel b = realm.where(MmbBookingModel.class).equalTo("bookingReference", reference).findFirst();
            return b == null ? null : realm.copyFromRealm(b);
        }
    }

    @Test
    public void aGuestsStoredBookingIsFetchedAgainAsTheHomeStarts() throws Exception {
        // a guest's booking kept on the device from an earlier retrieval, since changed: its next flight now lands elsewhere
        StartFlow.open(StartFlow.launcher());
        Intent started = StartFlow.next(MainActivity.class);
        MmbBookingModel booking = guestBooking();
        BookingSegment next = nextFlight(booking);
        String route = next.getOdPair().getOrigin().getCode() + " - " + next.getOdPair().getDestination().getCode();
        next.getOdPair().setDestination(BookingSegmentAirport.create("XXX", "Elsewhere", null, null, null));
        keep(booking);

        MainActivity home = StartFlow.<MainActivity>open(started).get();
        View window = home.getWindow().getDecorView();
        // the upcoming-trip card shows the booking as the booking service answers it by its token
        StartFlow.await(() -> nodes(window, new ArrayList<>()).stream().anyMatch(n -> shows(n, route)));
        assertFalse(nodes(window, new ArrayList<>()).stream().anyMatch(n -> shows(n, route.substring(0, 6) + "XXX")));
    }

    @Test
    public void aStoredBookingWhoseFlightsChangedIsStoredAgainAsTheHomeStarts() throws Exception {
        // the guest's stored copy holds a flight the booking no longer has
        StartFlow.open(StartFlow.launcher());
        Intent started = StartFlow.next(MainActivity.class);
        MmbBookingModel booking = guestBooking();
        String flight = nextFlight(booking).generateIdentifier("RB6D2M"); // the key the device stores the flight under
        nextFlight(booking).setIdentifier("STALE-FLIGHT");
        keep(booking);

        StartFlow.<MainActivity>open(started).get();
        // the device keeps the booking with its current flights in place of the stale copy
        StartFlow.await(() -> java.util.Objects.equals(flight, nextFlight(stored("RB6D2M")).getIdentifier()));
        try (Realm realm = Realm.getDefaultInstance()) {
            assertEquals(1, realm.where(MmbBookingModel.class).equalTo("bookingReference", "RB6D2M").count());
        }
    }

    /** The home page (HomeScreenRevampFragment) among the fragments and their children. */
    private static Fragment homePage(List<Fragment> fragments) {
        for (Fragment f : fragments) {
            if (f instanceof HomeScreenRevampFragment) return f;
            Fragment inner = homePage(f.getChildFragmentManager().getFragments());
            if (inner != null) return inner;
        }
        return null;
    }

    private static List<View> all(View view, List<View> out) {
        out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) all(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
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
    public void signingOutFromTheDrawerClearsTheMemberAndTheHomeShowsAGuest() throws Exception {
        keepMeiSignedIn();
        StartFlow.open(StartFlow.launcher());
        ActivityController<MainActivity> shell = StartFlow.open(StartFlow.next(MainActivity.class));
        MainActivity home = shell.get();
        View window = home.getWindow().getDecorView();
        StartFlow.await(() -> texts(window, new ArrayList<>()).stream().anyMatch(t -> t.startsWith("Hello, MS Chan")));
        StartFlow.await(() -> texts(window, new ArrayList<>()).contains("640") && nodes(window, new ArrayList<>()).stream().anyMatch(n -> shows(n, "HKG - LHR")));

        // the drawer's sign-out row opens the confirmation (the home pauses under it), whose sign-out button ends the session
        openDrawer(window, R.id.ll_menu_sign_out);
        StartFlow.tap(home.findViewById(R.id.ll_menu_sign_out));
        SignOutActivity signOut = StartFlow.<SignOutActivity>open(StartFlow.next(SignOutActivity.class)).get();
        shell.pause();
        StartFlow.tap(signOut.findViewById(R.id.bt_signOut));
        shell.resume(); // the confirmation closed: the home shows again

        assertTrue(signOut.isFinishing());
        assertNull(AuthHandler.getAuthState(app));
        assertFalse(CxUtils.isLoggedIn() || CxUtils.isSignedIn());
        assertEquals("", LoginHandler.getInstance().getMemberId(app));
        // the member's greeting, points, miles, upcoming trip and "View all" leave the home, which welcomes a guest
        StartFlow.await(() -> {
            StartFlow.layOut(window);
            return texts(window, new ArrayList<>()).stream().noneMatch(t -> t.startsWith("Hello") || t.equals("640") || t.contains("82000"))
                && nodes(window, new ArrayList<>()).stream().noneMatch(n -> shows(n, "HKG - LHR"));
        });
        assertTrue(texts(window, new ArrayList<>()).contains("Welcome aboard"));
        assertFalse(texts(window, new ArrayList<>()).contains("View all"));
    }
}
