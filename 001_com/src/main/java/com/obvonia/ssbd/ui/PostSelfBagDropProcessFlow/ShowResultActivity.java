/*
 * Shows the result after a bag is confirmed and lets the passenger either drop another bag or move
 * on to the claim tags. onCreate fills in the passenger, flight, bag count and last bag weight
 * from the shared SelfBagDropCore, then observes a ShowResultViewModel. Adding a bag first checks
 * the remaining allowance, then sends a NewBag request and keeps its random id in reqId.
 * handleNewBagResponse receives replies from the ViewModel's response LiveData and opens
 * BagAddSecondActivity only when a successful reply carries that same id. Demo mode skips the
 * request and navigates directly.
 */
package com.obvonia.ssbd.ui.PostSelfBagDropProcessFlow;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.obvonia.ssbd.R;
import com.obvonia.ssbd.SelfBagDropCore;
import com.obvonia.ssbd.common.model.ErrorInfo;
import com.obvonia.ssbd.common.model.NewBagRequest;
import com.obvonia.ssbd.common.model.NewBagResponse;
import com.obvonia.ssbd.ui.BagManipulationFlow.BagAddSecondActivity;
import com.obvonia.ssbd.ui.SelfBagJobBaseActivity;

import com.obvonia.ssbd.util.RandomStringGenerator;
import com.obvonia.ssbd.util.ViewControllerType;

import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ShowResultActivity extends SelfBagJobBaseActivity {

    private ShowResultActivity self;
    /**
     * Id of the outstanding NewBag request. It is empty when nothing is pending and again once a
     * matching success reply has been handled.
     */
    private String reqId = "";
    private int retryCount = 0;

    private ShowResultViewModel showResultViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        self = this;
        setCurrentActivity(this);
        updateLocale();
        setContentView(R.layout.activity_show_result);

        findViewById(R.id.img_close).setVisibility(View.GONE);
        findViewById(R.id.img_return).setVisibility(View.GONE);

        // ViewModel
        ShowResultViewModelFactory factory = new ShowResultViewModelFactory(this);
        showResultViewModel = new ViewModelProvider(this, factory).get(ShowResultViewModel.class);

        showResultViewModel.getRequestStatusLiveData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String status) {
            }
        });

        // Raw JSON replies pushed by the ViewModel are parsed and acted on in
        // handleNewBagResponse.
        showResultViewModel.getResponseLiveData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String jsonResponse) {
                handleNewBagResponse(jsonResponse);
            }
        });

        showResultViewModel.getErrorLiveData().observe(this, new Observer<ErrorInfo>() {
            @Override
            public void onChanged(@Nullable ErrorInfo errorInfo) {
                showErrorDialog(errorInfo.getErrorMessage(), errorInfo.getErrorDescription(), errorInfo.getErrorCode());
            }
        });

        Button addOneMoreBag = (Button) findViewById(R.id.btnAddOneMoreBag);
        addOneMoreBag.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Demo mode goes straight to the next bag screen without checking the allowance or
                // sending any request.
                if (selfBagDropCore.demoMode) {
                    Intent intent = new Intent(currentActivity, BagAddSecondActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    currentActivity.startActivity(intent);
                    finish();
                } else {
                    checkBagLimitAndAddBag();
                }
            }
        });

        Button claimTags = (Button) findViewById(R.id.btnNoMoreBagAndContinue);
        claimTags.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                goToClaimTags();
            }
        });

        if (!selfBagDropCore.demoMode) {
            try {
                String passengerName = selfBagDropCore.pax.getFirstName()+" ";
                passengerName += (selfBagDropCore.pax.getMiddleName() != null && !selfBagDropCore.pax.getMiddleName().equals(""))? selfBagDropCore.pax.getMiddleName()+" ":"";
                passengerName += selfBagDropCore.pax.getLastName();
                ((TextView) findViewById(R.id.txtPassengerName)).setText(passengerName.toUpperCase());
                ((TextView) findViewById(R.id.txtFlightID)).setText(selfBagDropCore.flightInfo.getFlightId());
                ((TextView) findViewById(R.id.txtAirportCodeFrom)).setText(selfBagDropCore.flightInfo.getAirportCodeFrom());
                ((TextView) findViewById(R.id.txtAirportCodeTo)).setText(selfBagDropCore.flightInfo.getAirportCodeTo());
                String formattedDate = "";
                try {
                    SimpleDateFormat fromDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                    Date date = fromDateFormat.parse(selfBagDropCore.flightInfo.getDepartureDate());
                    SimpleDateFormat toDateFormat = new SimpleDateFormat("d MMM yyyy", Locale.getDefault());
                    formattedDate = toDateFormat.format(date);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                ((TextView) findViewById(R.id.txtDepTime)).setText(formattedDate);
            } catch (Exception e){
                System.out.println("Error in update flight information");
            }

            // Replaces the %%BAG_COUNT%% placeholder in the label with the number of confirmed
            // bags; for example, two confirmed bags put 2 in its place.
            String bagCount = getBaseContext().getResources().getString(R.string.lbl_sr_checked_in_bag).replaceAll("%%BAG_COUNT%%", String.valueOf(selfBagDropCore.confirmBagList.size()));
            ((TextView) findViewById(R.id.textCurrentWeight)).setText(bagCount);
            // Shows the most recent bag's weight to one decimal place followed by the kg label, so
            // 23.46 becomes 23.5. This line is outside the try, so it requires at least one
            // confirmed bag.
            String  confirmedWeight = String.format("%.1f", selfBagDropCore.confirmBagList.get(selfBagDropCore.confirmBagList.size() - 1).getWeight()) + getBaseContext().getResources().getString(R.string.lbl_cm_kg);
            ((TextView) findViewById(R.id.textCurrentWeightValue)).setText(confirmedWeight);
        double wtToBeWithdrawn = selfBagDropCore.confirmedWeight;

        // These resets, and the lines down to the add-button check, still belong to the non-demo
        // if block. They therefore never run in demo mode.
        reqId = "";
        retryCount = 0;
        ((LinearLayout)findViewById(R.id.flightBox_2)).setVisibility(View.GONE);

        // When exactly one bag remains on the flight allowance, the add button is hidden and only
        // the claim-tag path stays available.
        if(selfBagDropCore.flightInfo.getRemainingBagCount() == 1){
            addOneMoreBag.setVisibility(View.GONE);
        }
    }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Records this screen in the static SelfBagDropCore field each time it becomes visible.
        SelfBagDropCore.currentViewController = ViewControllerType.SHOW_RESULT_VIEW;
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onBackPressed() {

    }

    private void checkBagLimitAndAddBag() {
        // Only a remaining count of exactly 0 stops the request with a message. Every other value,
        // including -1, goes on to requestNewBag.
        if (selfBagDropCore.flightInfo.getRemainingBagCount() != -1 && selfBagDropCore.flightInfo.getRemainingBagCount() == 0) {
            showMessageDialog(getBaseContext().getString(R.string.err_sr_no_bag_left));
        } else {
            requestNewBag();
        }
    }

    private void goToClaimTags() {
        // REORDER_TO_FRONT brings an existing ShowClaimTagActivity in this task forward instead of
        // stacking a new one, and finish then removes this result screen.
        Intent intent = new Intent(this, ShowClaimTagActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
        finish();
    }

    private void requestNewBag() {

        try {
            Gson gson = new Gson();

            final String CHAR_LIST = "0123456789ACEFGHJKLMNPQRUVWXYabcdefhijkprstuvwx";
            final int RANDOM_STRING_LENGTH = 23;

            RandomStringGenerator generator = new RandomStringGenerator(
                    RANDOM_STRING_LENGTH,
                    new SecureRandom(),
                    CHAR_LIST);
            // Each request gets a fresh 23-character id drawn by SecureRandom from CHAR_LIST.
            // Storing it in reqId before sending lets handleNewBagResponse ignore replies that
            // carry other ids.
            reqId = generator.nextString();

            NewBagRequest reqObj = new NewBagRequest();
            reqObj.setCommand("NewBag");
            reqObj.setSessionId(selfBagDropCore.sessionId);
            reqObj.setCounter(selfBagDropCore.counter);
            reqObj.setRequestId(reqId);

            final String reqJson = gson.toJson(reqObj);

            // Sends the JSON through the shared core, tagged with ADD_ANOTHER_BAG and with 20
            // passed as the last argument.
            selfBagDropCore.sendRequest(reqJson, ViewControllerType.ADD_ANOTHER_BAG, 20);

        } catch (Exception e) {
            e.printStackTrace();
            showMessageDialog(getBaseContext().getString(R.string.err_sr_new_bag_fail));
        }

    }

    public void handleNewBagResponse(String respJson) {
        try {
            Gson gson = new Gson();
            NewBagResponse respObj = gson.fromJson(respJson, NewBagResponse.class);

            // A result code of 0 leads to the next bag screen only when the reply's id equals
            // reqId. A success carrying any other id is ignored.
            if (respObj.getResultCode() == 0) {
                if (respObj.getRequestId().equals(reqId)) {
                    // reqId is cleared before navigating, so a repeated success reply for the same
                    // request no longer matches.
                    reqId = "";
                    Intent intent = new Intent(currentActivity, BagAddSecondActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    currentActivity.startActivity(intent);
                    finish();
                }
            } else if (respObj.getResultCode() == -3) {
                showErrorDialog(getBaseContext().getString(R.string.err_pg_sbd_unit_error), "Error from SBD unit", respObj.getResultCode());
            } else {
                showErrorDialog(getBaseContext().getString(R.string.err_sr_new_bag_fail), "get new bag error", respObj.getResultCode());
            }
        } catch (Exception e) {
            e.printStackTrace();
            showMessageDialog(getBaseContext().getString(R.string.err_sr_new_bag_fail));
        }
    }
}
