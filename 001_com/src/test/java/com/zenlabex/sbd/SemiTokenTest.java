package com.zenlabex.sbd;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.provider.Settings;
import android.util.Base64;

import com.zenlabex.sbd.Domain.PassportDetail;
import com.zenlabex.sbd.RetrieveTravelDocument.RetrieveTravelDocument;
import com.zenlabex.sbd.SemiToken.SemiTokenHandler;
import com.zenlabex.sbd.standin.TravelDocumentServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

/** Semi token creation (SemiTokenHandler and CallAPI) against the stand-in travel-document service. */
@RunWith(RobolectricTestRunner.class)
public class SemiTokenTest {
    /**
     * Boarding-pass data whose passenger name is LEE/ANN, the surname dg1 either matches or not.
     */
    private static final String BCBP = "M1LEE/ANN             EABC123 HKGLHRCX 0251 100Y012A0001 100";
    private TravelDocumentServer server;
    private Activity activity;
    /**
     * Integer.MIN_VALUE marks that no listener call has come yet; create waits on it.
     */
    private int code = Integer.MIN_VALUE;
    private String remarks;

    @Before
    public void setUp() throws Exception {
        server = new TravelDocumentServer(Collections.singletonMap("app-key", "app-id"), new JSONObject());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "5a1f0c9e2b7d4e63");
        RetrieveTravelDocument.init(new PassportDetail(), server.baseUrl() + "/", "", "S1", activity, "en", "LEE", "ANN",
                activity.getPackageName());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** DG1 as the chip holds it: tag 61 around 5F1F and the two MRZ lines. */
    private static String dg1(String surname) {
        String line1 = ("P<HKG" + surname + "<<ANN").concat("<".repeat(44)).substring(0, 44);
        String mrz = line1 + "K12345678<HKG9001011F3001012<<<<<<<<<<<<<<04";
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0x61);
        // The outer length covers the inner tag's two bytes, its one length byte and the 88 MRZ
        // bytes: 88 + 3 = 91, below 128, so one short-form byte holds each length.
        out.write(mrz.length() + 3);
        out.write(0x5f);
        out.write(0x1f);
        out.write(mrz.length());
        out.writeBytes(mrz.getBytes(StandardCharsets.US_ASCII));
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    private void create(String dg1) {
        new SemiTokenHandler(BCBP, dg1, "RDI=", "U09E", "app-key", "app-id", "20260101", activity)
                .setListener((SemiTokenHandler.CreateSemiTokenListener) (c, r) -> {
                    code = c;
                    remarks = r;
                });
        // Idles the main looper, where the result arrives, until the listener has set code or 10 s
        // pass; on timeout code stays MIN_VALUE and the assertions fail.
        long end = System.currentTimeMillis() + 10_000;
        while (code == Integer.MIN_VALUE && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
    }

    @Test
    public void aPassportMatchingTheBoardingPassGetsASemiToken() {
        create(dg1("LEE"));
        // remarks is the failure message, so a refusal shows its reason.
        assertEquals(remarks, 0, code);
        assertEquals(Collections.singletonList(BCBP), server.issued);
    }

    @Test
    public void aMismatchOrAMissingDataGroupIsRefused() {
        create(dg1("WONG"));
        assertEquals(-1, code);
        assertEquals("NAME_NOT_MATCH", remarks);
        // Resets the sentinel; left at -1, the next wait would end at once with the old result.
        code = Integer.MIN_VALUE;
        create("");
        assertEquals(-2, code);
        assertEquals("INVALID_INPUT", remarks);
        // Neither refused request reached issuance.
        assertEquals(0, server.issued.size());
    }
}
