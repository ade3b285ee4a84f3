package com.zenlabex.sbd.RetrieveTravelDocument;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.zenlabex.sbd.Camera.CameraXFragment;
import com.zenlabex.sbd.Camera.OCR.MrzScanListener;
import com.zenlabex.sbd.Domain.MRZ;
import com.zenlabex.sbd.Domain.PassengerDetailsList;
import com.zenlabex.sbd.Domain.PassengerName;
import com.zenlabex.sbd.Domain.PassportDetail;
import com.zenlabex.sbd.R;
import com.zenlabex.sbd.SemiToken.SemiTokenHandler;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * The scan screen of RetrieveTravelDocument.init: the camera reads the travel document's MRZ, the
 * service checks it against the passengers to check, and the screen finishes with 0 once every one
 * of them has passed (-5 when a single passenger's name does not match, -99 when left).
 */
public class RetrieveTravelDocumentActivity extends AppCompatActivity implements MrzScanListener {
    static ArrayList<PassengerName> passengerNameList = new ArrayList<>();
    static PassportDetail passportDetail = new PassportDetail();
    static ArrayList<PassengerDetailsList> passportDetailArrayList = new ArrayList<>();
    private static String sessionId = "";
    private static String lang = "";
    private static String appId = "";

    Date startTime = Calendar.getInstance().getTime();
    boolean isFinish;
    AlertDialog alert;
    UoDialog uoDialog;
    private TextView status;

    /** Keeps what init was given: the passport to fill in, and the named passenger to check. */
    static void start(PassportDetail detail, String session, String language, String familyName, String givenName,
                      String packageName) {
        passportDetail = detail;
        sessionId = session;
        lang = language;
        appId = packageName;
        passengerNameList = new ArrayList<>();
        passengerNameList.add(new PassengerName(familyName, givenName, "1"));
        passportDetailArrayList = new ArrayList<>();
    }

    static String getBaseUrl(Activity activity) {
        return RetrieveTravelDocument.getConnectionPath(appId);
    }

    static String getUserId(Activity activity) {
        return appId;
    }

    static String getAuthToken(Activity activity) {
        return sessionId;
    }

    static String getSessionId(Activity activity) {
        return sessionId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_retrieve_travel_document);
        status = findViewById(R.id.frsStatus);
        Button done = findViewById(R.id.frsDone);
        done.setOnClickListener(v -> {
            if (isFinish) finishWithResult(0);
        });
        alert = new AlertDialog.Builder(this).setMessage(R.string.frs_message_checking).setCancelable(false).create();
        resumeCheck();
    }

    /** Scans (again): the camera is a device, so it starts only once the app may use it. */
    void resumeCheck() {
        status.setText(R.string.frs_cx_scanBefore);
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, 1);
            return;
        }
        CameraXFragment fragment = new CameraXFragment();
        fragment.setScanListener(this);
        getSupportFragmentManager().beginTransaction().replace(R.id.frsCamera, fragment).commitAllowingStateLoss();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) resumeCheck();
    }

    @Override
    public void onMrzScanned(String mrz, String documentNumber, String dateOfBirth, String expiryDate,
                             Boolean isOldHksarPassport, String documentType, String issuerCountry) {
        passportDetail.setFromMrz(new MRZ(mrz, documentType, issuerCountry, documentNumber, dateOfBirth, expiryDate));
        alert.show();
        new NameCheckTask(this).check(mrz, documentNumber);
    }

    /** Shows the passengers checked so far; done once every one has passed. */
    void updateView() {
        if (alert.isShowing()) alert.dismiss();
        StringBuilder text = new StringBuilder();
        for (PassengerName name : passengerNameList) {
            if (name.isADC() || passengerNameList.size() == 1) {
                passportDetail.setName(name.getSurname(), name.getGivenName());
                text.append(name.getSurname()).append(' ').append(name.getGivenName()).append('\n');
            }
        }
        status.setText(text.toString().trim());
    }

    void finishWithResult(int code) {
        setResult(code);
        finish();
    }

    @Override
    public void onBackPressed() {
        finishWithResult(-99);
    }

    /** One name check of a scanned document against the passengers to check. */
    static class NameCheckTask {
        final RetrieveTravelDocumentActivity activity;

        NameCheckTask(RetrieveTravelDocumentActivity activity) {
            this.activity = activity;
        }

        /** One named passenger ends the scan on a mismatch; several let the next document be scanned. */
        void check(String mrz, String documentNumber) {
            SemiTokenHandler handler = new SemiTokenHandler(getAuthToken(activity), getUserId(activity),
                    String.valueOf(System.currentTimeMillis()), lang, "NameChecking", activity, mrz, passengerNameList);
            if (passengerNameList.size() == 1) {
                handler.setListener(new NameCheckResultHandler(this, documentNumber));
            } else {
                handler.setListener(new PaxCheckResultListener(this, documentNumber));
            }
        }
    }
}
