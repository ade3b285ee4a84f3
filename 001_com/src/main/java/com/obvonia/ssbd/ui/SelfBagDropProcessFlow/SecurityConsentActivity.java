/*
 * Presents the security and dangerous-goods consent screen and, once both boxes are ticked and
 * Continue is pressed, decides the next step of the bag drop. Without a printed bag tag it moves
 * to BagAttachedActivity; otherwise it sends a VerifyPassport request and waits. Replies come back
 * through SecurityConsentViewModel's LiveData streams and are routed to handlers that accept a
 * reply only when its request ID equals the reqId stored when the request was sent, then clear it.
 * The handlers save results such as pending tags, lpn, passenger and flight data in
 * selfBagDropCore and start the next activity. handleFlightInfoResponse also resends
 * requestPassengerInfo up to a configured limit.
 */
package com.obvonia.ssbd.ui.SelfBagDropProcessFlow;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.obvonia.ssbd.R;
import com.obvonia.ssbd.SelfBagDropCore;
import com.obvonia.ssbd.common.model.ErrorInfo;
import com.obvonia.ssbd.common.model.FlightInfo;
import com.obvonia.ssbd.common.model.FlightInfoResponseWrapper.FlightInfoResponse;
import com.obvonia.ssbd.common.model.GetBagTagResponse;
import com.obvonia.ssbd.common.model.GetPassengerInfoRequest;
import com.obvonia.ssbd.common.model.PassengerInfo;
import com.obvonia.ssbd.common.model.ScanTagsResponse;
import com.obvonia.ssbd.common.model.VerifyPassportRequest;
import com.obvonia.ssbd.common.model.VerifyPassportResponse;
import com.obvonia.ssbd.ui.PairingFlow.BagAttachedActivity;
import com.obvonia.ssbd.ui.SelfBagJobBaseActivity;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import com.obvonia.ssbd.util.AppLogger;
import com.obvonia.ssbd.util.ViewControllerType;
import com.obvonia.ssbd.util.ResourceStrings;
import com.obvonia.ssbd.util.RandomStringGenerator;

public class SecurityConsentActivity extends SelfBagJobBaseActivity {

    private final static Logger log = LoggerFactory.getLogger(SecurityConsentActivity.class);
    private SecurityConsentActivity self;
    private SecurityConsentViewModel securityConsentViewModel;

    // UI
    private Button btnConfirm;
    private CheckBox btnAgreementCheckBox1;
    private CheckBox btnAgreementCheckBox2;
    private ImageView imgSecurityConsent;

    // param
    private int retryCount = 0;
    /**
     * Request ID of the last request this screen sent. Handlers compare a reply's ID with it and
     * clear it once the reply is consumed, so a second reply with the same generated ID no longer
     * matches.
     */
    private String reqId = "";
    private String lpn = "";
    /**
     * Current states of the two consent checkboxes; Continue is enabled only while both are true.
     */
    private boolean agreementCheckBox1 = false;
    private boolean agreementCheckBox2 = false;
    /**
     * Set when the passport is verified; handleFlightInfoResponse combines it with bagTagPrinted
     * to pick the follow-up.
     */
    private boolean needPushToScanBagTag = false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        self = this;
        this.setCurrentActivity(this);
        resetTimer();
        setContentView(R.layout.activity_security_consent);
        setupHeaderViews();
        setupFooterViews();
        setupBackground();
        // set title
        final TextView headingText = findViewById(R.id.lblSafetyAdviceHeading);
        applyHeadingStyle(headingText);

        headingText.setText(ResourceStrings.lbl_sc_title);

        // set details
        final TextView detailText = findViewById(R.id.lblSafetyAdviceDetails);
        applyBodyStyle(detailText);
        detailText.setText(ResourceStrings.lbl_sc_desc);

        // Load the DG image if it exists
        final ImageView dgImage = findViewById(R.id.dg_img);
        Resources resources = getResources();
        final int resourceId;
        try {
            // The drawable name joins "dg_", the language and the scheme code, lowercased, and is
            // looked up by name. getIdentifier returns 0 when no such drawable exists, and
            // getDrawable(0) then throws, so a missing image is only logged and the view keeps its
            // layout default.
            String resourceName = "dg_" + selfBagDropCore.lang + "_"  +  schemeManager.getSchemeCode(selfBagDropCore.hashAppId);
            AppLogger.log("DG image: " + resourceName.toLowerCase());
            resourceId = resources.getIdentifier(resourceName.toLowerCase(Locale.ROOT), "drawable", getPackageName());
            Drawable dg_png = resources.getDrawable(resourceId);
            dgImage.setImageDrawable(dg_png);
        } catch (Exception e) {
            AppLogger.error("Cannot load the DG image " + e);
        }

        SecurityConsentViewModelFactory securityConsentViewModelFactory = new SecurityConsentViewModelFactory(this);

        securityConsentViewModel = new ViewModelProvider(this, securityConsentViewModelFactory).get(SecurityConsentViewModel.class);

        // Each response stream is routed to a handler that parses the JSON with Gson; parse
        // failures are logged and otherwise ignored.
        securityConsentViewModel.getBagTagResponse().observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable final String jsonRes) {
                handleGetBagTagResponse(jsonRes);
            }
        });

        securityConsentViewModel.getErrorInfo().observe(this, new Observer<ErrorInfo>() {
            @Override
            public void onChanged(@Nullable ErrorInfo errorInfo) {
                showError(errorInfo.getMessage(), errorInfo.getDetail(), errorInfo.getCode());
            }
        });

        securityConsentViewModel.getVerifyPassportResponse().observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable final String jsonRes) {
                handleVerifyPassportResponse(jsonRes);
            }
        });

        securityConsentViewModel.getScanTagsResponse().observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable final String jsonRes) {
                handleScanTagsResponse(jsonRes);
            }
        });

        securityConsentViewModel.getFlightInfoResponse().observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable final String jsonRes) {
                handleFlightInfoResponse(jsonRes);
            }
        });

        // Continue starts disabled and styled as disabled; only updateAgreement enables it.
        btnConfirm = findViewById(R.id.btnConfirm);
        applyDisabledButtonStyle(btnConfirm);
        btnConfirm.setText(ResourceStrings.btn_cm_continue);
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                proceedToNextStep();
            }
        });
        btnConfirm.setEnabled(false);

        // Checkbox tint for the checked and unchecked states

        final int[] colors = {schemeManager.getPrimaryColor(), schemeManager.getTextColor()};
        // The first matching state wins: checked boxes take the primary colour and unchecked ones
        // the text colour.
        final int[][] states = {{android.R.attr.state_checked}, {-android.R.attr.state_checked}};
        final ColorStateList checkBoxColorList = new ColorStateList(states, colors);

        btnAgreementCheckBox1 = findViewById(R.id.btnAgreementCheckBox1);
        btnAgreementCheckBox1.setButtonTintList(checkBoxColorList);
        btnAgreementCheckBox1.setTextColor(schemeManager.getTextColor());
        btnAgreementCheckBox1.setText(ResourceStrings.cb_sc_agree_security_consent);
        btnAgreementCheckBox1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                updateAgreement(1, isChecked);
            }
        });

        btnAgreementCheckBox2 = findViewById(R.id.btnAgreementCheckBox2);
        btnAgreementCheckBox2.setButtonTintList(checkBoxColorList);
        btnAgreementCheckBox2.setTextColor(schemeManager.getTextColor());
        btnAgreementCheckBox2.setText(ResourceStrings.cb_sc_agree_dangerous_goods);
        btnAgreementCheckBox2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                updateAgreement(2, isChecked);
            }
        });

        selfBagDropCore.refreshStatus();

    }

    @Override
    public void onBackPressed() {
        // back btn not allowed
    }

    @Override
    public void onStart() {
        super.onStart();
        SelfBagDropCore.currentViewController = ViewControllerType.SECRITY_CONSENT_VIEW;
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Any value other than 1 updates the second box. Example: ticking box 1 and then box 2 enables
     * Continue; unticking either one disables it again.
     */
    public final void updateAgreement(int agreement, boolean isChecked) {
        if(agreement == 1) {
            agreementCheckBox1 = isChecked;
        }else{
            agreementCheckBox2 = isChecked;
        }

        if(agreementCheckBox1 && agreementCheckBox2){
            btnConfirm.setEnabled(true);
            applyEnabledButtonStyle(btnConfirm);
        }else{
            btnConfirm.setEnabled(false);
            applyDisabledButtonStyle(btnConfirm);
        }
    }

    public final void proceedToNextStep() {
        // The step proceeds only when the configured security consent value equals the core's
        // currentSecurityConsent; otherwise the click does nothing. A non-numeric setting makes
        // parseInt throw out of the click handler.
        if(Integer.parseInt(selfBagDropCore.configDict.getSecurityConsent()) != selfBagDropCore.currentSecurityConsent)
            return;

        // Outside terminal T2 a weight above zero is required, otherwise error -5004 is shown and
        // nothing else happens.
        if (!selfBagDropCore.currentTerminal.equals("T2") && selfBagDropCore.currentWeight <= 0) {
            showError(ResourceStrings.err_cm_weight_diff, "Weight different in get bag tag", -5004);
            return;
        }

        // Without a printed bag tag the user goes to BagAttachedActivity; with one, passport
        // verification starts and navigation waits for its reply.
        if (!selfBagDropCore.bagTagPrinted) {
            Intent intent = new Intent(this.currentActivity, BagAttachedActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
            finish();
        } else {
            // Request verify passport to start the process
            requestVerifyPassport();
        }
    }

    /**
     * Stores a new 23-character random ID in reqId before sending so the handlers can match the
     * reply; a failure to build or send is only logged, and the screen keeps waiting.
     */
    private void requestVerifyPassport() {
        try {
            Gson gson = new Gson();
            RandomStringGenerator rsg = new RandomStringGenerator(23, new SecureRandom(), "0123456789ACEFGHJKLMNPQRUVWXYabcdefhijkprstuvwx");
            reqId = rsg.nextString();
            VerifyPassportRequest vpReq = new VerifyPassportRequest();
            vpReq.setCommand("VerifyPassport");
            vpReq.setSessionId(selfBagDropCore.sessionId);
            vpReq.setCounter(selfBagDropCore.counter);
            vpReq.setRequestId(reqId);
            String vpReqString = gson.toJson(vpReq);
            selfBagDropCore.sendJsonRequest(vpReqString, -1, 120);
        } catch (Exception e) {
            AppLogger.log("cannot construct verify passport req json: " + e);
        }
    }

    /**
     * A non-zero result code shows -5001 whatever the request ID. On a matching ID the lpn and bag
     * sequence are saved in the core, and pendingTags is replaced with a single Bag entry holding
     * that lpn before the process screen is brought to the front.
     */
    private void handleGetBagTagResponse(String json) {
        try {
            Gson gson = new Gson();
            GetBagTagResponse gbtr = gson.fromJson(json, GetBagTagResponse.class);
            if (gbtr.getResultCode() != 0) {
                showError(ResourceStrings.err_sc_get_bag_tag_fail, "Server connection failure. Please approach airline staff for assistance.", -5001);
                return;
            }

            // check if the response is matches with the request id
            if (gbtr.getRequestId().equals(reqId)) {
                reqId = "";
                lpn = gbtr.getLpn();
                selfBagDropCore.bagSequence = gbtr.getBagSequence();
                selfBagDropCore.lpn = lpn;
                selfBagDropCore.pendingTags = new ArrayList<>();
                selfBagDropCore.pendingTags.add(new ForgetPasswordStep("Bag", lpn));

                Intent intent = new Intent(this, SelfBagDropProcessActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
                finish();
            }
        } catch (Exception e) {
            AppLogger.log("cannot parse security consent response json: " + e);
        }
    }

    /**
     * The result code is checked before the ID, so any failing reply shows -5001. A matching reply
     * clears reqId, cancels pending requests in the core, sets needPushToScanBagTag and returns to
     * the process screen.
     */
    public void handleVerifyPassportResponse(String json) {
        try {
            Gson gson = new Gson();
            VerifyPassportResponse vpr = gson.fromJson(json, VerifyPassportResponse.class);
            if (vpr.getResultCode() != 0) {
                showError(ResourceStrings.err_sp_verify_passport_fail, "There is an error occur in connecting server. Please approach airline for assistance", -5001);
                return;
            }
            if (vpr.getRequestId().equals(reqId)) {
                // cancel any pending requests
                reqId = "";
                selfBagDropCore.cancelPendingRequest(true);
                needPushToScanBagTag = true;

                final Intent processIntent = new Intent(this.currentActivity, SelfBagDropProcessActivity.class);
                processIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                currentActivity.startActivity(processIntent);
                finish();
            }
        } catch (Exception e) {
            AppLogger.log("cannot parse verify passport response json: " + e);
        }
    }

    /**
     * Unlike the other handlers, this one checks the request ID before the result code, so a
     * failing reply for a different request is only logged. Example: if both tags are required,
     * pendingTags becomes [Bag, Heavy] in that order, which is the order ScanBagTagActivity asks
     * for them. If neither is required, the process screen opens and pendingTags is left
     * unchanged.
     */
    public void handleScanTagsResponse(String json) {
        ScanTagsResponse scanTagsResponse;
        try {
            Gson gson = new Gson();
            scanTagsResponse = gson.fromJson(json, ScanTagsResponse.class);
        } catch (Exception e) {
            AppLogger.log("cannot parse verify passport response json as ScanTag response: " + e);
            return;
        }
        if (scanTagsResponse == null || !reqId.equals(scanTagsResponse.getRequestId())) {
            AppLogger.log(String.format("ScanTags response unique ID does not match, required %s, got %s", reqId, scanTagsResponse == null ? null : scanTagsResponse.getRequestId()));
            return;
        }

        if (scanTagsResponse.getResultCode() != 0) {
            showError(ResourceStrings.err_sp_verify_passport_fail, "verify passport fail", -5005);
            return;
        }

        reqId = "";

        Intent intent;
        if (scanTagsResponse.isBagTagRequired() || scanTagsResponse.isHeavyTagRequired()) {
            intent = new Intent(this, ScanBagTagActivity.class);

            ArrayList<ForgetPasswordStep> pendingTags = new ArrayList<>();
            if (scanTagsResponse.isBagTagRequired()) {
                ForgetPasswordStep bagTag = new ForgetPasswordStep("Bag", scanTagsResponse.getBagTag());
                pendingTags.add(bagTag);
            }

            if (scanTagsResponse.isHeavyTagRequired()) {
                ForgetPasswordStep heavyTag = new ForgetPasswordStep("Heavy", scanTagsResponse.getHeavyTag());
                pendingTags.add(heavyTag);
            }

            // update core
            selfBagDropCore.pendingTags = pendingTags;
        } else {
            intent = new Intent(this, SelfBagDropProcessActivity.class);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
        finish();
    }


    /**
     * Sends GetPassengerInfo with currentBcbp and a fresh reqId; it is called from the flight-info
     * retry path.
     */
    public final void requestPassengerInfo() {
        try {
            Gson gson = new Gson();
            RandomStringGenerator rsg = new RandomStringGenerator(23, new SecureRandom(), "0123456789ACEFGHJKLMNPQRUVWXYabcdefhijkprstuvwx");
            reqId = rsg.nextString();
            GetPassengerInfoRequest gpireq = new GetPassengerInfoRequest();
            gpireq.setCommand("GetPassengerInfo");
            gpireq.setSessionId(selfBagDropCore.sessionId);
            gpireq.setCounter(selfBagDropCore.counter);
            gpireq.setBcbp(selfBagDropCore.currentBcbp);
            gpireq.setRequestId(reqId);
            String gpireqString = gson.toJson(gpireq);
            selfBagDropCore.sendJsonRequest(gpireqString, -1, 120);
        } catch (Exception e) {
            AppLogger.log("cannot construct flight information req json: " + e);
        }
    }

    public void handleFlightInfoResponse(String json) {
        try {
            Gson gson = new Gson();
            FlightInfoResponse fir = gson.fromJson(json, FlightInfoResponse.class);

            // Gson returns null for empty input, and a null result counts as a failed lookup.
            // Example: with a limit of 2, the first two nulls cancel pending requests and resend,
            // and the third shows error -12.
            if (fir == null) {
                if (retryCount < Integer.parseInt(selfBagDropCore.configDict.getMaxFlightInfoRetry())) {
                    retryCount += 1;
                    selfBagDropCore.cancelPendingRequest(true);
                    requestPassengerInfo();
                } else {
                    showError(ResourceStrings.err_sp_get_flight_info_fail, "Error in getting flight info", -12);
                }
                return;
            }

            // reset request ID
            reqId = "";

            selfBagDropCore.pax = new PassengerInfo(fir.getFirstName(), fir.getLastName(), fir.getTitle());

            // Exactly one flight is copied field by field, with false and an empty string as the
            // last two arguments; any other count, including zero, is built by buildFlightInfo.
            if (fir.getFlights().size() != 1) {
                selfBagDropCore.flightInfo = fir.buildFlightInfo(fir);
            } else {
                selfBagDropCore.flightInfo = new FlightInfo(fir.getFlights().get(0).getFlightNumber(),
                        fir.getFlights().get(0).getAirlineCode(),
                        fir.getFlights().get(0).getDepartureDate(),
                        fir.getFlights().get(0).getDepartureTime(),
                        fir.getFlights().get(0).getDestination(),
                        fir.getSeatNumber(),
                        fir.getSequenceNumber(),
                        fir.getFlights().get(0).getGate(),
                        fir.getFlights().get(0).getBoardingTime(),
                        fir.getFlights().get(0).getCabinClass(),
                        fir.getBaggageAllowance(),
                        fir.getBaggageUnit(),
                        false,
                        ""
                );
            }

            selfBagDropCore.lastSendJsonReqStr = "";

            resetTimer();

            // Acts only when needPushToScanBagTag is set. With a printed tag it only repeats the
            // weight check; without one it checks the weight and, if that passes, opens
            // BagAttachedActivity.
            if (needPushToScanBagTag && selfBagDropCore.bagTagPrinted) {
                if (!selfBagDropCore.currentTerminal.equals("T2") && selfBagDropCore.currentWeight <= 0) {
                    showError(ResourceStrings.err_cm_weight_diff, "Weight different in get bag tag", -5004);
                }
            } else if (needPushToScanBagTag && !selfBagDropCore.bagTagPrinted) {
                if (!selfBagDropCore.currentTerminal.equals("T2") && selfBagDropCore.currentWeight <= 0) {
                    showError(ResourceStrings.err_cm_weight_diff, "Weight different in get bag tag", -5004);
                } else {
                    final Intent consentIntent = new Intent(this.currentActivity, BagAttachedActivity.class);
                    consentIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    currentActivity.startActivity(consentIntent);
                    finish();
                }
            }
        } catch (Exception e) {
            AppLogger.log("cannot parse get flight information response json: " + e);
        }
    }

}
