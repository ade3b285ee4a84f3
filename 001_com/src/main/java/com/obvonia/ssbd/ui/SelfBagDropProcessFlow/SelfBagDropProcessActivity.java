/*
 * Shows the passenger, flight and bag weight for one self bag drop step and decides whether the
 * confirm button can be used. onCreate wires the view model's LiveData signals (refresh, weight
 * check, over-height check, error, navigation) to the matching private methods. Outside demo mode
 * it also runs those checks once at once. All weights, belt status, config limits, passenger and
 * flight data come from the shared selfBagDropCore object. Confirm either sends a GetSessionStatus
 * JSON request through that core or, in demo mode, jumps straight to BagManipulationActivity.
 */
package com.obvonia.ssbd.ui.SelfBagDropProcessFlow;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.airbnb.lottie.LottieAnimationView;
import com.google.gson.Gson;
import com.obvonia.ssbd.R;
import com.obvonia.ssbd.SelfBagDropCore;
import com.obvonia.ssbd.common.model.ErrorInfo;
import com.obvonia.ssbd.common.model.SessionStatusRequest;
import com.obvonia.ssbd.ui.BagManipulationFlow.BagManipulationActivity;
import com.obvonia.ssbd.ui.SelfBagJobBaseActivity;

import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import com.obvonia.ssbd.util.RandomStringGenerator;
import com.obvonia.ssbd.util.AppLogger;
import com.obvonia.ssbd.util.ViewControllerType;

public class SelfBagDropProcessActivity extends SelfBagJobBaseActivity {

    private SelfBagDropProcessViewModel selfBagDropProcessViewModel;
    private SelfBagDropProcessActivity self;

    private String reqId = "";
    /**
     * Belt weight captured at the end of onCreate; it keeps -999 until then.
     */
    private double orgWeight = -999;
    private boolean inWeightDiff = false;

    /**
     * The empty body means this step is only left through the navigation paths below, which start
     * the next activity and finish() this one.
     */
    @Override
    public void onBackPressed() {
        //prevent them tapping back
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Written to the static field on every start, so a screen returning to the front marks
        // itself as current again.
        SelfBagDropCore.currentViewController = ViewControllerType.SELF_BAG_DROP_VIEW;
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        self = this;
        this.setCurrentActivity(this);
        updateLocale();
        setContentView(R.layout.activity_self_bag_drop_process);

        // The provider scopes the view model to this activity, so it outlives configuration
        // changes and the observers below reattach to the same LiveData.
        selfBagDropProcessViewModel = new ViewModelProvider(this, new SelfBagDropProcessViewModelFactory(this))
                .get(SelfBagDropProcessViewModel.class);

        // Each Boolean observer acts only on true; a posted false is ignored.
        selfBagDropProcessViewModel.getRefreshDisplay().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isLoaded) {
                if(isLoaded){
                    refreshDisplay();
                }
            }
        });

        selfBagDropProcessViewModel.getCheckWeight().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isLoaded) {
                if(isLoaded){
                    checkWeight();
                }
            }
        });

        selfBagDropProcessViewModel.getCheckOverHeight().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isLoaded) {
                if(isLoaded){
                    checkOverHeight();
                }
            }
        });

        selfBagDropProcessViewModel.getErrorInfo().observe(this, new Observer<ErrorInfo>() {
            @Override
            public void onChanged(ErrorInfo errorInfo) {
                showErrorDialog(errorInfo.getMessage(), errorInfo.getLogMessage(), errorInfo.getErrorCode());
            }
        });

        // Any emitted value triggers navigation; openBagManipulation does not read the tag.
        selfBagDropProcessViewModel.getOpenBagManipulation().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String to) {
                openBagManipulation(to);
            }
        });

        // In demo mode the labels and checks are not filled here and wait for a refresh signal.
        // updateFlightInfo sets the passenger name again.
        if(!selfBagDropCore.demoMode) {
            updatePassengerName();
            updateFlightInfo();
            checkWeight();
            updateConfirmButton();
            checkOverHeight();
        }

        Button btnConfirm = (Button) findViewById(R.id.btnConfirm);
        btnConfirm.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                if(selfBagDropCore.demoMode) {
                    // FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing BagManipulationActivity
                    // forward rather than stacking a new one; finish() then removes this screen.
                    Intent intent = new Intent(currentActivity, BagManipulationActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    currentActivity.startActivity(intent);
                    finish();
                }else{
                    confirmBag();
                }
            }
        });

        orgWeight = selfBagDropCore.currentWeight;

        LottieAnimationView selfBagDropView = findViewById(R.id.img_self_bag_drop);
        selfBagDropView.setAnimation(R.raw.svg_self_bag_drop_first_bag);

        TextView txtScanBaggage = findViewById(R.id.lblPleasePlaceBag);
        txtScanBaggage.setVisibility(View.VISIBLE);

        TextView txtWeight = (TextView) findViewById(R.id.txtCurrentWeight);
        // String.format uses the default locale, so 12.34 shows as "12.3" or "12,3" followed by
        // the unit string.
        txtWeight.setText(String.format("%.1f", selfBagDropCore.currentWeight) + getBaseContext().getResources().getString(R.string.lbl_cm_kg));

        TextView txtMaxWeight = (TextView) findViewById(R.id.txtAvailableWeight);
        txtMaxWeight.setText(String.format(" / %.1f", selfBagDropCore.flightInfo.getAvailableWeight()) + getBaseContext().getResources().getString(R.string.lbl_cm_kg));
        // Records the weight shown now as the last weight in the shared core.
        selfBagDropCore.lastWeight = selfBagDropCore.currentWeight;
    }

    /**
     * Over-height raises a dialog with code -1, and the button refresh that follows keeps confirm
     * disabled while the belt still reports over-height.
     */
    private void checkOverHeight() {
        updateLocale();
        if (selfBagDropCore.beltStatus.isOverHeight()) {
            showErrorDialog(getBaseContext().getResources().getString(R.string.err_sbd_over_height), "Baggage is overheight", -1);
        }
        updateConfirmButton();
    }

    private void confirmBag() {
        updateLocale();
        sendGetSessionStatus();
    }

    private void sendGetSessionStatus() {

        try {

            Gson gson = new Gson();

            // Builds a 23-character transaction id drawn from the given alphabet with
            // SecureRandom, so repeated confirms get distinct ids.
            RandomStringGenerator randomStringGenerator = new RandomStringGenerator(23, new SecureRandom(),
                    "0123456789ACEFGHJKLMNPQRUVWXYabcdefhijkprstuvwx");
            String tid = randomStringGenerator.nextString();

            SessionStatusRequest sessionStatusRequest = new SessionStatusRequest();
            sessionStatusRequest.setCommand("GetSessionStatus");
            sessionStatusRequest.setSessionId(selfBagDropCore.sessionId);
            sessionStatusRequest.setCounter(selfBagDropCore.counter);
            sessionStatusRequest.setTid(tid);

            String sessionStatusRequestJSON = gson.toJson(sessionStatusRequest);

            selfBagDropCore.sendRequest(sessionStatusRequestJSON, -1, 5);
        } catch (Exception e) {
            AppLogger.log("Error in constructing get session status req: " + e);
        }

    }

    /**
     * The confirm button is refreshed only through checkWeight, and only when the weight is within
     * tolerance.
     */
    private void refreshDisplay(){
        updatePassengerName();
        updateFlightInfo();
        checkWeight();
    }

    private void openBagManipulation(String tag) {
        updateLocale();
        Intent intent = new Intent(this, BagManipulationActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        this.startActivity(intent);
        this.finish();
    }

    /**
     * Three outcomes. Example with max bag weight "32" and available weight 23: at 0 or 32 and
     * above, confirm is disabled but visible. At 30 it is over the available weight and the button
     * is hidden. At 20 it is enabled. A non-numeric max weight makes parseDouble throw here,
     * uncaught.
     */
    private void updateConfirmButton() {

        if (selfBagDropCore.beltStatus.isOverHeight() || selfBagDropCore.currentWeight >= Double.parseDouble(selfBagDropCore.configDict.getMaxBagWeight()) || selfBagDropCore.currentWeight <= 0) {

            findViewById(R.id.btnConfirm).setEnabled(false);
            findViewById(R.id.btnConfirm).setVisibility(View.VISIBLE);

        }
        else if(selfBagDropCore.currentWeight > selfBagDropCore.flightInfo.getAvailableWeight())
        {
            findViewById(R.id.btnConfirm).setEnabled(false);
            findViewById(R.id.btnConfirm).setVisibility(View.GONE);

            // Both branches that reach this point scroll the view to the bottom after changing the
            // button.
            ScrollView scrollView = (ScrollView) findViewById(R.id.selfBagDropScrollView);
            scrollView.fullScroll(ScrollView.FOCUS_DOWN);
        }
        else
        {
            findViewById(R.id.btnConfirm).setEnabled(true);
            findViewById(R.id.btnConfirm).setVisibility(View.VISIBLE);

            ScrollView scrollView = (ScrollView) findViewById(R.id.selfBagDropScrollView);
            scrollView.fullScroll(ScrollView.FOCUS_DOWN);
        }
    }


    /**
     * Any exception, such as a missing pax or flightInfo, is caught below. Labels already set keep
     * their new text and the rest keep their old text.
     */
    private void updateFlightInfo() {
        updateLocale();
        try {
            String txtPaxName = selfBagDropCore.pax.getFirstName() + " ";
            if( selfBagDropCore.pax.getMiddleName() != null && !selfBagDropCore.pax.getMiddleName().equals("") ) {
                txtPaxName = txtPaxName + selfBagDropCore.pax.getMiddleName() + " ";
            }
            txtPaxName = txtPaxName + selfBagDropCore.pax.getLastName();

            ((TextView) findViewById(R.id.txtPassengerName)).setText(txtPaxName.toUpperCase());
            ((TextView) findViewById(R.id.txtFlightID)).setText(selfBagDropCore.flightInfo.getFlightId());
            ((TextView) findViewById(R.id.txtAirportCodeFrom)).setText(selfBagDropCore.flightInfo.getOrigin());
            ((TextView) findViewById(R.id.txtAirportCodeTo)).setText(selfBagDropCore.flightInfo.getDestination());

            String departureDate = "";
            try {
                // The value is parsed as yyyy-MM-dd and shown as an unpadded day, short month name
                // and year in the default locale. A ParseException leaves the label empty. A null
                // date throws a different exception that only the outer catch handles, so the
                // label is not touched.
                String originalDate = selfBagDropCore.flightInfo.getDepartureDate();
                SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                SimpleDateFormat targetFormat = new SimpleDateFormat("d MMM yyyy", Locale.getDefault());
                Date date = originalFormat.parse(originalDate);
                departureDate = targetFormat.format(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            ((TextView) findViewById(R.id.txtDepTime)).setText(departureDate);
        }
        catch(Exception e){
            System.out.println("Error in update flight information");
        }

    }

    /**
     * Joins first, optional middle and last name with single spaces and upper-cases the result.
     * First "A", empty middle and last "B" give "A B".
     */
    private void updatePassengerName() {
        String txtPaxName = selfBagDropCore.pax.getFirstName() + " ";
        if( selfBagDropCore.pax.getMiddleName() != null && !selfBagDropCore.pax.getMiddleName().equals("") ) {
            txtPaxName = txtPaxName + selfBagDropCore.pax.getMiddleName() + " ";
        }
        txtPaxName = txtPaxName + selfBagDropCore.pax.getLastName();
        ((TextView) findViewById(R.id.txtPassengerName)).setText(txtPaxName.toUpperCase());
    }


    private void checkWeight() {
        updateLocale();
        // Passes only when confirmed weight lies within ±tolerance of current weight. With
        // confirmed 20.0 and tolerance "0.5", current 20.4 passes. Current 20.6 fails because 20.0
        // < 20.1.
        if (selfBagDropCore.confirmedWeight < selfBagDropCore.currentWeight - Double.parseDouble(selfBagDropCore.configDict.getWeightTolerance()) ||
                selfBagDropCore.confirmedWeight > selfBagDropCore.currentWeight + Double.parseDouble(selfBagDropCore.configDict.getWeightTolerance())) {
            String errMsg = getBaseContext().getResources().getString(R.string.err_cm_weight_diff);
            // A weight of zero or less means the bag left the belt, so the drop message replaces
            // the difference message. Both use code -5004.
            if (selfBagDropCore.currentWeight <= 0) {
                errMsg = getBaseContext().getResources().getString(R.string.err_cm_weight_drop);
            }
            // This branch does not call updateConfirmButton, so the button keeps whatever state it
            // had before.
            showErrorDialog(errMsg, "Weight different in get bag tag", -5004);
        } else {
            // Over the maximum, a -5001 dialog appears, and updateConfirmButton below also
            // disables confirm.
            if (selfBagDropCore.currentWeight >= Double.parseDouble(selfBagDropCore.configDict.getMaxBagWeight())) {
                if (selfBagDropCore.confirmBagList.size() == 0) {
                    showErrorDialog(getBaseContext().getResources().getString(R.string.err_sbd_over_allow_weight), "Baggage is over maximum acceptable weight", -5001);
                } else {
                    showErrorDialog(getBaseContext().getResources().getString(R.string.err_sbd_over_allow_weight), "Baggage is over maximum acceptable weight", -5001);
                }
            }
            updateConfirmButton();
        }
    }
}
