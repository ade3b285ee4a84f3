/*
 * Runs pairing without the camera. Two seconds after creation it sends a ScanQRCode request built
 * from the pairInfo already held in selfBagDropCore. sendPairingRequest stores a random reqId, and
 * handlePairingResult accepts a successful reply only when its reqId matches. It then copies the
 * session fields into the core and marks pairing completed. When the view model's completion
 * stream reports true, navigateNext sends the passenger to passport scanning or to security
 * consent. Failed pairing shows a dialog whose callback reopens the camera-based PairingActivity.
 */
package com.obvonia.ssbd.ui.PairingFlow;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.obvonia.ssbd.util.RandomStringGenerator;

import com.google.gson.Gson;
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

public class LoadingActivity extends SelfBagJobBaseActivity {

    /**
     * Empty between requests. It is cleared once a reply is accepted, so a duplicate reply with
     * the same reqId is ignored.
     */
    private String reqId = "";
    private PairingViewModel pairingViewModel;

    /**
     * Empty so the back key cannot interrupt pairing.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * If the belt is out of service, a dialog with code -5001 is shown and the screen stays open.
     */
    private void navigateNext() {
        if (!selfBagDropCore.beltStatus.isOutOfService()) {
            // bcbpList must hold at least one entry when no BCBP has been chosen yet.
            if (selfBagDropCore.selectedBcbp == null || selfBagDropCore.selectedBcbp.equals("")) {
                selfBagDropCore.selectedBcbp = selfBagDropCore.bcbpList.get(0); //pick the first bcbp
            }

            // The saved key is sessionId, a colon and the encoded currentBcbp. It is written
            // before leaving, so the next screen can rely on it.
            selfBagDropCore.saveSessionKey(selfBagDropCore.sessionId + ":" + TextEncoder.encode(selfBagDropCore.currentBcbp));

            // needPresentTD comes from the pairing reply. When true, a travel document scan comes
            // before security consent.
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
            // Accepts either a bare value or a URL whose query contains pairInfo. The value runs
            // up to the next ampersand, so a query of a=1&pairInfo=ABC&b=2 yields ABC, still
            // percent-encoded.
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
            // Builds a 23-character request id from SecureRandom over the given character set. It
            // is kept in reqId so the matching reply can be recognised.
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
            AppLogger.log("cannot send pairing request: " + ex2);
            showMessageDialog(getBaseContext().getString(R.string.err_pg_pairing_unsuccess));
        }
    }

    private void handlePairingResult(String str) {
        AppLogger.log("pairingFinish: " + str);
        try {
            Gson gson = new Gson();
            PairingResponse pairingResponse = gson.fromJson(str, PairingResponse.class);
            // A zero result code with null data does not match this branch; it falls through to
            // the final else and shows the unsuccessful-pairing dialog.
            if (pairingResponse.getResultCode() == 0 && pairingResponse.getData() != null) {
                // A successful reply for a different or already answered request is ignored
                // without any dialog.
                if (pairingResponse.getReqId().equals(reqId)) {
                    reqId = "";

                    selfBagDropCore.counter = pairingResponse.getData().getCounter();
                    selfBagDropCore.sessionId = pairingResponse.getData().getSessionId();
                    selfBagDropCore.expireTime = pairingResponse.getData().getExpireTime();
                    selfBagDropCore.localMode = pairingResponse.getData().getLocalMode();
                    selfBagDropCore.confirmedWeight = pairingResponse.getData().getConfirmedWeight();
                    // An empty MRZ stays empty, so the chip check refuses it. A null MRZ throws
                    // instead, and the outer catch shows the unsuccessful-pairing dialog after the
                    // earlier fields have already been written.
                    if (pairingResponse.getData().getMrz().isEmpty()) {
                        selfBagDropCore.mrz = "";
                    } else {
                        selfBagDropCore.mrz = pairingResponse.getData().getMrz();
                    }
                    selfBagDropCore.bagTagPrinted = pairingResponse.getData().getBagTagPrinted();
                    selfBagDropCore.needPresentTD = pairingResponse.getData().getNeedPresentTD();

                    // Navigation does not happen here; it waits for the view model's completion
                    // stream to deliver true.
                    selfBagDropCore.setPairingCompleted(true);
                }
            } else if (pairingResponse.getResultCode() == -3) {
                showErrorDialog(getBaseContext().getString(R.string.err_pg_sbd_unit_error), "Error from SBD unit", pairingResponse.getResultCode());
            } else if (pairingResponse.getResultCode() == -1103) {
                showErrorDialog(getBaseContext().getString(R.string.err_pg_sbd_face_error), "Error from face unit", pairingResponse.getResultCode());
            } else {
                showCallbackDialog(
                        getBaseContext().getString(R.string.err_pg_pairing_unsuccess),
                        new Callable() {
                            @Override
                            public Object call() {
                                // Retrying pairing hands over to the camera screen, which is
                                // brought forward if it already exists, and this screen closes.
                                Intent intent = new Intent(currentActivity, PairingActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                startActivity(intent);
                                finish();
                                return null;
                            }
                        });
            }
        } catch (Exception ex) {
            AppLogger.log("pairingFinish error: " + ex);
            showCallbackDialog(
                    getBaseContext().getString(R.string.err_pg_pairing_unsuccess),
                    new Callable() {
                        @Override
                        public Object call() {
                            Intent intent = new Intent(currentActivity, PairingActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                            startActivity(intent);
                            finish();
                            return null;
                        }
                    });
        }
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setCurrentActivity(this);
        updateLocale();
        setContentView(R.layout.activity_in_progress);
        showCloseButton();

        PairingViewModelFactory factory = new PairingViewModelFactory(this);
        pairingViewModel = new ViewModelProvider(this, factory).get(PairingViewModel.class);
        pairingViewModel.getPairingResult().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String str) {
                // This is override method for result subscriber
                handlePairingResult(str);
            }
        });
        // A null value would throw when unboxed; only true triggers navigation.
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

        // new Handler() with no arguments is bound to the main looper here, so the request is
        // built on the UI thread once the two-second delay ends.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                sendPairingRequest(selfBagDropCore.pairInfo);
            }
        }, 2000);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Uses the same screen marker as PairingActivity, so the core sees both as the pairing
        // view.
        SelfBagDropCore.currentViewController = ViewControllerType.PAIRING_VIEW;
    }

    @Override
    protected void onStop() {
        super.onStop();
    }


}
