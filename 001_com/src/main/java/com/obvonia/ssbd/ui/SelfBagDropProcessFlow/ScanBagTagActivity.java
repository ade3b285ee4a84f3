/*
 * Shows a camera scanner that reads bag tag barcodes and checks them one at a time against the tag
 * list held in selfBagDropCore.pendingTags. onCreate either asks for camera permission or starts
 * the scanner at once. It also wires the view model's error and session-status streams and plays a
 * Lottie animation loaded from an asset. Each decoded barcode reaches handleResult, which passes
 * it to verifyScannedTag. A match advances currentTagIndex, and when the last tag matches,
 * requestSessionStatus sends a GetSessionStatus request; its reply arrives through the view model
 * and returns the user to SelfBagDropProcessActivity. Mismatches are counted in retryCount against
 * the configured maximum.
 */
package com.obvonia.ssbd.ui.SelfBagDropProcessFlow;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.airbnb.lottie.LottieAnimationView;
import com.google.gson.Gson;
import com.google.zxing.Result;
import com.obvonia.ssbd.R;
import com.obvonia.ssbd.SelfBagDropCore;
import com.obvonia.ssbd.common.model.ErrorInfo;
import com.obvonia.ssbd.common.model.SessionStatusRequest;
import com.obvonia.ssbd.ui.SelfBagJobBaseActivity;

import java.security.SecureRandom;
import java.util.concurrent.Callable;

import com.obvonia.ssbd.util.AppLogger;
import com.obvonia.ssbd.util.ViewControllerType;
import com.obvonia.ssbd.util.ResourceStrings;
import com.obvonia.ssbd.util.RandomStringGenerator;
import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class ScanBagTagActivity extends SelfBagJobBaseActivity implements ZXingScannerView.ResultHandler {
    private ScanBagTagViewModel scanBagTagViewModel;
    private String reqId = "";
    ZXingScannerView zXingScannerView;
    /**
     * Counts scan attempts on this screen; onCreate sets it to 1, so the first mismatch is
     * compared as attempt 1 against the configured maximum scan retry.
     */
    private int retryCount = 0;
    /**
     * Index into selfBagDropCore.pendingTags of the tag expected next; onCreate sets it to 0, and
     * it only moves forward after a tag matches and its alert is acknowledged.
     */
    private int currentTagIndex = -1;
    private ScanBagTagActivity self;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        self = this;
        this.setCurrentActivity(this);
        resetTimer();
        setContentView(R.layout.activity_scan_bag_tag);

        setupCommonViews();

        final TextView lblHeader = findViewById(R.id.lblScanTag);
        lblHeader.setTypeface(schemeManager.getTypeface());
        lblHeader.setText(ResourceStrings.lbl_sb_scan_bag_top_tip);

        zXingScannerView = findViewById(R.id.ZXingScannerView_QRCode);

        // Request code 100 is matched in onRequestPermissionsResult, and the scanner's result
        // handler is only attached once the grant arrives.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 100);
        } else {
            startScanner();
        }

        scanBagTagViewModel = new ViewModelProvider(this, new ScanBagTagViewModelFactory(this)).get(ScanBagTagViewModel.class);

        scanBagTagViewModel.getErrorInfo().observe(this, new Observer<ErrorInfo>() {
            @Override
            public void onChanged(ErrorInfo errorInfo) {
                showError(errorInfo.getMessage(), errorInfo.getDetail(), errorInfo.getCode());
            }
        });

        // Any session-status reply ends the scan step; the message content is not inspected,
        // because returnToProcess only hides the loader and navigates.
        scanBagTagViewModel.getSessionStatusResponse().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String message) {
                returnToProcess(message);
            }
        });

        // Initial state: the first pending tag is expected and this is attempt 1.
        reqId = "";
        retryCount = 1;
        currentTagIndex = 0;
        LottieAnimationView scanBagTagAnimation = findViewById(R.id.la_scan_bag_tag);
        // The animation JSON is loaded through the core, and the view update is posted to the UI
        // thread; any failure to parse or play it is ignored, so the scanner stays usable.
        selfBagDropCore.loadJsonAsset(
                "scan_bag_tag.json",
                jsonStr -> {
                    runOnUiThread(() -> {
                        try {
                            scanBagTagAnimation.setAnimationFromJson(jsonStr, "scan_bag_tag.json");
                            scanBagTagAnimation.playAnimation();
                        } catch (Exception ignored) {
                        }
                    });
                }
        );
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 100) {
            // Only the first entry is read because a single permission was requested.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startScanner();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // back btn not allowed
    }

    @Override
    public void onStart() {
        super.onStart();
        SelfBagDropCore.currentViewController = ViewControllerType.SCAN_BAG_TAG_VIEW;
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The camera is started on every resume and stopped on pause, so returning to this screen
        // reopens it.
        zXingScannerView.startCamera();
    }

    @Override
    public void onPause() {
        super.onPause();
        zXingScannerView.stopCamera();
    }

    @Override
    public void handleResult(Result rawResult) {
        // In demo mode any scanned code skips verification and goes straight back to the process
        // screen.
        if (selfBagDropCore.demoMode) {
            Intent intent = new Intent(this, SelfBagDropProcessActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
            finish();
            return;
        }

        AppLogger.log(rawResult.getText());
        verifyScannedTag(rawResult.getText());
    }

    /**
     * Every alert callback in verifyScannedTag calls this again, re-attaching the handler and
     * restarting the camera before the next scan.
     */
    private void startScanner() {
        zXingScannerView.setResultHandler(this);
        zXingScannerView.startCamera();
    }

    private void verifyScannedTag(String scannedTag) {
        try {
            // Outside terminal T2 a bag weight above zero is required before any tag is checked;
            // otherwise error -5004 is shown.
            if (!selfBagDropCore.currentTerminal.equals("T2") && selfBagDropCore.currentWeight <= 0) {
                showError(ResourceStrings.err_cm_weight_diff, "Weight different in get bag tag", -5004);
                return;
            }

            // A tag matches when it equals the expected pending tag's value, or, in local mode,
            // when it is any 10-character code; because && binds tighter than ||, the length test
            // only applies with localMode. An out-of-range index or a null list throws and is
            // handled by the catch below.
            if (selfBagDropCore.pendingTags.get(currentTagIndex).getValue().equals(scannedTag) ||
                    selfBagDropCore.localMode && scannedTag.length() == 10) {
                // Example: with two pending tags, Bag then Heavy, a match at index 0 shows "Bag is
                // scanned" and moves to index 1; a match at index 1 makes size 2 equal 1 + 1, so
                // the session status is requested.
                if (selfBagDropCore.pendingTags.size() == currentTagIndex + 1) {
                    showLoading();
                    requestSessionStatus();
                } else {
                    showAlert(selfBagDropCore.pendingTags.get(currentTagIndex).getType() + " is scanned", new Callable<Void>() {
                        @Override
                        public Void call() throws Exception {
                            currentTagIndex += 1;
                            startScanner();
                            return null;
                        }
                    });
                }
                return;
            }

            // Example: with a configured maximum of 3, attempts 1 and 2 show the retry alert and
            // bump retryCount, and a third mismatch shows the final error -5006 without restarting
            // the scanner. A non-numeric setting makes parseInt throw into the catch.
            if (retryCount == Integer.parseInt(selfBagDropCore.configDict.getMaxScanRetry())) {
                showError(ResourceStrings.err_sb_scan_bag_tag_not_match, "Baggage tag reconciliation failure. Please approach airline staff for assistance.", -5006);
            } else {
                showAlert(ResourceStrings.err_sb_scan_bag_tag_not_match_retry, new Callable<Void>() {
                    @Override
                    public Void call() {
                        startScanner();
                        return null;
                    }
                });
                retryCount += 1;
            }
        } catch (Exception e) {
            AppLogger.log("Error in processing scanned bag tag: " + e);
            showAlert(ResourceStrings.err_sb_scan_bag_tag_not_match_retry, new Callable<Void>() {
                @Override
                public Void call() {
                    startScanner();
                    return null;
                }
            });
            retryCount += 1;
        }
    }

    /**
     * Builds a GetSessionStatus request with a fresh 23-character random request ID, serialises it
     * with Gson and sends it through selfBagDropCore. The ID is not stored, so the reply is not
     * matched against it here.
     */
    public final void requestSessionStatus() {
        try {
            Gson gson = new Gson();
            RandomStringGenerator rsg = new RandomStringGenerator(23, new SecureRandom(), "0123456789ACEFGHJKLMNPQRUVWXYabcdefhijkprstuvwx");
            String requestId = rsg.nextString();
            SessionStatusRequest ssr = new SessionStatusRequest();
            ssr.setCommand("GetSessionStatus");
            ssr.setSessionId(selfBagDropCore.sessionId);
            ssr.setCounter(selfBagDropCore.counter);
            ssr.setRequestId(requestId);
            String ssrString = gson.toJson(ssr);
            selfBagDropCore.sendJsonRequest(ssrString, -1, 5);
        } catch (Exception e) {
            AppLogger.log("Error in constructing get session status req: " + e);
        }
    }

    /**
     * The message argument is unused; FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing process
     * activity to the front instead of stacking a new one, and this screen is finished.
     */
    public final void returnToProcess(String message) {
        hideLoading();
        Intent intent = new Intent(this, SelfBagDropProcessActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
        finish();
    }
}
