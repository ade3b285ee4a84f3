/*
 * Shows the passport-scan step of the bag drop flow. On creation it requests the passenger's
 * flight information and checks that departure falls inside the configured bag drop window.
 * Pressing start opens a scan sheet and enables NFC foreground dispatch for IsoDep tags. A tapped
 * chip arrives in onNewIntent, where the MRZ stored on selfBagDropCore is turned into a BAC key,
 * and PassportReadTask opens the chip in the background. Success moves on to the security consent
 * screen; failure shows a retry sheet until the configured maximum. View model streams deliver
 * flight, verify, pairing and error results, and reqId ties pairing and verify replies to the
 * latest request.
 */
package com.obvonia.ssbd.ui.PairingFlow;

import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.obvonia.ssbd.R;
import com.obvonia.ssbd.SelfBagDropCore;
import com.obvonia.ssbd.common.model.FlightInfo;
import com.obvonia.ssbd.common.model.PairingResponse;
import com.obvonia.ssbd.common.model.VerifyPassportResponse;
import com.obvonia.ssbd.common.model.FlightInfoRequest;
import com.obvonia.ssbd.common.model.FlightInfoResponse;
import com.obvonia.ssbd.common.model.MrzFields;
import com.obvonia.ssbd.common.model.PassengerInfo;
import com.obvonia.ssbd.ui.SelfBagDropProcessFlow.SecurityConsentActivity;
import com.obvonia.ssbd.ui.SelfBagJobBaseActivity;

import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.Callable;

import com.obvonia.ssbd.util.AppLogger;
import com.obvonia.ssbd.util.TextEncoder;
import com.obvonia.ssbd.util.ViewControllerType;
import com.obvonia.ssbd.util.RandomStringGenerator;
import com.obvonia.ssbd.util.MrzParser;

import net.sf.scuba.smartcards.CardService;
import net.sf.scuba.smartcards.CardServiceException;

import org.jmrtd.BACKey;
import org.jmrtd.BACKeySpec;
import org.jmrtd.PassportService;

/**
 * Relies on the base class for selfBagDropCore, currentActivity, updateLocale and the dialog
 * helpers used throughout, none of which are declared here.
 */
public class ScanPassportActivity extends SelfBagJobBaseActivity {
    // Variable
    private ScanPassportActivity self;
    /**
     * Supplies the LiveData streams observed in onCreate; each stream carries a raw JSON string
     * that the matching handler parses with Gson.
     */
    private PairingViewModel2 scanPassportViewModel;
    LottieAnimationView lottieView;
    /**
     * Null when the device has no NFC hardware; onCreate then quits, and every later use checks
     * for null first.
     */
    private NfcAdapter adapter;
    /**
     * Built in onCreate when NFC is on, or later in onResume; delivers tags back to this same
     * activity through onNewIntent.
     */
    private PendingIntent pendingIntent;
    /**
     * Restricts foreground dispatch to tags offering IsoDep, the only technology onNewIntent
     * accepts.
     */
    private String[][] filter;
    /**
     * Id of the latest flight-info request; pairing and verify replies are acted on only when they
     * carry this id, and a handled reply resets it to empty.
     */
    private String reqId = "";
    /**
     * Number of flight-info retries so far, compared against FlightInfoMaxRetry in
     * onFlightInfoResult.
     */
    private int retryCount = 0;
    /**
     * Number of failed chip reads, compared against PassportScanMaxRetry in onPostExecute and in
     * the fail sheet's dismiss listener.
     */
    private int scanPassportRetryCount = 0;
    /**
     * Cleared when valid flight info arrives and set again by the start button or the sheet's
     * cancel link; while false, onResume leaves dispatch off and showScanDialog opens nothing.
     */
    private boolean showDialogFlag = true;

    //Layout
    private ConstraintLayout layoutView;

    //Dialog
    private BottomSheetDialog scanPassportDialog;
    private BottomSheetDialog scanPassportFailDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        self = this;
        // Registers this activity with the base class; the NFC settings Callable below starts its
        // intent through currentActivity.
        setCurrentActivity(this);

        //Update Locale
        updateLocale();

        setContentView(R.layout.activity_scan_passport);
        showCloseButton();

        //Setup UI
        lottieView = (LottieAnimationView) findViewById(R.id.img_scan_passport);
        // Picks the animation by selfBagDropCore.lang: CHT and CHS map to their own raw files, and
        // any other value keeps the English default.
        int resourceId = R.raw.en_andoird_hktravel_faster;
        if (selfBagDropCore.lang.equals("CHT")) {
            resourceId = R.raw.tc_andoird_hktravel_faster;
        } else if (selfBagDropCore.lang.equals("CHS")) {
            resourceId = R.raw.sc_andoird_hktravel_faster;
        }
        lottieView.setAnimation(resourceId);

        layoutView = (ConstraintLayout) findViewById(R.id.layout);
        //Button - start
        View btnStart = findViewById(R.id.btnStart);
        btnStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Forces the sheet to open even after onFlightInfoResult has cleared the flag.
                showDialogFlag = true;
                showScanDialog();
                // Enables the IsoDep filter so the next tapped passport is routed to onNewIntent;
                // with NFC off nothing is enabled and the sheet shows without reading.
                if (adapter != null && adapter.isEnabled()) {
                    adapter.enableForegroundDispatch(currentActivity, pendingIntent, null, filter);
                }
                // In local mode no chip read is needed: after 5000 ms, with the 2000 ms ticks
                // ignored, the screen moves to security consent just as a successful read would,
                // while NFC dispatch stays enabled meanwhile.
                if (selfBagDropCore.localMode) {
                    new CountDownTimer(5000, 2000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                        }

                        @Override
                        public void onFinish() {
                            // Clears the last sent request string and reapplies the locale before
                            // leaving, the same steps as the success path of PassportReadTask.
                            selfBagDropCore.lastSendJsonReqStr = "";
                            updateLocale();

                            Intent intent = new Intent(ScanPassportActivity.this, SecurityConsentActivity.class);
                            // REORDER_TO_FRONT brings an existing security consent instance
                            // forward instead of stacking a new one.
                            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                            startActivity(intent);
                            finish();
                        }
                    }.start();
                }
            }
        });

        //Subscribe to view model
        scanPassportViewModel = new ViewModelProvider(
                this,
                new PairingViewModelFactory2(this)
        ).get(PairingViewModel2.class);

        //Handle verify response JSON
        scanPassportViewModel.getVerifyPassportResult().observe(this, this::onVerifyPassportResult);

        //Deal with request passenger flight infomation response
        scanPassportViewModel.getFlightInfoResult().observe(this, this::onFlightInfoResult);
        //Show error dialog
        scanPassportViewModel.getErrorMessage().observe(this, error -> {
            // Any error the view model reports ends the flow through the base class quit dialog
            // with its message, log text and code.
            showErrorDialogAndQuit(error.getMessage(), error.getLogMessage(), error.getErrorCode());
        });

        //Deal with pairing result
        scanPassportViewModel.getPairingResult().observe(this, this::onPairingResult);

        // Pairing is submitted only when the stream emits true; false is ignored.
        scanPassportViewModel.getReadyToPair().observe(this, b -> {
            if (b) {
                submitSelectedBcbp();
            }
        });

        // Counters start from zero for each new instance of the screen.
        retryCount = 0;
        scanPassportRetryCount = 0;
        adapter = NfcAdapter.getDefaultAdapter(this);
        if (adapter != null) {
            if (!adapter.isEnabled()) {
                // NFC is present but off: the passenger is offered the NFC settings screen, and
                // pendingIntent stays null here until onResume builds it.
                showConfirmCancelDialog(getResources().getString(R.string.lbl_sp_scan_passport_nfc_title),
                        getResources().getString(R.string.btn_cm_confirm_ok),
                        getResources().getString(R.string.btn_cm_confirm_cancel), new Callable<Void>() {
                            @Override
                            public Void call() throws Exception {
                                Intent intent = new Intent(Settings.ACTION_NFC_SETTINGS);
                                currentActivity.startActivity(intent);
                                return null;
                            }
                        });
            } else {
                Intent intent = new Intent(this, getClass());
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                // FLAG_MUTABLE lets the system add the tag extras; SINGLE_TOP on this same class
                // makes the delivery arrive through onNewIntent on this instance rather than a new
                // one.
                pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_MUTABLE);
                filter = new String[][]{new String[]{IsoDep.class.getName()}};
            }
        } else {
            // Without NFC hardware the chip cannot be read, so the flow quits with code -5001.
            showErrorDialogAndQuit(getResources().getString(R.string.err_sp_not_support_nfc_fail), "The device does not support nfc function", -5001);
        }

        //Call for get passenegr Flight Information
        requestFlightInfo();
    }

    /**
     * Left empty so the back key cannot leave this screen.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * Both limits come from config strings parsed on each call; a non-numeric value throws
     * NumberFormatException, which onFlightInfoResult catches as a flight-info failure.
     */
    private int getGateTimingStatus(int mins) {
        //return status
        //0 normal
        //1 ~ more than the bag drop open minutes
        //2 ~ less than the bag drop close minutes
        int result = 0;
        // With open 180 and close 45: 200 gives 1, 30 gives 2, 90 gives 0; values equal to either
        // limit count as inside the window and give 0.
        if (mins > Integer.parseInt(selfBagDropCore.configDict.getBagDropOpenMinutes())
                || mins < Integer.parseInt(selfBagDropCore.configDict.getBagDropCloseMinutes())) {

            if (mins > Integer.parseInt(selfBagDropCore.configDict.getBagDropOpenMinutes())) {
                result = 1;
            } else if (mins < Integer.parseInt(selfBagDropCore.configDict.getBagDropCloseMinutes())) {
                result = 2;
            }
        }

        return result;
    }

    /**
     * Request flight information
     */
    private void requestFlightInfo() {
        // Builds a GetPassengerInfo request from the session id, counter and current BCBP,
        // serialises it with Gson and passes it to sendJsonRequest with -1 and 20. Any exception
        // is only logged; no dialog is shown here.
        try {
            Gson gson = new Gson();
            // reqId is regenerated on every call, retries included, so only replies carrying the
            // newest id pass the checks in onPairingResult and onVerifyPassportResult. The
            // generator gets length 23, a SecureRandom and a character set.
            reqId = new RandomStringGenerator(23, new SecureRandom(),
                    "0123456789ACEFGHJKLMNPQRUVWXYabcdefhijkprstuvwx").nextString();
            FlightInfoRequest myReq = new FlightInfoRequest();
            myReq.setAction("GetPassengerInfo");
            myReq.setSessionId(selfBagDropCore.sessionId);
            myReq.setCounter(selfBagDropCore.counter);
            myReq.setBcbp(selfBagDropCore.currentBcbp);
            myReq.setReqId(reqId);

            String jsonReq = gson.toJson(myReq);
            selfBagDropCore.sendJsonRequest(jsonReq, -1, 20);

        } catch (Exception ex01) {
            AppLogger.log("cannot construct flight information req json: " + ex01);
        }
    }

    /**
     * A zero result with a body and a matching reqId copies the session, counter, expiry, local
     * mode, confirmed weight, MRZ, bag tag and document flags onto selfBagDropCore. A success with
     * another reqId is silently ignored. Codes -3 and -1103 quit with their own messages; any
     * other code, or zero without a body, shows a dismiss-only dialog. A parse failure quits with
     * -1.
     */
    private void onPairingResult(String jsonStr) {
        try {
            Gson gson = new Gson();
            PairingResponse pairingRsp = gson.fromJson(jsonStr, PairingResponse.class);

            if (pairingRsp.getResultCode() == 0 && pairingRsp.getBody() != null) {
                if (reqId.equals(pairingRsp.getReqId())) {
                    reqId = "";
                    selfBagDropCore.counter = pairingRsp.getBody().getCounter();
                    selfBagDropCore.sessionId = pairingRsp.getBody().getSessionId();
                    selfBagDropCore.expireTime = pairingRsp.getBody().getExpireTime();
                    selfBagDropCore.localMode = pairingRsp.getBody().getLocalMode();
                    selfBagDropCore.confirmedWeight = pairingRsp.getBody().getConfirmedWeight();

                    //Keep an empty MRZ empty; the chip check then refuses it (MrzParser)
                    if (pairingRsp.getBody().getMrz().isEmpty()) {
                        selfBagDropCore.mrz = "";
                    } else {
                        selfBagDropCore.mrz = pairingRsp.getBody().getMrz();
                    }

                    selfBagDropCore.bagTagPrinted = pairingRsp.getBody().getBagTagPrinted();

                    selfBagDropCore.needPresentTD = pairingRsp.getBody().getNeedPresentTD();
                    // Marked complete only after every field has been stored.
                    selfBagDropCore.setRequestCompleted(true);
                }
            } else if (pairingRsp.getResultCode() == -3) {
                //Error from SBD unit
                showErrorDialogAndQuit(getBaseContext().getString(R.string.err_pg_sbd_unit_error), "Error from SBD unit", pairingRsp.getResultCode());
            } else if (pairingRsp.getResultCode() == -1103) {
                //Error from face unit
                showErrorDialogAndQuit(getBaseContext().getString(R.string.err_pg_sbd_face_error), "Error from face unit", pairingRsp.getResultCode());
            } else {
                //Pairing fail
                showCallbackDialog(getBaseContext().getString(R.string.err_pg_pairing_unsuccess), new Callable() {
                    @Override
                    public Object call() {
                        return null;
                    }
                });
            }
        } catch (Exception ex01) {
            AppLogger.log("cannot parse pairing response json: " + ex01);
            showErrorDialogAndQuit(getBaseContext().getString(R.string.err_pg_pairing_unsuccess), "Error in parsing pairing response", -1);
        }
    }

    /**
     * Replaces any open scan or fail sheet with a fail sheet naming the passenger from the parsed
     * BCBP as FIRST/LAST. A missing part becomes empty, so a null first name with last name LEE
     * gives "/LEE"; an exception while reading the names leaves paxName empty.
     */
    private void showScanFailDialog() {
        AppCompatDialog scanDialog = scanPassportDialog;
        if (scanDialog != null) {
            scanPassportDialog.dismiss();
        }
        AppCompatDialog failDialog = scanPassportFailDialog;
        if (failDialog != null) {
            scanPassportFailDialog.dismiss();
        }
        scanPassportFailDialog = new BottomSheetDialog(this);
        scanPassportFailDialog.setContentView(R.layout.dialog_fail_scan_passport);
        //Create text append by bcbp first and last name
        String paxName = "";
        try {
            String firstname, lastname = "";
            if (selfBagDropCore.currentParsedBcbp.getFirstName() != null) {
                firstname = selfBagDropCore.currentParsedBcbp.getFirstName();
            } else {
                firstname = "";
            }

            if (selfBagDropCore.currentParsedBcbp.getLastName() != null) {
                lastname = selfBagDropCore.currentParsedBcbp.getLastName();
            } else {
                lastname = "";
            }

            paxName = firstname + "/" + lastname;
        } catch (Exception ex01) {
            ex01.printStackTrace();
        }
        TextView lblDescription = (TextView) (scanPassportFailDialog.findViewById(R.id.lblDescription));
        // The name replaces the %%NAME%% marker in the localised message.
        lblDescription.setText(getBaseContext().getString(R.string.err_sp_td_not_match).replaceAll("%%NAME%%", paxName));
        scanPassportFailDialog.show();

        // Attached after show; by the time the sheet is dismissed onPostExecute has already raised
        // the count. Reaching PassportScanMaxRetry quits with -5005, otherwise dispatch is
        // re-enabled so another tap reaches onNewIntent.
        scanPassportFailDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                //Quit if retry too many
                if (scanPassportRetryCount >= Integer.parseInt(selfBagDropCore.configDict.getPassportScanMaxRetry())) {
                    showErrorDialogAndQuit(getBaseContext().getString(R.string.err_sp_scan_passport_fail),
                            "Fail to verify the travel document", -5005);
                } else {
                    if (adapter != null) {
                        adapter.enableForegroundDispatch(self, pendingIntent, null, filter);
                    }
                }
            }
        });
    }

    /**
     * Dismisses either open sheet first so only one bottom sheet is visible, then opens the scan
     * sheet only while showDialogFlag is set. Cancel only dismisses the sheet and leaves NFC
     * dispatch as it was, so a later tap is still read.
     */
    private void showScanDialog() {
        AppCompatDialog scanDialog = scanPassportDialog;
        if (scanDialog != null) {
            scanPassportDialog.dismiss();
        }
        AppCompatDialog failDialog = scanPassportFailDialog;
        if (failDialog != null) {
            scanPassportFailDialog.dismiss();
        }

        if (showDialogFlag) {
            scanPassportDialog = new BottomSheetDialog(this);
            scanPassportDialog.setContentView(R.layout.dialog_scan_passport);
            scanPassportDialog.findViewById(R.id.lblCancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (scanPassportDialog != null) {
                        scanPassportDialog.dismiss();
                        showDialogFlag = true;
                    }
                }
            });

            scanPassportDialog.show();
        }
    }

    /**
     * Gson returns null for empty input, which is handled as a failed lookup and retried. A
     * non-null body decides the bag drop window from its first flight; inside the window it stores
     * the passenger and flight and fills the header labels, otherwise it quits with a too-early or
     * too-late message.
     */
    public void onFlightInfoResult(String jsonStr) {
        try {
            Gson gson = new Gson();
            FlightInfoResponse.FlightInfoBody flightInfoRspBody = gson.fromJson(jsonStr, FlightInfoResponse.FlightInfoBody.class);

            if (flightInfoRspBody != null) {
                reqId = "";
                //Check if flight is open for bag drop or not
                int mins = flightInfoRspBody.getFlights().get(0).getMinutesToDeparture();
                int bagDropStatus = getGateTimingStatus(mins);

                if (bagDropStatus == 0) {
                    selfBagDropCore.pax = new PassengerInfo(flightInfoRspBody.getSurname(), flightInfoRspBody.getMiddleName(), flightInfoRspBody.getGivenName());
                    selfBagDropCore.flightInfo = new FlightInfo(flightInfoRspBody.getFlights().get(0).getArrivalAirport(),
                            flightInfoRspBody.getFlights().get(0).getAirlineCode(),
                            flightInfoRspBody.getFlights().get(0).getDepartureTime(),
                            flightInfoRspBody.getFlights().get(0).getArrivalTime(),
                            flightInfoRspBody.getFlights().get(0).getDepartureAirport(),
                            flightInfoRspBody.getDepartureDate(),
                            flightInfoRspBody.getFlightNumber(),
                            flightInfoRspBody.getFlights().get(0).getMinutesToDeparture(),
                            flightInfoRspBody.getFlights().get(0).getBoardingGate(),
                            flightInfoRspBody.getFlights().get(0).getBoardingTime(),
                            flightInfoRspBody.getSeatNumber(),
                            flightInfoRspBody.getBookingReference());

                    // Stops further scan sheets and onResume dispatch until the start button is
                    // pressed, and clears the last request string.
                    showDialogFlag = false;
                    selfBagDropCore.lastSendJsonReqStr = "";
                    updateLocale();

                    try {
                        //Update basic passenger and flight information
                        String paxName = selfBagDropCore.pax.getGivenName() + " ";
                        if (selfBagDropCore.pax.getMiddleName() != null && !selfBagDropCore.pax.getMiddleName().equals("")) {
                            paxName = paxName + selfBagDropCore.pax.getMiddleName() + " ";
                        }
                        paxName = paxName + selfBagDropCore.pax.getSurname();

                        TextView lblPaxName = (TextView) findViewById(R.id.txtPassengerName);
                        lblPaxName.setText(paxName.toUpperCase());

                        TextView lblFlightID = (TextView) findViewById(R.id.txtFlightID);
                        lblFlightID.setText(selfBagDropCore.flightInfo.getFlightId());

                        String depDate = "";

                        TextView lblFrmAirportCode = (TextView) findViewById(R.id.txtAirportCodeFrom);
                        lblFrmAirportCode.setText(selfBagDropCore.flightInfo.getDepartureAirport());

                        TextView lblToAirportCode = (TextView) findViewById(R.id.txtAirportCodeTo);
                        lblToAirportCode.setText(selfBagDropCore.flightInfo.getArrivalAirport());

                        try {
                            // Reformats a yyyy-MM-dd departure date as d MMM yyyy in the default
                            // locale; an unparsable date only prints a stack trace and leaves the
                            // label empty.
                            SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                            Date date = originalFormat.parse(selfBagDropCore.flightInfo.getDepartureDate());
                            SimpleDateFormat targetFormat = new SimpleDateFormat("d MMM yyyy", Locale.getDefault());
                            depDate = targetFormat.format(date);
                        } catch (ParseException parseException) {
                            parseException.printStackTrace();
                        }
                        TextView lblFlightDateTime = (TextView) findViewById(R.id.txtDepTime);
                        lblFlightDateTime.setText(depDate);
                    } catch (Exception ex01) {
                        // A failure while filling labels only prints a line; the stored pax and
                        // flight info stay in place.
                        System.out.println("Error in update flight information");
                    }
                } else if (bagDropStatus == 1) {
                    //Flight not open for bag drop
                    showErrorDialogAndQuit(getBaseContext().getString(R.string.err_sp_flight_not_yet_start), "bag drop before gate open", -1);
                } else if (bagDropStatus == 2) {
                    //Bag Drop is closed
                    showErrorDialogAndQuit(getBaseContext().getString(R.string.err_sp_flight_bag_drop_closed), "bag drop after gate open", -1);
                }
            } else {
                //Fail to get flight information
                //Try again if it's still within max retry count.
                if (retryCount < Integer.parseInt(selfBagDropCore.configDict.getFlightInfoMaxRetry())) {
                    // With FlightInfoMaxRetry of 2, the first two null replies each send a new
                    // request and the third quits. The previous request is marked complete before
                    // the next is sent.
                    retryCount++;
                    selfBagDropCore.setRequestCompleted(true);

                    requestFlightInfo();
                } else {
                    //Show error dialog if fail to get flight information
                    showErrorDialogAndQuit(getBaseContext().getString(R.string.err_sp_get_flight_info_fail), "Error in getting flight info", -1);
                }
            }
        } catch (Exception ex01) {
            AppLogger.log("cannot parse get flight information response json: " + ex01);
            showErrorDialogAndQuit(getBaseContext().getString(R.string.err_sp_get_flight_info_fail), "Error in getting flight info", -1);
        }
    }

    /**
     * A zero result whose reqId matches moves to security consent; a zero result with another id
     * is ignored, and any non-zero code quits with -5001. Parse errors, a missing reqId among
     * them, are only logged.
     */
    public void onVerifyPassportResult(String jsonStr) {
        try {
            Gson gson = new Gson();
            VerifyPassportResponse verifyPassportRsp = gson.fromJson(jsonStr, VerifyPassportResponse.class);
            if (verifyPassportRsp.getResultCode() == 0) {
                if (verifyPassportRsp.getReqId().equals(reqId)) {
                    reqId = "";
                    selfBagDropCore.setRequestCompleted(true);

                    //Move to security consent page
                    Intent intent = new Intent(ScanPassportActivity.this, SecurityConsentActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                    finish();
                }
            } else {
                showErrorDialogAndQuit(getBaseContext().getString(R.string.err_sp_verify_passport_fail),
                        "There is an error occur in connecting server. Please approach airline for assistance", -5001);
            }
        } catch (Exception ex01) {
            AppLogger.log("cannot parse verify passport response json: " + ex01);
        }
    }

    /**
     * Runs the chip session off the main thread and reports the outcome as an Exception, null
     * meaning success; only onPostExecute touches the UI.
     */
    private class PassportReadTask extends AsyncTask<Void, Void, Exception> {
        private IsoDep isoDep;
        private BACKeySpec bacKey;

        private PassportReadTask(IsoDep isoDep, BACKeySpec bacKey) {
            this.isoDep = isoDep;
            this.bacKey = bacKey;
        }

        @Override
        protected Exception doInBackground(Void... unsued) {
            // The finally block closes the card service on every return path, the early error
            // returns included.
            CardService cardService = null;
            PassportService service;
            try {
                try {
                    cardService = CardService.getInstance(isoDep);
                    cardService.open();
                    // Opens the card, wraps it in a jmrtd PassportService with sizes 256 and 223,
                    // and selects the passport applet; any failure is returned so onPostExecute
                    // shows the fail sheet.
                    service = new PassportService(cardService, 256, 223, false, false);
                    service.open();
                    service.sendSelectApplet(false);
                } catch (CardServiceException cse) {
                    return cse;
                } catch (Exception e) {
                    return e;
                }

                try {
                    // Opening file 257 is tried first without authentication; if that throws, BAC
                    // runs with the key built from the MRZ. Either success returns null, and BAC
                    // is skipped when the first call succeeds.
                    service.getInputStream((short) 257, 223);
                } catch (Exception e) {
                    try {
                        service.doBAC(bacKey);
                    } catch (CardServiceException cse) {
                        return cse;
                    } catch (Exception e2) {
                        return e2;
                    }
                }
                return null;
            } finally {
                if (cardService != null) {
                    cardService.close();
                }
            }
        }

        @Override
        protected void onPostExecute(Exception result) {
            // When started for a result, it returns RESULT_OK to the caller and finishes;
            // otherwise it proceeds to security consent like the local-mode path.
            if (result == null) {
                //Confirm passport information, move to next Activity
                if (getCallingActivity() != null) {
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    selfBagDropCore.lastSendJsonReqStr = "";
                    updateLocale();
                    Intent intent = new Intent(ScanPassportActivity.this, SecurityConsentActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                    finish();
                }
            } else {
                showScanFailDialog();
                // The sheet is shown before the count changes. With a maximum of 3, the first two
                // failures raise the count to 1 and 2 and dismissing re-enables dispatch; the
                // third raises it to 3, so the dismiss listener quits with -5005.
                if (scanPassportRetryCount >= Integer.parseInt(selfBagDropCore.configDict.getPassportScanMaxRetry())) {
                    showErrorDialogAndQuit(getBaseContext().getString(R.string.err_sp_scan_passport_fail),
                            "Error in reading passport information", -1);
                } else {
                    //NFC record count += 1
                    scanPassportRetryCount = scanPassportRetryCount + 1;
                }
            }
        }
    }

    /**
     * Runs when readyToPair emits true. If the belt is idle, a missing or empty selectedBcbp
     * defaults to the first entry of bcbpList, and get(0) throws when that list is empty. The
     * pairing payload is the session id, a colon and the encoded currentBcbp; a busy belt quits
     * with the SBD unit error.
     */
    private void submitSelectedBcbp() {
        //Check if SBD unit is busy or not
        if (!selfBagDropCore.beltStatus.isBusy()) {

            if (selfBagDropCore.selectedBcbp == null || selfBagDropCore.selectedBcbp.equals("")) {
                //Default to the first BCBP in the list
                selfBagDropCore.selectedBcbp = selfBagDropCore.bcbpList.get(0);
            }

            //Encode selfBagDropCore.currentBcbp and send it together with sessionId
            selfBagDropCore.sendPairingRequest(selfBagDropCore.sessionId + ":" + TextEncoder.encode(selfBagDropCore.currentBcbp));

        } else {
            //Error from SBD unit
            showErrorDialogAndQuit(getBaseContext().getString(R.string.err_pg_sbd_unit_error), "Error from SBD unit", -1);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Handles tags delivered by foreground dispatch; only ACTION_TECH_DISCOVERED with a tag
        // listing IsoDep goes further.
        super.onNewIntent(intent);

        String action = intent.getAction();

        //Check for the match intent
        if (NfcAdapter.ACTION_TECH_DISCOVERED.equals(action)) {
            Tag tagFromIntent = intent.getExtras().getParcelable(NfcAdapter.EXTRA_TAG);
            if (Arrays.asList(tagFromIntent.getTechList()).contains(IsoDep.class.getName())) {
                IsoDep isoDep = IsoDep.get(tagFromIntent);

                MrzFields mrzFields = null;
                try {
                    // The MRZ stored by onPairingResult supplies the document number, birth date
                    // and expiry date for the BAC key; a parse failure quits with -5001.
                    mrzFields = MrzParser.parse(selfBagDropCore.mrz);
                } catch (Exception e) {
                    showErrorDialogAndQuit("mrz message format error", "mrz message format error", -5001);
                    return;
                }

                String passportNumber = mrzFields.getDocumentNumber();
                String smsDob = mrzFields.getDateOfBirth();
                String smsDoe = mrzFields.getDateOfExpiry();

                if (passportNumber != null && !passportNumber.isEmpty() &&
                        smsDoe != null && !smsDoe.isEmpty() &&
                        smsDob != null && !smsDob.isEmpty()) {
                    try {
                        // A failure to build the key shows the fail sheet without starting a read
                        // and without raising the retry count.
                        BACKeySpec bacKey = new BACKey(passportNumber, smsDob, smsDoe);
                        new PassportReadTask(isoDep, bacKey).execute();
                    } catch (Exception e) {
                        AppLogger.log(e.toString());
                        showScanFailDialog();
                    }
                } else {
                    // Missing MRZ fields leave the screen waiting: no dialog is shown and the
                    // retry count is unchanged.
                    AppLogger.log("Please input info");
                }
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Android requires foreground dispatch to be disabled before the activity leaves the
        // foreground, pairing with the enable in onResume.
        if (adapter != null) {
            adapter.disableForegroundDispatch(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Builds the pending intent and filter when onCreate skipped them because NFC was off, for
        // example after the passenger turned it on in settings.
        if (pendingIntent == null) {
            Intent intent = new Intent(this, getClass());
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_MUTABLE);
            filter = new String[][]{new String[]{IsoDep.class.getName()}};
        }

        // On return, dispatch is re-enabled only while scanning is still expected.
        if (showDialogFlag) {
            if (adapter != null && adapter.isEnabled()) {
                adapter.enableForegroundDispatch(this, pendingIntent, null, filter);
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Publishes this screen as the current view controller through a static field on
        // SelfBagDropCore.
        SelfBagDropCore.currentViewController = ViewControllerType.SCAN_PASSPORT_VIEW;
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Dismisses any sheet still showing so it is not left attached to a destroyed window.
        super.onDestroy();

        //Destroy dialog when screen is destroy
        AppCompatDialog dialog = scanPassportDialog;
        if (dialog != null && dialog.isShowing()) {
            scanPassportDialog.dismiss();
        }
        AppCompatDialog failDialog = scanPassportFailDialog;
        if (failDialog != null && failDialog.isShowing()) {
            scanPassportFailDialog.dismiss();
        }
    }
}
