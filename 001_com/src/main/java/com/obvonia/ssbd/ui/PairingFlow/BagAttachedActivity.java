/*
 * Shows the bag-attached screen with the passenger's name, flight, route and departure date, and
 * keeps the continue button disabled until a ten-second countdown ends. It listens to three
 * streams from BagAttachedViewModel. A bag-tag result with a nonzero code raises an error dialog.
 * A bag-attached result clears the shared request state in selfBagDropCore and starts the
 * countdown. Error info shows a dialog and quits. Continue opens SelfBagDropProcessActivity, and
 * the return button opens ShowResultActivity.
 */
package com.obvonia.ssbd.ui.PairingFlow;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.airbnb.lottie.LottieAnimationView;
import com.google.gson.Gson;
import com.obvonia.ssbd.R;
import com.obvonia.ssbd.SelfBagDropCore;
import com.obvonia.ssbd.common.model.BagTagResponse;
import com.obvonia.ssbd.common.model.ErrorInfo;
import com.obvonia.ssbd.ui.PostSelfBagDropProcessFlow.ShowResultActivity;
import com.obvonia.ssbd.ui.SelfBagDropProcessFlow.SelfBagDropProcessActivity;
import com.obvonia.ssbd.ui.SelfBagJobBaseActivity;
import com.obvonia.ssbd.util.AppLogger;
import com.obvonia.ssbd.util.ViewControllerType;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class BagAttachedActivity extends SelfBagJobBaseActivity {

	/**
	 * Holds this activity so the anonymous click listeners can finish it.
	 */
	private BagAttachedActivity self;
	private BagAttachedViewModel bagAttachedViewModel;
	private String reqId = "";
	private Button btnStart;
	private int retryCount = 0;
	private TextView lblCounter;
	private CountDownTimer countDownTimer;
	/**
	 * Overwritten in onCreate from the configured countdown value.
	 */
	private int currentCounter = 3;
	private int bagTransferRetryCount = 0;
	LottieAnimationView lottieView;


	/**
	 * Left empty so the back key does nothing, and the screen can only be left through its two
	 * buttons.
	 */
	@Override
	public void onBackPressed() {

	}

	/**
	 * A result code of 0 counts as success and shows nothing; any other code is passed into the
	 * error dialog. Malformed JSON, or null input (for which Gson returns null), throws and is
	 * only logged.
	 */
	private void handleBagTagResponse(String json) {
		try {
			BagTagResponse parsed = new Gson().fromJson(json, BagTagResponse.class);
			if (parsed.getResultCode() != 0) {
				showErrorDialog(getBaseContext().getString(R.string.err_sc_get_bag_tag_fail),
						"bag tag print error", parsed.getResultCode());
			}
		} catch (Exception e) {
			AppLogger.log("cannot parse security consent response json: " + e);
		}
	}

	/**
	 * Builds "first middle last" in upper case and leaves out a null or empty middle name, so
	 * first "Ann", middle "" and last "Lee" gives "ANN LEE".
	 */
	private void updateFlightInfo() {
		try {
			String name = selfBagDropCore.pax.getFirstName() + " ";
			if (selfBagDropCore.pax.getMiddleName() != null && !selfBagDropCore.pax.getMiddleName().equals("")) {
				name += selfBagDropCore.pax.getMiddleName() + " ";
			}
			name += selfBagDropCore.pax.getLastName();
			((TextView) findViewById(R.id.txtPassengerName)).setText(name.toUpperCase());
			((TextView) findViewById(R.id.txtFlightID)).setText(selfBagDropCore.flightInfo.getFlightId());
			((TextView) findViewById(R.id.txtAirportCodeFrom)).setText(selfBagDropCore.flightInfo.getOrigin());
			((TextView) findViewById(R.id.txtAirportCodeTo)).setText(selfBagDropCore.flightInfo.getDestination());

			String inputPattern = "yyyy-MM-dd";
			// The output has an unpadded day, a short month name and a four-digit year, with the
			// month name taken from the device locale.
			String outputPattern = "d MMM yyyy";
			SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern, Locale.getDefault());
			SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern, Locale.getDefault());

			Date date = null;
			String str = "";

			// If the date fails to parse, str stays empty, so the departure label is blanked
			// rather than left stale.
			try {
				date = inputFormat.parse(selfBagDropCore.flightInfo.getDepartureDate());
				str = outputFormat.format(date);
			} catch (ParseException e) {
				e.printStackTrace();
			}

			((TextView) findViewById(R.id.txtDepTime)).setText(str);


		} catch(Exception ex) {
			System.out.println("Error in update flight information");
		}
	}

	/**
	 * The argument is ignored. The core's last-sent request, this screen's reqId and the core's
	 * request state are all cleared before the timer starts, and the flight labels are refreshed
	 * afterwards.
	 */
	public void startCountdown(String str)
	{
		selfBagDropCore.lastSendJsonReqStr = "";
		try {
			reqId = "";
			selfBagDropCore.resetRequestState();
			selfBagDropCore.updateSessionState();

			// Runs for 10000 ms and ticks every 1000 ms, updating the button caption with the
			// seconds left.
			if (countDownTimer != null) {
				countDownTimer.cancel();
			}
			countDownTimer = new CountDownTimer(10000, 1000) {
				public void onFinish() {
					btnStart.setText(R.string.btn_bam_continue);
					btnStart.setEnabled(true);
				}

				public void onTick(long millisUntilFinished) {
					// The cast binds before the division, so 9400 ms gives 9400 / 1000 = 9,
					// truncated.
					int seconds = (int) millisUntilFinished / 1000;

					// This tick and onFinish are the places in this class that enable the continue button.
					if (seconds == 0) {
						btnStart.setText(R.string.btn_bam_continue);
						btnStart.setEnabled(true);
					} else
						btnStart.setText(currentActivity.getResources().getString(R.string.btn_bad_place_baggage_continue) + " (" + String.valueOf(seconds)  + ")");
				}
			}.start();
			updateFlightInfo();
		} catch (Exception ex1) {

		}


	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		self = this;
		setCurrentActivity(this);
		updateLocale();
		setContentView(R.layout.activity_bag_attached);

		// With the reorder-to-front flag, an existing ShowResultActivity is brought forward
		// instead of being created again, and then this screen closes.
		showReturnButton(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(currentActivity, ShowResultActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
				currentActivity.startActivity(intent);
				self.finish();
			}
		});

		btnStart = findViewById(R.id.btnStart);
		lottieView = (LottieAnimationView) findViewById(R.id.img_bag_manipulation);


		btnStart.setEnabled(false);
		btnStart.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(currentActivity, SelfBagDropProcessActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
				currentActivity.startActivity(intent);
				self.finish();
			}
		});

		// The observers are tied to this activity's lifecycle, so callbacks arrive only while it
		// is active.
		BagAttachedViewModelFactory factory = new BagAttachedViewModelFactory(this);
		bagAttachedViewModel = new ViewModelProvider(this, factory).get(BagAttachedViewModel.class);
		bagAttachedViewModel.getBagTagResult().observe(this, new Observer<String>() {
			@Override
			public void onChanged(String str) {
				// This is override method for result subscriber
				handleBagTagResponse(str);
			}
		});

		bagAttachedViewModel.getBagAttachedResult().observe(this, new Observer<String>() {
			@Override
			public void onChanged(String str) {
				// This is override method for result subscriber
				startCountdown(str);
			}
		});

		bagAttachedViewModel.getErrorInfo().observe(this, new Observer<ErrorInfo>() {
			@Override
			public void onChanged(ErrorInfo str) {
				// This is override method for result subscriber
				showErrorDialogAndQuit(str.getMessage(), str.getDetail(), str.getCode());
			}
		});

		retryCount = 0;
		reqId = "";

		lblCounter = (TextView) findViewById(R.id.txt_countDown);
		lblCounter.setText(selfBagDropCore.configDict.getCountdownValue());

		// If the config value is not an integer, parseInt throws here and onCreate fails.
		currentCounter = Integer.parseInt(selfBagDropCore.configDict.getCountdownValue());

		updateFlightInfo();
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Records the current screen in the shared static field when the activity becomes visible.
		SelfBagDropCore.currentViewController = ViewControllerType.BAG_ATTACHED;
	}

	@Override
	protected void onStop() {
		super.onStop();

	}

	@Override
	protected void onDestroy() {
		if (countDownTimer != null) {
			countDownTimer.cancel();
		}
		super.onDestroy();
	}

}
