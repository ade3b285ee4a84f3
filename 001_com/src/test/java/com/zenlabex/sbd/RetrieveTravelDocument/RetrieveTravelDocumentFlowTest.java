package com.zenlabex.sbd.RetrieveTravelDocument;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import com.jallenex.mobile.StartFlow;
import com.zenlabex.sbd.Camera.OCR.MrzParser;
import com.zenlabex.sbd.Domain.MRZ;
import com.zenlabex.sbd.Domain.PassengerName;
import com.zenlabex.sbd.Domain.PassportDetail;
import com.zenlabex.sbd.R;
import com.zenlabex.sbd.standin.TravelDocumentServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.function.BooleanSupplier;

/** The travel-document scan from RetrieveTravelDocument.init: the read MRZ is name-checked by the stand-in service. */
@RunWith(RobolectricTestRunner.class)
public class RetrieveTravelDocumentFlowTest {
    /** The data line of a passport as the camera's text recognition hands it on. */
    private static final String LINE = "K123456784HKG9001011F3001019<<<<<<<<<<<<<<04";
    private TravelDocumentServer server;
    private Activity host;
    private final PassportDetail detail = new PassportDetail();
    private RetrieveTravelDocumentActivity scan;

    @Before
    public void setUp() throws Exception {
        host = Robolectric.buildActivity(Activity.class).setup().get();
        server = new TravelDocumentServer(Collections.singletonMap("S1", host.getPackageName()), new JSONObject());
        // Gives the emulated device a fixed ANDROID_ID before init runs.
        Settings.Secure.putString(host.getContentResolver(), Settings.Secure.ANDROID_ID, "5a1f0c9e2b7d4e63");
        RetrieveTravelDocument.init(detail, server.baseUrl() + "/", "", "S1", host, "en", "LEE", "ANN", host.getPackageName());
        // init starts the scan from the host for a result; building the activity from that exact
        // intent keeps whatever extras init put in it.
        Intent started = shadowOf(host).getNextStartedActivityForResult().intent;
        scan = Robolectric.buildActivity(RetrieveTravelDocumentActivity.class, started).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void scanDocument() {
        // Parses the two recognised text lines into an MRZ whose fields are then passed on as the
        // camera callback would pass them.
        MRZ mrz = new MrzParser().parse(new String[]{"HONG KONG", LINE});
        scan.onMrzScanned(mrz.getFullString(), mrz.getDocumentNumber(), mrz.getDateOfBirth(), mrz.getExpiryDate(),
                false, mrz.getDocumentType(), mrz.getIssuerCountry());
    }

    private static void await(BooleanSupplier done) {
        // Polls for up to 10 s, idling the main looper each pass so posted callbacks run; on
        // timeout it just returns and the test's own assertions report the failure.
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
    }

    @Test
    public void aMatchingPassportIsHandedBackToTheApp() throws InterruptedException {
        server.documents.put("K12345678", "LEE/ANN");
        scanDocument();
        await(() -> scan.isFinish);
        StartFlow.tap(scan.findViewById(R.id.frsDone));
        assertTrue(scan.isFinishing());
        assertEquals(0, shadowOf(scan).getResultCode());
        assertEquals("K12345678", detail.getDocumentNumber());
        // 900101 is the date of birth read from LINE, copied into the PassportDetail given to
        // init.
        assertEquals("900101", detail.getDateOfBirth());
        assertEquals("LEE", detail.getSurname());
    }

    @Test
    public void aPassportOfAnotherNameEndsTheScanWithMinusFive() throws InterruptedException {
        server.documents.put("K12345678", "CHAN/TAI MAN");
        scanDocument();
        // A name mismatch shows uoDialog instead of setting isFinish, so the wait is on the
        // dialog.
        await(() -> scan.uoDialog != null);
        assertFalse(scan.isFinish);
        StartFlow.tap(scan.uoDialog.findViewById(R.id.frsDialogButton));
        assertTrue(scan.isFinishing());
        assertEquals(-5, shadowOf(scan).getResultCode());
    }

    @Test
    public void withSeveralPassengersEachPassportIsPairedWithItsHolderAndAMismatchLetsTheScanGoOn() throws InterruptedException {
        // passengerNameList and passportDetailArrayList are static, so their content outlives this
        // activity instance; the added passenger sits at index 1.
        RetrieveTravelDocumentActivity.passengerNameList.add(new PassengerName("WONG", "KA YAN", "2"));
        server.documents.put("K12345678", "WONG/KA YAN");
        scanDocument();
        await(() -> RetrieveTravelDocumentActivity.passportDetailArrayList.size() == 1);
        // The match marks the passenger at index 1, and the scan stays open for the next passport.
        assertTrue(RetrieveTravelDocumentActivity.passengerNameList.get(1).isADC());
        assertFalse(scan.isFinish);

        // Same document number, now stored under another holder, so the second scan mismatches.
        server.documents.put("K12345678", "CHAN/TAI MAN");
        scanDocument();
        await(() -> scan.uoDialog != null);
        StartFlow.tap(scan.uoDialog.findViewById(R.id.frsDialogButton));
        // With several passengers the dialog's button only dismisses it, where the
        // single-passenger case finishes with -5.
        assertFalse(scan.isFinishing());
        assertFalse(scan.uoDialog.isShowing());
    }

    @Test
    public void aMisreadMrzGivesNoResult() {
        // One changed digit in the document number makes the parser return null rather than an
        // MRZ.
        assertNull(new MrzParser().parse(new String[]{LINE.replace("K12345678", "K12345679")}));
    }
}
