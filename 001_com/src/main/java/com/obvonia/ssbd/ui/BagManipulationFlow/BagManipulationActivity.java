/*
 * Counts down briefly and plays the bag animation. When the animation ends, sends a BeltAction
 * START request for the current session and counter, keeping its random request id. The bag-move
 * reply from the view model is matched against that id. On success the current bag is appended to
 * confirmBagList, the per-bag state in selfBagDropCore is reset and ShowResultActivity is brought
 * forward; failure codes become errors or warnings. In demo mode the screen moves on as soon as
 * the request is sent.
 */
package com.obvonia.ssbd.ui.BagManipulationFlow;

import android.animation.Animator;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.airbnb.lottie.LottieAnimationView;
import com.google.gson.Gson;
import com.obvonia.ssbd.R;
import com.obvonia.ssbd.SelfBagDropCore;
import com.obvonia.ssbd.common.model.BagMoveResponse;
import com.obvonia.ssbd.common.model.BeltActionRequest;
import com.obvonia.ssbd.common.model.ConfirmedBag;
import com.obvonia.ssbd.ui.PostSelfBagDropProcessFlow.ShowResultActivity;
import com.obvonia.ssbd.ui.SelfBagJobBaseActivity;

import com.obvonia.ssbd.util.AppLogger;
import com.obvonia.ssbd.util.ViewControllerType;
import com.obvonia.ssbd.util.RandomStringGenerator;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class BagManipulationActivity extends SelfBagJobBaseActivity {
    private BagManipulationViewModel bagManipulationViewModel;
    private String reqId = "";

    private int retryCount = 0;

    /**
     * Seconds shown before the animation starts. It is decremented on each tick and is not read
     * from the configuration, although the label is first set from it.
     */
    private int currentCounter = 1;
    private BagManipulationActivity self ;
    private int bagTransferRetryCount = 0;


    private TextView lblCounter;
    LottieAnimationView lottieView;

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
        setContentView(R.layout.activity_bag_manipulation);
        lottieView = findViewById(R.id.img_bag_manipulation);
        View view = findViewById(R.id.img_close);
        // Hides the close control, so with back also disabled the passenger cannot leave while the
        // belt is being driven.
        view.setVisibility(View.INVISIBLE);


        bagManipulationViewModel = new ViewModelProvider(this, new BagManipulationViewModelFactory(this)).get(BagManipulationViewModel.class);
        bagManipulationViewModel.getBagMoveResponse().observe(this, response -> {
            handleBagMoveResponse(response);
        });


        // Observed with an empty handler, so bag tag responses cause no action on this screen.
        bagManipulationViewModel.getBagTagResponse().observe(this, response -> {
        });


        bagManipulationViewModel.getError().observe(this, error ->  {
            this.showError(error.getMessage(),error.getSubMessage(),error.getCode());
        });

        retryCount = 0;
        reqId = "";



        lblCounter = findViewById(R.id.txt_countDown);
        lblCounter.setText(selfBagDropCore.configDict.getCountdown());
        // The duration is currentCounter seconds plus 500 ms. With currentCounter 1 the timer runs
        // 1500 ms: the first tick, at start, replaces the configured text with 1 and drops the
        // counter to 0, and the guard keeps 0 and negative values off the label.
        CountDownTimer mCountDownTimer = new CountDownTimer(currentCounter * 1000 + 500, 1000){

            @Override
            public void onTick(long counter) {
                if(currentCounter > 0){
                    lblCounter.setText(String.valueOf(currentCounter));
                }
                currentCounter--;
            }

            @Override
            public void onFinish() {

                // Once the count is done, the label is removed and the animation starts; its end
                // event, through the listener below, is what sends the belt request.
                lblCounter.setVisibility(View.GONE);
                lottieView.playAnimation();
                lottieView.addAnimatorListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Pauses the animation, then sends the start request. In demo mode
                        // ShowResultActivity is opened straight away instead of waiting for a
                        // bag-move response.
                        lottieView.pauseAnimation();
                        sendBeltStartAction();
                        if(selfBagDropCore.demoMode){
                            Intent intent = new Intent(currentActivity, ShowResultActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                            currentActivity.startActivity(intent);
                            finish();
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });



            }
        };
        mCountDownTimer.start();

        // show passenger and flight information
        try{
            // update pax info
            String fullName = selfBagDropCore.pax.getSurname()+ " " ;
            // add middle name if present
            if(selfBagDropCore.pax.getMiddleName() != null && !selfBagDropCore.pax.getMiddleName().equals("")){
                fullName += selfBagDropCore.pax.getMiddleName() + " " ;
            }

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
            System.out.println("Error in update flight information");
        }




    }

    private void sendBeltStartAction(){
        try {
            Gson gson = new Gson();
            // A new 23-character id drawn with SecureRandom from the given alphabet is kept in
            // reqId, so handleBagMoveResponse can match the reply to this request.
            reqId = new RandomStringGenerator(23 , new SecureRandom(), "0123456789ACEFGHJKLMNPQRUVWXYabcdefhijkprstuvwx").generate();
            BeltActionRequest beltActionRequest = new BeltActionRequest();
            beltActionRequest.setType("BeltAction");
            beltActionRequest.setSessionId(selfBagDropCore.sessionId);
            beltActionRequest.setCounter(selfBagDropCore.counter);
            beltActionRequest.setAction("START");
            beltActionRequest.setRequestId(reqId);
            String jsonString = gson.toJson(beltActionRequest);
            // Sent tagged MOVE_TO_BELT_TWO, with 120 as the last argument. The JSON is stored
            // afterwards in lastSendJsonReqStr, which handleBagMoveResponse clears when any
            // response arrives. A failure in building or sending is only logged.
            this.selfBagDropCore.sendRequest(jsonString, ViewControllerType.MOVE_TO_BELT_TWO, 120);
            selfBagDropCore.lastSendJsonReqStr = jsonString;
        } catch (Exception ex) {
            AppLogger.log("cannot construct belt action for start req json: " + ex);
        }
    }


    /**
     * Clears the stored request first, then handles the reply by its code. A success whose
     * requestId differs from reqId is ignored, while error codes are reported whatever the id.
     */
    private void handleBagMoveResponse(String response){
        this.selfBagDropCore.lastSendJsonReqStr = "";
        try {
            Gson gson = new Gson();
            BagMoveResponse resp = gson.fromJson(response, BagMoveResponse.class);
            if(resp.getCode() == 0) {
                if (resp.getRequestId().equals(reqId)) {
                    reqId = "";

                    // Print time and confirmed weight are copied from flightInfo into the core
                    // before the ConfirmedBag is built, so the record carries this bag's print
                    // time.
                    selfBagDropCore.bagTagPrintTime = selfBagDropCore.flightInfo.getBagTagPrintTime();
                    selfBagDropCore.confirmedWeight = selfBagDropCore.flightInfo.getConfirmedWeight();
                    reqId = "";

                    // Takes lpn twice, then lastWeight, currentParsedBcbp, flightInfo, pax, the
                    // print time and bagSequence. It must be built before the fields below are
                    // reset, or it would capture the emptied values.
                    ConfirmedBag current = new ConfirmedBag(
                            selfBagDropCore.lpn,
                            selfBagDropCore.lpn,
                            selfBagDropCore.lastWeight,
                            selfBagDropCore.currentParsedBcbp,
                            selfBagDropCore.flightInfo,
                            selfBagDropCore.pax,
                            selfBagDropCore.bagTagPrintTime,
                            selfBagDropCore.bagSequence
                            );
                    selfBagDropCore.confirmBagList.add(current);
                    // Returns the per-bag fields to their starting values (weight 0, empty lpn,
                    // sequence 1) so the next bag starts from them, then resetBagState resets the
                    // rest.
                    selfBagDropCore.confirmedWeight = 0;
                    selfBagDropCore.lpn = "";
                    selfBagDropCore.bagSequence = 1;
                    selfBagDropCore.lastWeight = 0;
                    selfBagDropCore.resetBagState();
                    Intent intent = new Intent(BagManipulationActivity.this, ShowResultActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                    finish();
                }
            }else {
                // -5003 is shown as an over-length error. -5004 and -3001 both become the
                // weight-difference warning, reported with code -5004. Any other non-zero code is
                // a bag-move error carrying the server's code.
                if(resp.getCode() == -5003){
                    showError(self.getBaseContext().getString(R.string.err_bm_over_length), "The baggage length is over the limit", -5003);

                } else if (resp.getCode() == -5004 || resp.getCode() == -3001) {
                    //weight difference
                   String message = getBaseContext().getResources().getString(R.string.err_cm_weight_diff);
                   String subMessage = "The baggage weight is inconsistent after printed bag tag";
                    showWarning(message, subMessage, -5004);

                } else {
                    showError(getBaseContext().getString(R.string.err_bm_bag_move_fail_from_server), "bag move to belt one error", resp.getCode());

                }
            }
        }catch(Exception ex){
            // A null or malformed response is only logged, so the screen stays as it is.
            AppLogger.log("cannot parse pairing response json: " + ex);
        }
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Refreshed on every start, so the shared static names BAG_MOVE_VIEW while this screen is
        // showing.
        SelfBagDropCore.currentViewController = ViewControllerType.BAG_MOVE_VIEW;
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
