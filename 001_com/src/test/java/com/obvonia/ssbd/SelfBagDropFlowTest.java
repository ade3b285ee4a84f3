/*
 * Runs the self bag drop screens against a bag-drop unit listening on loopback. Before each test
 * the unit starts with its configuration. startFlow then opens the flow through the entry page,
 * binds the WebSocket service and waits until the unit's configuration reaches the
 * SelfBagDropCore. Screens are then built one at a time with Robolectric. The tests drive the unit
 * (placing bags, printing tags, adding departures) or send result broadcasts directly. They read
 * the outcome from the core's fields, the next started activity or the latest dialog. Replies
 * arrive asynchronously, so waitFor alternates between running the main looper and sleeping until
 * a condition holds.
 */
package com.obvonia.ssbd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.os.Looper;
import android.provider.Settings;
import android.widget.Button;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import config.WebViewSettings;
import com.jallenex.mobile.StartFlow;
import com.jallenex.mobile.module.flightToken.BagDropEntryPageActivity;
import com.obvonia.ssbd.common.model.ConfirmedBag;
import com.obvonia.ssbd.common.model.FlightInfo;
import com.obvonia.ssbd.common.model.PassengerInfo;
import com.obvonia.ssbd.common.model.ServerInfo;
import com.obvonia.ssbd.service.WebSocketService;
import com.obvonia.ssbd.standin.BagDropUnit;
import com.obvonia.ssbd.ui.BagManipulationFlow.BagAddSecondActivity;
import com.obvonia.ssbd.ui.BagManipulationFlow.BagManipulationActivity;
import com.obvonia.ssbd.ui.PairingFlow.BagAttachedActivity;
import com.obvonia.ssbd.ui.PairingFlow.LoadingActivity;
import com.obvonia.ssbd.ui.PairingFlow.PairingActivity;
import com.obvonia.ssbd.ui.PairingFlow.ScanPassportActivity;
import com.obvonia.ssbd.ui.PostSelfBagDropProcessFlow.ShowClaimTagActivity;
import com.obvonia.ssbd.ui.PostSelfBagDropProcessFlow.ShowResultActivity;
import com.obvonia.ssbd.ui.SelfBagDropProcessFlow.ForgetPasswordStep;
import com.obvonia.ssbd.ui.SelfBagDropProcessFlow.ScanBagTagActivity;
import com.obvonia.ssbd.ui.SelfBagDropProcessFlow.SecurityConsentActivity;
import com.obvonia.ssbd.ui.SelfBagDropProcessFlow.SelfBagDropProcessActivity;
import com.obvonia.ssbd.util.TextEncoder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.time.LocalDateTime;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** The self bag drop flow against the stand-in bag-drop unit on loopback. */
@RunWith(RobolectricTestRunner.class)
public class SelfBagDropFlowTest {
    /**
     * The boarding pass string that startFlow hands to the core in its passenger list. The screens
     * are expected to show the passenger and flight that the tests assert.
     */
    private static final String BCBP = "M1LEE/ANN             EABC123 HKGLHRCX 0251 100Y012A0001 100";
    private BagDropUnit unit;
    private SelfBagDropCore core;
    /**
     * Receives the code that start passes to its callback, as text. startFlow expects it to be 1.
     */
    private String token = "";

    @Before
    public void startUnit() throws Exception {
        // The configuration the unit sends to the flow, every value as text. The tests below
        // depend on the bag drop window and on the reconnect count.
        Map<String, String> config = new HashMap<>();
        config.put("MaxReconnectCount", "0");
        config.put("Countdown", "3");
        config.put("SecurityConsent", "0");
        config.put("MaxBagWeight", "32");
        config.put("WeightTolerance", "0.5");
        config.put("BagDropOpenMinutes", "240");
        config.put("BagDropCloseMinutes", "60");
        config.put("FlightInfoMaxRetry", "1");
        // The unit serves counter C12, which the core is expected to take as its counter after
        // pairing. It accepts pairing code PAIR-0042, so any other code, such as PAIR-9999, is
        // refused.
        unit = new BagDropUnit("C12", "PAIR-0042", config, 30.0);
        // the phone's device id, and the gateway keys the app's settings hold
        Application app = RuntimeEnvironment.getApplication();
        // Sets the device id that the app reads, so that the value the unit is told to trust on
        // the next line matches the one the phone presents.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5f1c0a2e9b7d4c31");
        unit.trustGateway(WebViewSettings.INSTANCE.getPrimaryKey(), WebViewSettings.INSTANCE.getSecondaryKey(), "5f1c0a2e9b7d4c31");
        unit.start();
        // The unit reports port 0 until it is listening, and the flow needs the real port in its
        // server address.
        waitFor(() -> unit.getPort() != 0);
    }

    @After
    public void stopUnit() throws Exception {
        // core is still null if a test failed before startFlow created it, so its services are
        // stopped only when it exists.
        if (core != null) core.stopServices();
        unit.stop(1000);
    }

    /** Starts the flow as the app does, with the WebSocket service bound, until the unit's configuration is in. */
    private void startFlow(String pairInfo) {
        Application app = RuntimeEnvironment.getApplication();
        // the entry page as the deep link opens it, which hosts the flow with its keys
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        // Starts the flow through the same companion call the app uses. The intent recorded by the
        // opener is then used to build the entry page, so the page gets its extras.
        BagDropEntryPageActivity.Companion.startBagDropWithPairInfo(opener, true, "", pairInfo);
        Activity host = Robolectric.buildActivity(BagDropEntryPageActivity.class, shadowOf(opener).getNextStartedActivity()).setup().get();
        // The core is given the entry page as its host, a language, the passenger list holding the
        // boarding pass, the pairing code and the encoded primary key.
        core = new SelfBagDropCore(host, "ENG", "{\"passengerList\":[{\"bcbpString\":\"" + BCBP + "\"}]}", pairInfo,
                TextEncoder.encode(WebViewSettings.INSTANCE.getPrimaryKey()));
        // Points the core's server entry for its own app id at the unit's port, which is only
        // known once the unit is listening.
        core.serverInfoDict.put(core.hashAppId, new ServerInfo("ws://localhost:" + unit.getPort() + "/ssbd"));
        // Robolectric does not bind services by itself. Registering this service's binder for the
        // service intent is what lets the core's bind call receive it.
        WebSocketService service = Robolectric.setupService(WebSocketService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, WebSocketService.class),
                new ComponentName(app, WebSocketService.class), service.onBind(null));
        // A Java lambda for a Kotlin function type must return Unit, hence the explicit return.
        core.start((code, message) -> {
            token = String.valueOf(code);
            return kotlin.Unit.INSTANCE;
        });
        assertEquals("1", token);
        // Starting the flow is expected to open the loading screen before anything else.
        assertEquals(LoadingActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // configDict stays null until the unit's configuration has arrived.
        waitFor(() -> core.configDict != null);
    }

    /**
     * Polls the condition for up to 30 seconds. Each round runs pending main-looper work, where
     * replies are handled, then sleeps 20 ms so the unit and the socket can make progress. On
     * timeout it throws instead of letting the test hang.
     */
    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Gathers the text of every TextView in the tree, depth first, with each parent before its
     * children and children in index order.
     */
    private static List<String> texts(android.view.View view) {
        List<String> texts = new java.util.ArrayList<>();
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((android.view.ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    /**
     * Returns the class name of the next activity the given activity started, or null if it
     * started none. Each call consumes the intent it reads.
     */
    private static String nextStarted(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void pairingWithTheUnitOpensSecurityConsent() {
        startFlow("PAIR-0042");
        LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        // Moves the main looper's clock two seconds ahead so that delayed work due within that
        // time runs before the waits below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitFor(() -> !core.sessionId.isEmpty());
        waitFor(loading::isFinishing);
        // The session id must be the one the unit issued, which shows that pairing went through
        // the unit.
        assertEquals(unit.getSessionId(), core.sessionId);
        assertEquals("C12", core.counter);
        assertEquals(SecurityConsentActivity.class.getName(), nextStarted(loading));
    }

    @Test
    public void aCodeTheUnitRefusesShowsTheRetryDialog() {
        // The unit refuses this code. No session id is set, a dialog is shown, and the loading
        // screen stays open under it.
        startFlow("PAIR-9999");
        LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("", core.sessionId);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(false, loading.isFinishing());
    }

    @Test
    public void consentWithABagOnTheBeltLeadsToTheBagAttachedScreen() throws InterruptedException {
        startFlow("PAIR-0042");
        Robolectric.buildActivity(LoadingActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitFor(() -> !core.sessionId.isEmpty());
        // The bag is placed before the consent screen opens, so the weight the core reads is 18.5.
        unit.placeBag(18.5);
        SecurityConsentActivity consent = Robolectric.buildActivity(SecurityConsentActivity.class).setup().get();
        waitFor(() -> core.currentWeight == 18.5);
        Button confirm = consent.findViewById(R.id.btnConfirm);
        StartFlow.tap(consent.findViewById(R.id.btnAgreementCheckBox1));
        // With only the first box ticked, confirm stays disabled. The second tick enables it.
        assertEquals(false, confirm.isEnabled());
        StartFlow.tap(consent.findViewById(R.id.btnAgreementCheckBox2));
        StartFlow.tap(confirm);
        assertEquals(BagAttachedActivity.class.getName(), nextStarted(consent));
        BagAttachedActivity attached = Robolectric.buildActivity(BagAttachedActivity.class).setup().get();
        Button start = attached.findViewById(R.id.btnStart);
        // A bag placed while the attached screen is open starts a countdown. The button text ends
        // with (10) while the button stays disabled.
        unit.placeBag(18.5);
        waitFor(() -> start.getText().toString().endsWith("(10)"));
        assertEquals(false, start.isEnabled());
    }

    @Test
    public void theBagCountdownsEndWithTheContinueButtonEnabled() {
        pair();
        BagAttachedActivity attached = Robolectric.buildActivity(BagAttachedActivity.class).setup().get();
        BagAddSecondActivity second = Robolectric.buildActivity(BagAddSecondActivity.class).setup().get();
        unit.placeBag(18.5);
        waitFor(() -> ((Button) attached.findViewById(R.id.btnStart)).getText().toString().endsWith(")"));
        // Sends a BeltAction result with code 0 as the WebSocket service's broadcast, so that both
        // screens receive it.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(WebSocketService.WEB_SOCKET_RESULT)
                .putExtra("message", "{\"Function\":\"BeltAction\",\"ResultCode\":0,\"Data\":{\"Weight\":18.5}}"));
        // Ten seconds of looper time let the countdowns on both screens run out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        for (Activity screen : List.of(attached, second)) {
            Button start = screen.findViewById(R.id.btnStart);
            assertTrue(screen.getClass().getSimpleName(), start.isEnabled());
            assertEquals(screen.getString(R.string.btn_bam_continue), start.getText().toString());
        }
    }

    @Test
    public void confirmingTheWeighedBagOpensTheBelt() throws InterruptedException {
        startFlow("PAIR-0042");
        Robolectric.buildActivity(LoadingActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitFor(() -> !core.sessionId.isEmpty());
        // Weight, passenger and flight are set directly rather than through the scan screens, so
        // the process screen has everything it shows.
        core.confirmedWeight = 18.5;
        core.pax = new PassengerInfo("LEE", "", "ANN");
        core.flightInfo = new FlightInfo("LHR", "CX", "10:00", "16:00", "HKG", "2026-01-25", "251", 120, "12", "09:20", "12A", "ABC123");
        unit.placeBag(18.5);
        // refreshStatus makes the core read the bag now on the unit, and the wait below confirms
        // the new weight.
        core.refreshStatus();
        waitFor(() -> core.currentWeight == 18.5);
        SelfBagDropProcessActivity process = Robolectric.buildActivity(SelfBagDropProcessActivity.class).setup().get();
        // The process screen shows the given name first and the weight with its unit.
        assertEquals("ANN LEE", ((TextView) process.findViewById(R.id.txtPassengerName)).getText().toString());
        assertEquals("18.5 kg", ((TextView) process.findViewById(R.id.txtCurrentWeight)).getText().toString());
        StartFlow.tap(process.findViewById(R.id.btnConfirm));
        waitFor(process::isFinishing);
        assertEquals(BagManipulationActivity.class.getName(), nextStarted(process));
    }

    /** Pairs through the loading screen as the app does. */
    private void pair() {
        startFlow("PAIR-0042");
        Robolectric.buildActivity(LoadingActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitFor(() -> !core.sessionId.isEmpty());
    }

    /** Opens the consent screen with the bag on the belt, ticks both boxes and continues. */
    private SecurityConsentActivity giveConsent(double kg) throws InterruptedException {
        // The bag is on the unit before the screen opens, and the wait makes sure the core has
        // read its weight before the boxes are ticked.
        unit.placeBag(kg);
        SecurityConsentActivity consent = Robolectric.buildActivity(SecurityConsentActivity.class).setup().get();
        waitFor(() -> core.currentWeight == kg);
        StartFlow.tap(consent.findViewById(R.id.btnAgreementCheckBox1));
        StartFlow.tap(consent.findViewById(R.id.btnAgreementCheckBox2));
        StartFlow.tap(consent.findViewById(R.id.btnConfirm));
        // The consent screen finishing marks the point where the core has chosen the next screen.
        waitFor(consent::isFinishing);
        return consent;
    }

    private ScanPassportActivity openPassportScreen() {
        Application app = RuntimeEnvironment.getApplication();
        // Declares NFC and enables the default adapter before the passport screen is built, so the
        // screen opens with NFC present.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(true);
        return Robolectric.buildActivity(ScanPassportActivity.class).setup().get();
    }

    @Test
    public void theBoardingPassAndTheDeparturesListGiveThePassengerAndFlight() {
        // Departure is 120 minutes ahead, inside the 240 minutes of BagDropOpenMinutes. The next
        // test places it 300 minutes ahead, outside that window.
        unit.addDeparture("CX251", "E12", LocalDateTime.now().plusMinutes(120));
        pair();
        ScanPassportActivity scan = openPassportScreen();
        TextView name = scan.findViewById(R.id.txtPassengerName);
        waitFor(() -> name.getText().length() > 0);
        assertEquals("ANN LEE", name.getText().toString());
        assertEquals("CX251", ((TextView) scan.findViewById(R.id.txtFlightID)).getText().toString());
        assertEquals("HKG", ((TextView) scan.findViewById(R.id.txtAirportCodeFrom)).getText().toString());
        assertEquals("LHR", ((TextView) scan.findViewById(R.id.txtAirportCodeTo)).getText().toString());
    }

    @Test
    public void aFlightNotYetOpenForBagDropStopsThePassportScreen() {
        unit.addDeparture("CX251", "E12", LocalDateTime.now().plusMinutes(300));
        pair();
        ScanPassportActivity scan = openPassportScreen();
        String notYetOpen = scan.getString(R.string.err_sp_flight_not_yet_start);
        // Waits until the latest dialog shows the not-yet-open message; earlier dialogs or dialogs
        // without a message view do not count.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null
                && notYetOpen.equals(((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString()));
        // The flight check stops the flow before a passenger is set, so the name field stays
        // empty.
        assertEquals(null, core.pax);
        assertEquals("", ((TextView) scan.findViewById(R.id.txtPassengerName)).getText().toString());
    }

    @Test
    public void aPrintedTagIsReadByTheUnitOnceThePassportIsVerified() throws InterruptedException {
        // The tag is printed before pairing, so the core already knows a printed tag once pairing
        // is done.
        String lpn = unit.printBagTag();
        pair();
        assertTrue(core.bagTagPrinted);
        SecurityConsentActivity consent = giveConsent(18.5);
        assertEquals(lpn, core.lpn);
        // After consent, the printed tag's value becomes both the core's lpn and the first pending
        // tag.
        assertEquals(lpn, core.pendingTags.get(0).getValue());
        assertEquals(SelfBagDropProcessActivity.class.getName(), nextStarted(consent));
    }

    @Test
    public void aHeavyBagMustHaveItsBagAndHeavyTagsScanned() throws InterruptedException {
        String lpn = unit.printBagTag();
        pair();
        // 26 kg is expected to count as heavy. A bag tag and a heavy tag wait to be scanned, in
        // that order, and the scan screen opens instead of the process screen.
        SecurityConsentActivity consent = giveConsent(26);
        assertEquals(ScanBagTagActivity.class.getName(), nextStarted(consent));
        assertEquals("Bag", core.pendingTags.get(0).getType());
        assertEquals(lpn, core.pendingTags.get(0).getValue());
        assertEquals("Heavy", core.pendingTags.get(1).getType());
    }

    @Test
    public void aScanTagsReplyWithoutARequestIdLeavesTheConsentScreenOpenWhenTheUserReturnsToIt() {
        pair();
        ActivityController<SecurityConsentActivity> consent = Robolectric.buildActivity(SecurityConsentActivity.class).setup();
        // The screen is stopped before the reply arrives, so the reply is handled while the screen
        // is not in front.
        consent.pause().stop();
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(WebSocketService.WEB_SOCKET_RESULT)
                .putExtra("message", "{\"Function\":\"ScanTags\",\"ResultCode\":0}"));
        // Delivers the broadcast, which has no request id, to any receiver still registered.
        shadowOf(Looper.getMainLooper()).idle();
        // The screen returns to the front, and it must still be open afterwards.
        consent.start().resume();
        assertEquals(false, consent.get().isFinishing());
    }

    @Test
    public void anInterruptedCameraPermissionRequestLeavesTheBagTagScreenOpen() {
        startFlow("PAIR-0042");
        ScanBagTagActivity scan = Robolectric.buildActivity(ScanBagTagActivity.class).setup().get();
        // Opening the screen requests a permission with request code 100.
        assertEquals(100, shadowOf(scan).getLastRequestedPermission().requestCode);
        // An empty result, as when the request is interrupted, must leave the screen open.
        scan.onRequestPermissionsResult(100, new String[0], new int[0]);
        assertEquals(false, scan.isFinishing());
    }

    @Test
    public void aLinkLostForGoodIsReportedAsAnError() {
        startFlow("PAIR-0042");
        // A separate service instance is connected, and its client is given an error directly.
        WebSocketService service = Robolectric.setupService(WebSocketService.class);
        service.connectSocket();
        service.client.onError(new java.io.IOException("link down"));
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(core.errorInfo.getValue());
        // With MaxReconnectCount at 0, the error is expected to reach the core at once as code
        // -5002.
        assertEquals(-5002, core.errorInfo.getValue().getCode());
    }

    @Test
    public void everyScreenOfTheFlowOpensWithItsViews() {
        startFlow("PAIR-0042");
        core.pax = new PassengerInfo("LEE", "", "ANN");
        core.flightInfo = new FlightInfo("LHR", "CX", "10:00", "16:00", "HKG", "2026-01-25", "251", 120, "12", "09:20", "12A", "ABC123");
        // Fills the core with one confirmed bag and one pending bag tag, so every screen below has
        // data to show.
        core.confirmBagList.add(new ConfirmedBag("0160000001", "0160000001", 18.5, core.currentParsedBcbp, core.flightInfo, core.pax, "10:01", 1));
        core.pendingTags.add(new ForgetPasswordStep("Bag", "0160000001"));
        // each screen with what it shows from the flow's passenger, flight and bags
        Map<Class<? extends Activity>, List<String>> shown = new LinkedHashMap<>();
        shown.put(BagAttachedActivity.class, List.of("ANN LEE", "CX251", "HKG", "LHR"));
        // These two screens are expected to show the surname first, unlike the others.
        shown.put(BagManipulationActivity.class, List.of("LEE ANN", "CX251", "HKG", "LHR"));
        shown.put(BagAddSecondActivity.class, List.of("LEE ANN", "CX251", "HKG", "LHR"));
        shown.put(ShowResultActivity.class, List.of("ANN LEE", "CX251", "HKG", "LHR"));
        shown.put(ShowClaimTagActivity.class, List.of("ANN LEE", "CX251"));
        for (Map.Entry<Class<? extends Activity>, List<String>> screen : shown.entrySet()) {
            Activity activity = Robolectric.buildActivity(screen.getKey()).setup().get();
            List<String> texts = texts(activity.getWindow().getDecorView());
            assertTrue(screen.getKey().getSimpleName() + " shows " + texts, texts.containsAll(screen.getValue()));
        }
        Activity result = Robolectric.buildActivity(ShowResultActivity.class).setup().get();
        // The bag count placeholder is replaced with 1. The weight has one decimal place in the
        // default locale, followed by the kg label.
        assertEquals(result.getString(R.string.lbl_sr_checked_in_bag).replaceAll("%%BAG_COUNT%%", "1"),
                ((TextView) result.findViewById(R.id.textCurrentWeight)).getText().toString());
        assertEquals(String.format("%.1f", 18.5) + result.getString(R.string.lbl_cm_kg),
                ((TextView) result.findViewById(R.id.textCurrentWeightValue)).getText().toString());
        // the screens that scan: the pairing code, the bag tag (its tip above) and the passport
        Activity pairing = Robolectric.buildActivity(PairingActivity.class).setup().get();
        assertEquals(android.view.View.VISIBLE, pairing.findViewById(R.id.ZXingScannerView_QRCode).getVisibility());
        Activity bagTag = Robolectric.buildActivity(ScanBagTagActivity.class).setup().get();
        assertEquals(android.view.View.VISIBLE, bagTag.findViewById(R.id.ZXingScannerView_QRCode).getVisibility());
        // String.valueOf turns a null tip into the word null, which the replace removes, so a
        // missing tip is expected as empty text.
        assertEquals(String.valueOf(com.obvonia.ssbd.util.ResourceStrings.lbl_sb_scan_bag_top_tip).replace("null", ""),
                ((TextView) bagTag.findViewById(R.id.lblScanTag)).getText().toString());
        Activity passport = Robolectric.buildActivity(ScanPassportActivity.class).setup().get();
        assertEquals(android.view.View.VISIBLE, passport.findViewById(R.id.img_scan_passport).getVisibility());
    }
}
