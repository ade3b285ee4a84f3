/*
 * Pairs with a bag-drop unit by scanning a QR code with the camera. Once camera permission is
 * granted, the scanner delivers each decode to handleResult. A QR code's text goes to
 * sendPairingRequest, which sends a ScanQRCode request carrying a random reqId.
 * handlePairingResult checks the reply against that reqId and copies the session fields into
 * selfBagDropCore. Navigation waits for the view model's completion stream. Any failure or
 * rejected reply restarts the scanner so the passenger can scan again. The camera is stopped in
 * onPause and restarted in onResume.
 */
package com.obvonia.ssbd.ui.PairingFlow;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.obvonia.ssbd.util.RandomStringGenerator;

import com.google.gson.Gson;
import com.google.zxing.Result;
import com.obvonia.ssbd.R;
import com.obvonia.ssbd.SelfBagDropCore;
import com.obvonia.ssbd.common.model.ErrorInfo;
import com.obvonia.ssbd.common.model.PairingRequest;
import com.obvonia.ssbd.common.model.PairingResponse;
import com.obvonia.ssbd.ui.SelfBagDropProcessFlow.SecurityConsentActivity;
import com.obvonia.ssbd.ui.SelfBagJobBaseActivity;
import com.obvonia.ssbd.util.AppLogger;
import com.obvonia.ssbd.util.TextEncoder;
import com.obvonia.ssbd.util.ViewControllerType;

import java.net.URL;
import java.security.SecureRandom;
import java.util.concurrent.Callable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

/**
 * Implements the scanner's result callback, so decoded barcodes arrive in handleResult.
 */
public class PairingActivity extends SelfBagJobBaseActivity implements ZXingScannerView.ResultHandler {

    /**
     * Holds the id of the request still waiting for a reply, and is empty when none is pending. A
     * reply is accepted only when its reqId equals this value.
     */
    private String reqId = "";
    private PairingViewModel pairingViewModel;

    /**
     * Initiating the QR code scanning procedure
     *
     */
    private void startScanner() {
        // The handler is registered before the camera starts, so the first decode already reaches
        // handleResult. This method is called again after every rejected scan and every failure.
        zXingScannerView.setResultHandler(this);
        zXingScannerView.startCamera();          // Start camera
    }

    /**
     * Empty so the back key cannot leave the scanning screen; the return button is the way out.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * If the belt is out of service, a dialog with code -5001 is shown and no navigation happens.
     */
    private void navigateNext() {
        if (!selfBagDropCore.beltStatus.isOutOfService()) {
            if (selfBagDropCore.selectedBcbp == null || selfBagDropCore.selectedBcbp.equals("")) {
                // bcbpList must not be empty when no BCBP has been selected, or this throws.
                selfBagDropCore.selectedBcbp = selfBagDropCore.bcbpList.get(0); //pick the first bcbp
            }

            // The saved key is sessionId, a colon and the encoded currentBcbp. It is written
            // before the next screen opens.
            selfBagDropCore.saveSessionKey(selfBagDropCore.sessionId + ":" + TextEncoder.encode(selfBagDropCore.currentBcbp));

            // needPresentTD comes from the pairing reply. True leads to passport scanning; false
            // goes straight to security consent.
            if (selfBagDropCore.needPresentTD) {
                Intent intent3 = new Intent(this, ScanPassportActivity.class);
                intent3.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent3);
                finish();
            } else {
                Intent intent3 = new Intent(this, SecurityConsentActivity.class);
                intent3.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent3);
                finish();
            }
        } else {
            showErrorDialog(getBaseContext().getString(R.string.err_pg_sbd_unit_error), "This Smartphone Bag Drop counter is currently out of service. Please use another counter.", -5001);
        }
    }


    private void sendPairingRequest(String data) {
        try {
            // The scanned text may be a URL whose query contains pairInfo. For a query of
            // a=1&pairInfo=ABC&b=2 only ABC is kept, still percent-encoded.
            String queryString = new URL(data).getQuery();
            Pattern pattern = Pattern.compile("pairInfo=([^&]+)");
            Matcher matcher = pattern.matcher(queryString);

            if (matcher.find()) {
                data = matcher.group(1);
            }
        } catch (Exception ex) { }

        try {
            Gson gson = new Gson();
            int length = 23;
            SecureRandom random = new SecureRandom();
            String alphabetsAndNumbers = "0123456789ACEFGHJKLMNPQRUVWXYabcdefhijkprstuvwx";
            // Creates a new 23-character id from SecureRandom over the given characters for every
            // scan, replacing any id still pending.
            RandomStringGenerator alphanumber = new RandomStringGenerator(length, random, alphabetsAndNumbers);
            reqId = alphanumber.nextString();
            PairingRequest pairingRequest = new PairingRequest();
            pairingRequest.setAction("ScanQRCode");
            pairingRequest.setPairInfo(data);
            pairingRequest.setLang(selfBagDropCore.lang);
            pairingRequest.setReqId(reqId);
            pairingRequest.setBcbp(selfBagDropCore.selectedBcbp);
            String jsonContent = gson.toJson(pairingRequest);
            selfBagDropCore.sendJsonRequest(jsonContent, -1, 20);
        } catch (Exception ex2) {
             startScanner();
        }
    }

    private void handlePairingResult(String str) {
        AppLogger.log("pairingFinish: " + str);
        try {
            Gson gson = new Gson();
            PairingResponse pairingResponse = gson.fromJson(str, PairingResponse.class);
            // Success needs both a zero code and a data block. Zero with null data falls through
            // to the final else and its retry dialog.
            if (pairingResponse.getResultCode() == 0 && pairingResponse.getData() != null) {
                // A reply for another request is ignored and the scanner is not restarted.
                if (pairingResponse.getReqId().equals(reqId)) {
                    reqId = "";

                    selfBagDropCore.counter = pairingResponse.getData().getCounter();
                    selfBagDropCore.sessionId = pairingResponse.getData().getSessionId();
                    selfBagDropCore.expireTime = pairingResponse.getData().getExpireTime();
                    selfBagDropCore.localMode = pairingResponse.getData().getLocalMode();
                    selfBagDropCore.confirmedWeight = pairingResponse.getData().getConfirmedWeight();
                    // An empty MRZ stays empty, so the chip check refuses it. A null MRZ throws, and
                    // the outer catch restarts the scanner after the earlier fields have already
                    // been written.
                    if (pairingResponse.getData().getMrz().isEmpty()) {
                        selfBagDropCore.mrz = "";
                    } else {
                        selfBagDropCore.mrz = pairingResponse.getData().getMrz();
                    }
                    selfBagDropCore.bagTagPrinted = pairingResponse.getData().getBagTagPrinted();
                    selfBagDropCore.needPresentTD = pairingResponse.getData().getNeedPresentTD();

                    // Marks pairing done in the core. Navigation follows only when the completion
                    // stream reports true.
                    selfBagDropCore.setPairingCompleted(true);
                }
            } else if (pairingResponse.getResultCode() == -3) {
                showErrorDialog(getBaseContext().getString(R.string.err_pg_sbd_unit_error), "Error from SBD unit", pairingResponse.getResultCode());
            } else if (pairingResponse.getResultCode() == -1103) {
                showErrorDialog(getBaseContext().getString(R.string.err_pg_sbd_face_error), "Error from face unit", pairingResponse.getResultCode());
            } else {
                // Any other failure code shows the unsuccessful-pairing dialog, and its callback
                // resumes scanning.
                showCallbackDialog(
                        getBaseContext().getString(R.string.err_pg_pairing_unsuccess),
                        new Callable() {
                            @Override
                            public Object call() {
                                startScanner();
                                return null;
                            }
                        });
            }
        } catch (Exception ex) {
             // A malformed or null reply also resumes scanning.
             startScanner();
        }
    }


    /**
     * The code to run after the QR code has been successfully scanned
     * Pairing QR happen here
     * @param result
     */
    @Override
    public void handleResult(Result result) {
        // In demo mode, pairing is skipped completely: no request is sent and no session fields
        // are set before passport scanning opens.
        if (selfBagDropCore.demoMode) {
            Intent intent3 = new Intent(this, ScanPassportActivity.class);
            intent3.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent3);
            finish();
            return;
        }
        // The barcode format is compared by its enum name, so only QR codes are sent for pairing.
        String s = result.getBarcodeFormat().toString();  // Get the Barcode Format
        if ("QR_CODE".equals(s)) {
            sendPairingRequest(result.getText());
        } else {
            startScanner(); // Not a QR code, scan again
        }
    }

    ZXingScannerView zXingScannerView; // ZXingScannerView which exists in layout

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setCurrentActivity(this);
        updateLocale();
        setContentView(R.layout.activity_pairing);
        setupReturnButton();

        // Must be looked up before the permission check, because startScanner uses it immediately
        // when permission is already granted.
        zXingScannerView = (ZXingScannerView) findViewById(R.id.ZXingScannerView_QRCode); // Find the view

        // Check the camera permission
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // if the app does not have this permission, request the camera permission.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 100);
        } else {
            // if already have the permission, start scanner without hesitate.
            startScanner();
        }

        // The observers are tied to this activity's lifecycle, so replies arrive only while it is
        // active.
        PairingViewModelFactory factory = new PairingViewModelFactory(this);
        pairingViewModel = new ViewModelProvider(this, factory).get(PairingViewModel.class);
        pairingViewModel.getPairingResult().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String str) {
                // This is override method for result subscriber
                handlePairingResult(str);
            }
        });
        // A null value would throw when unboxed; only true leads to navigation.
        pairingViewModel.getPairingCompleted().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean stopCamera) {
                // This is override method for result subscriber
                if (stopCamera) {
                    navigateNext();
                }
            }
        });
        pairingViewModel.getErrorInfo().observe(this, new Observer<ErrorInfo>() {
            @Override
            public void onChanged(ErrorInfo str) {
                // This is override method for result subscriber
                showErrorDialog(str.getMessage(), str.getDetail(), str.getCode());
            }
        });

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases the camera whenever the screen leaves the foreground.
        zXingScannerView.stopCamera();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 100 matches the request made in onCreate. An empty result array, as when
        // the prompt is dismissed, counts as a denial.
        if (requestCode == 100 && grantResults.length > 0 && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
            startScanner(); // if permission is granted, go to startScanner function
        } else {
            // Without camera permission the screen shows a dialog with code -5001 and does not
            // start scanning.
            showErrorDialog(getBaseContext().getString(R.string.lbl_cm_use_device_with_cam), "Please use a mobile device with a camera supported", -5001);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts the camera after a pause. The result handler set earlier by startScanner stays
        // registered.
        zXingScannerView.startCamera();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Records this screen as the pairing view in the shared static field each time it becomes
        // visible.
        SelfBagDropCore.currentViewController = ViewControllerType.PAIRING_VIEW;
    }

    @Override
    protected void onStop() {
        super.onStop();
    }


}
