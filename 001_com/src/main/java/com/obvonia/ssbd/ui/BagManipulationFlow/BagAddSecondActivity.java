/*
 * Shows the passenger's name and flight, then waits for a bag-move result from the view model.
 * When a result arrives, the bag state and session in the shared selfBagDropCore are reset and a
 * ten-second countdown runs on the start button. The button is enabled only when the count reaches
 * zero, and then brings SelfBagDropProcessActivity forward. The return button brings
 * ShowResultActivity forward instead, and both buttons finish this screen. Bag tag replies raise a
 * warning only for a non-zero code, and view model errors go to showError.
 */
package com.obvonia.ssbd.ui.BagManipulationFlow;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.airbnb.lottie.LottieAnimationView;
import com.google.gson.Gson;
import com.obvonia.ssbd.R;
import com.obvonia.ssbd.SelfBagDropCore;
import com.obvonia.ssbd.common.model.BagTagResponse;
import com.obvonia.ssbd.ui.PostSelfBagDropProcessFlow.ShowResultActivity;
import com.obvonia.ssbd.ui.SelfBagDropProcessFlow.SelfBagDropProcessActivity;
import com.obvonia.ssbd.ui.SelfBagJobBaseActivity;

import com.obvonia.ssbd.util.AppLogger;
import com.obvonia.ssbd.util.ViewControllerType;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class BagAddSecondActivity extends SelfBagJobBaseActivity {
    private BagAddSecondViewModel mBagSecondViewModel;
    private String reqId = "";

    private int retryCount = 0;

    private int currentCounter = 3;
    private BagAddSecondActivity self ;
    private int bagTransferRetryCount = 0;


    private TextView lblCounter;
    LottieAnimationView lottieView;

    private Button btnStart;
    private CountDownTimer mCountDownTimer;


    @Override
    public void onBackPressed() {
        // Disable back button
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        self = this;
        this.setCurrentActivity(this);
        updateLocale();
        setContentView(R.layout.activity_bag_add_second);
        // REORDER_TO_FRONT brings an existing ShowResultActivity forward instead of stacking a new
        // one, and finish() removes this screen so it cannot be returned to.
        showReturnButton(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(currentActivity, ShowResultActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                currentActivity.startActivity(intent);
                finish();
            }
        });

        btnStart = findViewById(R.id.btnStart);
        lottieView = findViewById(R.id.img_bag_manipulation);
        // Starts disabled, and only the countdown started by startCountdown enables it, so the
        // passenger cannot continue before a bag-move response has arrived.
        btnStart.setEnabled(false);
        btnStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(currentActivity, SelfBagDropProcessActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                currentActivity.startActivity(intent);
                finish();
            }
        });


        mBagSecondViewModel = new ViewModelProvider(this, new BagAddSecondViewModelFactory(this)).get(BagAddSecondViewModel.class);
        mBagSecondViewModel.getBagTagResponse().observe(this, response -> {
            handleBagTagResponse(response);
        });


        mBagSecondViewModel.getBagMoveResponse().observe(this, response -> {
            startCountdown(response);

        });


        mBagSecondViewModel.getError().observe(this, error ->  {
            showError(error.getMessage(),error.getSubMessage(),error.getCode());

        });

        retryCount = 0;
        reqId = "";




        lblCounter = findViewById(R.id.txt_countDown);
        // The configured countdown string is shown as it is and then parsed. Integer.parseInt
        // throws on a non-numeric value, and this line is outside any try, so onCreate would fail.
        lblCounter.setText(selfBagDropCore.configDict.getCountdown());
        currentCounter = Integer.parseInt(selfBagDropCore.configDict.getCountdown());

        // show passenger and flight information
        try{
            // update pax info
            String fullName = selfBagDropCore.pax.getSurname()+ " " ;
            // add middle name if present
            if(selfBagDropCore.pax.getMiddleName() != null && !selfBagDropCore.pax.getMiddleName().equals("")){
                fullName += selfBagDropCore.pax.getMiddleName() + " " ;
            }

            // The name is the surname, an optional middle name, then the given name, with one
            // space between each; for example surname Doe, no middle name and given name Jane
            // becomes DOE JANE after the upper-casing below.
            fullName += selfBagDropCore.pax.getGivenName();

            TextView textViewName = (TextView) findViewById(R.id.txtPassengerName);
            textViewName.setText(fullName.toUpperCase());
            TextView txtFlightId = (TextView) findViewById(R.id.txtFlightID);
            txtFlightId.setText(selfBagDropCore.flightInfo.getFlightNo());
            TextView txtAirportCodeFrom = (TextView) findViewById(R.id.txtAirportCodeFrom);
            txtAirportCodeFrom.setText(selfBagDropCore.flightInfo.getOrigin());
            TextView txtAirportCodeTo = (TextView) findViewById(R.id.txtAirportCodeTo);
            txtAirportCodeTo.setText(selfBagDropCore.flightInfo.getDestination());

            String strDate= "";
            try
            {
                // Reformats the yyyy-MM-dd flight date into d MMM yyyy, using the device locale
                // for month names; if parsing fails, the departure label gets an empty string.
                SimpleDateFormat formatDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                Date dt = formatDate.parse(selfBagDropCore.flightInfo.getDate());
                SimpleDateFormat formatDateNew = new SimpleDateFormat("d MMM yyyy", Locale.getDefault());
                strDate = formatDateNew.format(dt);
            } catch (java.text.ParseException e) {
                e.printStackTrace();
            }

            TextView textViewDepartTime = (TextView) findViewById(R.id.txtDepTime);
            textViewDepartTime.setText(strDate);
        }catch(Exception ex){
            // Any exception while filling these labels, such as a null pax or flightInfo, stops
            // the remaining labels and is only printed to standard output.
            System.out.println("Error in update flight information");
        }




    }

    /**
     * Parses the bag tag JSON and raises a warning carrying the server's code when that code is
     * non-zero; code 0 leaves the screen unchanged. A null or malformed body ends in the catch and
     * is only logged.
     */
    private void handleBagTagResponse(String response){
        try {
            Gson gson = new Gson();
            BagTagResponse resp = gson.fromJson(response, BagTagResponse.class);
            if(resp.getCode() != 0){
                // handle bag tag print error
                String message = getBaseContext().getString(R.string.err_sc_get_bag_tag_fail);
                String subMessage = "bag tag print error";
                showWarning(message, subMessage, resp.getCode());
            }

        }catch(Exception ex){
            AppLogger.log("cannot parse security consent response json: " + ex);
        }
    }
    
    /**
     * Clears the last sent request, the request id, the bag state and the session before timing
     * starts, so the shared core is reset once for each bag-move result.
     */
    public void startCountdown(String resp){
        this.selfBagDropCore.lastSendJsonReqStr = "";

        try{
            reqId = "";
            selfBagDropCore.resetBagState();
            selfBagDropCore.clearSession();
            long holdTime = 10000;
            if (mCountDownTimer != null) {
                mCountDownTimer.cancel();
            }
            // the continue button is enabled once the countdown reaches zero
            mCountDownTimer = new CountDownTimer(holdTime, 1000L){

                @Override
                public void onTick(long millisUntilFinished) {
                    // Whole seconds left, truncated: 9400 ms gives 9, and the button reads the
                    // place-baggage text with (9). Once under 1000 ms the value is 0, and the
                    // button switches to the continue text and is enabled.
                    int counter = (int) millisUntilFinished / 1000;
                    if (counter == 0) {
                        btnStart.setText(R.string.btn_bam_continue);
                        btnStart.setEnabled(true);
                    } else {
                        String message = currentActivity.getResources().getString(R.string.btn_bam_place_baggage_continue) + " (" + counter + ")";
                        btnStart.setText(message);
                    }
                }

                @Override
                public void onFinish() {
                    btnStart.setText(R.string.btn_bam_continue);
                    btnStart.setEnabled(true);
                }
            };
            mCountDownTimer.start();
        } catch(Exception ex){

        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Set on every start, including when the screen is reordered back to the front, so the
        // shared static names BAG_NEXT_BAG while this screen is visible.
        SelfBagDropCore.currentViewController = ViewControllerType.BAG_NEXT_BAG;
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        super.onDestroy();
    }
}
